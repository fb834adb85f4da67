/*
 * Profile record for a travel agency: identifiers, IATA number, type code, rate, credit and
 * commission settings, and terms text. Text setters trim their input and keep null as null. Only
 * the IATA number and the parent agency ID are change-tracked; when trackChange is on and the
 * value differs, the object is set to CHANGE and PROFILE_CHANGE is added to changeSet, while the
 * new value is stored either way.
 */
package com.sydedex.data.profile.travelagency;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.EntityProfileData;
import com.sydedex.enumerate.ProfileChangeType;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class TravelAgencyData extends EntityProfileData {

	private static final long serialVersionUID = -5835296101661344101L;

	private Integer travelAgencyID;
	
    private Integer consortiumID;

    private String IATANumber;

    private String travelAgencyTypeCode;

    private Boolean isTourOperator;

    private Boolean negotiatedRatesOnly;

    private Boolean creditOnHold;

    private Integer parentAgencyID;

    private Boolean isPayCommission;

    /**
     * Stored as given; no scale or range is applied here.
     */
    private BigDecimal commissionPercentage;

    private Boolean isConfidentialRate;

    private Boolean isAllocationContract;

    private Integer travelAgencyMasterID;

    private String termsAndConditions;

    public Integer getTravelAgencyID() {
        return travelAgencyID;
    }

    public void setTravelAgencyID(Integer travelAgencyID) {
        this.travelAgencyID = travelAgencyID;
    }

    public Integer getConsortiumID() {
        return consortiumID;
    }

    public void setConsortiumID(Integer consortiumID) {
        this.consortiumID = consortiumID;
    }

    public String getIATANumber() {
    	// Blank or whitespace-only numbers read as null, so an empty string stored by the setter
    	// comes back as null.
    	if (IATANumber != null && IATANumber.trim().length() > 0) {
    		return IATANumber;
    	}
        return null;
    }

	public void setIATANumber(String iATANumber) {
		// The raw argument is compared against the current value with null turned into an empty
		// string. Tracing it: current null and new "" compare equal, so nothing is recorded;
		// current "123" and new " 123 " differ, so a change is recorded even though "123" is what
		// gets stored; a null argument never equals the defaulted current value, so it counts as a
		// change.
		if (this.trackChange) {
			if (StringUtils.equals(iATANumber, StringUtils.defaultString(this.IATANumber)) == false) {
    			this.setObjectState(CHANGE);
          	  	changeSet.add(ProfileChangeType.PROFILE_CHANGE);
    		}
		}
		// Trimming happens after the comparison, so the stored value is trimmed whatever the
		// change check found.
		this.IATANumber = iATANumber == null ? null : iATANumber.trim();
	}

    public String getTravelAgencyTypeCode() {
        return travelAgencyTypeCode;
    }

    public void setTravelAgencyTypeCode(String travelAgencyTypeCode) {
        this.travelAgencyTypeCode = travelAgencyTypeCode == null ? null : travelAgencyTypeCode.trim();
    }

    public Boolean getIsTourOperator() {
        return isTourOperator;
    }

    public void setIsTourOperator(Boolean isTourOperator) {
        this.isTourOperator = isTourOperator;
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

    public Integer getParentAgencyID() {
        return parentAgencyID;
    }

    public void setParentAgencyID(Integer parentAgencyID) {
    	if (this.trackChange) {
    		// Compared with BaseData.isEqual instead of string equality; only a value it treats as
    		// different is recorded.
    		if (BaseData.isEqual(parentAgencyID, this.parentAgencyID) == false) {
        		this.setObjectState(CHANGE);
        		changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        	}
    	}

    	this.parentAgencyID = parentAgencyID;
    }

    public Boolean getIsPayCommission() {
        return isPayCommission;
    }

    public void setIsPayCommission(Boolean isPayCommission) {
        this.isPayCommission = isPayCommission;
    }

    public BigDecimal getCommissionPercentage() {
        return commissionPercentage;
    }

    public void setCommissionPercentage(BigDecimal commissionPercentage) {
        this.commissionPercentage = commissionPercentage;
    }

    public Boolean getIsConfidentialRate() {
        return isConfidentialRate;
    }

    public void setIsConfidentialRate(Boolean isConfidentialRate) {
        this.isConfidentialRate = isConfidentialRate;
    }

    public Boolean getIsAllocationContract() {
        return isAllocationContract;
    }

    public void setIsAllocationContract(Boolean isAllocationContract) {
        this.isAllocationContract = isAllocationContract;
    }

    public Integer getTravelAgencyMasterID() {
        return travelAgencyMasterID;
    }

    public void setTravelAgencyMasterID(Integer travelAgencyMasterID) {
        this.travelAgencyMasterID = travelAgencyMasterID;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions == null ? null : termsAndConditions.trim();
    }
}
