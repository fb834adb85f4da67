/*
 * Holds one ledger line: its source transaction ID, its own transaction ID, a date and an amount.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class LoyaltyPointsLedgerEntryData extends BaseData {
	private static final long serialVersionUID = -7456413645698808085L;

	protected Integer sourceTransactionID;
	protected Integer transactionID;
	protected Timestamp transactionDate;
	protected BigDecimal transactionAmount;

	public LoyaltyPointsLedgerEntryData() {
	}

	/**
	 * The source transaction ID can be set only here, because it has no setter. The date stays
	 * null until setTransactionDate is called.
	 */
	public LoyaltyPointsLedgerEntryData(Integer sourceTransactionID,
			Integer transactionID, BigDecimal amount) {
		this();
		this.sourceTransactionID = sourceTransactionID;
		this.transactionID = transactionID;
		this.transactionAmount = amount;
	}

	public Integer getSourceTransactionID() {
		return sourceTransactionID;
	}

	public Integer getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(Integer transactionID) {
		this.transactionID = transactionID;
	}

	public BigDecimal getAmount() {
		return transactionAmount;
	}

	public void setAmount(BigDecimal amount) {
		this.transactionAmount = amount;
	}

	@NotUseForCriteriaMap
	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	@NotUseForCriteriaMap
	public void setTransactionDate(Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * Both update-audit getters always return null, whatever the base class holds. Update details
	 * set on an entry are therefore never read back through them.
	 */
	@Override
	@NotUseForCriteriaMap
	public String getUpdatedBy() {
		return null;
	}

	@Override
	@NotUseForCriteriaMap
	public Timestamp getUpdatedOn() {
		return null;
	}
}
