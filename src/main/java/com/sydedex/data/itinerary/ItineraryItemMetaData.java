/*
 * Holds one metadata entry of an itinerary item: the item ID together with a category, a code and
 * a string value. The audit getters and setters override the base ones only to carry
 * @NotUseForCriteriaMap. Each simply delegates to the base class, so stored values and behaviour
 * stay the same.
 */
package com.sydedex.data.itinerary;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

public class ItineraryItemMetaData extends BaseData {
	private static final long serialVersionUID = -5676289831225822370L;

	/**
	 * Links the entry to its item by ID, not by object reference.
	 */
	Integer itineraryItemID;
	String category;
	String code;
	String value;

	public ItineraryItemMetaData() {
	};

	/**
	 * Leaves value null. The four-argument form chains here and then sets it.
	 */
	public ItineraryItemMetaData(Integer itineraryItemID, String category,
			String code) {
		this.itineraryItemID = itineraryItemID;
		this.category = category;
		this.code = code;
	}

	public ItineraryItemMetaData(Integer itineraryItemID, String category,
			String code, String value) {
		this(itineraryItemID, category, code);
		this.value = value;
	}

	public Integer getItineraryItemID() {
		return itineraryItemID;
	}

	public void setItineraryItemID(Integer itineraryItemID) {
		this.itineraryItemID = itineraryItemID;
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

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * This override adds only the annotation, as do the seven after it. Each returns or stores
	 * exactly what the base class does.
	 */
	@Override
	@NotUseForCriteriaMap
	public String getCreatedBy() {
		return super.getCreatedBy();
	}

	@Override
	@NotUseForCriteriaMap
	public void setCreatedBy(String createdBy) {
		super.setCreatedBy(createdBy);
	}

	@Override
	@NotUseForCriteriaMap
	public Timestamp getCreatedOn() {
		return super.getCreatedOn();
	}

	@Override
	@NotUseForCriteriaMap
	public void setCreatedOn(Timestamp createdOn) {
		super.setCreatedOn(createdOn);
	}

	@Override
	@NotUseForCriteriaMap
	public String getUpdatedBy() {
		return super.getUpdatedBy();
	}

	@Override
	@NotUseForCriteriaMap
	public void setUpdatedBy(String updatedBy) {
		super.setUpdatedBy(updatedBy);
	}

	@Override
	@NotUseForCriteriaMap
	public Timestamp getUpdatedOn() {
		return super.getUpdatedOn();
	}

	@Override
	@NotUseForCriteriaMap
	public void setUpdatedOn(Timestamp updatedOn) {
		super.setUpdatedOn(updatedOn);
	}
}
