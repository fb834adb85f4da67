/*
 * Holds the parts of one email notification as plain properties; unlike the package's data classes
 * it implements Serializable directly, and its setters store values untouched, with no trimming.
 */
package com.sydedex.data.email;

import java.io.Serializable;
import java.util.Map;

/**
 * An email notification: its addresses, subject and text, the files shown in line and attached
 * (each map from a content ID or file name to a file path), and how often sending was retried.
 */
public class NotificationMessage implements Serializable {

	private static final long serialVersionUID = -3381611604692897467L;

	/**
	 * The addresses are stored as given; nothing here checks their form or that to is set.
	 */
	private String to;
	private String recipientName;
	private String from;
	private String replyName;
	private String replyTo;
	private String subject;
	private String text;
	/**
	 * Both maps are stored by reference, not copied; serializing the message also needs the map
	 * implementations, keys and values to be serializable, or writeObject throws
	 * NotSerializableException.
	 */
	private Map<String, String> inLineFilePath;
	private Map<String, String> attachmentFilePath;
	/**
	 * Starts at 0 for a new message; this class only stores the count, so whoever retries must
	 * increment it through setRetryCount.
	 */
	private int retryCount;

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getReplyName() {
		return replyName;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public String getReplyTo() {
		return replyTo;
	}

	public void setReplyTo(String replyTo) {
		this.replyTo = replyTo;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Map<String, String> getInLineFilePath() {
		return inLineFilePath;
	}

	public void setInLineFilePath(Map<String, String> inLineFilePath) {
		this.inLineFilePath = inLineFilePath;
	}

	public Map<String, String> getAttachmentFilePath() {
		return attachmentFilePath;
	}

	public void setAttachmentFilePath(Map<String, String> attachmentFilePath) {
		this.attachmentFilePath = attachmentFilePath;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
