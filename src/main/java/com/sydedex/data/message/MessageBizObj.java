/*
 * Combines a message topic with guest details such as confirmation number, names, email and phone,
 * plus message logs, participants and a pending-message count. Many accessors forward to the
 * wrapped MessageTopicData, so reads and writes for profile ID, property code, topic ID, user
 * name, category, subject, room number, participant user, own-topic flag and the update stamp land
 * on that topic, not on this object. Both constructors make sure a topic exists, and every
 * forwarding method relies on it being non-null. getLastMesage and getFormattedName derive values
 * from the topic's message list and the name fields.
 */
package com.sydedex.data.message;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class MessageBizObj extends BaseData {

	private static final long serialVersionUID = -8797041707077689731L;

	/**
	 * Held by reference, so forwarded writes change the same topic object that was passed to the
	 * constructor or setter.
	 */
	private MessageTopicData messageTopic;
	private String confirmationNumber;
	private String thirdPartyNumber;
	private String lastName;
	private String firstName;
	private String emailAddress;
	private String phoneNumber;
	private Integer pendingMessage;
	private List<MessageLogData> messageLogList;
	private List<MessageTopicParticipantData> participantList;
	
	public MessageBizObj() {
		this.messageTopic = new MessageTopicData();
	}
	
	/**
	 * A null topic is replaced by a fresh empty MessageTopicData so the forwarding methods always
	 * have a target.
	 */
	public MessageBizObj(MessageTopicData topic){
		if (topic != null){
			this.messageTopic = topic;
		}
		else {
			this.messageTopic = new MessageTopicData();
		}
	}
	
	@NotUseForCriteriaMap
	public MessageTopicData getMessageTopic() {
		return messageTopic;
	}
	
	/**
	 * Callers must pass a non-null topic, since the forwarding methods below dereference it.
	 */
	public void setMessageTopic(MessageTopicData messageTopic) {
		this.messageTopic = messageTopic;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public String getThirdPartyNumber() {
		return thirdPartyNumber;
	}

	public void setThirdPartyNumber(String thirdPartyNumber) {
		this.thirdPartyNumber = thirdPartyNumber;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	//MessageTopic forwarded methods
	public Integer getProfileID() {
		return this.messageTopic.getProfileID();
	}

	public void setProfileID(Integer profileID) {
		this.messageTopic.setProfileID(profileID);
	}

	public String getPropertyCode() {
		return this.messageTopic.getPropertyCode();
	}

	public void setPropertyCode(String propertyCode) {
		this.messageTopic.setPropertyCode(propertyCode);
	}
	
	public Integer getMessageTopicID() {
		return this.messageTopic.getMessageTopicID();
	}
	
	public void setMessageTopicID(Integer messageTopicID) {
		this.messageTopic.setMessageTopicID(messageTopicID);
	}

	public String getUserName() {
		return this.messageTopic.getUserName();
	}
	
	public void setUserName(String userName) {
		this.messageTopic.setUserName(userName);
	}
	
	@Override
	public String getUpdatedBy() {
		// Forwarded to the topic, so the update stamp read or written here is the topic's, not one
		// held by this object.
		return this.messageTopic.getUpdatedBy();
	}

	@Override
	public void setUpdatedBy(String updatedBy) {
		this.messageTopic.setUpdatedBy(updatedBy);
	}

	@Override
	public Timestamp getUpdatedOn() {
		return this.messageTopic.getUpdatedOn();
	}

	@Override
	public void setUpdatedOn(Timestamp updatedOn) {
		this.messageTopic.setUpdatedOn(updatedOn);
	}

	/**
	 * Gives the same value as getUpdatedOn; both read from the topic.
	 */
	public Timestamp getLastUpdatedOn() {
		return this.messageTopic.getUpdatedOn();
	}

	public MessageData getLastMesage() {
		MessageData result = null;
		// A null or empty list yields null; otherwise the element at size minus one is returned,
		// e.g. index 2 of a three-message list.
		if (CollectionUtils.isNotEmpty(this.messageTopic.getMessageList())){
			result = this.messageTopic.getMessageList().get(this.messageTopic.getMessageList().size()-1);

		}
		return result;
	}
	
	//MessageTopic related methods			
	public String getCategory() {
		return this.messageTopic.getCategory();
	}

	public void setCategory(String category) {
		this.messageTopic.setCategory(category);
	}

	public String getSubject() {
		return this.messageTopic.getSubject();
	}

	public void setSubject(String subject) {
		this.messageTopic.setSubject(subject);
	}
	public String getRoomNumber() {
		return this.messageTopic.getRoomNumber();
	}

	public void setRoomNumber(String roomNumber) {
		this.messageTopic.setRoomNumber(roomNumber);
	}
	
	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public List<MessageLogData> getMessageLogList() {
		return messageLogList;
	}

	public void setMessageLogList(List<MessageLogData> messageLogList) {
		this.messageLogList = messageLogList;
	}
	 
	public List<MessageTopicParticipantData> getParticipantList() {
		return participantList;
	}

	public void setParticipantList(List<MessageTopicParticipantData> participantList) {
		this.participantList = participantList;
	}

	@NotUseForCriteriaMap
	public String getFormattedName()
	{
		// Starts empty so that when both names are blank the result is the empty string, not null.
		StringBuilder name = new StringBuilder();
		// isNotBlank treats null, empty and whitespace-only names as missing; names that pass are
		// appended unchanged, without trimming.
		boolean hasLastName =  StringUtils.isNotBlank(this.getLastName());
		if (hasLastName) {
			name = new StringBuilder(this.getLastName());
		}

		if (StringUtils.isNotBlank(this.getFirstName())) {
			// The comma separator is added only after a last name: last "Lee" and first "Ann" give
			// "Lee, Ann", first only gives "Ann", last only gives "Lee".
			if (hasLastName) {
				name.append(", ").append(this.getFirstName());
			}
			else {
				name.append(this.getFirstName());
			}

		}
		return name.toString();
	}

	public String getParticipateUser() {
		return this.messageTopic.getParticipateUser();
	}

	public void setParticipateUser(String participateUser) {
		this.messageTopic.setParticipateUser(participateUser);
	}

	public Boolean getIsOwnTopic() {
		return messageTopic.getIsOwnTopic();
	}

	public void setIsOwnTopic(Boolean isOwnTopic) {
		this.messageTopic.setIsOwnTopic(isOwnTopic);
	}
	public Integer getPendingMessage(){
		return this.pendingMessage;
	}

	public void setPendingMessage(Integer pendingMessage) {
		this.pendingMessage = pendingMessage;
	}
}
