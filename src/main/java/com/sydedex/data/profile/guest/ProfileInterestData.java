/*
 * Records one interest code against a profile, requiring the code to be non-blank and at most 10
 * characters, and the setter trims it. compare checks another record's code against this one and
 * marks this record MERGED when they match. getProfileKey joins the profile ID and the code into
 * one key.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class ProfileInterestData extends BaseData {
	private static final long serialVersionUID = -7990673152254797879L;

    private Integer profileID;
    @NotBlank
    @MaxLength(10)
    private String interestCode;

    public ProfileInterestData() {
	}
    
    public ProfileInterestData(Integer profileID) {
    	this.profileID = profileID;
    }
    
    /**
     * Stores the code exactly as passed; only setInterestCode trims.
     */
    public ProfileInterestData(Integer profileID, String interestCode) {
    	this.profileID = profileID;
    	this.interestCode = interestCode;
    }
    
    public String getInterestCode() {
        return interestCode;
    }

    public void setInterestCode(String interestCode) {
        this.interestCode = interestCode == null ? null : interestCode.trim();
    }

    /**
     * Returns false for a null argument without touching state; otherwise returns true only when
     * this code is non-null and differs from the other's, and sets MERGED when it does not.
     * Example: GOLF against GOLF gives false and MERGED; GOLF against SKI gives true with state
     * unchanged; a null code here counts as unchanged.
     */
    public boolean compare(ProfileInterestData next) {
    	if(next == null) {
    		return false;
    	}
    	
    	boolean gotDifferent = false;
    	
    	if((this.getInterestCode() != null) && (!this.getInterestCode().equals(next.getInterestCode()))) {
    		gotDifferent = true;
    	}
    	
    	if((this.getInterestCode() != null) && (!this.getInterestCode().equals(next.getInterestCode()))) {
    		gotDifferent = true;
    	}
    	
    	if(!gotDifferent) {
    		// mark as unchanged
    		this.setObjectState(MERGED);
    	}
    	return gotDifferent;
    }
    
    @NotUseForCriteriaMap
    public String getProfileKey() {
    	// String concatenation turns null into the text null, so ID 42 with GOLF gives 42_GOLF and
    	// a missing code gives 42_null.
    	return profileID + "_" + interestCode;
    }

	public Integer getProfileID() {
		return profileID;
	}

	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}
}
