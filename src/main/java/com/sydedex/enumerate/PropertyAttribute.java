/*
 * Property attributes flagged by isDisplay. Only PROPNAME is false; every other constant uses the
 * no-argument constructor and stays true.
 */
package com.sydedex.enumerate;

/**
 * This is for <code>Property</code> attribute
 *
 */
public enum PropertyAttribute {
    PROPNAME(false), TERMCOND, FOLIOTERM, USEGST, ADDPOLICY, EMAILFOLIO, DESC, TAXDESC,MSGDISC;
    /**
     * The initializer runs before either constructor body, so the empty constructor leaves the
     * flag true.
     */
    private boolean isDisplay = true;

    private PropertyAttribute() {
    }

    private PropertyAttribute(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
