/*
 * Contract for an endpoint with ID, description and location, whose type reads as text and can be
 * set from text or enum.
 */
package com.sydedex.data.terminal;

public interface EndPoint {

	String getEndPointID();
	void setEndPointID(String endPointID);

	String getDescription();
	void setDescription(String description);
	
	String getLocation();
	void setLocation(String location);
	
	String getEndPointType();
	void setEndPointType(String endPointType);
	void setEndPointType(EndPointTypes endPointType);
}
