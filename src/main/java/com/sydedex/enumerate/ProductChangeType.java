/*
 * Kinds of change recorded for a product, from price or period edits to a new product. Each has a
 * toStrutKey class-name-dot-constant key.
 */
package com.sydedex.enumerate;

public enum ProductChangeType {
    PRODUCT_CHANGE,
    PRICE_CHANGE,
    PERIOD_CHANGE,
    CHANNEL_CHANGE,
    ROOM_CHANGE,
    ROOM_RULE_CHANGE,
    STATUS_CHANGE,
    NEW_PRODUCT;

    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
