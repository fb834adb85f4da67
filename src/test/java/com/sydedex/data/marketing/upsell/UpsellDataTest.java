/*
 * Checks that UpsellData builds a reservation map keyed by reservation ID from its reservation
 * list. The map is rebuilt when the list is set again, but not when the list it returned is
 * changed in place.
 */
package com.sydedex.data.marketing.upsell;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UpsellDataTest {

	static UpsellReservationData resv(Integer resvID, String status){
		UpsellReservationData resv = new UpsellReservationData();
		resv.setResvID(resvID);
		resv.setNotifyStatus(status);
		return resv;
	}

	@Test
	public void indexesUpsellReservations() {
		UpsellData upsell = new UpsellData();
		assertNull(upsell.getUpsellReservationMap());
		// Two rows share ID 1, so three rows give a map of two, and the later row, with status
		// FAIL, is the one kept.
		upsell.setUpsellReservationList(new ArrayList<UpsellReservationData>(Arrays.asList(resv(1, "SENT"), resv(2, "NEW"), resv(1, "FAIL"))));
		assertEquals(2, upsell.getUpsellReservationMap().size());
		assertEquals("FAIL", upsell.getUpsellReservationMap().get(1).getNotifyStatus());
		upsell.getUpsellReservationList().add(resv(3, "NEW"));
		// Reservation 3 was added to the list in place, so the map does not have it until the list
		// is passed back to the setter.
		assertNull(upsell.getUpsellReservationMap().get(3));
		upsell.setUpsellReservationList(upsell.getUpsellReservationList());
		assertEquals("NEW", upsell.getUpsellReservationMap().get(3).getNotifyStatus());
	}
}
