/*
 * Holds the scalar fields of a profile entity, with validation annotations for required fields and
 * maximum lengths. Most string setters trim their input, and several record a change in changeSet
 * when the inherited trackChange flag is on. The change test compares the untrimmed argument with
 * the stored value, treating a stored null as empty. The same changeSet is exposed through
 * AbstractB2BEntityBizObj, where its list setters add their own change types.
 */
package com.sydedex.data.profile;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.ProfileChangeType;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class EntityProfileData  extends BaseData{

	private static final long serialVersionUID = -7789183900698822873L;
	
	@NotBlank			
    @MaxLength(50)
    protected String customerID;
    @NotBlank			
    @MaxLength(100)
    protected String name;

    @MaxLength(100)
    protected String abbreviation;
    
    @MaxLength(100)
    protected String URL;

    /** Guarantee method for the customer */
    @MaxLength(10)
    protected String guaranteeMethodCode;
    
    @MaxLength(10)
    protected String currencyCode;
    @MaxLength(100)
    protected String notes;
    
    protected BigDecimal accountStanding;


    @MaxLength(10)
    protected String languageCode;
    
    @MaxLength(10)
    protected String status;
     
    @MaxLength(10)
    protected String  notificationChanCode;
    
    /**
     * Starts empty for each instance and only grows through the setters below, unless replaced
     * with setChangeSet.
     */
    protected EnumSet<ProfileChangeType> changeSet = EnumSet.noneOf(ProfileChangeType.class);    
    
    private Boolean optInMarketingEmail;     
    
    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        // Trimmed but not change-tracked.
        this.customerID = (customerID == null) ? null : customerID.trim();
    }

    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        // The argument is compared before trimming, so " Acme" over a stored "Acme" records a
        // change, while "" over a stored null does not, because null is compared as "".
        if (trackChange && !StringUtils.equals(name, StringUtils.defaultString( this.name) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        }
        this.name = (name == null) ? null : name.trim(); 
    }
    
    public String getAbbreviation() {
        return abbreviation;
    }
    
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = (abbreviation== null) ? null : abbreviation.trim(); 
    }
    
    public String getURL() {
        return URL;
    }
    
    public void setURL(String URL) {
        if (trackChange && !StringUtils.equals(URL, StringUtils.defaultString( this.URL) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        }
        this.URL = (URL== null) ? null : URL.trim(); 
    }
    
    public String getGuaranteeMethodCode() {
        return guaranteeMethodCode;
    }
    
    public void setGuaranteeMethodCode(String guaranteeMethodCode) {
        if (trackChange && !StringUtils.equals(guaranteeMethodCode, StringUtils.defaultString( this.guaranteeMethodCode) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        }        
        this.guaranteeMethodCode = (guaranteeMethodCode== null) ? null : guaranteeMethodCode.trim(); 
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
    
    public void setCurrencyCode(String currencyCode) {
        if (trackChange && !StringUtils.equals(currencyCode, StringUtils.defaultString( this.currencyCode) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        }        
        this.currencyCode = (currencyCode == null) ? null : currencyCode.trim(); 
    }
    
    public BigDecimal getAccountStanding() {
        return accountStanding;
    }
    
    public void setAccountStanding(BigDecimal accountStanding) {
        // Not change-tracked, unlike most other setters.
        this.accountStanding = accountStanding;
    }
    
    public String getLanguageCode() {
        return languageCode;
    }
    
    public void setLanguageCode(String languageCode) {
        if (trackChange && !StringUtils.equals(languageCode, StringUtils.defaultString( this.languageCode) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        }        
        this.languageCode = (languageCode == null) ? null : languageCode.trim(); 
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        // A status change adds STATUS_CHANGE in addition to PROFILE_CHANGE.
        if (trackChange && !StringUtils.equals(status, StringUtils.defaultString( this.status) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
            changeSet.add(ProfileChangeType.STATUS_CHANGE);
        }        
        this.status = (status == null) ? null : status.trim(); 
    }
    
    public String getNotes() {
        return notes;
    }
    
    public void setNotes(String notes) {
        if (trackChange && !StringUtils.equals(notes, StringUtils.defaultString( this.notes) ) ) {
        	setObjectState(CHANGE);
            changeSet.add(ProfileChangeType.PROFILE_CHANGE);
        }        
        // Unlike the other string setters, notes are stored untrimmed.
        this.notes = notes; 
    }
    
    public String getNotificationChanCode() {
	return notificationChanCode;
    }

    public void setNotificationChanCode(String notificationChanCode) {
	// Stored as given, without trimming or change tracking.
	this.notificationChanCode = notificationChanCode;
    }	
        
    public EnumSet<ProfileChangeType> getChangeSet() {
        return changeSet;
    }    

    /**
     * Replacing the set redirects where later changes are recorded and drops any already recorded.
     */
    public void setChangeSet(EnumSet<ProfileChangeType> changeSet) {
        this.changeSet = changeSet;
    }

	public Boolean getOptInMarketingEmail() {
		return optInMarketingEmail;
	}

	public void setOptInMarketingEmail(Boolean optInMarketingEmail) {
		this.optInMarketingEmail = optInMarketingEmail;
	}
    
    
}
