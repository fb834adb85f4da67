/*
 * Holds one referral email tied to a reservation cart: its own ID, the cart and referral program
 * IDs, the discount code it carries, a status text and a numeric send status.
 */
package com.sydedex.data.referral;

import com.sydedex.data.BaseData;

/**
 * One referral email of a reservation cart. sendStatus holds a ReferralSendStatus code.
 */
public class ReservationCartReferralEmailData extends BaseData {

	private static final long serialVersionUID = -1688207957234143654L;

	private Integer resvCartReferralEmailID;
	private Integer resvCartID;
	private Integer referralProgramID;
	private String discountCode;
	private String status;
	/**
	 * Stored as an Integer without range checks, so null means no send status has been set and any
	 * number is accepted.
	 */
	private Integer sendStatus;

	public Integer getResvCartReferralEmailID() {
		return resvCartReferralEmailID;
	}

	public void setResvCartReferralEmailID(Integer resvCartReferralEmailID) {
		this.resvCartReferralEmailID = resvCartReferralEmailID;
	}

	public Integer getResvCartID() {
		return resvCartID;
	}

	public void setResvCartID(Integer resvCartID) {
		this.resvCartID = resvCartID;
	}

	public Integer getReferralProgramID() {
		return referralProgramID;
	}

	public void setReferralProgramID(Integer referralProgramID) {
		this.referralProgramID = referralProgramID;
	}

	public String getDiscountCode() {
		return discountCode;
	}

	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode == null ? null : discountCode.trim();
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		// discountCode and status are trimmed, with null kept, while the three IDs and sendStatus
		// are stored as given.
		this.status = status == null ? null : status.trim();
	}

	public Integer getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(Integer sendStatus) {
		this.sendStatus = sendStatus;
	}
}
