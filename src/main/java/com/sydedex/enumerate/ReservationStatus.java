/*
 * Lists reservation states; toStrutKey joins DataUtility's class name, a dot and the constant
 * name.
 */
package com.sydedex.enumerate;

public enum ReservationStatus {
	INHOUSE, CIWAITING, CHECKOUT ,COWAITING, CANCELED,WAITLIST,NOSHOW,CONFIRM,REQDENIED, UNKNOWN, PAYPEND,PAYFAIL, OTHER;

	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
	
}
