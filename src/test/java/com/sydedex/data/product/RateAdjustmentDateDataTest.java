/*
 * Checks RateAdjustmentDateData. It takes form values as strings, string arrays, BigDecimals or
 * Integers and keeps prices as BigDecimals. Its prices are formatted through a CurrencyData, and
 * its dates parse from two text forms and print month first.
 */
package com.sydedex.data.product;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Date;

import org.junit.Test;

public class RateAdjustmentDateDataTest {

	@Test
	public void showsPricesWithAndWithoutCurrencySymbol() {
		RateAdjustmentDateData date = new RateAdjustmentDateData();
		date.setCurrencyData(PriceDataTest.dollars());
		date.setSinglePrice("-1234.5");
		// With the flag, the dollar negative pattern gives parentheses. Without it, the dollar,
		// euro and minus-only dollar currencies all show a leading minus, and a missing price
		// shows --.
		assertEquals("($1,234.50)", date.getSinglePriceStr(true, "--"));
		assertEquals("-1,234.50", date.getSinglePriceStr());
		assertEquals("--", date.getDoublePriceStr());
		date.setCurrencyData(PriceDataTest.euros());
		assertEquals("-1.234,50", date.getSinglePriceStr());
		date.setCurrencyData(PriceDataTest.minusDollars());
		assertEquals("-1,234.50", date.getSinglePriceStr());
	}

	@Test
	public void takesRateAdjustmentFormValues() {
		RateAdjustmentDateData date = new RateAdjustmentDateData();
		date.setProductItemID("12");
		// From an array only the first value is taken, and a blank string gives null.
		date.setDoublePrice(new String[] {"150.50", "999"});
		date.setTriplePrice(" ");
		date.setQuadPrice(new BigDecimal("200"));
		// The Integer given for the additional adult price is not kept; that price reads back as
		// null.
		date.setAdditionalAdultPrice(Integer.valueOf(5));
		date.setAdjustmentValue("-10");
		// Both slash and dash dates are accepted, and the end date prints back month first with
		// slashes.
		date.setStartDateStr("03/07/2027");
		date.setEndDateStr("2027-03-09");
		assertEquals(Integer.valueOf(12), date.getProductItemID());
		assertEquals(new BigDecimal("150.50"), date.getDoublePrice());
		assertNull(date.getTriplePrice());
		assertEquals(new BigDecimal("200"), date.getQuadPrice());
		assertNull(date.getAdditionalAdultPrice());
		assertEquals(new BigDecimal("-10"), date.getAdjustmentValue());
		assertEquals(Date.valueOf("2027-03-07"), date.getStartDate());
		assertEquals("03/09/2027", date.getEndDateStr());
		// A null item ID leaves the earlier 12 in place.
		date.setProductItemID(null);
		assertEquals(Integer.valueOf(12), date.getProductItemID());
	}
}
