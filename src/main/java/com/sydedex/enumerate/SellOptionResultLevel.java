/*
 * Result levels for sell options; toStrutKey yields the class-name string, a dot, then the
 * constant, for example ONLY_AVAIL.
 */
package com.sydedex.enumerate;

public enum SellOptionResultLevel {
	INC_NOT_AVAIL, INC_ZERO, ONLY_AVAIL, ONLY_CONTRACT, ONLY_SPECIAL_RATE;

	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
