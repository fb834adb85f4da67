package com.sydedex.enumerate;

/**
 * To categorize the Product used in Product>Category.
 *
 */
public enum ProductCategory {
    ADDON, RATES, ROOM, VOUCHER, EVENT;
    /**
     * The key ends with the category constant, for example ".VOUCHER".
     */
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
