/*
 * Comment record for a travel agency, storing the agency ID in the inherited generic ID through
 * getID and setID.
 */
package com.sydedex.data.profile.travelagency;

import com.sydedex.data.profile.AbstractCommentData;

public class TravelAgencyCommentData extends AbstractCommentData {
		
	private static final long serialVersionUID = 3269495835876219398L;

	public Integer getTravelAgencyID() {
		return this.getID();
	}

	public void setTravelAgencyID(Integer travelAgencyID) {
		this.setID(travelAgencyID);
	}

}
