/*
 * Holds one conversation topic: its ID, the reservation and room it concerns, property code,
 * subject, status, category, guest rating, participant user, own-topic flag and the list of
 * messages in it. MessageBizObj wraps an instance, forwards most of its topic accessors here and
 * reads its last message from messageList. The three constructors differ only in how much they
 * set: nothing, the topic ID alone, or the topic ID with the inherited user name and profile ID.
 */
package com.sydedex.data.message;

import java.util.List;

public class MessageTopicData extends MessageBaseData {

    private static final long serialVersionUID = -6395949946057876857L;

    private Integer messageTopicID;
    private Integer resvID;
    private Integer guestRating;
    private String subject;
    private String status;
    private String roomNumber;
    private String propertyCode;
    private String category;
    private String participateUser;
    private Boolean isOwnTopic;
    
    /**
     * May be null; MessageBizObj.getLastMesage treats the final element as the last message, so
     * the list's order decides what that call returns.
     */
    private List<MessageData> messageList;
    
	public MessageTopicData() {
		super();
	}
	
	public MessageTopicData(Integer messageTopicID) {
		this.messageTopicID = messageTopicID;
	}

	/**
	 * Arguments arrive as (messageTopicID, userName, profileID) and are reordered for the
	 * superclass.
	 */
	public MessageTopicData(Integer messageTopicID, String userName, Integer profileID) {
		super(profileID, userName);
		this.messageTopicID = messageTopicID;
	}
	
	public Integer getMessageTopicID() {
        return messageTopicID;
    }

    public void setMessageTopicID(Integer messageTopicID) {
        this.messageTopicID = messageTopicID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

	public Integer getResvID() {
		return resvID;
	}

	public void setResvID(Integer resvID) {
		this.resvID = resvID;
	}

	public String getRoomNumber() {
		return roomNumber;
	}

	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public List<MessageData> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<MessageData> messageList) {
		this.messageList = messageList;
	}

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getGuestRating() {
        return guestRating;
    }

    public void setGuestRating(Integer guestRating) {
        this.guestRating = guestRating;
    }

	public String getParticipateUser() {
		return participateUser;
	}

	public void setParticipateUser(String participateUser) {
		this.participateUser = participateUser;
	}

	public Boolean getIsOwnTopic() {
		return isOwnTopic;
	}

	public void setIsOwnTopic(Boolean isOwnTopic) {
		this.isOwnTopic = isOwnTopic;
	}
}
