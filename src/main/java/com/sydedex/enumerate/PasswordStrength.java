/*
 * Password strength levels, each with a toStrutKey key of class name, dot and constant name.
 */
package com.sydedex.enumerate;

public enum PasswordStrength {
    WEAK, MEDIUM, STRONG, DEFINE;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
