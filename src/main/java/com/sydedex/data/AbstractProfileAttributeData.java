/*
 * Extends JSONData with a profile ID and an external ID. Each subclass must supply a profile key
 * and a comparison against another record of type T.
 */
package com.sydedex.data;

public abstract class AbstractProfileAttributeData<T extends BaseData> extends JSONData {
	private static final long serialVersionUID = 8436113246772236874L;
	
	private Integer profileID;
	private Integer externalID;

	@BaseData.NotForJSONUse
	@BaseData.NotUseForCriteriaMap
	public abstract String getProfileKey();

	public abstract boolean compare(T profileInfoTemp);

	@BaseData.NotForJSONUse
	public Integer getProfileID() {
		return profileID;
	}

	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}

	@BaseData.NotForJSONUse
	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}
}
