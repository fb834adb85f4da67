/*
 * Roles a user can hold in an organization, each with a toStrutKey class-name-dot-constant key.
 */
package com.sydedex.enumerate;

public enum OrganizationUserType {
    BOOKER, CONTACT, EMPLOYEE, ADMIN;
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
