package com.sydedex.enumerate;

/**
 * This is the  type of <code>LengthOfStay</code>.
 *
 */
public enum LengthOfStay {
    DAILY, WEEKLY, MONTHLY;
    
    /**
     * The key ends with the period constant, for example ".MONTHLY".
     */
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
