/*
 * Describes whether a notification type in a category is set up on a delivery channel for a
 * customer and property, together with display descriptions, a property name and an activation
 * flag. The setters for the type, channel, property and customer codes trim their input, while the
 * category code, descriptions and name are stored as given. The description and activation getters
 * carry the NotUseForCriteriaMap marker, and getPropertyCodeNoStar gives a display form of the
 * property code.
 */
package com.sydedex.data.notification;

import com.sydedex.data.BaseData;

public class NotificationTypeChannelData extends BaseData {
	private static final long serialVersionUID = 4219204316906710023L;

	private String notificationTypeCategoryCode;
	private String notificationTypeCode;
	private String notificationChanCode;
	private String propertyCode;
	private String notificationTypeCategoryDesc;
	private String notificationTypeDesc;
	private String notificationChanDesc;
	private String propertyName;
	private String customerID;
	/**
	 * Boxed, so the flag can be true, false or null when not set.
	 */
	private Boolean activated;

	public String getNotificationTypeCode() {
		return notificationTypeCode;
	}

	public void setNotificationTypeCode(String notificationTypeCode) {
		this.notificationTypeCode = notificationTypeCode == null ? null : notificationTypeCode.trim();
	}

	public String getNotificationChanCode() {
		return notificationChanCode;
	}

	public void setNotificationChanCode(String notificationChanCode) {
		this.notificationChanCode = notificationChanCode == null ? null : notificationChanCode.trim();
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	@NotUseForCriteriaMap
	public String getPropertyCodeNoStar()
	{
		// The match ignores case, so "*all*" also becomes "ALL"; any other code, including null,
		// is returned unchanged, and calling equalsIgnoreCase on the literal avoids a null
		// dereference.
		return "*ALL*".equalsIgnoreCase(propertyCode) ? "ALL" : propertyCode;
	}
	
	public void setPropertyCode(String propertyCode) {
		// Trims surrounding whitespace; null stays null.
		this.propertyCode = propertyCode == null ? null : propertyCode.trim();
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID == null ? null : customerID.trim();
	}

	public String getNotificationTypeCategoryCode() {
		return notificationTypeCategoryCode;
	}

	public void setNotificationTypeCategoryCode(String notificationTypeCategoryCode) {
		// Stored untrimmed, unlike the other codes.
		this.notificationTypeCategoryCode = notificationTypeCategoryCode;
	}

	/**
	 * The three description getters carry the marker, but the property name getter does not.
	 */
	@NotUseForCriteriaMap
	public String getNotificationTypeCategoryDesc() {
		return notificationTypeCategoryDesc;
	}

	public void setNotificationTypeCategoryDesc(String notificationTypeCategoryDesc) {
		this.notificationTypeCategoryDesc = notificationTypeCategoryDesc;
	}

	@NotUseForCriteriaMap
	public String getNotificationTypeDesc() {
		return notificationTypeDesc;
	}

	public void setNotificationTypeDesc(String notificationTypeDesc) {
		this.notificationTypeDesc = notificationTypeDesc;
	}

	@NotUseForCriteriaMap
	public String getNotificationChanDesc() {
		return notificationChanDesc;
	}

	public void setNotificationChanDesc(String notificationChanDesc) {
		this.notificationChanDesc = notificationChanDesc;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	@NotUseForCriteriaMap
	public Boolean getActivated() {
		return activated;
	}

	public void setActivated(Boolean isActivated) {
		this.activated = isActivated;
	}

}
