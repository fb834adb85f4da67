/*
 * Pairs a session ID with a payment reference string as a plain serializable value holder.
 */
package com.sydedex.data.pickup;

import com.sydedex.data.BaseData;

public class SessionPickupDateData extends BaseData {

	static final long serialVersionUID = -3977946349024356797L;
	
	private String sessionID;
	private String paymentRefNo;

	public String getSessionID() {
		return sessionID;
	}
	
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	/**
	 * The paymentTransactionLogID property reads and writes the paymentRefNo field; there is no
	 * separate field under that name.
	 */
	public String getPaymentTransactionLogID() {
		return paymentRefNo;
	}

	public void setPaymentTransactionLogID(String paymentTransactionLogID) {
		this.paymentRefNo = paymentTransactionLogID;
	}	
}
