/*
 * Tests booking policy text lookup by language, the choice of active policy among product,
 * property and default, how two policy date ranges relate and sort, and the grouping of
 * reservations under one label per policy.
 */
package com.sydedex.data.bookingpolicy;

import static org.junit.Assert.*;

import com.sydedex.data.product.ProductData;
import com.sydedex.data.reservation.ReservationBizObj;
import com.sydedex.data.reservation.ReservationSlotData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BookingPolicyDataTest {

	static BookingPolicyData policy(String... langAndText){
		BookingPolicyData policy = new BookingPolicyData();
		for (int i = 0; i < langAndText.length; i += 2) {
			BookingPolicyTextData text = new BookingPolicyTextData();
			text.setLanguageCode(langAndText[i]);
			text.setPolicyText(langAndText[i + 1]);
			policy.getBookingPolicyTextList().add(text);
		}
		return policy;
	}

	@Test
	public void givesPolicyTextByLanguage() {
		BookingPolicyData policy = policy("en", "No refund", "fr", "Non remboursable", "de", "Keine Erstattung");
		assertEquals("Non remboursable", policy.getPolicyText("fr_CA"));
		// es has no row and falls back to the English text, which is also the first row.
		assertEquals("No refund", policy.getPolicyText("es"));
		// A blank language uses only the fallback list, here fr before de; with no list the result
		// is null.
		assertEquals("Non remboursable", policy.getPolicyText("", Arrays.asList("fr", "de")));
		assertNull(policy.getPolicyText(""));
	}

	@Test
	public void picksTheActivePolicy() {
		BookingPolicyBizObj policies = new BookingPolicyBizObj();
		// With no policy set, the active text is the empty string, not null.
		assertEquals("", policies.getActiveBookingPolicyText("en"));
		BookingPolicyData fallback = policy("en", "Default terms");
		policies.setDefaultBookingPolicy(fallback);
		// Only the default is set and it has no fr text, so the English text is returned.
		assertEquals("Default terms", policies.getActiveBookingPolicyText("fr"));
		policies.setPropertyBookingPolicy(policy("fr", "Conditions de l'hôtel"));
		assertEquals("Conditions de l'hôtel", policies.getActiveBookingPolicyText("fr"));
		// The property policy now wins and has only a fr row; fr_CA comes back empty.
		assertEquals("", policies.getActiveBookingPolicyText("fr_CA"));
		BookingPolicyData product = policy("en", "Spa terms");
		policies.setProductBookingPolicy(product);
		// A product policy outranks both the property and the default policies.
		assertSame(product, policies.getActiveBookingPolicy());
	}

	static BookingPolicyDateData dates(String start, String end){
		BookingPolicyDateData dates = new BookingPolicyDateData();
		dates.setStartDate(start == null ? null : Timestamp.valueOf(start + " 00:00:00"));
		dates.setEndDate(end == null ? null : Timestamp.valueOf(end + " 00:00:00"));
		return dates;
	}

	@Test
	public void relatesPolicyDateRanges() {
		// Each overlap call relates the receiver to this 10 to 20 March period; a null end date
		// acts as open-ended.
		BookingPolicyDateData period = dates("2027-03-10", "2027-03-20");
		assertEquals(BookingPolicyDateData.NO_OVERLAP, dates("2027-03-01", "2027-03-05").overlap(period));
		assertEquals(BookingPolicyDateData.NO_OVERLAP, dates("2027-04-01", "2027-04-05").overlap(period));
		// Starting before and ending inside is OVERLAP_HEAD; starting inside and ending after is
		// OVERLAP_TAIL.
		assertEquals(BookingPolicyDateData.OVERLAP_HEAD, dates("2027-03-01", "2027-03-15").overlap(period));
		assertEquals(BookingPolicyDateData.OVERLAP_TAIL, dates("2027-03-15", "2027-03-25").overlap(period));
		// An equal range, or one from 1 March with no end, CONTAINS the period, while 12 to 18
		// March is CONTAINED.
		assertEquals(BookingPolicyDateData.CONTAINS, dates("2027-03-10", "2027-03-20").overlap(period));
		assertEquals(BookingPolicyDateData.CONTAINS, dates("2027-03-01", null).overlap(period));
		assertEquals(BookingPolicyDateData.CONTAINED, dates("2027-03-12", "2027-03-18").overlap(period));
		// An open-ended range from 12 March counts as OVERLAP_TAIL, while a range with no start
		// date counts as NO_OVERLAP.
		assertEquals(BookingPolicyDateData.OVERLAP_TAIL, dates("2027-03-12", null).overlap(period));
		assertEquals(BookingPolicyDateData.NO_OVERLAP, dates(null, "2027-03-18").overlap(period));
		assertEquals(BookingPolicyDateData.BookingPolicyDateOverlap.CONTAINED, BookingPolicyDateData.BookingPolicyDateOverlap.valueOf(4));

		List<BookingPolicyDateData> ranges = new ArrayList<BookingPolicyDateData>(Arrays.asList(dates("2027-03-10", null),
				dates("2027-03-10", "2027-03-12"), null, dates("2027-03-01", "2027-03-31")));
		// The comparator puts a null range first, then orders by start date, and among equal
		// starts puts the 12 March end before the open end.
		Collections.sort(ranges, new BookingPolicyDateData.BookingPolicyDateComparator());
		assertNull(ranges.get(0));
		assertEquals(Timestamp.valueOf("2027-03-01 00:00:00"), ranges.get(1).getStartDate());
		assertEquals(Timestamp.valueOf("2027-03-12 00:00:00"), ranges.get(2).getEndDate());
		assertNull(ranges.get(3).getEndDate());
		BookingPolicyDateData.BookingPolicyDateComparator comparator = new BookingPolicyDateData.BookingPolicyDateComparator();
		// A missing start date sorts after any set one.
		assertEquals(-1, comparator.compare(dates("2027-03-01", null), dates(null, null)));
		assertEquals(1, comparator.compare(dates(null, null), dates("2027-03-01", null)));
	}

	/**
	 * Builds a reservation with one slot whose product, and optional item, carry English names.
	 */
	static ReservationBizObj resv(String productName, String itemName, BookingPolicyData policy){
		ReservationSlotData slot = new ReservationSlotData();
		ProductData product = new ProductData();
		product.setProductName(productName, "en");
		slot.setProductData(product);
		if (itemName != null) {
			ProductData item = new ProductData();
			item.setProductName(itemName, "en");
			slot.setProductItemData(item);
		}
		ReservationBizObj resv = new ReservationBizObj();
		resv.getReservationSlotList().add(slot);
		resv.setBookingPolicy(policy);
		return resv;
	}

	@Test
	public void groupsReservationsByPolicyLabel() {
		BookingPolicyData flexible = policy("en", "Free cancellation");
		flexible.setBookingPolicyCode("FLEX");
		BookingPolicyData strict = policy("en", "No refund");
		strict.setBookingPolicyCode("STRICT");
		BookingPolicyReservationMap map = new BookingPolicyReservationMap("en");
		// Labels join the item and product names as "Room - Stay", or use the product name alone.
		// Two reservations sharing a label and policy give one entry, and Golf, which has no
		// policy, gives none.
		map.putAll(Arrays.asList(resv("Stay", "Room", flexible), resv("Stay", "Room", flexible), resv("Spa", null, strict),
				resv("Golf", null, null)));
		assertEquals(2, map.size());
		assertSame(flexible, map.get("Room - Stay"));
		assertSame(strict, map.get("Spa"));
		map.put(resv("Dinner", null, flexible));
		// A further reservation under an existing policy merges into that policy's label, joined
		// by a comma in either order.
		assertTrue(map.get("Room - Stay, Dinner") == flexible || map.get("Dinner, Room - Stay") == flexible);
	}
}
