/*
 * Holds one customer's password, lockout and session policy for a channel as a serializable
 * record. Annotations from the springmodules bean validation library put bounds on each setting.
 * All but one accessor only pass values through; the customer ID setter trims its input. The last
 * four methods give the record's identity: a field-name list, the channel code as a value, or its
 * field name.
 */
package com.sydedex.data.acl.passwordpolicy;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.Min;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;
import org.springmodules.validation.bean.conf.loader.annotation.handler.Range;

public class PasswordPolicyData extends BaseData {
	private static final long serialVersionUID = -4025645691602658307L;

	@NotBlank
    private String customerID;
	
	/**
	 * Bounded from 1 to 1200 inclusive, so a value of 0 fails validation; the same bound applies
	 * to the inactivity field below.
	 */
	@Range(min = 1, max=1200)
    private Short sessTimeoutDuration;

	@Range(min = 1, max=1200)
    private Short removeInactDuration;

	@NotNull
    @Min(1)
    private Short failedEntrySetting;

	@NotNull
    private Boolean needAdminUnlock;

	/**
	 * Required only when needAdminUnlock is false. For example, with needAdminUnlock true a null
	 * lockoutDuration passes this check, and the range below still limits any value that is set.
	 */
	@NotNull(applyIf="needAdminUnlock == false ")
	@Range(min = 1, max=1200)
    private Short lockoutDuration;

	/**
	 * Unlike lockoutDuration, this is required whatever needAdminUnlock holds.
	 */
	@NotNull
    @Min(1)
    private Short automaticUnlock;

	@NotBlank
    private String channelCode;
	
    @NotNull
    @Min(1)
    private Short tempPwdDuration;
    
    @NotNull
    @Min(1)
    private Short forcedResetDuration;
    
    /**
     * Carries no validation annotation, so null is accepted here, as it is for pwdStrength.
     */
    private Boolean allowUserID;
    
    @Min(1)
    private Short minLength;
    
    /**
     * Zero is allowed here, unlike minLength, which must be at least 1.
     */
    @Range(min = 0, max=20)
    private Short numPreviousPwd;
    
    /**
     * Each character-class minimum may be zero, which sets no requirement for that class.
     */
    @Min(0)
    private Short minUppercase;
	
    @Min(0)
    private Short minLowercase;
    
    @Min(0)
    private Short minNumber;
    
    @Min(0)
    private Short minSymbol;

    private String pwdStrength;
	
    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        // Trimming keeps null as null and turns "  AB1 " into "AB1", so surrounding spaces never
        // reach the stored key.
        this.customerID = customerID == null ? null : customerID.trim();
    }

	public Short getSessTimeoutDuration() {
		return sessTimeoutDuration;
	}

	public void setSessTimeoutDuration(Short sessTimeoutDuration) {
		this.sessTimeoutDuration = sessTimeoutDuration;
	}

	public Short getRemoveInactDuration() {
		return removeInactDuration;
	}

	public void setRemoveInactDuration(Short removeInactDuration) {
		this.removeInactDuration = removeInactDuration;
	}

	public Short getFailedEntrySetting() {
		return failedEntrySetting;
	}

	public void setFailedEntrySetting(Short failedEntrySetting) {
		this.failedEntrySetting = failedEntrySetting;
	}

	public Boolean getNeedAdminUnlock() {
		return needAdminUnlock;
	}

	public void setNeedAdminUnlock(Boolean needAdminUnlock) {
		this.needAdminUnlock = needAdminUnlock;
	}

	public Short getLockoutDuration() {
		return lockoutDuration;
	}

	public void setLockoutDuration(Short lockoutDuration) {
		this.lockoutDuration = lockoutDuration;
	}

	public Short getAutomaticUnlock() {
		return automaticUnlock;
	}

	public void setAutomaticUnlock(Short automaticUnlock) {
		this.automaticUnlock = automaticUnlock;
	}

	public Short getTempPwdDuration() {
		return tempPwdDuration;
	}

	public void setTempPwdDuration(Short tempPwdDuration) {
		this.tempPwdDuration = tempPwdDuration;
	}

	public Short getForcedResetDuration() {
		return forcedResetDuration;
	}

	public void setForcedResetDuration(Short forcedResetDuration) {
		this.forcedResetDuration = forcedResetDuration;
	}

	public Boolean getAllowUserID() {
		return allowUserID;
	}

	public void setAllowUserID(Boolean allowUserID) {
		this.allowUserID = allowUserID;
	}

	public Short getMinLength() {
		return minLength;
	}

	public void setMinLength(Short minLength) {
		this.minLength = minLength;
	}

	public Short getNumPreviousPwd() {
		return numPreviousPwd;
	}

	public void setNumPreviousPwd(Short numPreviousPwd) {
		this.numPreviousPwd = numPreviousPwd;
	}

	public Short getMinUppercase() {
		return minUppercase;
	}

	public void setMinUppercase(Short minUppercase) {
		this.minUppercase = minUppercase;
	}

	public Short getMinLowercase() {
		return minLowercase;
	}

	public void setMinLowercase(Short minLowercase) {
		this.minLowercase = minLowercase;
	}

	public Short getMinNumber() {
		return minNumber;
	}

	public void setMinNumber(Short minNumber) {
		this.minNumber = minNumber;
	}

	public Short getMinSymbol() {
		return minSymbol;
	}

	public void setMinSymbol(Short minSymbol) {
		this.minSymbol = minSymbol;
	}
	
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setPwdStrength(String pwdStrength) {
		this.pwdStrength = pwdStrength;
	}

	public String getPwdStrength() {
		return pwdStrength;
	}

	@NotUseForCriteriaMap
	public String getProfileKey() {
		// Returns the field names "customerID, channelCode" as one comma-separated string, not
		// their values.
		return "customerID, channelCode";
	}
	
	@Override
	@NotUseForCriteriaMap
	public String getDefaultSortColumn(){
		// Returns the current channelCode value, which is null until setChannelCode is called.
		return channelCode;
	}
	
	@Override
	@NotUseForCriteriaMap
	public String getUniqueKey() {
		// The unique key is the channel code alone, so two records for different customers with
		// the same channel give equal keys.
		return channelCode;
	}
	
	@Override
	@NotUseForCriteriaMap
	public String getKey(){
		// Returns the property name "channelCode" rather than its value, unlike getUniqueKey.
		return "channelCode";
	}
}
