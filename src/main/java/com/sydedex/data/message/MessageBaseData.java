/*
 * Base for message records, holding the user name and profile ID they share.
 */
package com.sydedex.data.message;

import com.sydedex.data.BaseData;

public class MessageBaseData extends BaseData {

	private static final long serialVersionUID = -5265199110205173267L;

	private String userName;
	private Integer profileID;
	
	public MessageBaseData() {
		
	}
	/**
	 * Takes profileID first and userName second; subclasses call it in this order even when their
	 * own constructors list the arguments differently.
	 */
	public MessageBaseData(Integer profileID, String userName) {
		this.profileID = profileID;
		this.userName = userName;
	}
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Integer getProfileID() {
		return profileID;
	}
	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}
}
