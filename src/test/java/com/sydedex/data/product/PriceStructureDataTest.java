/*
 * Checks how PriceStructureData derives each occupancy price from its stored base. A flat or
 * percentage adjustment and then a channel adjustment are applied, the result is rounded half up
 * to the base's scale, and a zero price stays zero. The result is then held within competitor and
 * own low and high bounds. It also checks formatted price text, where a missing price returns the
 * default text given by the caller.
 */
package com.sydedex.data.product;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class PriceStructureDataTest {

	@Test
	public void adjustsOccupancyPrices() {
		PriceStructureData price = new PriceStructureData();
		price.setSinglePrice(new BigDecimal("200"));
		price.setDoublePrice(new BigDecimal("250.00"));
		price.setAdjustment(new BigDecimal("10"));
		price.setIsPercent(true);
		price.setChannelAdjustment(new BigDecimal("-5"));
		// 200 plus 10 percent is 220, and less 5 it is 215; 250.00 becomes 275.00, and less 5 it
		// is 270.00, keeping the base's scale of two.
		assertEquals(new BigDecimal("215"), price.getSinglePrice());
		assertEquals(new BigDecimal("270.00"), price.getDoublePrice());
		price.setCurrencyData(PriceDataTest.dollars());
		assertEquals("$215.00", price.getSinglePriceStr(true, "--"));
		assertEquals("270.00", price.getDoublePriceStr());
		// The missing triple price returns the given default text unchanged.
		assertEquals("$--", price.getTriplePriceStr(true, "$--"));
		price.setCurrencyData(PriceDataTest.euros());
		// The plain form follows the currency set at the time of the call, so switching to euros
		// gives 270,00.
		assertEquals("270,00", price.getDoublePriceStr());
	}

	@Test
	public void roundsAnAdjustedPriceHalfUpToItsScale() {
		PriceStructureData price = new PriceStructureData();
		price.setSinglePrice(new BigDecimal("99.99"));
		price.setAdditionalAdultPrice(new BigDecimal("99.99"));
		price.setAdjustment(new BigDecimal("10"));
		price.setIsPercent(true);
		// 99.99 plus 10 percent is 109.989, which rounds half up at scale two to 109.99.
		assertEquals(new BigDecimal("109.99"), price.getSinglePrice());
		assertEquals(new BigDecimal("109.99"), price.getAdditionalAdultPrice());
		price.setCurrencyData(PriceDataTest.dollars());
		assertEquals("109.99", price.getSinglePriceStr());
	}

	@Test
	public void adjustsAndClampsInOrder() {
		PriceStructureData price = new PriceStructureData();
		price.setSinglePrice(new BigDecimal("100"));
		price.setQuadPrice(BigDecimal.ZERO);
		price.setAdjustment(new BigDecimal("30"));
		// A flat 30 and 30 percent both turn 100 into 130, and the zero quad price stays zero
		// under either.
		assertEquals(new BigDecimal("130"), price.getSinglePrice());
		assertEquals(BigDecimal.ZERO, price.getQuadPrice());
		price.setIsPercent(true);
		assertEquals(new BigDecimal("130"), price.getSinglePrice());
		assertEquals(BigDecimal.ZERO, price.getQuadPrice());

		price.setCompHighValue(new BigDecimal("120"));
		price.setLowValue(new BigDecimal("125"));
		// The competitor high of 120 cuts 130 to 120, then the own low of 125 lifts it to 125, so
		// the own bounds apply after the competitor bounds.
		assertEquals(new BigDecimal("125"), price.getSinglePrice());
		price.setHighValue(new BigDecimal("110"));
		price.setLowValue(null);
		assertEquals(new BigDecimal("110"), price.getSinglePrice());
		price.setCompHighValue(null);
		price.setCompLowValue(new BigDecimal("140"));
		// Likewise, a competitor low of 140 is cut back to the own high of 110.
		assertEquals(new BigDecimal("110"), price.getSinglePrice());

		// Text that is not a number clears the price.
		price.setSinglePriceStr("--");
		assertNull(price.getSinglePrice());
		price.setCurrencyData(PriceDataTest.dollars());
		price.setDoublePriceStr("$99.5");
		price.setHighValue(null);
		price.setCompLowValue(null);
		// $99.5 is read as 99.50, and with the bounds cleared, 30 percent gives 129.35.
		assertEquals(new BigDecimal("129.35"), price.getDoublePrice());
		price.setCurrencyData(PriceDataTest.euros());
		price.setAdjustment(null);
		// Under euros, with no adjustment set, 3.050,25 reads as 3050.25.
		price.setDoublePriceStr("3.050,25");
		assertEquals(new BigDecimal("3050.25"), price.getDoublePrice());
	}
}
