/*
 * Holds a referral's name and description in one language, keyed by the referral program ID and
 * language code.
 */
package com.sydedex.data.referral;

import com.sydedex.data.BaseData;

/**
 * One language's name and description of a referral.
 */
public class ReferralDescData extends BaseData {

	private static final long serialVersionUID = 429919526959730329L;

	private Integer referralProgramID;
	private String languageCode;
	private String name;
	private String desc;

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
		// The three String setters trim and keep null, so lookups by language code compare without
		// padding; the program ID is stored unchanged.
		this.languageCode = languageCode == null ? null : languageCode.trim();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? null : name.trim();
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc == null ? null : desc.trim();
	}
}
