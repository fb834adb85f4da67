/*
 * Profile record for an organization, holding its ID, parent organization ID and two rate and
 * credit flags.
 */
package com.sydedex.data.profile.organization;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.EntityProfileData;
import com.sydedex.enumerate.ProfileChangeType;

public class OrganizationData extends EntityProfileData {

	private static final long serialVersionUID = -6365017019369649013L;

	private Integer organizationID;

    private Boolean negotiatedRatesOnly;

    private Boolean creditOnHold;

    private Integer parentOrgID;

    public Integer getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Integer organizationID) {
        this.organizationID = organizationID;
    }

    public Boolean getNegotiatedRatesOnly() {
        return negotiatedRatesOnly;
    }

    public void setNegotiatedRatesOnly(Boolean negotiatedRatesOnly) {
        this.negotiatedRatesOnly = negotiatedRatesOnly;
    }

    public Boolean getCreditOnHold() {
        return creditOnHold;
    }

    public void setCreditOnHold(Boolean creditOnHold) {
        this.creditOnHold = creditOnHold;
    }

    public Integer getParentOrgID() {
        return parentOrgID;
    }

    public void setParentOrgID(Integer parentOrgID) {
    	// Only the parent ID is change-tracked here: with trackChange on, a value that
    	// BaseData.isEqual rejects marks the object CHANGE and adds PROFILE_CHANGE to changeSet,
    	// so moving from parent 5 to parent 7 is recorded.
    	if (this.trackChange) {
    		if (BaseData.isEqual(parentOrgID, this.parentOrgID) == false) {
        		this.setObjectState(CHANGE);
        		changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        	}
    	}

    	// The value is stored whether or not tracking is on.
    	this.parentOrgID = parentOrgID;
    }
}
