/*
 * Checks that NotificationMessageQueue prints its address and text fields one per line in a fixed
 * order. It also checks that comma-separated name::path strings are parsed into a map of file
 * paths. The parsing cases cover malformed tokens, repeated calls that merge into the map, empty
 * input that leaves the map alone, and null that clears it.
 */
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

		// Each token splits at :: into a key and a path, so this string gives two entries, with
		// logo mapping to its image path.
		queue.setInLineFilePathStr("logo::/img/logo.png,map::/img/map.png");
		assertEquals("/img/logo.png", queue.getInLineFilePath().get("logo"));
		assertEquals(2, queue.getInLineFilePath().size());
		queue.setAttachmentFilePathStr("bill::/pdf/bill.pdf");
		// The attachment string reads back exactly as it was set.
		assertEquals("bill::/pdf/bill.pdf", queue.getAttachmentFilePathStr());
	}

	@Test
	public void skipsBadFileTokensAndClearsOnNull() {
		NotificationMessageQueue queue = new NotificationMessageQueue();
		assertEquals("", queue.getInLineFilePathStr());
		// Only two of the four tokens are kept: one without :: and one with an empty path are
		// dropped, and x::/1::/2 keeps /1, the first path after the key.
		queue.setInLineFilePathStr("logo::/img/a.png,broken,empty::,x::/1::/2");
		assertEquals(2, queue.getInLineFilePath().size());
		assertEquals("/1", queue.getInLineFilePath().get("x"));
		// A second call merges into the same map, replacing the logo path and keeping x, so the
		// size stays two.
		queue.setInLineFilePathStr("logo::/img/b.png");
		assertEquals("/img/b.png", queue.getInLineFilePath().get("logo"));
		assertEquals(2, queue.getInLineFilePath().size());
		// An empty string leaves the map as it was, while null empties it; for attachments, null
		// reads back as an empty string.
		queue.setInLineFilePathStr("");
		assertEquals(2, queue.getInLineFilePath().size());
		queue.setInLineFilePathStr(null);
		assertTrue(queue.getInLineFilePath().isEmpty());
		queue.setAttachmentFilePathStr("a::1");
		queue.setAttachmentFilePathStr(null);
		assertEquals("", queue.getAttachmentFilePathStr());

		NotificationTypeChannelData channel = new NotificationTypeChannelData();
		// A property code of *all* with spaces around it reads back as ALL, and an ordinary code
		// reads back unchanged.
		channel.setPropertyCode(" *all* ");
		assertEquals("ALL", channel.getPropertyCodeNoStar());
		channel.setPropertyCode("P1");
		assertEquals("P1", channel.getPropertyCodeNoStar());
	}
}
