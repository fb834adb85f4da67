/*
 * Chooses which of up to three booking policies applies and reads its text for a language.
 * Precedence is product policy, then property policy, then default policy, so setting a product
 * policy hides the other two.
 */
package com.sydedex.data.bookingpolicy;

import com.sydedex.data.BaseData;

public class BookingPolicyBizObj extends BaseData{

	BookingPolicyData defaultBookingPolicy;
	BookingPolicyData propertyBookingPolicy;
	BookingPolicyData productBookingPolicy;

	public BookingPolicyData getProductBookingPolicy() {
		return productBookingPolicy;
	}
	public void setProductBookingPolicy(BookingPolicyData productBookingPolicy) {
		this.productBookingPolicy = productBookingPolicy;
	}
	public BookingPolicyData getDefaultBookingPolicy() {
		return defaultBookingPolicy;
	}
	public void setDefaultBookingPolicy(BookingPolicyData defaultBookingPolicy) {
		this.defaultBookingPolicy = defaultBookingPolicy;
	}
	public BookingPolicyData getPropertyBookingPolicy() {
		return propertyBookingPolicy;
	}
	public void setPropertyBookingPolicy(BookingPolicyData propertyBookingPolicy) {
		this.propertyBookingPolicy = propertyBookingPolicy;
	}

	/**
	 * Example: with a default and a property policy but no product policy, the property policy is
	 * returned; with none set, the result is null.
	 */
	public BookingPolicyData getActiveBookingPolicy() {
		BookingPolicyData activePolicy = this.getDefaultBookingPolicy();
		if (this.getProductBookingPolicy() != null) {
			activePolicy = this.getProductBookingPolicy();
		}
		else {
			if (this.getPropertyBookingPolicy() != null) {
				activePolicy = this.getPropertyBookingPolicy();
			}
		}
		return activePolicy;
	}

	public String getActiveBookingPolicyText(String languageCode) {
		String policyText = "";
		BookingPolicyData activeBookingPolicy = this.getActiveBookingPolicy();
		BookingPolicyTextData policyTextData = null;
		if (activeBookingPolicy != null) {
			// Exact key match only, with no region stripping or English fallback as in
			// BookingPolicyData.getPolicyText. The result is an empty string when neither this
			// code nor the selected locale's language has text.
			policyTextData = activeBookingPolicy.getBookingPolicyTextMap().get(languageCode);
			if (policyTextData == null) {
				policyTextData = activeBookingPolicy.getBookingPolicyTextMap().get(this.getSelectedLocale().getLanguage());
			}
			if (policyTextData != null) {
				policyText = policyTextData.getPolicyText();
			}
		}
		return policyText;
	}
}
