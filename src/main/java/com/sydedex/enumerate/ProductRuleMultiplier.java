/*
 * What a product rule multiplies by: pax, child, adult or once. Each constant has a toStrutKey
 * class-name-dot-constant key.
 */
package com.sydedex.enumerate;

/**
 * This is for <code>ProductRule</code> Multiplier.
 *
 */
public enum ProductRuleMultiplier {
    PAX, CHILD, ADULT, ONCE;
    
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
