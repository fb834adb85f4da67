package com.sydedex.enumerate;

/**
 * This is for image upload mode.
 *
 */
public enum ImageMode {
	/**
	 * BOTH is a separate constant, not a combination of the other two.
	 */
	THUMBNAIL, ORIGINAL, BOTH
}
