/*
 * Describes one configurable metadata field for a customer: category and code, plus a value hint,
 * description, icon hint, a required flag and a category flag. The constructors chain from the
 * widest down to the no-argument one. The flags are nullable Boolean fields, read either raw or
 * through null-safe accessors.
 */
package com.sydedex.data.itinerary;

import com.sydedex.data.BaseData;

public class ItineraryItemMetadataConfigData extends BaseData {
	private static final long serialVersionUID = -2592256499539344910L;

	public ItineraryItemMetadataConfigData() {
	}

	public ItineraryItemMetadataConfigData(String customerID, String category, String code) {
		this();
		this.customerID = customerID;
		this.category = category;
		this.code = code;
	}

	/**
	 * The boolean arguments are boxed, so objects built through this constructor have both flags
	 * non-null.
	 */
	public ItineraryItemMetadataConfigData(String customerID, String category, String code, String valueHint, boolean isRequired, boolean isCategory) {
		this(customerID, category, code);
		this.valueHint = valueHint;
		this.required = isRequired;
		this.isCategory = isCategory;
	}

	Integer ID;
	String customerID;
	String category;
	String code;
	String valueHint;
	String description;
	String iconHint;
	/**
	 * Can be null when it is left unset or set to null, and getRequired returns it raw.
	 */
	Boolean required;
	Boolean isCategory;

	public Integer getID() {
		return ID;
	}

	public void setID(Integer id) {
		this.ID = id;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValueHint() {
		return valueHint;
	}

	public void setValueHint(String valueHint) {
		this.valueHint = valueHint;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIconHint() {
		return this.iconHint;
	}

	public void setIconHint(String iconHint) {
		this.iconHint = iconHint;
	}

	public Boolean getRequired() {
		return required;
	}

	@NotUseForCriteriaMap
	public Boolean isRequired() {
		return required != null ? required : false;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	public Boolean getIsCategory() {
		return isCategory;
	}

	@NotUseForCriteriaMap
	public boolean isCategory() {
		return isCategory != null ? isCategory : false;
	}

	public void setIsCategory(Boolean isCategory) {
		this.isCategory = isCategory;
	}
}
