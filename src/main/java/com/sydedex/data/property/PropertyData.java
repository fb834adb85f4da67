/*
 * Holds a property's ID, code and time zone code along with its list of attributes; the string
 * setters trim and keep null.
 */
package com.sydedex.data.property;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored record of a property. It starts with an empty attributeList, which callers loop over unchecked.
 */
public class PropertyData extends BaseData {

	private static final long serialVersionUID = 1448686061176500158L;

	private Integer propertyID;
	private String propertyCode;
	private String timeZoneCode;
	/**
	 * getAttributeList returns this same list, so adding to it changes the property directly.
	 */
	private List<PropertyAttributeData> attributeList = new ArrayList<PropertyAttributeData>();

	public Integer getPropertyID() {
		return propertyID;
	}

	public void setPropertyID(Integer propertyID) {
		this.propertyID = propertyID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode == null ? null : propertyCode.trim();
	}

	public String getTimeZoneCode() {
		return timeZoneCode;
	}

	public void setTimeZoneCode(String timeZoneCode) {
		this.timeZoneCode = timeZoneCode == null ? null : timeZoneCode.trim();
	}

	public List<PropertyAttributeData> getAttributeList() {
		return attributeList;
	}

	public void setAttributeList(List<PropertyAttributeData> attributeList) {
		// The list is stored as passed, null included, so the empty starting list only holds until
		// this is called.
		this.attributeList = attributeList;
	}
}
