/*
 * Checks that an itinerary item's start, end and duration in minutes derive from one another.
 */
package com.sydedex.data.itinerary;

import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

public class ItineraryItemDataTest {

	@Test
	public void timesItineraryItems() {
		ItineraryItemData item = new ItineraryItemData();
		assertEquals(Integer.valueOf(0), item.getDuration());
		item.setItemStartDateTime(Timestamp.valueOf("2027-03-01 10:00:00"));
		// A start with no end gives 1440 minutes.
		assertEquals(Integer.valueOf(1440), item.getDuration());
		item.setDuration(90);
		assertEquals(Timestamp.valueOf("2027-03-01 11:30:00"), item.getItemEndDateTime());
		item.setItemEndDateTime(Timestamp.valueOf("2027-03-01 10:01:30"));
		// Ninety seconds counts as one minute, with the partial minute dropped.
		assertEquals(Integer.valueOf(1), item.getDuration());

		ItineraryItemData endOnly = new ItineraryItemData();
		endOnly.setItemEndDateTime(Timestamp.valueOf("2027-03-01 12:00:00"));
		endOnly.setDuration(30);
		// With only an end set, the duration fixes the start: 12:00 less 30 minutes.
		assertEquals(Timestamp.valueOf("2027-03-01 11:30:00"), endOnly.getItemStartDateTime());
	}
}
