/*
 * Describes one profile task: an external record, identified by ID and type, tied to a customer,
 * property, notification type and numeric step status. Its key property is profileTaskID, and
 * apart from the key lookup and the typed constructor it is plain getters and setters.
 */
package com.sydedex.data.profile;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.ProfileType;

public class ProfileTaskData extends BaseData {
	private static final long serialVersionUID = 4796470893234196977L;
	private Integer profileTaskID;
	private Integer externalID;
	private String externalType;	
	private String customerID;
	private Integer stepStatus;
	private String profileNotifType;
	private String propertyCode;	
	
	@Override
	@NotUseForCriteriaMap
	public String getKey() {
		return "profileTaskID";
	}
	
	public ProfileTaskData() {
		super();	
	}
	
	/**
	 * Stores the ProfileType as its toString() text, so a null type throws a NullPointerException
	 * here.
	 */
	public ProfileTaskData(Integer externalID, ProfileType externalType) {
		this.externalID = externalID;		
		this.externalType =externalType.toString();
	}

	public Integer getStepStatus() {
		return stepStatus;
	}

	public void setStepStatus(Integer stepStatus) {
		this.stepStatus = stepStatus;
	}

	public Integer getProfileTaskID() {
		return profileTaskID;
	}

	public void setProfileTaskID(Integer profileTaskID) {
		this.profileTaskID = profileTaskID;
	}

	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer actorID) {
		this.externalID = actorID;
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String actorType) {
		this.externalType = actorType;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getProfileNotifType() {
		return profileNotifType;
	}

	public void setProfileNotifType(String notificationType) {
		this.profileNotifType = notificationType;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

}
