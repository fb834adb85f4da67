/*
 * Ties policy text to a reservation booking policy ID. The inherited booking policy ID is
 * disabled: its setter ignores input and its getter always returns null.
 */
package com.sydedex.data.bookingpolicy;

public class ReservationBookingPolicyTextData extends BookingPolicyTextData {


	Integer resvBookingPolicyID;

	public Integer getResvBookingPolicyID() {
		return resvBookingPolicyID;
	}
	public void setResvBookingPolicyID(Integer resvBookingPolicyID) {
		this.resvBookingPolicyID = resvBookingPolicyID;
	}

	@Deprecated
	@Override
	public void setBookingPolicyID(Integer bookingPolicyID) {
	}
	@Deprecated
	@Override
	public Integer getBookingPolicyID() {
		return null;
	}
}
