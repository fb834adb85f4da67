/*
 * Checks that ARData starts with one empty link, reads its external type and ID from its links,
 * and finds a link only when type and ID both match.
 */
package com.sydedex.data.ar;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class ARDataTest {

	@Test
	public void linksArAccountToEntities() {
		ARData ar = new ARData();
		assertNull(ar.getExternalID());
		assertEquals(1, ar.getARLinks().size());
		ar.setExternalType("Organization");
		ar.setExternalID(6);
		ar.getARLinks().add(new ARLinkData("TravelAgency", 8));
		assertEquals("Organization", ar.getExternalType());
		assertEquals(Integer.valueOf(8), ar.getArLinkData("TravelAgency", 8).getExternalID());
		assertNull(ar.getArLinkData("TravelAgency", 6));
		assertNull(ar.getArLinkData(null, 6));

		ar.setARCode("AR1");
		// Setting the UI code to the current value keeps the state at 2; a different value moves
		// it to 3 and replaces the code.
		ar.setUiARCode("AR1");
		assertEquals(2, ar.getObjectState());
		ar.setUiARCode("AR2");
		assertEquals(3, ar.getObjectState());
		assertEquals("AR2", ar.getARCode());
		ar.setARLinks(new ArrayList<ARLinkData>());
		assertNull(ar.getArLinkData("Organization", 6));
	}
}
