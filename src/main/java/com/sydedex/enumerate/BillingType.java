/*
 * Lists two billing types; toStrutKey builds keys like "BillingType.PAY_PER_BOOK" from the simple
 * class name.
 */
package com.sydedex.enumerate;

public enum BillingType {
	PAY_PER_BOOK,
	MATERIALIZE_BOOKING;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
