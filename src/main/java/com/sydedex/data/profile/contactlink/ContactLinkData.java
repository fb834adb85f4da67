/*
 * Holds the link from a contact profile to another entity, plus the kind of contact; the string
 * setters trim and keep null while the numeric ID is stored as given.
 */
package com.sydedex.data.profile.contactlink;

import com.sydedex.data.BaseData;

/**
 * Links a contact profile to the entity (externalType and externalID) it is a contact of.
 */
public class ContactLinkData extends BaseData {

	private static final long serialVersionUID = 4534068630928666514L;

	private Integer externalID;
	private String externalType;
	private String contactType;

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
		this.externalType = externalType == null ? null : externalType.trim();
	}

	public String getContactType() {
		return contactType;
	}

	public void setContactType(String contactType) {
		// contactType is free text here; no list of allowed values is checked.
		this.contactType = contactType == null ? null : contactType.trim();
	}
}
