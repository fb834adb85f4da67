/*
 * Serializable bean implementing the endpoint contract. It stores the type as an enum but exposes
 * it as the constant's name, and adds a registry number and a property code that the interface
 * does not cover.
 */
package com.sydedex.data.terminal;

import com.sydedex.data.BaseData;

public class EndPointData extends BaseData implements EndPoint {

	private static final long serialVersionUID = 1L;

	Integer			endPointRegistryID;
	String			endPointID;
	String			description;
	String			location;
	String			propertyCode;
	EndPointTypes	endPointType;
	
	public String getEndPointID() {
		return endPointID;
	}

	public void setEndPointID(String endPointID) {
		this.endPointID = endPointID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Returns the constant name, such as "DEVICE", or null when no type has been set.
	 */
	public String getEndPointType() {
		String epType = null;

		if (endPointType != null) {
			epType = endPointType.name();
		}

		return epType;
	}

	/**
	 * Enum.valueOf needs the exact constant name: "TERMINAL" works, "terminal" throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setEndPointType(String endPointTypeStr) {
		endPointType = EndPointTypes.valueOf(endPointTypeStr);
	}

	public void setEndPointType(EndPointTypes endPointType) {
		this.endPointType = endPointType;
	}

	public Integer getEndPointRegistryID() {
		return endPointRegistryID;
	}

	public void setEndPointRegistryID(Integer endpointRegistryID) {
		this.endPointRegistryID = endpointRegistryID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
}
