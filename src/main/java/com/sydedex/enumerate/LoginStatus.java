/*
 * Login account states, each with a toStrutKey key of class name, dot and constant name.
 */
package com.sydedex.enumerate;

public enum LoginStatus {
    ACTIVE, INACTIVE, LOCKED, PENDING;
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
