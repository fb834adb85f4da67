/*
 * Extends a loyalty points transaction with display details of the related stay: confirmation
 * number, check-in and check-out times, property name and currency code. It also keeps the IDs of
 * any void and expire transactions. The voided and expired flags are derived from those IDs, not
 * stored.
 */
package com.sydedex.data.loyalty;

import java.sql.Timestamp;

public class LoyaltyPointsTransactionBizObj extends
		LoyaltyPointsTransactionData {
	private static final long serialVersionUID = 3977514596487464844L;

	protected String confirmationNumber;
	protected Timestamp checkInDateTime;
	protected Timestamp checkOutDateTime;
	protected String propertyName;
	protected String currencyCode;
	protected Integer voidTransactionID;
	protected Integer expireTransactionID;

	public LoyaltyPointsTransactionBizObj() {
	}

	/**
	 * Passes the profile loyalty ID to the parent constructor.
	 */
	public LoyaltyPointsTransactionBizObj(Integer profileLoyaltyID) {
		super(profileLoyaltyID);
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public Timestamp getCheckInDateTime() {
		return checkInDateTime;
	}

	public void setCheckInDateTime(Timestamp checkInDateTime) {
		this.checkInDateTime = checkInDateTime;
	}

	public Timestamp getCheckOutDateTime() {
		return checkOutDateTime;
	}

	public void setCheckOutDateTime(Timestamp checkOutDateTime) {
		this.checkOutDateTime = checkOutDateTime;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Integer getVoidTransactionID() {
		return voidTransactionID;
	}

	public void setVoidTransactionID(Integer voidTransactionID) {
		this.voidTransactionID = voidTransactionID;
	}

	public Integer getExpireTransactionID() {
		return expireTransactionID;
	}

	public void setExpireTransactionID(Integer expireTransactionID) {
		this.expireTransactionID = expireTransactionID;
	}

	public boolean isVoided() {
		// True as soon as any void transaction ID is set. Setting the ID back to null makes the
		// transaction read as not voided, and isExpired applies the same rule to the expire ID.
		return this.voidTransactionID != null;
	}

	public boolean isExpired() {
		return this.expireTransactionID != null;
	}
}
