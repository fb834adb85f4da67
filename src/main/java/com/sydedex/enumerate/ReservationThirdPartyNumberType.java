/*
 * Lists the kinds of third-party number a reservation can carry.
 */
package com.sydedex.enumerate;

public enum ReservationThirdPartyNumberType {
	RESVNUM, PMSCONFIRM, CANCEL, CARDNUM, UID, RPH;
}
