/*
 * Records one user's read state for a message, keyed by message ID and carrying the user name and
 * profile ID inherited from MessageBaseData.
 */
package com.sydedex.data.message;

public class MessageLogData extends MessageBaseData {

	private static final long serialVersionUID = 5040549048304450458L;

	private Integer messageLogID;
	private Integer messageID;
	private Boolean hasRead;

	public MessageLogData() {
		super();
	}
	
	/**
	 * Leaves the inherited userName and profileID null.
	 */
	public MessageLogData(Integer messageID) {
		this.messageID = messageID;
	}

	/**
	 * Parameters come as messageID, userName, profileID, while the superclass call reorders them
	 * to profileID, userName.
	 */
	public MessageLogData(Integer messageID, String userName, Integer profileID) {
		super(profileID, userName);
		this.messageID = messageID;
	}
	
	public Integer getMessageLogID() {
		return messageLogID;
	}

	public void setMessageLogID(Integer messageLogID) {
		this.messageLogID = messageLogID;
	}

	public Integer getMessageID() {
		return messageID;
	}

	public void setMessageID(Integer messageID) {
		this.messageID = messageID;
	}

	public Boolean getHasRead() {
		return hasRead;
	}

	public void setHasRead(Boolean hasRead) {
		this.hasRead = hasRead;
	}
}
