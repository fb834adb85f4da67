/*
 * Extends the profile business object with the profile's contact link and its organization, so an
 * export gets one object carrying the profile together with those two related records.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.profile.contactlink.ContactLinkData;
import com.sydedex.data.profile.organization.OrganizationData;

public class ProfileExportBizObj extends ProfileBizObj {
	private static final long serialVersionUID = -6287141339364637946L;
	
	private ContactLinkData contactLink;
	private OrganizationData organizationData;
	public ContactLinkData getContactLink() {
		return contactLink;
	}
	public void setContactLink(ContactLinkData contactLink) {
		this.contactLink = contactLink;
	}
	public OrganizationData getOrganizationData() {
		return organizationData;
	}
	public void setOrganizationData(OrganizationData organizationData) {
		this.organizationData = organizationData;
	}

}
