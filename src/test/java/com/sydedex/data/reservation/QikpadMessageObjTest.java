package com.sydedex.data.reservation;

import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

public class QikpadMessageObjTest {

	@Test
	public void rebuildsPassportDatesFromDayMonthYear() {
		QikpadMessageObj message = new QikpadMessageObj();
		message.setExpiryDay("7");
		message.setExpiryMonth("3");
		message.setExpiryYear("2030");
		message.setIssueDay("15");
		message.setIssueMonth("1");
		message.setIssueYear("2020");
		assertEquals(Timestamp.valueOf("2030-03-07 00:00:00"), message.getExpirationDate());
		assertEquals(Timestamp.valueOf("2020-01-15 00:00:00"), message.getDateOfIssue());
		assertEquals(Timestamp.valueOf("2020-01-15 00:00:00"), message.getIssueDate());
		message.setExpiryMonth("March");
		assertNull(message.getExpirationDate());
		assertNull(message.getExpiryDay());
	}
}
