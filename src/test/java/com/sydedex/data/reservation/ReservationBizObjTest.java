package com.sydedex.data.reservation;

import static org.junit.Assert.*;

import com.sydedex.data.ar.ARData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

public class ReservationBizObjTest {

	static ReservationSlotData slot(String date, String amount, String product){
		ReservationSlotData slot = new ReservationSlotData();
		slot.setSlotDateTime(Timestamp.valueOf(date + " 00:00:00"));
		slot.setAmount(new BigDecimal(amount));
		slot.setProductCode(product);
		return slot;
	}

	@Test
	public void keepsArCodeAndArDataInStep() {
		ReservationBizObj resv = new ReservationBizObj();
		ARData ar = new ARData();
		ar.setARCode("AR1");
		resv.setArData(ar);
		assertEquals("AR1", resv.getARCode());
		resv.setARCode("ar1");
		assertSame(ar, resv.getArData());
		resv.setARCode("AR2");
		assertNull(resv.getArData());
		assertEquals("AR2", resv.getARCode());
	}

	@Test
	public void groupsConsecutiveSlotsIntoPriceRanges() {
		ReservationBizObj resv = new ReservationBizObj();
		resv.getReservationSlotList().add(slot("2027-03-01", "100", "KING"));
		resv.getReservationSlotList().add(slot("2027-03-02", "100.00", "KING"));
		resv.getReservationSlotList().add(slot("2027-03-03", "120", "KING"));
		resv.getReservationSlotList().add(slot("2027-03-04", "120", "SUITE"));
		List<ResvSlotDateRangeBizObj> ranges = resv.getReservationSlotDateRange();
		assertEquals(2, ranges.size());
		assertEquals(Timestamp.valueOf("2027-03-02 00:00:00"), ranges.get(0).getDateRangeEndDate());
		assertEquals(2, ranges.get(0).getReservationSlotList().size());
		assertEquals(Timestamp.valueOf("2027-03-04 00:00:00"), ranges.get(1).getDateRangeEndDate());

		ranges = resv.getResvSlotDateRangeProduct();
		assertEquals(3, ranges.size());
		assertEquals("SUITE", ranges.get(2).getProductCode());
		assertEquals(Timestamp.valueOf("2027-03-03 00:00:00"), ranges.get(1).getDateRangeEndDate());
		assertEquals(Timestamp.valueOf("2027-03-04 00:00:00"), ranges.get(2).getDateRangeEndDate());
	}
}
