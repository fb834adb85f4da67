/*
 * Adds to the referral program record its linked DiscountData and a discount-changed flag. The
 * effective date getters prefer the program's own start or end date. When that date is null, they
 * fall back to the discount's stay date, and they return null if there is no discount. The string
 * getters apply the same rule through getStringFromTimestamp.
 */
package com.sydedex.data.referral;

import com.sydedex.data.BaseData;
import com.sydedex.data.promo.DiscountData;

import java.sql.Timestamp;

/**
 * ReferralProgramBizObj POJO
 */
public class ReferralProgramBizObj extends ReferralProgramData {

	private static final long serialVersionUID = 6602265611803692512L;
	
	private DiscountData discountData;
	/**
	 * should refresh discount data
	 */
	private boolean discountInfoChanged;
	
	public ReferralProgramBizObj() { }
	public ReferralProgramBizObj(Integer referralProgramID) {
		super(referralProgramID);
	}
	
	public ReferralProgramBizObj(String referralProgramCode, String propertyCode){
		super(referralProgramCode, propertyCode);
	}
	@NotUseForCriteriaMap
	public Timestamp getEffectiveStartDate(){
		// Example: startDate is null and the discount has a stay start, so that stay start is
		// returned. If startDate is set, it wins even when a discount exists.
		if (getStartDate() == null) {
			return discountData != null ? discountData.getStayStartDate() : null;
		} else {
			return getStartDate();
		}
	}
	@NotUseForCriteriaMap
	public Timestamp getEffectiveEndDate(){
		if (getEndDate() == null) {
			return discountData != null ? discountData.getStayEndDate() : null;
		} else {
			return getEndDate();
		}
	}
	
	@NotUseForCriteriaMap
	public DiscountData getDiscountData() {
		return discountData;
	}
	/**
	 * setDiscountData
	 * @param discountData DiscountData
	 */
	public void setDiscountData(DiscountData discountData) {
		// Setting the discount does not touch discountInfoChanged; callers set that flag
		// separately.
		this.discountData = discountData;
	}
	@NotForJSONUse
	public String getEffectiveStartDateStr(){
		if (getStartDate() == null) {
			return discountData != null ? getStringFromTimestamp(discountData.getStayStartDate()) : null;
		} else {
			return getStringFromTimestamp(getStartDate());
		}
	}
	
	@NotForJSONUse
	public String getEffectiveEndDateStr(){
		if (getEndDate() == null) {
			return discountData != null ? getStringFromTimestamp(discountData.getStayEndDate()) : null;
		} else {
			return getStringFromTimestamp(getEndDate());
		}
	}
	/**
	 * @return Returns the discountInfoChanged.
	 */
	@NotUseForCriteriaMap
	public boolean isDiscountInfoChanged() {
		return discountInfoChanged;
	}
	/**
	 * @param discountInfoChanged
	 *            The discountInfoChanged to set.
	 */	
	@NotUseForCriteriaMap
	public void setDiscountInfoChanged(boolean discountInfoChanged) {
		// The flag is only stored here; nothing in this class reads it.
		this.discountInfoChanged = discountInfoChanged;
	}
}
