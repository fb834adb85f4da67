/*
 * Checks that the wish command is set from its exact upper-case name; an unmatched name such as a
 * lower-case one, or null, leaves the earlier command in place.
 */
package com.sydedex.data.wish;

import static org.junit.Assert.*;

import com.sydedex.enumerate.NotifyWishCommandType;

import org.junit.Test;

public class NotifyWishFoDataTest {

	@Test
	public void readsWishCommandByName() {
		NotifyWishFoData wish = new NotifyWishFoData();
		assertNull(wish.getNotifyCommandStr());
		wish.setNotifyCommandStr("CHECKOUT");
		assertEquals(NotifyWishCommandType.CHECKOUT, wish.getNotifyCommand());
		wish.setNotifyCommandStr("checkin");
		assertEquals("CHECKOUT", wish.getNotifyCommandStr());
		wish.setNotifyCommandStr(null);
		assertEquals(NotifyWishCommandType.CHECKOUT, wish.getNotifyCommand());
	}
}
