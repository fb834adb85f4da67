/*
 * Checks that FolioData sums transaction amounts per third-party revenue code and is empty before
 * any list is set.
 */
package com.sydedex.data.folio;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class FolioDataTest {

	static FolioTransactionData line(String code, String amount){
		FolioTransactionData line = new FolioTransactionData();
		line.setThirdPartyRevenueCode(code);
		line.setAmount(new BigDecimal(amount));
		return line;
	}

	@Test
	public void sumsFolioByRevenueCode() {
		FolioData folio = new FolioData();
		assertTrue(folio.getFolioTransactionMap().isEmpty());
		folio.setFolioTransactionList(Arrays.asList(line("ROOM", "100"), line("ROOM", "20.50"), line("BAR", "8"), line(null, "1")));
		Map<String, BigDecimal> totals = folio.getFolioTransactionMap();
		// ROOM is 100 plus 20.50, and a null code keeps its own total under the null key.
		assertEquals(new BigDecimal("120.50"), totals.get("ROOM"));
		assertEquals(new BigDecimal("8"), totals.get("BAR"));
		assertEquals(new BigDecimal("1"), totals.get(null));
		// Guest viewable defaults to TRUE.
		assertEquals(Boolean.TRUE, folio.getGuestViewable());
	}
}
