/*
 * Guest profile record that is serialised to JSON and tracks its own changes. When trackChange is
 * on, the setters for language, VIP code, birth date, gender, blacklist reason, status and name
 * info compare the incoming value with the stored one and, if it differs, set the object state to
 * CHANGE and add kinds of change to changeSet. compare merges another profile into this one,
 * copying into empty fields and flagging differing fields in the other profile's fieldDiffMap.
 * Profile links are kept as a list with a map keyed by customer ID that is rebuilt from the list
 * on demand.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;
import com.sydedex.data.profile.logininfo.LoginInfoData;
import com.sydedex.data.profile.nameinfo.NameInfoData;
import com.sydedex.enumerate.ProfileChangeType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.InThePast;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class ProfileData extends JSONData 
{
	private static final long serialVersionUID = -8745742737974454191L;

	/**
	 * Filled by compare on the incoming profile, not on this one, with the names of differing
	 * fields mapped to true.
	 */
	private Map<String, Boolean> fieldDiffMap = new HashMap<String, Boolean>();
	
	private Map<String, ProfileLinkData> profileLinkMap = new HashMap<String, ProfileLinkData>();
		
	private List<ProfileLinkData> profileLinkList = new ArrayList<ProfileLinkData>();

	private Integer profileID;
	
	/**
	 * Setters only ever add to this set; nothing here removes entries.
	 */
	private EnumSet<ProfileChangeType> changeSet = EnumSet.noneOf(ProfileChangeType.class);
	
	@NotBlank 
	@MaxLength(50)
	private String customerID;
	
	@MaxLength(10)
	private String languageCode;

	@MaxLength(10)
	private String VIPCode;

	@InThePast
	private Timestamp birthDate;
	private String genderCode;

	@MaxLength(250)
	private String notes;

	private String blackListReasonCode;
	@MaxLength(250)
	private String blackListRemark;

	private Boolean optInMarketingEmail;
    
	private String status;
	private String commOption;
	private LoginInfoData loginInfo;
	private NameInfoData nameInfo;
	private String leadSource;
	private String position;
	
	@NotForJSONUse
	public Integer getProfileID() {
		return profileID;
	}

	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}

	@NotForJSONUse
	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = trim(customerID);
	}

	@NotForJSONUse
	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		
		// The new value is compared untrimmed against the old one with null read as empty: old
		// "en" and new " en" counts as a change, then "en" is stored, and a null stored value with
		// null input also counts, since null does not equal "".
		if (this.trackChange && (!StringUtils.equals(languageCode, StringUtils.defaultString(this.languageCode)))) 
		{
			this.setObjectState(CHANGE);
			changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.languageCode = trim(languageCode);
	}

	public String getVIPCode() {
		return VIPCode;
	}

	/**
	 * Alternate-case alias for the VIP code getter, excluded from the criteria map; setVipCode
	 * delegates to the tracked setter.
	 */
	@NotUseForCriteriaMap
	public String getVipCode()
	{
		return getVIPCode();
	}

	public void setVIPCode(String vIPCode) {

		if (this.trackChange && (!StringUtils.equals(vIPCode, StringUtils.defaultString(this.VIPCode)))) 
		{
			this.setObjectState(CHANGE);
			this.changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.VIPCode = trim(vIPCode);
	}

	public void setVipCode(String vipCode)
	{
		setVIPCode(vipCode);
	}

	public Timestamp getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Timestamp birthDate) {
		
		// Birth dates are compared with BaseData.isSameDate rather than by exact Timestamp
		// equality.
		if (this.trackChange && (!BaseData.isSameDate(birthDate, this.birthDate))) 
		{
			this.setObjectState(CHANGE);
			this.changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.birthDate = birthDate;
	}

	@NotForJSONUse
	public String getBirthDateStr()
	{
		return getStringFromTimestamp(this.birthDate);
	}

	/**
	 * Both string forms parse through getTimestampFromStr and then the Timestamp setter, so change
	 * tracking applies to them too.
	 */
	public void setBirthDateStr(String birthDateStr)
	{
		setBirthDate(birthDateStr);
	}
	
	public void setBirthDate(String birthDateStr)
	{
		setBirthDate(getTimestampFromStr(birthDateStr));
	}

	public String getGenderCode() {
		return genderCode;
	}

	public void setGenderCode(String genderCode) {
		
		if (this.trackChange && (!StringUtils.equals(genderCode, StringUtils.defaultString(this.genderCode)))) 
		{
			this.setObjectState(CHANGE);
			changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.genderCode = trim(genderCode);
	}

	@NotForJSONUse
	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		// Notes and blacklist remark are trimmed but not tracked, so compare's copies into them
		// never change the object state.
		this.notes = trim(notes);
	}

	@NotForJSONUse
	public String getBlackListReasonCode() {
		return blackListReasonCode;
	}

	public void setBlackListReasonCode(String blackListReasonCode) {
		
		if (this.trackChange && (!StringUtils.equals(blackListReasonCode, StringUtils.defaultString(this.blackListReasonCode)))) 
		{
			this.setObjectState(CHANGE);
			changeSet.add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.blackListReasonCode = trim(blackListReasonCode);
	}

	@NotForJSONUse
	public String getBlackListRemark() {
		return blackListRemark;
	}

	public void setBlackListRemark(String blackListRemark) {
		this.blackListRemark = trim(blackListRemark);
	}

	public Boolean getOptInMarketingEmail() {
		return optInMarketingEmail;
	}

	public void setOptInMarketingEmail(Boolean optInMarketingEmail) {
		this.optInMarketingEmail = optInMarketingEmail;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {

		// A status change also adds STATUS_CHANGE on top of PROFILE_CHANGE.
		if (this.trackChange && (!StringUtils.equals(status, StringUtils.defaultString(this.status)))) 
		{
			this.setObjectState(CHANGE);
			this.changeSet.add(ProfileChangeType.PROFILE_CHANGE);
			this.changeSet.add(ProfileChangeType.STATUS_CHANGE);
		}
		this.status = trim(status);
	}

	public void setNameInfo(NameInfoData nameInfo) 
	{
		// Adds NAME_CHANGE as well; the object is stored as passed, without trimming or copying.
		if (this.trackChange && (!BaseData.isEqual(nameInfo, this.nameInfo))) 
		{
			this.setObjectState(CHANGE);
			this.changeSet.add(ProfileChangeType.PROFILE_CHANGE);
			this.changeSet.add(ProfileChangeType.NAME_CHANGE);

		}
		this.nameInfo = nameInfo;
	}

	public NameInfoData getNameInfo() {
		return nameInfo;
	}
	
	/**
	 * Login info is stored without change tracking.
	 */
	public void setLoginInfo(LoginInfoData loginInfo){
		this.loginInfo = loginInfo;
	}

	public LoginInfoData getLoginInfo() {
		return loginInfo;
	}
	
	@NotForJSONUse
	public Map<String, Boolean> getFieldDiffMap() {
		return fieldDiffMap;
	}

	public void setFieldDiffMap(Map<String, Boolean> fieldDiffMap) {
		this.fieldDiffMap = fieldDiffMap;
	}

	@NotForJSONUse
	public boolean compare(ProfileData next){
		if (next == null) {
			return false;
		}
		
		boolean gotDifferent = false;

		//fill empty fields of this profile from the incoming one

		if(StringUtils.isEmpty(getBlackListRemark()) 
				&& next.getBlackListRemark() != null && next.getBlackListRemark().length() > 0) {
			// These copies never count as differences.
			setBlackListRemark(next.getBlackListRemark());
		}

		if(StringUtils.isEmpty(getBlackListReasonCode()) 
				&& next.getBlackListReasonCode() != null && next.getBlackListReasonCode().length() > 0) {
			setBlackListReasonCode(next.getBlackListReasonCode());
		}

		if(StringUtils.isEmpty(getNotes()) 
				&& next.getNotes() != null && next.getNotes().length() > 0) {
			setNotes(next.getNotes());
		}

		if(StringUtils.isEmpty(getVIPCode())  
				&& next.getVIPCode() != null && next.getVIPCode().length() > 0) {
			setVIPCode(next.getVIPCode());
		}

		if(!hasSameValue(getCommOption(), next.getCommOption())){
			gotDifferent = true;
			next.getFieldDiffMap().put("commOption", true);
		}

		if(!hasSameValue(getBirthDate(), next.getBirthDate())){
			gotDifferent = true;
			next.getFieldDiffMap().put("birthDate", true);
		}

		if(!hasSameValue(getGenderCode(), next.getGenderCode())){
				gotDifferent = true;
				next.getFieldDiffMap().put("genderCode", true);
		}

		if(!hasSameValue(getLanguageCode(), next.getLanguageCode())){
			gotDifferent = true;
			next.getFieldDiffMap().put("languageCode", true);
		}
		
		// Name info is compared only when this profile has one; the ternary keeps an earlier true.
		gotDifferent = (getNameInfo() != null && getNameInfo().compare(next.getNameInfo())) ? true : gotDifferent;
		
		// Copies the incoming name info's own diff flags into the incoming profile's map so all
		// field flags sit in one place.
		if(next.getNameInfo() != null) {
			next.getFieldDiffMap().putAll(next.getNameInfo().getFieldDiffMap());
		}
		
		//mark as unchanged when no difference was found
		if(!gotDifferent){
			this.setObjectState(MERGED);
		}
		
		return gotDifferent;
	}

	/**
	 * Entries are keyed by customer ID. A rebuild happens only when the sizes differ, and
	 * setProfileLinkList empties the map. Links sharing a customer ID keep the sizes apart, forcing
	 * a rebuild on every call.
	 */
	@NotForJSONUse
	public Map<String, ProfileLinkData> getProfileLinkMap() 
	{
		//rebuild the map from the list when they are out of sync (e.g. after loading from JSON)
		if(this.profileLinkList.size() > 0 
				&& this.profileLinkMap.size() != this.profileLinkList.size()){

			this.profileLinkMap.clear();

			for(ProfileLinkData pl : this.profileLinkList){
				// With duplicate customer IDs the later link in list order replaces the earlier
				// one in the map.
				this.profileLinkMap.put(pl.getCustomerID(), pl);
			}
		}
		return profileLinkMap;
	}	
	
	public void setProfileLinkList(List<ProfileLinkData> list){ 
		this.profileLinkList = list;
		// Clearing the map makes the next getProfileLinkMap rebuild it from the new list.
		this.profileLinkMap.clear();
	}

	@NotForJSONUse
	public List<ProfileLinkData> getProfileLinkList() {
		return profileLinkList;
	}

	@NotForJSONUse
	public EnumSet<ProfileChangeType> getChangeSet() {
		return changeSet;
	}

	public void setChangeSet(EnumSet<ProfileChangeType> changeSet) {
		this.changeSet = changeSet;
	}

	public String getCommOption() {
		return commOption;
	}

	/**
	 * Unlike most setters, comm option, lead source and position are neither trimmed nor tracked.
	 */
	public void setCommOption(String commOption) {
		this.commOption = commOption;
	}
	
	/**
	 * Returns null for null or whitespace-only input, otherwise the trimmed string: "  en "
	 * becomes "en".
	 */
	private String trim(String str) 
	{
		if(str == null || str.trim().length() < 1) {
			return null;
		}
		else {
			return str.trim();
		}
	}

	public String getLeadSource() {
		return leadSource;
	}

	public void setLeadSource(String leadSource) {
		this.leadSource = leadSource;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
	
	@NotUseForCriteriaMap
	public String getFormattedName() {
		StringBuilder name = new StringBuilder();
        if(nameInfo!=null) {
        	if(StringUtils.isNotBlank(nameInfo.getLastName())) {
        		name = new StringBuilder(nameInfo.getLastName());
        		if(StringUtils.isNotBlank(nameInfo.getFirstName()))
        			name.append(", ").append(nameInfo.getFirstName());
        	} else if(StringUtils.isNotBlank(nameInfo.getFirstName()))
    			name.append(nameInfo.getFirstName());
        }
		return name.toString();
	}
}
