/*
 * Extends the basic respond-log record with the fields of one sent notification: its ID, recipient
 * name, status, confirmation number, profile ID, subject, raw email text, attachment file names
 * and a list of respond-log entries. Recipient name and status are trimmed on the way in, and the
 * other values are stored as given.
 */
package com.sydedex.data.notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationLogData extends RespondLogData {

	private static final long serialVersionUID = 2003834990957950673L;
	private Integer notificationLogID;
	private String recipientName;
	private String status;
	private String confirmationNumber;
	private Integer profileID;

	/**
	 * Both lists start out empty, so their getters return a non-null list unless a setter is later
	 * passed null.
	 */
	private List<RespondLogData> respondLog = new ArrayList<RespondLogData>();
	private List<String> attchmentFileList = new ArrayList<String>();
	private String rawEmail;
	private String subject;

	public Integer getNotificationLogID() {
		return notificationLogID;
	}

	public void setNotificationLogID(Integer notificationLogID) {
		this.notificationLogID = notificationLogID;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		// Removes leading and trailing whitespace, so " Sent " becomes "Sent"; null stays null.
		this.recipientName = recipientName == null ? null : recipientName.trim();
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status == null ? null : status.trim();
	}

	/**
	 * Returns the live list, not a copy, so adding to the result changes this object.
	 */
	public List<RespondLogData> getRespondLog() {
		return respondLog;
	}

	public void setRespondLog(List<RespondLogData> respondLog) {
		// Replaces the whole list reference, and null is accepted, which undoes the empty default.
		this.respondLog = respondLog;
	}

	public Integer getProfileID() {
		return profileID;
	}

	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		// Unlike name and status, the confirmation number is stored untrimmed.
		this.confirmationNumber = confirmationNumber;
	}

	public String getRawEmail() {
		return rawEmail;
	}

	public void setRawEmail(String rawEmail) {
		this.rawEmail = rawEmail;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public List<String> getAttchmentFileList() {
		return attchmentFileList;
	}

	public void setAttchmentFileList(List<String> attchmentFileList) {
		this.attchmentFileList = attchmentFileList;
	}
	
	
}
