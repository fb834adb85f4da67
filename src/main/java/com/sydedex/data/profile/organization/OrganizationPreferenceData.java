/*
 * Preference record for an organization that maps the organization ID onto the inherited generic
 * ID and the organization preference ID onto the inherited prefID, adding no fields of its own.
 */
package com.sydedex.data.profile.organization;

import com.sydedex.data.profile.AbstractPreferenceData;

public class OrganizationPreferenceData extends AbstractPreferenceData {

	private static final long serialVersionUID = 1258251621767932123L;

	public Integer getOrganizationID() {
		return this.getID();
	}

	public void setOrganizationID(Integer organizationID) {
		this.setID(organizationID);
	}

	public void setOrgPrefID(Integer prefID) {
		this.setPrefID(prefID);
	}

	public Integer getOrgPrefID() {
		return this.getPrefID();
	}
	
}
