/*
 * Checks the weekday bitmask, where Monday is 64 and each later day halves down to Sunday at 1. It
 * covers conversions to bit sets, Y/N strings and short descriptions, and the DayOfWeekPattern
 * lookups that map the mask onto Calendar days.
 */
package com.sydedex.enumerate;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class DayOfWeekTest {

	static Calendar day(int year, int month, int date){
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month, date);
		return cal;
	}

	@Test
	public void masksWeekdaysAndDescribesThem() {
		// Monday (64) lands at bit index 1 and Friday (4) at index 5.
		BitSet bits = DayOfWeek.convertBitSet(64 + 4);
		assertTrue(bits.get(1));
		assertTrue(bits.get(5));
		// The string is read Monday first, so 1101001 is 64 + 32 + 8 + 1 = 105; a list is read the
		// same way, so false,true,false,false,true is Tuesday 32 plus Friday 4 = 36.
		assertEquals(105, DayOfWeek.convertToInt("1101001"));
		assertEquals(36, DayOfWeek.convertToInt(Arrays.asList(false, true, false, false, true)));
		assertEquals("Fri", DayOfWeek.FRIDAY.getShortDesc());
		assertEquals("Monday", DayOfWeek.MONDAY.getDesc(Locale.US, false));
		assertEquals("Mon-Wed,Fri", DayOfWeek.OTHER.getShortDesc(64 + 32 + 16 + 4));

		// 2027-03-01 is a Monday
		assertTrue(DayOfWeekPattern.patternContains(65, day(2027, Calendar.MARCH, 1)));
		assertFalse(DayOfWeekPattern.patternContains(65, day(2027, Calendar.MARCH, 2)));
		// Pattern indexes start with Monday at 0, so index 6 is Sunday.
		assertEquals(Calendar.SUNDAY, DayOfWeekPattern.getCalendarDay(6));
		assertTrue(DayOfWeekPattern.Mon.contains("127"));
		// 63 lacks the Monday bit 64.
		assertFalse(DayOfWeekPattern.Mon.contains("63"));
		assertEquals("YNNNNNY", DayOfWeekPattern.Fri.generateYNDescription(65));
		assertSame(DayOfWeekPattern.Sun, DayOfWeekPattern.Mon.get(6));
	}

	@Test
	public void describesRunsAndEndsAndRefusesBadPatterns() {
		// Consecutive days join into dashed runs even when only two long; in 65 Monday and Sunday
		// stay separate, so no run wraps round the end of the week.
		assertEquals("Mon-Sun", DayOfWeek.OTHER.getShortDesc(DayOfWeek.EVERYDAY));
		assertEquals("Mon,Sun", DayOfWeek.OTHER.getShortDesc(65));
		assertEquals("Sat-Sun", DayOfWeek.OTHER.getShortDesc(3));
		assertEquals("Mon-Tue,Thu-Fri", DayOfWeek.OTHER.getShortDesc(64 + 32 + 8 + 4));
		assertEquals("Invalid DayOfWeek. Need to assign DayOfWeek Pattern", DayOfWeek.OTHER.getShortDesc());
		// A string that is not seven characters long, including an empty one, converts to 0.
		assertEquals(0, DayOfWeek.convertToInt("110100"));
		assertEquals(0, DayOfWeek.convertToInt(""));
		// The contains argument must be plain digits; a leading space or a day name does not
		// match.
		assertFalse(DayOfWeekPattern.Mon.contains(" 64"));
		assertFalse(DayOfWeekPattern.Mon.contains("Mon"));
		try {
			DayOfWeekPattern.getCalendarDay(7);
			fail("no eighth day");
		} catch (RuntimeException expected) {
		}
	}
}
