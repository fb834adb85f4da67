/*
 * Rounding choices as constants; only key building lives here, no rounding logic.
 */
package com.sydedex.enumerate;

public enum RoundingMethod {
	NONE, UP, DOWN, NEARFIVE, NEARTEN;

	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
