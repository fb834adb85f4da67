/*
 * Product notification kinds: NEW, DELTA, OVERLAY or REMOVE, each with a toStrutKey key.
 */
package com.sydedex.enumerate;

public enum ProductNotifType {
	
	NEW, 
 DELTA, 
 OVERLAY, 
 REMOVE;
	
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
