/*
 * Profile notification kinds, NEW or UPDATE, each with a toStrutKey key.
 */
package com.sydedex.enumerate;

public enum ProfileNotifType {
    NEW,
    UPDATE;
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
