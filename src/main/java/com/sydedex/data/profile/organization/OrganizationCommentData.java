/*
 * Comment record for an organization, storing the organization ID in the inherited generic ID
 * through getID and setID.
 */
package com.sydedex.data.profile.organization;

import com.sydedex.data.profile.AbstractCommentData;

public class OrganizationCommentData extends AbstractCommentData {

	private static final long serialVersionUID = -2793163601184604739L;

	public Integer getOrganizationID() {
		return this.getID();
	}

	public void setOrganizationID(Integer organizationID) {
		this.setID(organizationID);
	}
	
}
