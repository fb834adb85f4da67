/*
 * Exercises the sell-option data types through small fixtures. Quote days priced by party size are
 * summed, averaged and grouped into equal-price date ranges by SellOptionData, and amenity codes
 * are merged from a product and its components. Availability results are looked up by code or by
 * product ID, and request text fields and the last stay night are derived from check-in and
 * check-out. Each helper builds a fresh object, so no test shares state with another.
 */
package com.sydedex.data.selloption;

import static org.junit.Assert.*;

import com.sydedex.data.product.ProductData;
import com.sydedex.data.product.ProductFeatureData;
import com.sydedex.data.product.ProductPackageData;
import com.sydedex.enumerate.NotAvailReason;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class SellOptionDataTest {

	/**
	 * Builds a one-adult day priced from the single rate, dated at midnight so range end dates
	 * equal Timestamp.valueOf of the same day.
	 */
	static SellOptionQuoteDay day(String date, String single){
		SellOptionQuoteDay day = new SellOptionQuoteDay();
		day.setDate(Timestamp.valueOf(date + " 00:00:00"));
		day.setAdultCount((short) 1);
		day.setSinglePrice(new BigDecimal(single));
		day.setCurrencyCode("USD");
		return day;
	}

	@Test
	public void groupsDaysIntoEqualPriceRanges() {
		SellOptionData option = new SellOptionData();
		// 100 and 100.00 differ in BigDecimal scale, yet the test expects them in one range, so
		// days are grouped by numeric value.
		option.getQuoteList().add(day("2027-03-01", "100"));
		option.getQuoteList().add(day("2027-03-02", "100.00"));
		option.getQuoteList().add(day("2027-03-03", "120"));
		// Three days give two ranges: 1 to 2 March at 100, and 3 March alone at 120, each range
		// ending on its last day.
		List<SellOptionQuoteDayDateRange> ranges = option.getQuoteDateRangeList();
		assertEquals(2, ranges.size());
		assertEquals(Timestamp.valueOf("2027-03-02 00:00:00"), ranges.get(0).getDateRangeEndDate());
		assertEquals(Timestamp.valueOf("2027-03-03 00:00:00"), ranges.get(1).getDateRangeEndDate());
		assertEquals(0, new BigDecimal("120").compareTo(ranges.get(1).getPrice()));
		assertEquals("USD", ranges.get(1).getCurrencyCode());
	}

	/**
	 * Fixes the rate card at single 100, double 150, extra adult 40 and extra child 20, leaving
	 * triple and quad unset so that tier fallback can be traced; a null child count stays null.
	 */
	static SellOptionQuoteDay party(int adults, Integer children){
		SellOptionQuoteDay day = new SellOptionQuoteDay();
		day.setAdultCount((short) adults);
		day.setChildCount(children == null ? null : Short.valueOf(children.shortValue()));
		day.setSinglePrice(new BigDecimal("100"));
		day.setDoublePrice(new BigDecimal("150"));
		day.setAdditionalAdultPrice(new BigDecimal("40"));
		day.setAdditionalChildPrice(new BigDecimal("20"));
		return day;
	}

	@Test
	public void pricesTheStayForTheParty() {
		SellOptionData option = new SellOptionData();
		// With no quote days the minimum price is null, not zero.
		assertNull(option.getMinPrice());
		option.getQuoteList().add(party(3, 2));
		option.getQuoteList().add(party(1, null));
		option.getQuoteList().add(party(2, 0));
		// Three adults and two children with no triple rate: double 150 + one extra adult 40 + two
		// children at 20 = 230.
		assertEquals(new BigDecimal("230"), option.getQuoteList().get(0).getPrice());
		// The stay total sums each day: 230 + 100 (one adult) + 150 (two adults) = 480; the
		// average 480 / 3 is expected at scale 9, and the cheapest day is 100.
		assertEquals(new BigDecimal("480"), option.getPrice());
		assertEquals(new BigDecimal("160.000000000"), option.getAvgPrice());
		assertEquals(new BigDecimal("100"), option.getMinPrice());
		assertNull(option.getOriPrice());
		// Resetting the adult count reprices every day, so the two-adult day drops from the double
		// rate to the single rate of 100.
		option.resetAdultCount((short) 1);
		assertEquals(new BigDecimal("100"), option.getQuoteList().get(2).getPrice());
	}

	@Test
	public void choosesTiersAndChargesExtrasOnlyOnAPositiveBase() {
		// Four adults and one child; the triple rate is set to zero to show that a zero tier is
		// passed over like an unset one.
		SellOptionQuoteDay day = party(4, 1);
		day.setTriplePrice(BigDecimal.ZERO);
		day.setQuadPrice(new BigDecimal("210"));
		// The quad rate covers all four adults: 210 + one child at 20 = 230.
		assertEquals(new BigDecimal("230"), day.getPrice());
		day.setQuadPrice(null);
		// Without quad, and with triple at zero, the double rate is used with two extra adults:
		// 150 + 2 × 40 + 20 = 250.
		assertEquals(new BigDecimal("250"), day.getPrice());
		day.setAdditionalAdultPrice(BigDecimal.ZERO);
		// A zero extra-adult rate adds nothing: 150 + 0 + 20 = 170.
		assertEquals(new BigDecimal("170"), day.getPrice());
		day.setSinglePrice(null);
		day.setDoublePrice(BigDecimal.ZERO);
		// With single unset and double at zero no positive base remains, so the child extra is not
		// charged and the day costs zero; a party with no adults also costs zero.
		assertEquals(0, BigDecimal.ZERO.compareTo(day.getPrice()));
		assertEquals(0, BigDecimal.ZERO.compareTo(party(0, 2).getPrice()));
		assertNull(party(2, 0).getOriPrice());
	}

	static ProductFeatureData feature(String code){
		ProductFeatureData feature = new ProductFeatureData();
		feature.setCodeValueCode(code);
		return feature;
	}

	@Test
	public void listsAmenitiesAndAvailabilityCheck() {
		ProductData product = new ProductData();
		// WIFI is on both the product and its component, and the expected set holds it once,
		// alongside TV and SPA.
		product.setFeatureList(Arrays.asList(feature("WIFI"), feature("TV")));
		ProductPackageData component = new ProductPackageData(1, 2);
		component.setFeatureList(Arrays.asList(feature("WIFI"), feature("SPA")));
		product.setComponentsList(Arrays.asList(component));
		SellOptionData option = new SellOptionData();
		option.setProductData(product);
		assertEquals(new HashSet<String>(Arrays.asList("WIFI", "TV", "SPA")), option.getAmmenitiesCodeSet());

		// The check is off by default; with threshold 5 it is required when the count is 5 and not
		// when the count is 6.
		assertFalse(option.getRequireAvailabilityCheck());
		option.setAvailabilityThreshold((short) 5);
		option.setAvailabilityCount((short) 5);
		assertTrue(option.getRequireAvailabilityCheck());
		option.setAvailabilityCount((short) 6);
		assertFalse(option.getRequireAvailabilityCheck());
	}

	static SellOptionAvailData avail(String code, Integer productID, NotAvailReason reason){
		SellOptionAvailData avail = new SellOptionAvailData();
		avail.setCode(code);
		avail.setNotAvailReason(reason);
		if (productID != null) {
			ProductData product = new ProductData();
			product.setProductID(productID);
			avail.setProductData(product);
		}
		return avail;
	}

	@Test
	public void looksUpAvailability() {
		SellOptionAvailData result = new SellOptionAvailData();
		SellOptionAvailData king = avail("KING", 1, null);
		SellOptionAvailData suite = avail("SUITE", 2, NotAvailReason.values()[0]);
		SellOptionAvailData twin = avail("TWIN", null, null);
		result.setSellOptionAvailDataList(Arrays.asList(king, suite, twin));
		// Lookup by code or by product ID returns the stored instance itself; an ID with no entry
		// gives null.
		assertSame(suite, result.getProductAvailData("SUITE"));
		assertSame(king, result.getProductAvailData(Integer.valueOf(1)));
		assertNull(result.getProductAvailData(Integer.valueOf(3)));
		// Only entries without a not-available reason count as available, so SUITE is left out;
		// TWIN has no product, so only ID 1 is in the ID list.
		assertEquals(Arrays.asList("KING", "TWIN"), result.getAvailableProductList());
		assertEquals(Arrays.asList(Integer.valueOf(1)), result.getAvailableProductIDList());
	}

	@Test
	public void readsRequestTextAndLastNight() {
		SellOptionReqData request = new SellOptionReqData();
		request.setCheckInDateTimeStr("2027-03-07");
		request.setCheckOutDateTime("2027-03-09");
		request.setAdultCountStr("3");
		// A negative child count reads back as "0".
		request.setChildCountStr("-1");
		assertEquals("2027-03-07", request.getCheckInDateTimeStr());
		assertEquals(Timestamp.valueOf("2027-03-09 00:00:00"), request.getCheckOutDateTime());
		assertEquals("3", request.getAdultCountStr());
		assertEquals("0", request.getChildCountStr());
		// A count with a leading space is not taken, so the earlier "3" remains.
		request.setAdultCountStr(" 2");
		assertEquals("3", request.getAdultCountStr());

		QuoteReqData quote = new QuoteReqData();
		assertNull(quote.getLastStayDate());
		quote.setCheckInDateTime(Timestamp.valueOf("2027-03-07 15:00:00"));
		quote.setCheckOutDateTime(Timestamp.valueOf("2027-03-09 11:00:00"));
		// The last stay night is check-out moved back one day with check-out's time kept: 9 March
		// 11:00 becomes 8 March 11:00.
		assertEquals(Timestamp.valueOf("2027-03-08 11:00:00"), quote.getLastStayDate());
		quote.setCheckOutDateTime(Timestamp.valueOf("2027-03-07 18:00:00"));
		// When check-out falls on the check-in day, the check-out timestamp is returned unchanged.
		assertEquals(Timestamp.valueOf("2027-03-07 18:00:00"), quote.getLastStayDate());
	}
}
