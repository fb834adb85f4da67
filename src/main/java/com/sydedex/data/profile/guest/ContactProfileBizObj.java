/*
 * Extends the profile business object with a contact link record and a default booker's loyalty
 * profile. The contact link is created on first need, and the created and updated audit accessors
 * read and write through to that link rather than to the profile data. One constructor identifies
 * the contact by external ID and type; the other sets external type and contact type on the link
 * and customer ID and name info on the profile.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.profile.contactlink.ContactLinkData;
import com.sydedex.data.profile.nameinfo.NameInfoData;
import com.sydedex.enumerate.ExternalType;

import java.sql.Timestamp;

public class ContactProfileBizObj extends ProfileBizObj 
{
	private static final long serialVersionUID = 7162638398944952387L;
	
	private ContactLinkData contactLinkData;
	
	protected ProfileLoyaltyData defaultBookerProfile;

	public ContactProfileBizObj()
	{
		
	}
	
	public ContactProfileBizObj(Integer externalID, ExternalType externalType)
	{
		if (this.contactLinkData == null) 
		{
			this.contactLinkData = new ContactLinkData();
		}

		this.contactLinkData.setExternalID(externalID);
		// The enum is stored in string form, so externalType must not be null or this constructor
		// throws NullPointerException.
		this.contactLinkData.setExternalType(externalType.toString());
	}
	
	public ContactProfileBizObj(NameInfoData nid, ExternalType externalType, String customerID, String contactType)
	{
		if (this.contactLinkData == null) 
		{
			this.contactLinkData = new ContactLinkData();
		}

		this.contactLinkData.setExternalType(externalType.toString());
		this.contactLinkData.setContactType(contactType);
		getProfileData().setCustomerID(customerID);
		getProfileData().setNameInfo(nid);
	}
	
	public void setContactLinkData(ContactLinkData contactLink) 
	{
		this.contactLinkData = contactLink;
	}

	public ContactLinkData getContactLinkData() 
	{
		// A null link, including one set through setContactLinkData, is replaced by an empty one
		// here, so the audit accessors below never see null.
		if (this.contactLinkData == null) 
		{
			this.contactLinkData = new ContactLinkData();
		}
		return this.contactLinkData;
	}

	public String getCreatedBy() {
		return this.getContactLinkData().getCreatedBy();
	}

	public Timestamp getCreatedOn() {
		return this.getContactLinkData().getCreatedOn();
	}

	public String getUpdatedBy() {
		return this.getContactLinkData().getUpdatedBy();
	}

	public Timestamp getUpdatedOn() {
		return this.getContactLinkData().getUpdatedOn();
	}
	
	public void setCreatedBy(String by) {
		this.getContactLinkData().setCreatedBy(by);
	}

	public void setCreatedOn(Timestamp timestamp) {
		this.getContactLinkData().setCreatedOn(timestamp);
	}

	public void setUpdatedBy(String by) {
		this.getContactLinkData().setUpdatedBy(by);
	}

	public void setUpdatedOn(Timestamp timestamp) {
		this.getContactLinkData().setUpdatedOn(timestamp);
	}

	public ProfileLoyaltyData getDefaultBookerProfile() {
		return defaultBookerProfile;
	}

	public void setDefaultBookerProfile(ProfileLoyaltyData defaultBookerProfile) {
		this.defaultBookerProfile = defaultBookerProfile;
	}

}
