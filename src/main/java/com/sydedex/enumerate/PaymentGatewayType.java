/*
 * Payment gateway kinds. toStrutKey joins the DataUtility class name, a dot and the constant name,
 * giving a key ending in .FPX for FPX.
 */
package com.sydedex.enumerate;

/**
 * This is for PaymentGateway Type
 *
 */
public enum PaymentGatewayType {
    IPAY88, MOLPAY, MIGS, FPX, MAYBANK, KGATE, WEBFPX;
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
