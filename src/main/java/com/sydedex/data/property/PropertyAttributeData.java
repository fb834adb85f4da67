/*
 * Holds one code and value pair describing a property; both setters trim their text and keep null
 * as null.
 */
package com.sydedex.data.property;

import com.sydedex.data.BaseData;

/**
 * One attribute of a property, such as its contact details or search keywords.
 */
public class PropertyAttributeData extends BaseData {

	private static final long serialVersionUID = -3198820381923545100L;

	private String attributeCode;
	private String attributeValue;

	public String getAttributeCode() {
		return attributeCode;
	}

	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode == null ? null : attributeCode.trim();
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		// Trimming here means a value made only of spaces is stored as an empty string.
		this.attributeValue = attributeValue == null ? null : attributeValue.trim();
	}
}
