/*
 * Lists the FIXED and ROLLING release types; toStrutKey yields keys such as
 * "AllocationReleaseType.FIXED".
 */
package com.sydedex.enumerate;

public enum AllocationReleaseType {
	FIXED,
	ROLLING;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
