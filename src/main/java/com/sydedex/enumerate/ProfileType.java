/*
 * Profile kinds (guest, TA, org, group), each with a toStrutKey key.
 */
package com.sydedex.enumerate;

public enum ProfileType {
    GUEST, TA, ORG, GROUP;
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
