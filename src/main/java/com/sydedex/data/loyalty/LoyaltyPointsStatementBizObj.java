/*
 * Gathers what a guest's loyalty statement shows: the guest and loyalty profiles, the statement
 * date, the transactions and two point figures. It computes nothing, and every field stays null
 * until a caller sets it.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.profile.guest.ProfileLoyaltyData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

/**
 * A business object containing loyalty statement information for a guest.
 * 
 */
public class LoyaltyPointsStatementBizObj extends BaseData {
	private static final long serialVersionUID = -3313632524975654084L;

	ProfileBizObj guestProfile;
	ProfileLoyaltyData loyaltyProfile;
	Timestamp statementDate;
	/**
	 * Stored and returned by reference, so the list a caller passes in is the same list later read
	 * out.
	 */
	List<LoyaltyPointsTransactionData> transactions;

	/**
	 * Both point figures are set by the caller, not derived from the transactions list. They need
	 * not agree with that list unless the caller keeps them in step.
	 */
	BigDecimal expiryingPoints;
	BigDecimal availablePoints;

	public ProfileBizObj getGuestProfile() {
		return guestProfile;
	}

	public void setGuestProfile(ProfileBizObj guestProfile) {
		this.guestProfile = guestProfile;
	}

	public ProfileLoyaltyData getLoyaltyProfile() {
		return loyaltyProfile;
	}

	public void setLoyaltyProfile(ProfileLoyaltyData loyaltyProfile) {
		this.loyaltyProfile = loyaltyProfile;
	}

	public Timestamp getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(Timestamp statementDate) {
		this.statementDate = statementDate;
	}

	public List<LoyaltyPointsTransactionData> getTransactions() {
		return transactions;
	}

	public void setTransactions(List<LoyaltyPointsTransactionData> transactions) {
		this.transactions = transactions;
	}

	public BigDecimal getExpiryingPoints() {
		return expiryingPoints;
	}

	public void setExpiryingPoints(BigDecimal expiryingPoints) {
		this.expiryingPoints = expiryingPoints;
	}

	public BigDecimal getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(BigDecimal availablePoints) {
		this.availablePoints = availablePoints;
	}
}
