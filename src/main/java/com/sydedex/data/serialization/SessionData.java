/*
 * Records one web session's user ID, session ID, client address and start time, all fixed once by
 * the constructor.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

import java.util.Date;

import javax.servlet.http.HttpSession;

/**
 * One web session tracked by SerializerData against the licence's concurrent user count.
 */
public class SessionData extends BaseData {

	private static final long serialVersionUID = 5043470235617294061L;

	private String userID;
	private String sessionID;
	private String ipAddress;
	private Date startDate;
	/**
	 * Transient: default Java serialization leaves the live HttpSession out and writes only the
	 * other fields of this class.
	 */
	private transient HttpSession session;

	public SessionData(String userID, String sessionID, String ipAddress, Date startDate, HttpSession session){
		this.userID = userID;
		this.sessionID = sessionID;
		this.ipAddress = ipAddress;
		this.startDate = startDate;
		this.session = session;
	}

	public String getUserID() {
		return userID;
	}

	public String getSessionID() {
		return sessionID;
	}

	public HttpSession getSession() {
		return session;
	}
}
