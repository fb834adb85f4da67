package com.sydedex.enumerate;

/**
 * This is the  type of <code>Interface</code>.
 *
 */
public enum InterfaceType {
    /**
     * The names match PropertyPatnerType except RESV_FTP, which appears only here.
     */
    RESV_FTP, RESV_EMAIL, KIOSK, SGI, FOLIO_FTP, ARR_EMAIL, PDS_PULL, PDS_PUSH, PDS_PUSH_RT, PROFILE_COMPANY, WISH_FO, PDS_PUSH_STAAH
}
