/*
 * Holds a discount's name and description in one language, keyed by discount ID and language code.
 */
package com.sydedex.data.promo;

import com.sydedex.data.BaseData;

/**
 * One language's name and description of a discount.
 */
public class DiscountDescData extends BaseData {

	private static final long serialVersionUID = 3387319327668086157L;

	private Integer discountID;
	private String languageCode;
	private String name;
	private String desc;

	public Integer getDiscountID() {
		return discountID;
	}

	public void setDiscountID(Integer discountID) {
		this.discountID = discountID;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		// The three String setters trim and keep null, so " fr " is stored as "fr"; discountID is
		// stored unchanged.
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
