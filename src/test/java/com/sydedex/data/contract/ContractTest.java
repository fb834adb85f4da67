/*
 * Tests contract release rules, where the release value holds a date for FIXED and a day count for
 * ROLLING, along with product codes, allocation counts and date text on promotion rules.
 */
package com.sydedex.data.contract;

import static org.junit.Assert.*;

import com.sydedex.data.product.ProductData;

import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

public class ContractTest {

	@Test
	public void releasesAllocationsByContractRules() {
		Contract contract = new Contract();
		contract.setReleaseType("FIXED");
		contract.setReleaseValue("2027-03-07");
		assertEquals(Timestamp.valueOf("2027-03-07 00:00:00"), contract.getReleaseDate());
		contract.setRollingDay("5");
		// Under FIXED, the rolling day does not replace the release value.
		assertEquals("2027-03-07", contract.getReleaseValue());

		ContractProduct product = new ContractProduct();
		ProductData king = new ProductData();
		king.setProductCode("KING");
		product.setProductData(king);
		assertEquals("KING", product.getProductCode());
		// The item code starts empty, takes the first code set directly, and then keeps it.
		assertNull(product.getProductItemCode());
		product.setProductCode("SUITE");
		assertEquals("SUITE", product.getProductItemCode());
		product.setProductCode("TWIN");
		assertEquals("SUITE", product.getProductItemCode());

		ContractAllocation allocation = new ContractAllocation();
		allocation.setAllocatedCount(8);
		allocation.setBlockedCount(null);
		assertEquals(Integer.valueOf(0), allocation.getBlockedCount());
		// Free sell hides the allocated count, and clearing it brings 8 back; a null blocked count
		// reads as 0.
		allocation.setFreeSell(true);
		assertNull(allocation.getAllocatedCount());
		allocation.setFreeSell(null);
		assertEquals(Integer.valueOf(8), allocation.getAllocatedCount());

		EarlyResvPromotionRule rule = new EarlyResvPromotionRule();
		rule.setStayPeriodStartDateTimeStr("2027-03-07");
		// ISO text given in comes back as MM/dd/yyyy.
		assertEquals("03/07/2027", rule.getStayPeriodStartDateTimeStr());
		assertEquals(Date.valueOf("2027-03-07").getTime(), rule.getStayPeriodStartDateTime().getTime());
	}

	@Test
	public void releasesOnlyByTheMatchingType() {
		Contract contract = new Contract();
		contract.setReleaseType("ROLLING");
		contract.setReleaseValue("3");
		assertNull(contract.getReleaseDate());
		// A negative rolling day is ignored, while 14 replaces the value.
		contract.setRollingDay("-4");
		assertEquals("3", contract.getReleaseValue());
		contract.setRollingDay("14");
		assertEquals("14", contract.getReleaseValue());
		contract.setReleaseType("FIXED");
		// The slash form 07/03/2027 gives no release date.
		contract.setReleaseValue("07/03/2027");
		assertNull(contract.getReleaseDate());

		ContractProduct product = new ContractProduct();
		product.setReleaseType("FIXED");
		product.setReleaseValue("2027-04-01");
		assertEquals(Timestamp.valueOf("2027-04-01 00:00:00"), product.getReleaseDate());
	}
}
