/*
 * Places policies (blacklist, whitelist or custom), each with a toStrutKey class-name-dot-constant
 * key.
 */
package com.sydedex.enumerate;

public enum PlacesPolicy {
    BLACKLIST, WHITELIST, CUSTOM;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
