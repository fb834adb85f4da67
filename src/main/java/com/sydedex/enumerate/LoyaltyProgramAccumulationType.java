/*
 * When loyalty points accrue, on reserve or on checkout, each with a toStrutKey lookup key.
 */
package com.sydedex.enumerate;

public enum LoyaltyProgramAccumulationType {
    ON_RESERVE,
    ON_CHECKOUT;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
