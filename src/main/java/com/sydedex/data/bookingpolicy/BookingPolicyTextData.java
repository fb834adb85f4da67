/*
 * Holds one booking policy's text in one language. BookingPolicyData indexes these by language
 * code when it resolves policy text, and the last one in its list wins for a shared code.
 */
package com.sydedex.data.bookingpolicy;

import com.sydedex.data.BaseData;

public class BookingPolicyTextData extends BaseData {

	Integer bookingPolicyID;
    String languageCode;
    String policyText;

	public Integer getBookingPolicyID() {
		return bookingPolicyID;
	}
	public void setBookingPolicyID(Integer bookingPolicyID) {
		this.bookingPolicyID = bookingPolicyID;
	}
    public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

    public String getPolicyText() {
		return policyText;
	}
	public void setPolicyText(String policyText) {
		this.policyText = policyText;
	}
}
