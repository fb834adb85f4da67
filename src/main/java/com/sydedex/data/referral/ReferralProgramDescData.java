/*
 * Holds a referral program's name and description in one language, keyed by program ID and
 * language code; its description property is named description where the referral text class uses
 * desc.
 */
package com.sydedex.data.referral;

import com.sydedex.data.BaseData;

/**
 * One language's name and description of a referral program.
 */
public class ReferralProgramDescData extends BaseData {

	private static final long serialVersionUID = 2004819050119196754L;

	private Integer referralProgramID;
	private String languageCode;
	private String name;
	private String description;

	public Integer getReferralProgramID() {
		return referralProgramID;
	}

	public void setReferralProgramID(Integer referralProgramID) {
		this.referralProgramID = referralProgramID;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode == null ? null : languageCode.trim();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? null : name.trim();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		// Like the name and language setters, this trims and keeps null, so " Summer " becomes
		// "Summer".
		this.description = description == null ? null : description.trim();
	}
}
