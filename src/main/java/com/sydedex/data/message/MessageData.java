/*
 * Represents one message within a topic, with its ID, topic ID, type, text in desc and a last and
 * first name, on top of the user name and profile ID inherited from MessageBaseData.
 */
package com.sydedex.data.message;

public class MessageData extends MessageBaseData {

	private static final long serialVersionUID = 4300240276781808731L;

	private Integer messageID;
	private Integer messageTopicID;
	private String messageType;
	private String desc;
	private String lastName;
	private String firstName;

	public MessageData() {
		super();
	}

	/**
	 * Passes both values straight to MessageBaseData in its (profileID, userName) order; the
	 * message's own fields stay null.
	 */
	public MessageData(Integer profileID, String userName) {
		super(profileID, userName);
	}

	public Integer getMessageID() {
		return messageID;
	}

	public void setMessageID(Integer messageID) {
		this.messageID = messageID;
	}

	public Integer getMessageTopicID() {
		return messageTopicID;
	}

	public void setMessageTopicID(Integer messageTopicID) {
		this.messageTopicID = messageTopicID;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@NotUseForCriteriaMap
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@NotUseForCriteriaMap
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
}
