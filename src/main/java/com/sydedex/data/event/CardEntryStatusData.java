package com.sydedex.data.event;

import com.sydedex.data.BaseData;

/**
 * The entry status of a card, by its uid.
 */
public class CardEntryStatusData extends BaseData {

	private static final long serialVersionUID = -613057018461077642L;

	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid == null ? null : uid.trim();
	}
}
