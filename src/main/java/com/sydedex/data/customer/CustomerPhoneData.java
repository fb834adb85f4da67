package com.sydedex.data.customer;

import com.sydedex.data.BaseData;

/**
 * The Class CustomerPhoneData.
 */
public class CustomerPhoneData extends BaseData {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -4071140377048588255L;
	
	/** The customer phone id. */
	private Integer customerPhoneID;

	/** The customer id. */
	private String customerID;

	/** The is preferred. */
	private Boolean isPreferred;

	/** The phone type code. */
	private String phoneTypeCode;

	/** The area city code. */
	private String areaCityCode;

	/** The country access code. */
	private String countryAccessCode;

	/** The phone number. */
	private String phoneNumber;

	/** The extension. */
	private String extension;

	/**
	 * Gets the customer phone id.
	 * 
	 * @return Returns the customerPhoneID.
	 */
	public Integer getCustomerPhoneID() {
		return customerPhoneID;
	}

	/**
	 * Sets the customer phone id.
	 * 
	 * @param customerPhoneID
	 *            The customerPhoneID to set.
	 */
	public void setCustomerPhoneID(Integer customerPhoneID) {
		this.customerPhoneID = customerPhoneID;
	}

	/**
	 * Gets the customer id.
	 * 
	 * @return Returns the customerID.
	 */
	public String getCustomerID() {
		return customerID;
	}

	/**
	 * Sets the customer id.
	 * 
	 * @param customerID
	 *            The customerID to set.
	 */
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	/**
	 * Gets the checks if is preferred.
	 * 
	 * @return Returns the isPreferred.
	 */
	public Boolean getIsPreferred() {
		return isPreferred;
	}

	/**
	 * Sets the checks if is preferred.
	 * 
	 * @param isPreferred
	 *            The isPreferred to set.
	 */
	public void setIsPreferred(Boolean isPreferred) {
		// Stays null until set, and no default is applied.
		this.isPreferred = isPreferred;
	}

	/**
	 * Gets the phone type code.
	 * 
	 * @return Returns the phoneTypeCode.
	 */
	public String getPhoneTypeCode() {
		return phoneTypeCode;
	}

	/**
	 * Sets the phone type code.
	 * 
	 * @param phoneTypeCode
	 *            The phoneTypeCode to set.
	 */
	public void setPhoneTypeCode(String phoneTypeCode) {
		this.phoneTypeCode = phoneTypeCode;
	}

	/**
	 * Gets the area city code.
	 * 
	 * @return Returns the areaCityCode.
	 */
	public String getAreaCityCode() {
		return areaCityCode;
	}

	/**
	 * Sets the area city code.
	 * 
	 * @param areaCityCode
	 *            The areaCityCode to set.
	 */
	public void setAreaCityCode(String areaCityCode) {
		// None of the phone parts are trimmed or checked. Each is kept as the String given, so
		// leading zeros survive and null is allowed.
		this.areaCityCode = areaCityCode;
	}

	/**
	 * Gets the country access code.
	 * 
	 * @return Returns the countryAccessCode.
	 */
	public String getCountryAccessCode() {
		return countryAccessCode;
	}

	/**
	 * Sets the country access code.
	 * 
	 * @param countryAccessCode
	 *            The countryAccessCode to set.
	 */
	public void setCountryAccessCode(String countryAccessCode) {
		// The full number is split across countryAccessCode, areaCityCode, phoneNumber and
		// extension. Nothing here joins them, so a caller must put them together in that order.
		this.countryAccessCode = countryAccessCode;
	}

	/**
	 * Gets the phone number.
	 * 
	 * @return Returns the phoneNumber.
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Sets the phone number.
	 * 
	 * @param phoneNumber
	 *            The phoneNumber to set.
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Gets the extension.
	 * 
	 * @return Returns the extension.
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * Sets the extension.
	 * 
	 * @param extension
	 *            The extension to set.
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}
}
