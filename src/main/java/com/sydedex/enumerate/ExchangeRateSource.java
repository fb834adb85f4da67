/*
 * Exchange-rate sources, each carrying a fixed CSS class name read through getCssClassName, plus a
 * toStrutKey key.
 */
package com.sydedex.enumerate;

public enum ExchangeRateSource {
    GOOGLE("google"), BANKNEGARA("bnm"), FIXER("fixer");
    private String cssClassName;

    /**
     * Stores the short name from the constant list, e.g. BANKNEGARA gets bnm.
     */
    ExchangeRateSource(String className) {
        this.cssClassName = className;
    }

    public String getCssClassName() {
        return cssClassName;
    }

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
