/*
 * Checks how PriceData turns BigDecimal amounts into text and back through a CurrencyData, which
 * supplies the grouping symbol, the decimal symbol and the display format. A true flag on a string
 * getter applies the full display format, symbol included; without the flag the getter gives a
 * plain grouped number. Parsing accepts the symbol, grouping and parentheses for negatives, and
 * gives null for blank or non-numeric text. The tests also cover price lists built per channel and
 * change tracking on the amount.
 */
package com.sydedex.data.product;

import static org.junit.Assert.*;

import com.sydedex.data.currency.CurrencyData;

import com.sydedex.enumerate.ProductChangeType;

import java.math.BigDecimal;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

public class PriceDataTest {

	/**
	 * Dollar currency whose display format has a positive pattern and a parenthesised negative
	 * pattern.
	 */
	static CurrencyData dollars(){
		CurrencyData currency = new CurrencyData();
		currency.setGroupingSymbol(",");
		currency.setDecimalSymbol(".");
		currency.setDisplayFormat("$#,##0.00;($#,##0.00)");
		return currency;
	}

	/**
	 * Same symbols as dollars, but the display format has only a positive pattern.
	 */
	static CurrencyData minusDollars(){
		CurrencyData currency = dollars();
		currency.setDisplayFormat("$#,##0.00");
		return currency;
	}

	/**
	 * Euro currency with dot grouping, comma decimals and the symbol after the number, with an
	 * explicit minus in the negative pattern.
	 */
	static CurrencyData euros(){
		CurrencyData currency = new CurrencyData();
		currency.setGroupingSymbol(".");
		currency.setDecimalSymbol(",");
		currency.setDisplayFormat("#,##0.00 \u20ac;-#,##0.00 \u20ac");
		return currency;
	}

	@Test
	public void showsAmountInCurrencyFormat() {
		PriceData price = new PriceData();
		price.setCurrencyData(dollars());
		price.setAmount(new BigDecimal("1234.5"));
		// With the flag, 1234.5 is formatted as $1,234.50; without it the symbol is dropped, but
		// the grouping and the two decimals stay.
		assertEquals("$1,234.50", price.getAmountStr(true));
		assertEquals("1,234.50", price.getAmountStr());

		CurrencyData spaced = new CurrencyData();
		spaced.setGroupingSymbol(" ");
		spaced.setDecimalSymbol(",");
		spaced.setDisplayFormat("#,##0.00");
		price.setCurrencyData(spaced);
		// A space as grouping symbol and a comma as decimal turn the same amount into 1 234,50.
		assertEquals("1 234,50", price.getAmountStr());
		price.setCurrencyData(minusDollars());
		price.setAmount(new BigDecimal("-1234.5"));
		// In the plain form a negative amount gets a leading minus.
		assertEquals("-1,234.50", price.getAmountStr());
	}

	@Test
	public void readsTypedAmountsBack() {
		PriceData price = new PriceData();
		price.setCurrencyData(dollars());
		// The symbol and grouping are stripped. 1,234.5 comes back at scale two as 1234.50, while
		// 1234 with no decimals keeps scale zero.
		price.setAmountStr("$1,234.5");
		assertEquals(new BigDecimal("1234.50"), price.getAmount());
		price.setAmountStr("1,234.50");
		assertEquals(new BigDecimal("1234.50"), price.getAmount());
		price.setAmountStr("1234");
		assertEquals(new BigDecimal("1234"), price.getAmount());
		// Parentheses mark a negative value, so ($20.00) reads as -20.00, and a blank string gives
		// null.
		price.setLowStr("($20.00)");
		assertEquals(new BigDecimal("-20.00"), price.getLow());
		price.setHighStr(" ");
		assertNull(price.getHigh());
	}

