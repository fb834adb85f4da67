/*
 * Email address roles; toStrutKey gives the DataUtility class name, a dot and the constant name.
 */
package com.sydedex.enumerate;

public enum EmailType {
    PRIMARY, ALTERNATE, RESV, SYSADMIN;
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }    
}
