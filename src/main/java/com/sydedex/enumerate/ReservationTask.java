/*
 * Names the reservation tasks as a fixed set of plain constants.
 */
package com.sydedex.enumerate;

public enum ReservationTask {
	CHECKIN, CHECKOUT, UPSELL, CONFIRMATION, POSTSTAY, PREARRIVAL;
}
