/*
 * Links one reservation to an upsell, recording whether it was selected, its notification status
 * and the guest's response; string setters trim their input and keep null.
 */
package com.sydedex.data.marketing.upsell;

import com.sydedex.data.BaseData;

public class UpsellReservationData extends BaseData {

	private Integer upsellID;
	private Integer resvID;
	private Boolean selected;
	private String notifyStatus;
	private String guestRespond;

	private static final long serialVersionUID = 1L;

	public Integer getUpsellID() {
		return upsellID;
	}

	public void setUpsellID(Integer upsellID) {
		this.upsellID = upsellID;
	}

	public Integer getResvID() {
		return resvID;
	}

	public void setResvID(Integer resvID) {
		this.resvID = resvID;
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public String getNotifyStatus() {
		return notifyStatus;
	}

	public void setNotifyStatus(String notifyStatus) {
		this.notifyStatus = notifyStatus == null ? null : notifyStatus.trim();
	}

	public String getGuestRespond() {
		return guestRespond;
	}

	public void setGuestRespond(String guestRespond) {
		this.guestRespond = guestRespond == null ? null : guestRespond.trim();
	}

	@Override
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Overrides the inherited setter to trim the creator name before storing it in the inherited
	 * field, so for this type the value is kept without surrounding whitespace, while getCreatedBy
	 * returns it as stored.
	 */
	@Override
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy == null ? null : createdBy.trim();
	}

}
