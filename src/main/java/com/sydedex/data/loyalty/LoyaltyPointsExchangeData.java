/*
 * Holds how loyalty points convert for an external entity identified by ID and type: an exchange
 * unit, a currency code, a conversion rate and a redemption rate. The unit is kept as an enum but
 * is read and written as its constant name.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.LoyaltyPointsExchangeUnits;

import java.math.BigDecimal;

public class LoyaltyPointsExchangeData extends BaseData {
	private static final long serialVersionUID = -4156994437909489371L;

	protected Integer externalID;
	protected String externalType;
	protected LoyaltyPointsExchangeUnits exchangeUnit;
	protected String currencyCode;
	protected BigDecimal conversionRate;
	protected BigDecimal redemptionRate;

	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		this.externalType = externalType;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getConversionRate() {
		return conversionRate;
	}

	public void setConversionRate(BigDecimal conversionRate) {
		this.conversionRate = conversionRate;
	}

	public BigDecimal getRedemptionRate() {
		return redemptionRate;
	}

	public void setRedemptionRate(BigDecimal redemptionRate) {
		this.redemptionRate = redemptionRate;
	}

	public String getExchangeUnit() {
		// Falls back to AMOUNT when unset, so this never returns null.
		return (exchangeUnit != null) ? exchangeUnit.name()
				: LoyaltyPointsExchangeUnits.AMOUNT.name();
	}

	public void setExchangeUnit(String exchangeUnit) {
		try {
			// The name must match a constant exactly. Unknown text, such as a lowercase name, is
			// caught and stored as null, which then reads as AMOUNT. A null argument makes
			// Enum.valueOf throw NullPointerException, and this catch does not handle it.
			this.exchangeUnit = LoyaltyPointsExchangeUnits.valueOf(exchangeUnit);
		} catch (IllegalArgumentException illegalArgEx) {
			this.exchangeUnit = null;
		}
	}
}
