package com.sydedex.data.product;

import static org.junit.Assert.*;

import org.junit.Test;

public class RateAdjustmentDateDataTest {

	@Test
	public void showsPricesWithAndWithoutCurrencySymbol() {
		RateAdjustmentDateData date = new RateAdjustmentDateData();
		date.setCurrencyData(PriceDataTest.dollars());
		date.setSinglePrice("-1234.5");
		assertEquals("($1,234.50)", date.getSinglePriceStr(true, "--"));
		assertEquals("-1,234.50", date.getSinglePriceStr());
		assertEquals("--", date.getDoublePriceStr());
	}
}
