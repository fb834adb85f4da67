/*
 * Partner kinds for a property, with the same names as InterfaceType except RESV_FTP. toStrutKey
 * gives class name, dot and constant name.
 */
package com.sydedex.enumerate;

/**
 * This is the  type of <code>PropertyPatnerType</code>.
 *
 */
public enum PropertyPatnerType {
    SGI, KIOSK, FOLIO_FTP, ARR_EMAIL, RESV_EMAIL, PDS_PUSH, PDS_PULL, PROFILE_COMPANY, WISH_FO, PDS_PUSH_RT,PDS_PUSH_STAAH;
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
