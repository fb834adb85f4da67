/*
 * Lists card error kinds ending in a catch-all OTHER; toStrutKey gives keys such as
 * "CardErrorType.DOUBLE_ENTRY".
 */
package com.sydedex.enumerate;

public enum CardErrorType {
	INVALID_CARD,
	DOUBLE_ENTRY,
	DOUBLE_EXIT,
	INVALID_EXIT,
	CARD_INACTIVE,
	RESV_INACTIVE,
	OTHER;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
