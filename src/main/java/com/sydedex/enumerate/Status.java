/*
 * Active or inactive flag, with a class-name-dot-constant message key.
 */
package com.sydedex.enumerate;

public enum Status {
	ACTIVE, INACTIVE;

	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
