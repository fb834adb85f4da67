package com.sydedex.data.profile;

import com.sydedex.data.BaseData;

/**
 * Base of the business-account preferences. The ID is that of the entity the preference belongs
 * to and the preference ID that of the preference itself; each subclass names them after its
 * entity.
 */
public abstract class AbstractPreferenceData extends BaseData {

	private static final long serialVersionUID = 2601437729385530170L;

	private Integer ID;
	private Integer prefID;

	public Integer getID() {
		return ID;
	}

	public void setID(Integer ID) {
		this.ID = ID;
	}

	public Integer getPrefID() {
		return prefID;
	}

	public void setPrefID(Integer prefID) {
		this.prefID = prefID;
	}
}
