/*
 * Pairs a notification log record with the guest profile it concerns, and carries two flags that a
 * caller sets to say whether the entry qualifies for a retry or a resend. Both references are
 * public fields that also have accessors, so callers may read or set them either way.
 */
package com.sydedex.data.notification;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.guest.ProfileBizObj;

public class NotificationLogBizObj extends BaseData {
	private static final long serialVersionUID = -1812497377697997392L;
	public NotificationLogData notificationLogData;
	public ProfileBizObj profileBizObj;
	/**
	 * Both flags default to false until a caller sets them.
	 */
	private boolean qualifyRetry;
	private boolean qualifyResend;

	public NotificationLogData getNotificationLogData() {
		return notificationLogData;
	}

	public void setNotificationLogData(NotificationLogData notificationLogData) {
		this.notificationLogData = notificationLogData;
	}

	public ProfileBizObj getProfileBizObj() {
		return profileBizObj;
	}

	public void setProfileBizObj(ProfileBizObj profileBizObj) {
		this.profileBizObj = profileBizObj;
	}

	public boolean isQualifyRetry() {
		return qualifyRetry;
	}

	public void setQualifyRetry(boolean qualifyRetry) {
		this.qualifyRetry = qualifyRetry;
	}

	/**
	 * Only the resend flag carries the NotUseForCriteriaMap marker; the retry flag does not.
	 */
	@NotUseForCriteriaMap
	public boolean isQualifyResend() {
		return qualifyResend;
	}

	public void setQualifyResend(boolean qualifyResend) {
		this.qualifyResend = qualifyResend;
	}
	
}
