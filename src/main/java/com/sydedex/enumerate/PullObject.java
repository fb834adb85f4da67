/*
 * Kinds of data to pull or push, each mapped to a fixed string. value() reads that string, and
 * fromValue maps a string back to its constant.
 */
package com.sydedex.enumerate;

/**
 * 
 * To represent what kind of data will be pull
 * 
 */
public enum PullObject {
    PULL_AVAIL("Availability"), PULL_FULL_AVAIL("FullAvailability"), PULL_RESV("Reservation"), PUSH_RT_AVAIL("PUSH_RATETIGER_AVAIL"), PUSH_RT_RATE("PUSH_RATETIGER_RATE"), PULL_PRODUCT("Product"), POST_STAY("POSTSTAY"), EXCH_RATE("ExchangeRate"), LOYALTY_EXPIRY("LOYALTY_EXPIRY"), REL_ALLOC("ReleaseAllocation");

    private final String value;

    PullObject(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly on the mapped string, not the constant name, so "Reservation" gives
     * PULL_RESV but "PULL_RESV" does not match. Unknown or null input throws
     * IllegalArgumentException carrying that input.
     */
    public static PullObject fromValue(String v) {
        for (PullObject c : PullObject.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
    
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
    
}
