package com.sydedex.data.property;

import com.sydedex.data.BaseData;
import com.sydedex.data.globalcode.CodeValueData;

/**
 * This class will associate between data table and actual data
 * It maps the property id and its code with description
 */
public class PropertyFeatureData extends CodeValueData {
	
	private static final long serialVersionUID = -3874484898400200067L;
	
	/**
	 * Attribute
	 */
	private Integer propertyID;

	/**
	 * Getter
	 */
	public Integer getPropertyID() {
		return propertyID;
	}

	/**
	 * Setter
	 */
	public void setPropertyID(Integer propertyID) {
		this.propertyID = propertyID;
	}
	
	@Override
	@BaseData.NotUseForCriteriaMap
	public String getKey() {
		// Names the field that identifies the row, rather than returning its value.
		return "propertyID";
	}
}
