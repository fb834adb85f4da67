/*
 * Exercises the licence record: one is built with application info and a two-level menu, written
 * to text and read back, and then the gates it enforces are checked. Function roles and property
 * lists are filtered by what the licence lists. Web sessions are refused with a message key that
 * is also stored under ERR on the servlet context while the session is invalidated. A menu record
 * is read only for the application code and edition ID already set on the receiver, so those
 * setters must run before setMenu.
 */
package com.sydedex.data.serialization;

import static org.junit.Assert.*;

import com.sydedex.data.menu.MenuItemData;
import com.sydedex.data.property.PropertyBizObj;
import com.sydedex.data.property.PropertyData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSessionBindingEvent;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

public class SerializerDataTest {

	/**
	 * Shared with SerializationDataTest; as the read-back assertions show, the arguments are app
	 * code, name, host name, host IP (null), 5 concurrent users and 30 expiry days, and the menu
	 * is for edition 25 with one leaf and a group of two items.
	 */
	static SerializerData licence(){
		SerializerData sz = new SerializerData();
		sz.setSzInfo("CA", "Central App", "front-host", null, 5, 30);
		List<MenuItemData> menu = new ArrayList<MenuItemData>();
		menu.add(new MenuItemData("0001", "Function.0001", "home.do"));
		MenuItemData group = new MenuItemData("", "Function.group", null);
		group.setMenuItems(new ArrayList<MenuItemData>());
		group.getMenuItems().add(new MenuItemData("0003", "Function.0003", "rate.do"));
		group.getMenuItems().add(new MenuItemData("0004", "Function.0004", null));
		menu.add(group);
		sz.setMenuInfo("STD", 25, menu);
		return sz;
	}

	@Test
	public void writesLicenceRecordsAndReadsThemBack() throws Exception {
		SerializerData sz = licence();
		SerializerData back = new SerializerData();
		// Only the text from getSz is copied, so every field asserted below has come through the
		// written record; a null host IP reads back as an empty string.
		back.setSz(sz.getSz());
		assertEquals("CA", back.getAppCode());
		assertEquals("Central App", back.getAppName());
		assertEquals("front-host", back.getHostName());
		assertEquals("", back.getHostIP());
		assertEquals(Integer.valueOf(30), back.getExpiryDay());
		assertEquals(Integer.valueOf(5), back.getConcurrentUser());
		// The first-run date is compared by day only.
		assertTrue(DateUtils.isSameDay(sz.getFirstRunDate(), back.getFirstRunDate()));

		// The edition ID must be set before setMenu, because the record is matched against app
		// code and edition, which together give szCode CA25.
		back.setAppEditionID(25);
		back.setMenu(sz.getMenu());
		List<MenuItemData> menu = back.getMenuList();
		assertEquals(2, menu.size());
		assertEquals("home.do", menu.get(0).getUrl());
		// Struts keys and a null URL survive the round trip on nested items.
		assertEquals("Function.0004", menu.get(1).getMenuItems().get(1).getStrutsKey());
		assertNull(menu.get(1).getMenuItems().get(1).getUrl());
		assertEquals("CA25", back.getSzCode());
		// The function code map holds the three non-empty codes; the group with an empty code is
		// not counted.
		assertEquals(3, back.getFunctionCodeMap().size());
		assertTrue(back.getFunctionCodeMap().keySet().containsAll(java.util.Arrays.asList("0001", "0003", "0004")));
	}