	@Test
	public void showsAndReadsAmountsByTheFormatRules() {
		PriceData price = new PriceData();
		price.setAmount(new BigDecimal("-5.5"));
		// With no currency set, the amount is shown as bare BigDecimal text, and a null low value
		// gives a null string.
		assertEquals("-5.5", price.getAmountStr(true));
		assertNull(price.getLowStr());

		price.setCurrencyData(euros());
		price.setAmount(new BigDecimal("-1234.5"));
		// The euro negative pattern puts the minus first and the symbol last; the plain form drops
		// the symbol and its space.
		assertEquals("-1.234,50 \u20ac", price.getAmountStr(true));
		assertEquals("-1.234,50", price.getAmountStr());
		price.setAmountStr("1.234,5 \u20ac");
		assertEquals(new BigDecimal("1234.50"), price.getAmount());
		// Under euros, 3.050,25 reads as 3050.25: the dot is taken as grouping and the comma as
		// the decimal point.
		price.setAmountStr("3.050,25");
		assertEquals(new BigDecimal("3050.25"), price.getAmount());

		price.setCurrencyData(dollars());
		price.setAdjustment(new BigDecimal("-20"));
		// The adjustment follows the same rules, giving parentheses with the dollar symbol and a
		// minus in the plain form.
		assertEquals("($20.00)", price.getAdjustmentStr(true));
		assertEquals("-20.00", price.getAdjustmentStr());
		price.setAmountStr("not a number");
		// Text that is not a number sets the amount to null; it does not keep the earlier value.
		assertNull(price.getAmount());
	}

	@Test
	public void listsPricesForAChannel() {
		// A price with an ID and no periods yields, for a channel, a generated period whose only
		// structure holds the amount as its quad price with weekday pattern 128.
		PriceData price = new PriceData(1);
		price.setAmount(new BigDecimal("100"));
		List<PriceEffectivePeriodData> periods = price.getPriceList("WEB");
		PriceStructureData structure = periods.get(0).getPriceStructureList().get(0);
		assertEquals(new BigDecimal("100"), structure.getQuadPrice());
		assertEquals(Integer.valueOf(128), structure.getWeekDayPattern());
		// The generated period is not added to the price's own period list.
		assertTrue(price.getPriceEffectivePeriodList().isEmpty());
		assertFalse(price.hasPMSChannel());

		price.getPriceEffectivePeriodList().add(periods.get(0));
		PriceChannelData web = new PriceChannelData();
		web.setAdjustment(new BigDecimal("10"));
		web.setIsPercent(true);
		TreeMap<String, PriceChannelData> channels = new TreeMap<String, PriceChannelData>();
		channels.put("WEB", web);
		channels.put("PMS", new PriceChannelData());
		// Adding PMS to the channel map makes hasPMSChannel true, and WEB at plus 10 percent makes
		// the WEB structure report 110 with a null adjustment.
		price.setPriceChannelMap(channels);
		assertTrue(price.hasPMSChannel());
		structure = price.getPriceList("WEB").get(0).getPriceStructureList().get(0);
		assertEquals(new BigDecimal("110"), structure.getSinglePrice());
		assertNull(structure.getAdjustment());
		// GDS has no channel entry, so the stored period list itself is returned; after this call,
		// the structure fetched for WEB reports 100 again.
		assertSame(price.getPriceEffectivePeriodList(), price.getPriceList("GDS"));
		assertEquals(new BigDecimal("100"), structure.getSinglePrice());
	}

	@Test
	public void tracksPriceChanges() {
		PriceData price = new PriceData();
		price.setAmount(new BigDecimal("100"));
		// Tracking starts only here. Setting the same 100 again leaves state 2, and 120 moves it
		// to 3 and records both period and price change types.
		price.setTrackChange(true);
		price.setAmount(new BigDecimal("100"));
		assertEquals(2, price.getObjectState());
		price.setAmount(new BigDecimal("120"));
		assertEquals(3, price.getObjectState());
		assertTrue(price.getChangeSet().contains(ProductChangeType.PERIOD_CHANGE));
		assertTrue(price.getChangeSet().contains(ProductChangeType.PRICE_CHANGE));
	}
}
