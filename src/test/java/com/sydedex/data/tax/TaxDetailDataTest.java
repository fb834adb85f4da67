/*
 * Checks that tax lines sort by sequence number and that equality compares content rather than the
 * stored ID.
 */
package com.sydedex.data.tax;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TaxDetailDataTest {

	static TaxDetailData line(String name, Integer sequence){
		TaxDetailData line = new TaxDetailData();
		line.setTaxDetailName(name);
		line.setSequenceNumber(sequence);
		line.setAmount(new BigDecimal("10"));
		return line;
	}

	@Test
	public void ordersAndComparesTaxLines() {
		List<TaxDetailData> lines = new ArrayList<TaxDetailData>(Arrays.asList(line("City", 3), line("VAT", 1), line("Service", 2)));
		Collections.sort(lines);
		assertEquals("VAT", lines.get(0).getTaxDetailName());
		assertEquals("City", lines.get(2).getTaxDetailName());
		// A null sequence number compares as equal to sequence 1.
		assertEquals(0, line("A", 1).compareTo(line("B", null)));

		TaxDetailData stored = line("VAT", 1);
		stored.setTaxDetailID(9);
		TaxDetailData copy = line("VAT", 1);
		copy.setAmount(new BigDecimal("10.00"));
		// isEqual ignores the tax detail ID and compares amounts by value, so 10 matches 10.00; a
		// different minimum amount, or a null argument, gives false.
		assertTrue(stored.isEqual(copy));
		copy.setMinAmount("1");
		assertFalse(stored.isEqual(copy));
		assertFalse(stored.isEqual(null));
	}
}
