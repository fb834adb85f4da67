package com.sydedex.data.folio;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;

/**
 * One posting on a folio, with the revenue code of the system that posted it.
 */
public class FolioTransactionData extends BaseData {

	private static final long serialVersionUID = -3014091298794291509L;

	private String thirdPartyRevenueCode;
	private BigDecimal amount;

	public String getThirdPartyRevenueCode() {
		return thirdPartyRevenueCode;
	}

	public void setThirdPartyRevenueCode(String thirdPartyRevenueCode) {
		this.thirdPartyRevenueCode = thirdPartyRevenueCode == null ? null : thirdPartyRevenueCode.trim();
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
