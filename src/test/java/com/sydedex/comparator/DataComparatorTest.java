/*
 * Checks DataComparator, which orders beans by the values of getters named as strings. Extra names
 * break ties in turn, a dotted name follows a chain of calls, a flag moves nulls to the end, and
 * descending order reverses the whole ascending order.
 */
package com.sydedex.comparator;

import static org.junit.Assert.*;

import com.sydedex.data.reservation.ReservationBizObj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DataComparatorTest {

	static ReservationBizObj resv(String number, String status, Integer rooms){
		ReservationBizObj resv = new ReservationBizObj();
		resv.setConfirmationNumber(number);
		resv.setStatus(status);
		resv.setRoomCount(rooms);
		// A null number also gives null notes, so the getNotes.length chain meets a null midway
		// for that bean.
		resv.setNotes(number == null ? null : "note " + number);
		return resv;
	}

	static List<String> numbers(List<ReservationBizObj> list){
		List<String> result = new ArrayList<String>();
		for (ReservationBizObj resv : list) {
			result.add(resv.getConfirmationNumber());
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void sortsByNamedGettersThenBreaksTies() {
		List<ReservationBizObj> list = new ArrayList<ReservationBizObj>(Arrays.asList(
				resv("C", "OK", 2), resv("A", "ok", 3), resv("B", "NEW", 2)));
		Collections.sort(list, new DataComparator(new String[] {"getStatus", "getRoomCount"}));
		// NEW sorts first; C comes before A either on status text or, if the statuses tie, on room
		// count 2 against 3.
		assertEquals(Arrays.asList("B", "C", "A"), numbers(list));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void placesNullsAndFollowsChainsAndDirection() {
		List<ReservationBizObj> list = new ArrayList<ReservationBizObj>(Arrays.asList(
				resv("B", null, 1), resv(null, "X", 1), resv("A", null, 1)));
		// Default ascending puts the null number first; the true flag sends it last, and
		// DESCENDING alone reverses the default, so null ends up last again.
		Collections.sort(list, new DataComparator("getConfirmationNumber"));
		assertEquals(Arrays.asList(null, "A", "B"), numbers(list));
		Collections.sort(list, new DataComparator("getConfirmationNumber", DataComparator.ASCENDING, true));
		assertEquals(Arrays.asList("A", "B", null), numbers(list));
		Collections.sort(list, new DataComparator("getConfirmationNumber", DataComparator.DESCENDING));
		assertEquals(Arrays.asList("B", "A", null), numbers(list));

		// a dotted chain reads the length of the notes; a null midway gives null
		Collections.sort(list, new DataComparator("getNotes.length", DataComparator.DESCENDING, true));
		// Descending reverses the nulls-last order as well, so the bean with no notes comes first.
		assertEquals(null, numbers(list).get(0));

		// a misspelled name compares every pair as equal, so the order stays
		List<String> before = numbers(list);
		Collections.sort(list, new DataComparator("getNoSuchValue"));
		// Collections.sort is stable, so comparisons that all come out equal keep the prior order.
		assertEquals(before, numbers(list));
	}
}
