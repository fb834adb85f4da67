/*
 * Holds one criterion of an upsell as a code and value pair tied to an upsell ID; both string
 * setters trim their input and keep null as null.
 */
package com.sydedex.data.marketing.upsell;

import com.sydedex.data.BaseData;

public class UpsellCriteriaData extends BaseData {

	private Integer upsellID;
	private String criteriaCode;
	private String criteriaValue;

	private static final long serialVersionUID = 1L;

	public Integer getUpsellID() {
		return upsellID;
	}

	public void setUpsellID(Integer upsellID) {
		this.upsellID = upsellID;
	}

	public String getCriteriaCode() {
		return criteriaCode;
	}

	public void setCriteriaCode(String criteriaCode) {
		// Trimming here lets criteria codes compare without surrounding whitespace, e.g. " AB " is
		// stored as "AB".
		this.criteriaCode = criteriaCode == null ? null : criteriaCode.trim();
	}

	public String getCriteriaValue() {
		return criteriaValue;
	}

	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue == null ? null
				: criteriaValue.trim();
	}

}
