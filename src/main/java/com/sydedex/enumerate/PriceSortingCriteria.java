/*
 * Price sort orders, ascending or descending, each with a toStrutKey class-name-dot-constant key.
 */
package com.sydedex.enumerate;

public enum PriceSortingCriteria {
    PRICE_ASCENDING, PRICE_DESCENDING;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
