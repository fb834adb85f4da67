package com.sydedex.data.property;

import com.sydedex.data.BaseData;

/**
 * This class will associate between data table and actual data
 */
public class PropertyPreferenceData extends BaseData {

	private static final long serialVersionUID = 4318043015617808987L;
	
	/**
	 * Attribute
	 */
	private Integer propertyID;
	
	private Integer preferenceID;
	
	/**
	 * Constructor
	 */
	public PropertyPreferenceData() {
		super();
	}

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

	/**
	 * Getter
	 * @return preferenceID
	 */
	public Integer getPreferenceID() {
		return preferenceID;
	}

	/**
	 * Setter
	 * @param preferenceID
	 */
	public void setPreferenceID(Integer preferenceID) {
		this.preferenceID = preferenceID;
	}
	
	/**
	 * Get profile key
	 * @return profileKey
	 */
	@NotUseForCriteriaMap
	public String getProfileKey() {
		// Returns the names of both identifying fields as one comma-separated string, not their
		// values; a row is identified by the pair.
		return "propertyID, preferenceID";
	}
}
