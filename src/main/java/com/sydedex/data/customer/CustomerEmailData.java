package com.sydedex.data.customer;

import com.sydedex.data.BaseData;

/**
 * The Class CustomerEmailData.
 */
public class CustomerEmailData extends BaseData {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -6273848957140632967L;
	
	/** The customer email id. */
	private Integer customerEmailID;
	
	/** The customer id. */
	private String customerID;
	
	/** The email type code. */
	private String emailTypeCode;
	
	/** The is preferred. */
	private Boolean isPreferred;
	
	/** The email address. */
	private String EmailAddress;
	
	/**
	 * Gets the customer email id.
	 * 
	 * @return Returns the customerEmailID.
	 */
	public Integer getCustomerEmailID() {
		return customerEmailID;
	}
	
	/**
	 * Sets the customer email id.
	 * 
	 * @param customerEmailID
	 *            The customerEmailID to set.
	 */
	public void setCustomerEmailID(Integer customerEmailID) {
		this.customerEmailID = customerEmailID;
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
		// The customer key is a String here, while this row's own ID is an Integer.
		this.customerID = customerID;
	}
	
	/**
	 * Gets the email type code.
	 * 
	 * @return Returns the emailTypeCode.
	 */
	public String getEmailTypeCode() {
		return emailTypeCode;
	}
	
	/**
	 * Sets the email type code.
	 * 
	 * @param emailTypeCode
	 *            The emailTypeCode to set.
	 */
	public void setEmailTypeCode(String emailTypeCode) {
		this.emailTypeCode = emailTypeCode;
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
		// Unlike isDefault in CreditCardData, null is not turned into FALSE and stays null.
		this.isPreferred = isPreferred;
	}
	
	/**
	 * Gets the email address.
	 * 
	 * @return Returns the EmailAddress.
	 */
	public String getEmailAddress() {
		return EmailAddress;
	}
	
	/**
	 * Sets the email address.
	 * 
	 * @param EmailAddress
	 *            The EmailAddress to set.
	 */
	public void setEmailAddress(String EmailAddress) {
		// Stored exactly as given, untrimmed, and null is accepted.
		this.EmailAddress = EmailAddress;
	}
}
