/*
 * Groups the ledger entries of one source transaction for a loyalty profile. The total field is
 * stored as set and is not kept in step with getCalculatedTotal, which sums the entries on every
 * call. The transaction date is derived from the entries once and then cached.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

public class LoyaltyPointsLedgerBizObj extends BaseData {
	private static final long serialVersionUID = -3566819249720760257L;

	Integer profileLoyaltyID;
	Integer sourceTransactionID;
	List<LoyaltyPointsLedgerEntryData> entries;
	BigDecimal total;
	Timestamp transactionDate;

	public Integer getProfileLoyaltyID() {
		return profileLoyaltyID;
	}

	public void setProfileLoyaltyID(Integer profileLoyaltyID) {
		this.profileLoyaltyID = profileLoyaltyID;
	}

	public Integer getSourceTransactionID() {
		return sourceTransactionID;
	}

	public void setSourceTransactionID(Integer sourceTransactionID) {
		this.sourceTransactionID = sourceTransactionID;
	}

	public List<LoyaltyPointsLedgerEntryData> getEntries() {
		return entries;
	}

	public void setEntries(List<LoyaltyPointsLedgerEntryData> entries) {
		this.entries = entries;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal() {
		return total;
	}

	@NotUseForCriteriaMap
	public BigDecimal getCalculatedTotal() {
		BigDecimal result = BigDecimal.ZERO;
		if (entries != null && !entries.isEmpty()) {
			for (LoyaltyPointsLedgerEntryData entry : entries) {
				// BigDecimal.add throws NullPointerException when an entry has a null amount. A
				// null or empty list yields zero.
				result = result.add(entry.getAmount());
			}
		}

		return result;
	}

	@NotUseForCriteriaMap
	public Timestamp getTransactionDate() {
		if (transactionDate == null) {
			if (entries != null && !entries.isEmpty()) {
				// Take the date of the last entry without a transaction ID
				for (LoyaltyPointsLedgerEntryData entry : entries) {
					// The loop does not stop at a match, so the last match wins. For example,
					// entries d1 with ID 5, then d2 and d3 with no ID, give d3. When nothing
					// matches, the field stays null and the search runs again on the next call.
					if (entry.getTransactionID() == null) {
						transactionDate = entry.getTransactionDate();
					}
				}
			}
		}
		return transactionDate;
	}
}
