package com.sydedex.data.selloption;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

public class SellOptionDataTest {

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
		option.getQuoteList().add(day("2027-03-01", "100"));
		option.getQuoteList().add(day("2027-03-02", "100.00"));
		option.getQuoteList().add(day("2027-03-03", "120"));
		List<SellOptionQuoteDayDateRange> ranges = option.getQuoteDateRangeList();
		assertEquals(2, ranges.size());
		assertEquals(Timestamp.valueOf("2027-03-02 00:00:00"), ranges.get(0).getDateRangeEndDate());
		assertEquals(Timestamp.valueOf("2027-03-03 00:00:00"), ranges.get(1).getDateRangeEndDate());
		assertEquals(0, new BigDecimal("120").compareTo(ranges.get(1).getPrice()));
		assertEquals("USD", ranges.get(1).getCurrencyCode());
	}
}
