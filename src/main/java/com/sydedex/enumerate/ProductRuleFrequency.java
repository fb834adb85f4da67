/*
 * How often a product rule applies: per reservation, stay or room. Each constant has a toStrutKey
 * class-name-dot-constant key.
 */
package com.sydedex.enumerate;

/**
 * This is for <code>ProductRule</code> Frequency.
 *
 */
public enum ProductRuleFrequency {
    RESV, STAY, ROOM;
    
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