	@Test
	public void readsEachRecordBackAndRefusesAnotherApplicationsMenu() throws Exception {
		SerializerData sz = licence();
		sz.setCustomerID("C1");
		sz.setCustomerName("Harbour Hotels");
		sz.setCustomerStatus("Suspended");
		sz.getPropertyMap().put("P1", "Harbour View");
		sz.getPropertyMap().put("P2", "Old Town");

		// Customer and property data travel as separate text records read by
		// CustomerSerializationData; a fresh SerializerData with no properties writes an empty
		// property record.
		CustomerSerializationData customer = new CustomerSerializationData();
		customer.setCust(sz.getCust());
		customer.setPropL(sz.getPropL());
		assertEquals("C1", customer.getCustomerID());
		assertEquals("Suspended", customer.getSzCAData().getCustomerStatus());
		assertEquals(sz.getPropertyMap(), customer.getPropLData());
		assertEquals("", new SerializerData().getPropL());

		SerializerData other = new SerializerData();
		other.setAppCode("CA");
		// Edition 26 does not match the record written for edition 25, so setMenu throws and
		// leaves an empty menu list; a null menu then leaves the list null.
		other.setAppEditionID(26);
		try {
			other.setMenu(sz.getMenu());
			fail("a menu of another edition must be refused");
		} catch (Exception expected) {
			assertEquals("this menu is not for the correct application", expected.getMessage());
		}
		assertTrue(other.getMenuList().isEmpty());
		other.setMenu(null);
		assertNull(other.getMenuList());
	}

	@Test
	public void printsAMenuRecordThatReadsBack() throws Exception {
		// System.out is swapped for a buffer while main runs and restored in finally, so a failure
		// in main cannot leave the runner's output redirected.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SerializerData.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		SerializerData back = new SerializerData();
		back.setAppCode("CA");
		back.setAppEditionID(25);
		// The printed text is itself a menu record for app CA, edition 25, which is why it reads
		// back with those settings.
		back.setMenu(printed.toString().trim());
		assertEquals(3, back.getMenuList().size());
		assertEquals(2, back.getMenuList().get(1).getMenuItems().size());
		assertEquals(new java.util.HashSet<String>(Arrays.asList("0001", "0002", "0005")), back.getFunctionCodeMap().keySet());
	}

	/**
	 * Grants every given function code the UPDATE role.
	 */
	static Map<String, String> roles(String... codes){
		Map<String, String> roles = new HashMap<String, String>();
		for (String code : codes) {
			roles.put(code, "UPDATE");
		}
		return roles;
	}

	@Test
	public void gatesFunctionsAndPropertiesByTheLicence() throws Exception {
		SerializerData sz = new SerializerData();
		Map<String, String> listed = roles("0001", "0002", "1000");
		// Only requested codes that the licence lists survive: 0003 is dropped, and 1000 is listed
		// but was not requested, so it does not appear.
		Map filtered = sz.verifyFunctions(roles("0001", "0002", "0003"), listed);
		assertEquals(roles("0001", "0002"), filtered);
		assertTrue(sz.getSUFunctions().isEmpty());
		// A null role map gives null rather than an empty map.
		assertNull(sz.verifyFunctions(null, listed));

		// With a suspended customer only 0002 is kept, lowered to VIEW, even though 0001 and 1000
		// are listed.
		sz.setCustomerStatus("Suspended");
		filtered = sz.verifyFunctions(roles("0001", "0002", "1000"), listed);
		assertEquals(1, filtered.size());
		assertEquals("VIEW", filtered.get("0002"));

		sz.getPropertyMap().put("P1", "Harbour View");
		List<PropertyBizObj> properties = new ArrayList<PropertyBizObj>();
		for (String code : Arrays.asList("P1", "P2")) {
			PropertyBizObj property = new PropertyBizObj();
			property.getPropertyData().setPropertyCode(code);
			properties.add(property);
		}
		// Properties missing from the licence's property map are removed from the list in place.
		sz.filterProperty(properties, "test");
		assertEquals(1, properties.size());
		assertEquals("P1", properties.get(0).getPropertyData().getPropertyCode());

		PropertyData listedProperty = properties.get(0).getPropertyData();
		try {
			// Verification is expected to refuse this one-property list with the property-mismatch
			// key while leaving the licence's property map unchanged.
			sz.verifyProperties(Arrays.asList(listedProperty), "test");
			fail("the licence check refuses");
		} catch (SerializationException refused) {
			assertEquals(Constant.getMsgSerializerPropNotMatchKey(), refused.getMessage());
		}
		assertEquals(1, sz.getPropertyMap().size());
	}

