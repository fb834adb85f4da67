/*
 * Checks the available count of an availability record and the closure flags packed into one bit
 * field.
 */
package com.sydedex.data.inventory;

import static org.junit.Assert.*;

import org.junit.Test;

public class AvailabilityBizObjTest {

	@Test
	public void countsAvailabilityAndPacksClosures() {
		AvailabilityBizObj availability = new AvailabilityBizObj();
		assertEquals(Short.valueOf((short) 0), availability.getAvailableCount());
		availability.setCount((short) 5);
		// A count alone leaves availability at 0; the physical count 3 then decides it.
		assertEquals(Short.valueOf((short) 0), availability.getAvailableCount());
		availability.setPhysicalCount((short) 3);
		assertEquals(Short.valueOf((short) 3), availability.getAvailableCount());

		AvailabilityControlDateData control = new AvailabilityControlDateData();
		assertEquals(0, control.getClosureMatrix());
		control.setXArrival(true);
		control.setXTA(true);
		control.setXDeparture(false);
		// Arrival and TA give 9 and all five flags give 31, so each flag is its own bit.
		assertEquals(9, control.getClosureMatrix());
		control.setXOrg(true);
		control.setXFreeSell(true);
		control.setXDeparture(true);
		assertEquals(31, control.getClosureMatrix());
	}
}
