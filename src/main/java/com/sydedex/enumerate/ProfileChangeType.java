/*
 * Kinds of change made to a profile, such as name, billing or contact edits, or a new profile.
 * toStrutKey gives class name, dot and constant name.
 */
package com.sydedex.enumerate;

public enum ProfileChangeType {
    PROFILE_CHANGE,
    NAME_CHANGE,
    BILLING_CHANGE,
    DOCUMENT_CHANGE,
    CONTACT_CHANGE,
    MEMBERSHIP_CHANGE,
    STATUS_CHANGE,
    NEW_PROFILE,
    PREFERENCE_CHANGE,
    COMMENT_CHANGE;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
