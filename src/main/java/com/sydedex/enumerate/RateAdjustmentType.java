/*
 * Rate adjustment kinds, each with a toStrutKey key of class name, dot and constant name.
 */
package com.sydedex.enumerate;

public enum RateAdjustmentType {
    MANUAL, PERCENT, FIX, RESET;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
