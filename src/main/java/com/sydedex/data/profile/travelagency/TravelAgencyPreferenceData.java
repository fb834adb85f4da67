/*
 * Preference record for a travel agency that, unlike the organization preference class, keeps the
 * agency ID and preference ID in its own fields rather than the inherited ID and prefID.
 */
package com.sydedex.data.profile.travelagency;

import com.sydedex.data.profile.AbstractPreferenceData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class TravelAgencyPreferenceData extends AbstractPreferenceData {

	private static final long serialVersionUID = 8440627275560162677L;

    private Integer TAPrefID;
    
    /**
     * Marked required for bean validation; the setter itself accepts null.
     */
    @NotNull
    private Integer travelAgencyID;

    public Integer getTravelAgencyID() {
        return travelAgencyID;
    }

    public void setTravelAgencyID(Integer travelAgencyID) {
        this.travelAgencyID = travelAgencyID;
    }

	public void setTAPrefID(Integer tAPrefID) {
		TAPrefID = tAPrefID;
	}

	public Integer getTAPrefID() {
		return TAPrefID;
	}
}
