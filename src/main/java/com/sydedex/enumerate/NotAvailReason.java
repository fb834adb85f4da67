/*
 * Reasons an item is not available, with mixed-case constant names. toStrutKey keeps that case, so
 * a key ends in .fullHouse or .fMinLOS.
 */
package com.sydedex.enumerate;

public enum NotAvailReason {
    xArrival, xDeparture, xFreeSell, xOrg, xTA, fMinLOS, fMaxLOS, fullHouse, notEnoughRoom, noRoom, fMinGuest, fMaxGuest, noPrice, fStayDate, fReservationDate, fMaxChild, fLeadTime, fCutOffTime;
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
