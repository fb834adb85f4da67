/*
 * Records one participant of a message topic: the topic ID, a participant type and the participant
 * record's own ID, with user name and profile ID inherited from MessageBaseData.
 */
package com.sydedex.data.message;

public class MessageTopicParticipantData extends MessageBaseData {

    private static final long serialVersionUID = -6535719082875592423L;

    private Integer messageTopicID;
    private String participantType;
    private Integer msgTopicParticipantID;

    public MessageTopicParticipantData() {
        super();
    }

    /**
     * Sets only the topic ID; user name, profile ID, type and participant ID stay null.
     */
    public MessageTopicParticipantData(Integer messageTopicID) {
        this.messageTopicID = messageTopicID;
    }

    /**
     * The superclass receives profileID before userName, the reverse of this constructor's
     * parameter order.
     */
    public MessageTopicParticipantData(Integer messageTopicID, String userName, Integer profileID) {
        super(profileID, userName);
        this.messageTopicID = messageTopicID;
    }

    public Integer getMessageTopicID() {
        return messageTopicID;
    }

    public void setMessageTopicID(Integer messageTopicID) {
        this.messageTopicID = messageTopicID;
    }

    public String getParticipantType() {
        return participantType;
    }

    public void setParticipantType(String participantType) {
        this.participantType = participantType;
    }

    public Integer getMsgTopicParticipantID() {
        return msgTopicParticipantID;
    }

    public void setMsgTopicParticipantID(Integer msgTopicParticipantID) {
        this.msgTopicParticipantID = msgTopicParticipantID;
    }
}
