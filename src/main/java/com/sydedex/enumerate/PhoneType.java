package com.sydedex.enumerate;

/**
 * This is the  type of <code>Phone</code>.
 *
 */
public enum PhoneType {
    DAY, EVE, FAX, MOBILE;
    
    /**
     * The key ends with the abbreviated constant, for example ".EVE".
     */
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
