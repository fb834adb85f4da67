/*
 * Maps each reservation action to an integer id and builds a dotted message key for each constant.
 */
package com.sydedex.enumerate;

public enum ReservationActionValue {
	/**
	 * DEFAULT carries -1, below the positive ids.
	 */
	QIKPAD(2),  BYWEB(1), DEFAULT(-1);
	private int actionId;
	ReservationActionValue(int actionId){
		this.actionId = actionId;
	}
	public int getActionId() {
		return actionId;
	}	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
