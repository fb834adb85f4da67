/*
 * Holds a single profile type, U, with the same dotted key builder.
 */
package com.sydedex.enumerate;

public enum UserProfileType {
	U;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
