/*
 * Guarantee kinds, each paired with a display label. Lookups work from the label or from the
 * constant name, and fall back to CASH when nothing matches.
 */
package com.sydedex.enumerate;

public enum GuaranteeType {

    OTP("Online Transaction Payment"), NGTD("None"), CC("CC/DC/Voucher"), CASH("PrePay"), DB("Profile");

    private String value;

    GuaranteeType(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches on the label, so "None" gives NGTD. Any unmatched text, including null, gives CASH
     * instead of an error.
     */
    public static GuaranteeType fromValue(String v) {
        for (GuaranteeType c : GuaranteeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        return GuaranteeType.CASH;
    }

    /**
     * Matches on the constant name, so "CC" gives "CC/DC/Voucher". Unmatched or null input yields
     * CASH's label, "PrePay".
     */
    public static String getTheValue(String v) {
        for (GuaranteeType c : GuaranteeType.values()) {
            if (c.name().equals(v)) {
                return c.value;
            }
        }
        return GuaranteeType.CASH.value; // return CASH if not match
    }
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
