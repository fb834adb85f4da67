/*
 * Payment transaction states. toStrutKey joins the DataUtility class name, a dot and the constant
 * name, giving a key ending in .MANUAL for MANUAL.
 */
package com.sydedex.enumerate;

/**
 * This is for PaymentTransaction Status
 *
 */
public enum PaymentTransactionStatus {
    PENDING, SUCCESS, FAIL, MANUAL;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
