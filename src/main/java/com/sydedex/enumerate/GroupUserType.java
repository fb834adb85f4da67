/*
 * Roles a user can hold in a group, each with a toStrutKey key of class name, dot and constant
 * name.
 */
package com.sydedex.enumerate;

public enum GroupUserType {
    BOOKER, CONTACT, GUEST, ADMIN;
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
