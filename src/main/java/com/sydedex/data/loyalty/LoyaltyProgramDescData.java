/*
 * Holds one language's text for a loyalty program item as trimmed strings, with the numeric ID of
 * that item stored unchanged.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

/**
 * One language's name, description and terms of a loyalty program, level or rule, which
 * externalType names and externalID identifies.
 */
public class LoyaltyProgramDescData extends BaseData {

	private static final long serialVersionUID = 410722589651907142L;

	private Integer externalID;
	private String externalType;
	private String languageCode;
	private String name;
	private String desc;
	private String terms;

	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		// Every String setter trims and keeps null, so lookups by language code or external type
		// see no surrounding spaces; an empty string stays empty rather than becoming null.
		this.externalType = externalType == null ? null : externalType.trim();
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

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc == null ? null : desc.trim();
	}

	public String getTerms() {
		return terms;
	}

	public void setTerms(String terms) {
		// The terms text is trimmed like the others, which removes leading and trailing line
		// breaks as well as spaces.
		this.terms = terms == null ? null : terms.trim();
	}
}
