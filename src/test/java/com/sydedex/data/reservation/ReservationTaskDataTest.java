/*
 * Tests copying a reservation task into check-in and check-out tasks, and parsing a transport
 * schedule time string.
 */
package com.sydedex.data.reservation;

import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

public class ReservationTaskDataTest {

	@Test
	public void turnsATaskIntoCheckInAndCheckOutTasks() {
		ReservationTaskData task = new ReservationTaskData();
		task.setTaskID(4);
		task.setTaskDateTime(Timestamp.valueOf("2027-03-01 14:00:00"));
		task.setResvID(9);
		task.setAction("SEND");
		task.setIgnoreCondition(true);
		// The check-in task copies the ID, time, reservation ID and ignore-condition flag.
		CheckInTaskData checkIn = new CheckInTaskData(task);
		assertEquals(Integer.valueOf(4), checkIn.getCheckInTaskID());
		assertEquals(Timestamp.valueOf("2027-03-01 14:00:00"), checkIn.getCheckInDateTime());
		assertEquals(Integer.valueOf(9), checkIn.getResvID());
		assertEquals(Boolean.TRUE, checkIn.getIgnoreCondition());
		// The check-out task copies the ID and action but not the ignore-condition flag, and a
		// null task leaves its ID null.
		CheckOutTaskData checkOut = new CheckOutTaskData(task);
		assertEquals(Integer.valueOf(4), checkOut.getCheckOutTaskID());
		assertEquals("SEND", checkOut.getAction());
		assertNull(checkOut.getIgnoreCondition());
		assertNull(new CheckOutTaskData(null).getCheckOutTaskID());

		ReservationTransportData transport = new ReservationTransportData();
		// The schedule time string is parsed into a timestamp and formatted back to the same text.
		transport.setScheduleTimeStr("2027-03-01 19:05:00");
		assertEquals(Timestamp.valueOf("2027-03-01 19:05:00"), transport.getScheduleTime());
		assertEquals("2027-03-01 19:05:00", transport.getScheduleTimeStr());
	}
}
