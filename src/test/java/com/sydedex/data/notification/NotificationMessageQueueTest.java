package com.sydedex.data.notification;

import static org.junit.Assert.*;

import org.junit.Test;

public class NotificationMessageQueueTest {

	@Test
	public void printsQueueTextAndFileMaps() {
		NotificationMessageQueue queue = new NotificationMessageQueue();
		queue.setTo("guest@example.com");
		queue.setRecipientName("Ann Lee");
		queue.setFrom("hotel@example.com");
		queue.setReplyName("Front Desk");
		queue.setReplyTo("desk@example.com");
		queue.setSubject("Your stay");
		queue.setText("Welcome");
		assertEquals("To: guest@example.com\nRecipient Name : Ann Lee\nFrom: hotel@example.com\nReply Name : Front Desk\n"
				+ "Reply-To: desk@example.com\nSubject: Your stay\nMessage Text: Welcome\n", queue.toString());

		queue.setInLineFilePathStr("logo::/img/logo.png,map::/img/map.png");
		assertEquals("/img/logo.png", queue.getInLineFilePath().get("logo"));
		assertEquals(2, queue.getInLineFilePath().size());
		queue.setAttachmentFilePathStr("bill::/pdf/bill.pdf");
		assertEquals("bill::/pdf/bill.pdf", queue.getAttachmentFilePathStr());
	}
}
