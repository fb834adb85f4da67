/*
 * Holds one booking policy with its per-language texts, kept as a list and also exposed as a map
 * keyed by language code. The list is the source: the map getter rebuilds the map from it on every
 * call, and the map setter replaces the list with the map's values. getPolicyText walks a fallback
 * chain from the requested language to its base language, then English, then any text, then
 * caller-supplied default codes.
 */
package com.sydedex.data.bookingpolicy;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingPolicyData extends BaseData {
	private static final long serialVersionUID = 927764903764604875L;

	Integer bookingPolicyID;
	Integer resvID;
	String bookingPolicyCode;
    String propertyCode;
    String customerID;
    String status;
    Timestamp checkInTime;
    Timestamp checkOutTime;

    List<BookingPolicyTextData> bookingPolicyTextList;
    Map<String, BookingPolicyTextData> bookingPolicyTextMap;

	Boolean isDefault;

	public Integer getBookingPolicyID() {
		return bookingPolicyID;
	}
	public void setBookingPolicyID(Integer bookingPolicyID) {
		this.bookingPolicyID = bookingPolicyID;
	}
	/**
	 * Integer.parseInt throws NumberFormatException for null or non-numeric text, leaving the ID
	 * unchanged.
	 */
	public void setBookingPolicyID(String bookingPolicyIDStr) {
		this.bookingPolicyID = Integer.parseInt(bookingPolicyIDStr);
	}
	public String getBookingPolicyCode() {
		return this.bookingPolicyCode;
	}
	public void setBookingPolicyCode(String bookingPolicyCode) {
		// Blank or whitespace-only codes are stored as null, so callers never see an empty code.
		if (bookingPolicyCode == null || bookingPolicyCode.trim().isEmpty()) {
			this.bookingPolicyCode = null;
		}
		else {
			this.bookingPolicyCode = bookingPolicyCode;
		}
	}
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}


	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}


	public List<BookingPolicyTextData> getBookingPolicyTextList() {
		if (this.bookingPolicyTextList == null) {
			this.bookingPolicyTextList = new ArrayList<BookingPolicyTextData>();
		}
		return bookingPolicyTextList;
	}
	public void setBookingPolicyTextList(List<BookingPolicyTextData> bookingPolicyTextList) {
		this.bookingPolicyTextList = bookingPolicyTextList;
	}

	public Map<String, BookingPolicyTextData> getBookingPolicyTextMap() {
		// A fresh HashMap is built from the list on each call, replacing any map given to the
		// setter. When two texts share a language code, the later one in the list wins.
		this.bookingPolicyTextMap = new HashMap<String, BookingPolicyTextData>();
		for (BookingPolicyTextData policyText : this.getBookingPolicyTextList()) {
			this.bookingPolicyTextMap.put(policyText.getLanguageCode(), policyText);
		}
		return this.bookingPolicyTextMap;
	}
	public void setBookingPolicyTextMap(Map<String, BookingPolicyTextData> bookingPolicyTextMap) {
		this.bookingPolicyTextMap = bookingPolicyTextMap;
		// The list is replaced, not merged, and a null map leaves it empty.
		this.bookingPolicyTextList = new ArrayList<BookingPolicyTextData>();
		if (bookingPolicyTextMap != null && !bookingPolicyTextMap.values().isEmpty()) {
			this.bookingPolicyTextList.addAll(bookingPolicyTextMap.values());
		}
	}
	public Timestamp getCheckInTime() {
		return checkInTime;
	}
	public void setCheckInTime(Timestamp checkInTime) {
		this.checkInTime = checkInTime;
	}
	public Timestamp getCheckOutTime() {
		return checkOutTime;
	}
	public void setCheckOutTime(Timestamp checkOutTime) {
		this.checkOutTime = checkOutTime;
	}
	public Boolean getIsDefault() {
		return isDefault;
	}
	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}
	public boolean isDefault() {
		// Null counts as false.
		return Boolean.TRUE.equals(this.isDefault);
	}

	public String getPolicyText(String languageCode) {
		return this.getPolicyText(languageCode, null);
	}
	public String getPolicyText(String languageCode, List<String> defaultLanguageCodes) {
		String policyText = null;
		// Null or blank language codes skip the lookup and go straight to the default codes.
		if (languageCode != null && !languageCode.trim().isEmpty()) {
			Map<String, BookingPolicyTextData> policyTextMap = this.getBookingPolicyTextMap();
			if (policyTextMap != null && policyTextMap.size() > 0) {
				// Example: for fr_CA with no fr_CA text, the code is cut at the underscore to fr.
				// If fr is also missing, the lookup recurses with en. If en is missing too, the
				// first value in HashMap iteration order is used, and that order is not fixed.
				BookingPolicyTextData policyTextData = this.bookingPolicyTextMap.get(languageCode);
				if (policyTextData == null) {
					int end = languageCode.indexOf("_");
					end = (end == -1) ? languageCode.length() : end;
					languageCode = languageCode.substring(0, end);
					policyTextData = policyTextMap.get(languageCode);
				}
				if (policyTextData != null) {
					policyText = policyTextData.getPolicyText();
				}
				else { // Just get one
					// The else branch is reached for en itself, after stripping, so the en call
					// does not recurse again.
					if(!"en".equalsIgnoreCase(languageCode)) {
						// Get "en" language code
						policyText = this.getPolicyText("en", null);
					}
					else {
						// Get whatever exists
						policyTextData = (policyTextMap.values().iterator().next());
						policyText = policyTextData.getPolicyText();
					}
				}
			}
		}
		// Default codes are consulted, in order, only when the lookup above left null or blank
		// text; the first that gives text wins.
		if ((policyText == null || policyText.trim().isEmpty()) && defaultLanguageCodes != null) {
			for (String defaultLangCd : defaultLanguageCodes) {
				policyText = this.getPolicyText(defaultLangCd, null);
				if (policyText != null && !policyText.trim().isEmpty()) break;
			}
		}
		return policyText;
	}

	public Integer getResvID() {
		return this.resvID;
	}
	public void setResvID(Integer resvID) {
		this.resvID = resvID;
	}

}
