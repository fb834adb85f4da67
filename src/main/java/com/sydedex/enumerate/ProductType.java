/*
 * Product kinds, each with a toStrutKey key of class name, dot and constant name.
 */
package com.sydedex.enumerate;

public enum ProductType {
    NORMAL, PACKAGE, PROMOTION, NONROOM;
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
