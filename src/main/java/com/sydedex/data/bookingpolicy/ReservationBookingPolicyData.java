/*
 * Adds a reservation booking policy ID and its own resvID field. The overridden getResvID and
 * setResvID use this field in place of the parent's, which stays untouched.
 */
package com.sydedex.data.bookingpolicy;

public class ReservationBookingPolicyData extends BookingPolicyData {

	Integer resvBookingPolicyID;
	Integer resvID;
	
	@Override
	public Integer getResvID() {
		return resvID;
	}
	@Override
	public void setResvID(Integer resvID) {
		this.resvID = resvID;
	}
	public Integer getResvBookingPolicyID() {
		return resvBookingPolicyID;
	}
	public void setResvBookingPolicyID(Integer resvBookingPolicyID) {
		this.resvBookingPolicyID = resvBookingPolicyID;
	}

}
