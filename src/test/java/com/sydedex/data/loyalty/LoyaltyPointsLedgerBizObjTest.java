/*
 * Tests loyalty point arithmetic: annual totals, ledger sums and latest dates, voided
 * transactions, allowed exchange units and cache keys.
 */
package com.sydedex.data.loyalty;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.Test;

public class LoyaltyPointsLedgerBizObjTest {

	static LoyaltyPointsLedgerEntryData entry(Integer transactionID, String amount, String date){
		LoyaltyPointsLedgerEntryData entry = new LoyaltyPointsLedgerEntryData(1, transactionID, new BigDecimal(amount));
		entry.setTransactionDate(Timestamp.valueOf(date + " 00:00:00"));
		return entry;
	}

	@Test
	public void addsUpPoints() {
		LoyaltyPointsAnnualSummaryData year = new LoyaltyPointsAnnualSummaryData(1, 2027);
		year.setAccumulated(new BigDecimal("500"));
		year.setRedeemed(new BigDecimal("-200"));
		year.setExpired(new BigDecimal("-50"));
		// Redeemed and expired carry their own minus sign and are added: 500 - 200 - 50 = 250.
		assertEquals(new BigDecimal("250"), year.getTotal());

		LoyaltyPointsLedgerBizObj ledger = new LoyaltyPointsLedgerBizObj();
		assertEquals(BigDecimal.ZERO, ledger.getCalculatedTotal());
		assertNull(ledger.getTransactionDate());
		ledger.setEntries(Arrays.asList(entry(null, "100", "2027-01-05"), entry(7, "-30", "2027-02-01"),
				entry(null, "20", "2027-03-01")));
		// Every entry counts, with or without a transaction ID: 100 - 30 + 20 = 90; the latest
		// entry date is returned.
		assertEquals(new BigDecimal("90"), ledger.getCalculatedTotal());
		assertEquals(Timestamp.valueOf("2027-03-01 00:00:00"), ledger.getTransactionDate());

		LoyaltyPointsTransactionBizObj transaction = new LoyaltyPointsTransactionBizObj(1);
		assertFalse(transaction.isVoided());
		transaction.setVoidTransactionID(0);
		// A void transaction ID of 0 still marks the transaction voided.
		assertTrue(transaction.isVoided());
		assertFalse(transaction.isExpired());

		LoyaltyPointsExchangeData exchange = new LoyaltyPointsExchangeData();
		assertEquals("AMOUNT", exchange.getExchangeUnit());
		exchange.setExchangeUnit("NIGHT");
		assertEquals("NIGHT", exchange.getExchangeUnit());
		exchange.setExchangeUnit("night");
		// Lowercase night is not accepted, and the unit reverts to AMOUNT.
		assertEquals("AMOUNT", exchange.getExchangeUnit());
	}

	@Test
	public void keysAProgramWithoutAnIdByCustomerAndCode() {
		LoyaltyProgramData program = new LoyaltyProgramData();
		program.setCustomerID("C1");
		program.setLoyaltyProgramCode("GOLD");
		assertEquals("LYLTYPRGRM_C1_GOLD", program.getCacheKey());
		program.setCustomerID(null);
		// Without a customer ID, the key drops that part.
		assertEquals("LYLTYPRGRM_GOLD", program.getCacheKey());
	}
}
