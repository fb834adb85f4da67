/*
 * Holds one announcement's subject and message in a single language, keyed by the announcement ID
 * and language code.
 */
package com.sydedex.data.announcement;

import com.sydedex.data.JSONData;

/**
 * One language's subject and message of an announcement.
 */
public class AnnouncementDescData extends JSONData {

	private static final long serialVersionUID = -4532527007383998757L;

	private Integer announcementID;
	private String languageCode;
	private String subject;
	private String message;

	public Integer getAnnouncementID() {
		return announcementID;
	}

	public void setAnnouncementID(Integer announcementID) {
		this.announcementID = announcementID;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		// Each String setter here trims its argument and keeps null as null, so " en " is stored
		// as "en"; the ID setter stores its value as given.
		this.languageCode = languageCode == null ? null : languageCode.trim();
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject == null ? null : subject.trim();
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message == null ? null : message.trim();
	}
}
