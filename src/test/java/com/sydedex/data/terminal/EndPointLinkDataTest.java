/*
 * Checks that setting terminal and device IDs on a link builds endpoints of the matching type, and
 * that clearing the terminal object clears its ID.
 */
package com.sydedex.data.terminal;

import static org.junit.Assert.*;

import org.junit.Test;

public class EndPointLinkDataTest {

	@Test
	public void linksTerminalAndDevice() {
		EndPointLinkData link = new EndPointLinkData();
		link.setTerminalID("T1");
		link.setDeviceID("D1");
		assertEquals("T1", link.getTerminalID());
		assertEquals("D1", link.getDeviceID());
		assertEquals(EndPointTypes.TERMINAL.toString(), link.getTerminal().getEndPointType());
		assertEquals(EndPointTypes.DEVICE.toString(), link.getDevice().getEndPointType());
		link.setTerminal(null);
		assertNull(link.getTerminalID());
	}
}
