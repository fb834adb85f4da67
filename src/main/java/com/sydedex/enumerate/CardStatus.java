/*
 * Lists card statuses: enter, exit and reset, then the same error names as CardErrorType, then
 * revoke and reactivate; toStrutKey prefixes "CardStatus.".
 */
package com.sydedex.enumerate;

public enum CardStatus {
	ENTER,
	EXIT,
	RESET,
	
	INVALID_CARD,
	DOUBLE_ENTRY,
	DOUBLE_EXIT,
	INVALID_EXIT,
	CARD_INACTIVE,
	RESV_INACTIVE,
	OTHER,
	
	REVOKE,
	REACTIVATE;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