	@Test
	public void refusesWebSessionsTheLicenceDoesNotAllow() throws Exception {
		MockServletContext context = new MockServletContext();
		MockHttpSession session = new MockHttpSession(context);
		SerializerData sz = new SerializerData();
		try {
			// A freshly built record allows no web users.
			sz.checkWEBSession("ann", "127.0.0.1", "USER", session);
			fail("a fresh record allows no users");
		} catch (SerializationException refused) {
			assertEquals(Constant.getMsgSerializerOverWebUsersKey(), refused.getMessage());
		}
		// Besides throwing, the refusal stores the message key under ERR on the servlet context
		// and invalidates the session.
		assertEquals(Constant.getMsgSerializerOverWebUsersKey(), context.getAttribute("ERR"));
		assertTrue(session.isInvalid());
		assertTrue(sz.getWebSessionList().isEmpty());

		// For the QIKRES key type the call fails with a plain exception about the wrong API, not a
		// licence message; the separate catch for SerializationException tells the two apart.
		sz.setKeyType(SerializerData.KEYTYPE_QIKRES);
		try {
			sz.checkWEBSession("ann", "127.0.0.1", "USER", new MockHttpSession(context));
			fail("only the CA key type checks web sessions");
		} catch (SerializationException unexpected) {
			fail("refused for the key type, not by the licence messages");
		} catch (Exception refused) {
			assertEquals("Wrong API being call (in ENT or CARS)", refused.getMessage());
		}

		SerializerData otherMachine = new SerializerData();
		// A host name that does not match this machine gives the machine-mismatch key.
		otherMachine.setHostName("no-such-host.invalid");
		MockHttpSession session2 = new MockHttpSession(context);
		try {
			otherMachine.checkWEBSession("ann", "127.0.0.1", "USER", session2);
			fail("a record for another machine is refused");
		} catch (SerializationException refused) {
			assertEquals(Constant.getMsgSerializerMachineNotMatchKey(), refused.getMessage());
		}
		assertEquals(Constant.getMsgSerializerMachineNotMatchKey(), context.getAttribute("ERR"));

		SerializerData expired = new SerializerData();
		// The record text is key=value pairs, each ending in #$, passed through getEncString; 30
		// days from a first run in 2020 have passed, so the expiry key is raised.
		expired.setSz(SerializationUtil.getEncString("expiryDay=30#$firstRunDate=2020.01.01#$"));
		assertEquals(Integer.valueOf(30), expired.getExpiryDay());
		try {
			expired.checkWEBSession("ann", "127.0.0.1", "USER", new MockHttpSession(context));
			fail("a record past its days is refused");
		} catch (SerializationException refused) {
			assertEquals(Constant.getMsgSerializerExpiredKey(), refused.getMessage());
		}
		assertEquals(Constant.getMsgSerializerExpiredKey(), context.getAttribute("ERR"));
	}

	@Test
	public void refusesSessionEventWithCorruptUser() throws Exception {
		MockServletContext context = new MockServletContext();
		MockHttpSession session = new MockHttpSession(context);
		// A user attribute holding an Integer instead of text is treated as a corrupt record.
		session.setAttribute(Constant.getUserKey(), Integer.valueOf(5));
		SerializerData sz = new SerializerData();
		try {
			sz.verifyS(null, new HttpSessionBindingEvent(session, Constant.getUserKey()), true);
			fail("a user attribute that is not text is refused");
		} catch (SerializationException refused) {
			assertEquals(Constant.getMsgSerializerCorruptKey(), refused.getMessage());
		}
		assertEquals(Constant.getMsgSerializerCorruptKey(), context.getAttribute("ERR"));
		assertTrue(session.isInvalid());

		MockHttpSession other = new MockHttpSession(context);
		// An event for any other attribute name is not checked, so that session stays valid.
		sz.verifyS(null, new HttpSessionBindingEvent(other, "cart"), true);
		assertFalse(other.isInvalid());
	}
}
