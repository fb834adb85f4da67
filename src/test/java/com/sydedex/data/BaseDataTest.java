/*
 * Exercises BaseData's static helpers for parsing and formatting dates, comparing values, maps and
 * collections, and building locale chains, along with its audit and object-state setters.
 */
package com.sydedex.data;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BaseDataTest {

	static Map<String, String> map(String... keysAndValues){
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	@Test
	public void helpsBeansWithDatesStatesAndLanguages() {
		// Slash dates read month first: 03/07/2027 is March 7.
		Timestamp date = BaseData.getTimestampFromStr("03/07/2027");
		assertEquals(Timestamp.valueOf("2027-03-07 00:00:00"), date);
		assertEquals("03/07/2027", BaseData.getStringFromTimestamp(date));
		assertEquals("2027-03-07", BaseData.getStringFromTimestamp(date, "yyyy-MM-dd"));
		// Null and the empty string count as the same value.
		assertTrue(BaseData.hasSameValue(null, ""));

		BaseData bean = new BaseData();
		bean.setAuthenticated("ann");
		// The first call fills createdBy; the second leaves it alone and sets updatedBy.
		bean.setAuthenticated("bob");
		assertEquals("ann", bean.getCreatedBy());
		assertEquals("bob", bean.getUpdatedBy());
		bean.setObjectStateStr("3");
		assertEquals(3, bean.getMergedObjectState());
		// A non-numeric string leaves the bean at EXISTING.
		bean.setObjectStateStr("x");
		assertEquals(BaseData.EXISTING, bean.getObjectState());
		bean.setMergedObjectState(6);
		assertEquals(6, bean.getMergedObjectState());
		// The locale chain runs from the full tag down to the bare language.
		assertEquals(Arrays.asList("fr_CA_x", "fr_CA", "fr"), BaseData.localeVariant("fr_CA_x"));
		assertEquals("title_fr", BaseData.getLanguageKey("title", "fr"));
	}

	@Test
	public void parsesDatesAndComparesValuesByTheirRules() {
		assertEquals(Timestamp.valueOf("2027-03-07 00:00:00"), BaseData.getTimestampFromStr("2027-03-07"));
		assertNull(BaseData.getTimestampFromStr("7 March 2027"));
		assertNull(BaseData.getTimestampFromStr(" "));
		// The instance parser also takes short M/d/yy dates, and it rejects month 13 rather than
		// rolling it over.
		assertEquals(Timestamp.valueOf("2027-03-07 00:00:00"), new BaseData().getTimestamp("3/7/27"));
		assertNull(new BaseData().getTimestamp("13/7/27"));
		assertEquals(Timestamp.valueOf("2027-03-07 00:00:00"), new BaseData().getTimestamp("2027-03-07", true));
		assertNull(BaseData.getTimeFromStr("25:00"));

		// Maps compare by their values as a multiset and ignore keys, so values 1 and 2 match
		// values 2 and 1.
		assertTrue(BaseData.isEqual(map("a", "1", "b", "2"), map("x", "2", "y", "1")));
		assertFalse(BaseData.isEqual(map("a", "1"), map("a", "2")));
		assertTrue(BaseData.isEqual((Map) null, new HashMap<String, String>()));
		// Lists compare without regard to order but with counts, so a,b,a equals a,a,b while a,b,b
		// does not; null equals an empty list.
		assertTrue(BaseData.isEqual(Arrays.asList("a", "b", "a"), Arrays.asList("a", "a", "b")));
		assertFalse(BaseData.isEqual(Arrays.asList("a", "b", "b"), Arrays.asList("a", "a", "b")));
		assertTrue(BaseData.isEqual(null, Collections.emptyList()));
		// The BigDecimal overload compares numerically, whereas the Object overload follows
		// equals, where a scale of 1 against 2 differs.
		assertTrue(BaseData.isEqual(new BigDecimal("1.0"), new BigDecimal("1.00")));
		assertFalse(BaseData.isEqual((Object) new BigDecimal("1.0"), (Object) new BigDecimal("1.00")));
		assertFalse(BaseData.hasSameValue(null, Integer.valueOf(0)));
		assertFalse(BaseData.isSameDate(null, null));
	}
}
