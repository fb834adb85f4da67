/*
 * Summarises one loyalty profile's points for a year in five buckets and adds them into a total.
 * Each bucket getter replaces a null field with BigDecimal.ZERO and stores it. Reads therefore
 * never return null, and getTotal can add the buckets without checks.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;

public class LoyaltyPointsAnnualSummaryData extends BaseData {

	Integer profileLoyaltyID;
	Integer year;
	BigDecimal accumulated;
	BigDecimal adjusted;
	BigDecimal redeemed;
	BigDecimal voided;
	BigDecimal expired;

	public LoyaltyPointsAnnualSummaryData() {
	}

	/**
	 * Sets only the key fields. The buckets start null and read as zero.
	 */
	public LoyaltyPointsAnnualSummaryData(Integer loyaltyID, Integer year) {
		this.profileLoyaltyID = loyaltyID;
		this.year = year;
	}

	public Integer getProfileLoyaltyID() {
		return profileLoyaltyID;
	}

	public void setProfileLoyaltyID(Integer loyaltyID) {
		this.profileLoyaltyID = loyaltyID;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	@NotUseForCriteriaMap
	public BigDecimal getAccumulated() {
		if (this.accumulated == null) {
			this.accumulated = BigDecimal.ZERO;
		}

		return accumulated;
	}

	public void setAccumulated(BigDecimal accumulated) {
		this.accumulated = accumulated;
	}

	@NotUseForCriteriaMap
	public BigDecimal getRedeemed() {
		if (this.redeemed == null) {
			this.redeemed = BigDecimal.ZERO;
		}

		return redeemed;
	}

	public void setRedeemed(BigDecimal redeemed) {
		this.redeemed = redeemed;
	}

	@NotUseForCriteriaMap
	public BigDecimal getVoided() {
		if (this.voided == null) {
			this.voided = BigDecimal.ZERO;
		}

		return voided;
	}

	public void setVoided(BigDecimal voided) {
		this.voided = voided;
	}

	@NotUseForCriteriaMap
	public BigDecimal getExpired() {
		if (this.expired == null) {
			this.expired = BigDecimal.ZERO;
		}

		return expired;
	}

	public void setExpired(BigDecimal expired) {
		this.expired = expired;
	}

	@NotUseForCriteriaMap
	public BigDecimal getAdjusted() {
		if (this.adjusted == null) {
			this.adjusted = BigDecimal.ZERO;
		}

		return adjusted;
	}

	public void setAdjusted(BigDecimal adjusted) {
		this.adjusted = adjusted;
	}

	@NotUseForCriteriaMap
	public BigDecimal getTotal() {
		// The buckets are added exactly as stored, so their signs decide the result. Accumulated
		// 100, redeemed -40 and the rest unset give 60, while a positive redeemed would raise the
		// total.
		return getAccumulated().add(getRedeemed()).add(getVoided())
				.add(getExpired()).add(getAdjusted());
	}
}
