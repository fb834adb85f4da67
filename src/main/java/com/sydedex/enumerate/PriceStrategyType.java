/*
 * Price strategy kinds from NONE to FIXRATE, each with a toStrutKey key of class name, dot and
 * constant name.
 */
package com.sydedex.enumerate;

public enum PriceStrategyType {
    NONE, FIXED, SUM, SPLIT, FIXRATE;
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }    
}
