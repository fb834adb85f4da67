/*
 * Notification states such as PENDING, FAILED and SUCCESS, each with a toStrutKey key of class
 * name, dot and constant name.
 */
package com.sydedex.enumerate;

public enum NotificationStatus {
    PENDING,
    FAILED,
    SUCCESS,
    DRAFT,
    SYSTEM,
    CANCELED;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
