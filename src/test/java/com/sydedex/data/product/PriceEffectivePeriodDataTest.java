/*
 * Checks that PriceEffectivePeriodData indexes its price structures by length of stay, then
 * weekday pattern, then product item ID. A lookup given a set of item IDs fills each missing slot
 * with an empty structure. It also checks that start dates parse from either month-first slash
 * text or year-first dash text, and that periods sort by start date.
 */
package com.sydedex.data.product;

import static org.junit.Assert.*;

import com.sydedex.enumerate.LengthOfStay;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PriceEffectivePeriodDataTest {

	/**
	 * Builds a structure for one product and optional item; its length-of-stay code becomes the
	 * LengthOfStay key of the map.
	 */
	static PriceStructureData structure(Integer productID, Integer itemID, int pattern, String los){
		PriceStructureData structure = new PriceStructureData(productID, itemID);
		structure.setWeekDayPattern(pattern);
		structure.setLengthOfStayCode(los);
		return structure;
	}

	static PriceEffectivePeriodData period(String start){
		PriceEffectivePeriodData period = new PriceEffectivePeriodData();
		period.setStartDateStr(start);
		return period;
	}

	@Test
	public void indexesPriceStructures() {
		PriceEffectivePeriodData period = period("03/01/2027");
		assertTrue(period.getPriceStructureMap().isEmpty());
		period.setPriceStructureList(Arrays.asList(structure(1, null, 127, "DAILY"), structure(1, 11, 127, "DAILY"),
				structure(1, 11, 96, "DAILY")));
		Map<LengthOfStay, Map<Integer, Map<Integer, PriceStructureData>>> map = period.getPriceStructureMap();
		// Under DAILY there are two patterns, 127 and 96. Under 127, the structure with a null
		// item ID is keyed by its product ID, 1, next to item 11.
		assertEquals(2, map.get(LengthOfStay.DAILY).size());
		assertEquals(2, map.get(LengthOfStay.DAILY).get(127).size());
		assertSame(period.getPriceStructureList().get(0), map.get(LengthOfStay.DAILY).get(127).get(1));

		// Asking for items 11 and 12 at pattern 96 adds, for 12, a structure that carries the item
		// ID and no price.
		map = period.getPriceStructureMap(new HashSet<Integer>(Arrays.asList(11, 12)), LengthOfStay.DAILY, 96);
		PriceStructureData placeholder = map.get(LengthOfStay.DAILY).get(96).get(12);
		assertNull(placeholder.getSinglePrice());
		assertEquals(Integer.valueOf(12), placeholder.getProductItemID());
		assertEquals("03/01/2027", period.getStartDateStr());
		// A stay length and pattern with no structures, WEEKLY and 127, also get empty structures
		// for the requested items.
		map = period.getPriceStructureMap(new HashSet<Integer>(Arrays.asList(11)), LengthOfStay.WEEKLY, 127);
		assertNull(map.get(LengthOfStay.WEEKLY).get(127).get(11).getSinglePrice());

		PriceEffectivePeriodData fresh = period("03/01/2027");
		fresh.setPriceStructureList(Arrays.asList(structure(1, 11, 96, "DAILY")));
		map = fresh.getPriceStructureMap(new HashSet<Integer>(Arrays.asList(11, 12)), LengthOfStay.DAILY, 96);
		// A structure that already exists for a requested item is returned as it is; only the
		// missing item 12 is filled.
		assertSame(fresh.getPriceStructureList().get(0), map.get(LengthOfStay.DAILY).get(96).get(11));
		assertEquals(Integer.valueOf(12), map.get(LengthOfStay.DAILY).get(96).get(12).getProductItemID());
	}

	@Test
	public void ordersPeriodsByStartDate() {
		List<PriceEffectivePeriodData> periods = new ArrayList<PriceEffectivePeriodData>(Arrays.asList(
				period("2027-05-01"), period("03/01/2027"), period("04/01/2027")));
		// Sorting compares parsed start dates, so the dash date sorts last, and equal dates
		// written in different forms compare as zero.
		Collections.sort(periods);
		assertEquals(Timestamp.valueOf("2027-03-01 00:00:00"), periods.get(0).getStartDate());
		assertEquals(Timestamp.valueOf("2027-05-01 00:00:00"), periods.get(2).getStartDate());
		assertEquals(0, periods.get(0).compareTo(period("2027-03-01")));
	}
}
