/*
 * Holds one logged notification response: customer, property, recipient contact, an external ID
 * and type, the message, its type, channel and category codes, and a remark. Most fields are
 * protected, so subclasses such as NotificationLogData can read and set them directly; the log ID
 * and category code are private. Only the channel code setter trims its input.
 */
package com.sydedex.data.notification;

import com.sydedex.data.BaseData;

public class RespondLogData extends BaseData {

	private static final long serialVersionUID = -3797001894853085646L;

	private Integer respondLogID;
	/**
	 * Subclass code that assigns these protected fields directly skips the setters, including the
	 * trimming in setNotificationChanCode.
	 */
	protected String customerID;
	protected String propertyCode;
	protected String recipientContact;
	/**
	 * externalID and externalType are stored separately; nothing here requires both to be set
	 * together.
	 */
	protected Integer externalID;
	protected String externalType;
	protected String message;
	protected String notificationTypeCode;
	protected String notificationChanCode;
	protected String remark;
	private String notificationCategoryCode;

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		// Stored untrimmed, unlike the customer ID setter in NotificationTypeChannelData.
		this.customerID = customerID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getRecipientContact() {
		return recipientContact;
	}

	public void setRecipientContact(String recipientContact) {
		this.recipientContact = recipientContact;
	}

	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		this.externalType = externalType;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getNotificationTypeCode() {
		return notificationTypeCode;
	}

	public void setNotificationTypeCode(String notificationTypeCode) {
		this.notificationTypeCode = notificationTypeCode;
	}


	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRespondLogID(Integer respondLogID) {
		this.respondLogID = respondLogID;
	}

	public Integer getRespondLogID() {
		return respondLogID;
	}

	public String getNotificationChanCode() {
		return notificationChanCode;
	}

	public void setNotificationChanCode(String notificationChanCode) {
		// The only trimming setter here, so " SMS " becomes "SMS"; null stays null.
		this.notificationChanCode = notificationChanCode == null ? null : notificationChanCode.trim();
	}
	public String getNotificationCategoryCode() {
		return notificationCategoryCode;
	}
	/**
	 * The property is named notificationCategoryCode, not notificationTypeCategoryCode as in the
	 * other notification classes, so copying by property name between them does not match this
	 * field.
	 */
	public void setNotificationCategoryCode(String notificationTypeCategoryCode) {
		this.notificationCategoryCode = notificationTypeCategoryCode;
	}
}
