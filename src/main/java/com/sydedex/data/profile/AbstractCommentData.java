package com.sydedex.data.profile;

import com.sydedex.data.BaseData;

/**
 * Base of the business-account comments. The ID is that of the group, organization or travel
 * agency the comment belongs to; each subclass names it after its entity.
 */
public abstract class AbstractCommentData extends BaseData {

	private static final long serialVersionUID = -1450817036553436164L;

	private Integer ID;

	public Integer getID() {
		return ID;
	}

	public void setID(Integer ID) {
		this.ID = ID;
	}
}
