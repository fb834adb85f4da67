package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

/**
 * One licensed property of a property list record, filled by SerializationUtil.parseToObjectMap.
 */
public class SerializerPropData extends BaseData {

	private static final long serialVersionUID = -2648720791512913380L;

	private String propertyCode;
	private String propertyName;

	public String getPropertyCode() {
		return propertyCode;
	}

	public String getPropertyName() {
		return propertyName;
	}
}
