package com.sydedex.data.serialization;

import static org.junit.Assert.*;

import com.sydedex.data.menu.MenuItemData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;

public class SerializerDataTest {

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
		back.setSz(sz.getSz());
		assertEquals("CA", back.getAppCode());
		assertEquals("Central App", back.getAppName());
		assertEquals("front-host", back.getHostName());
		assertEquals("", back.getHostIP());
		assertEquals(Integer.valueOf(30), back.getExpiryDay());
		assertEquals(Integer.valueOf(5), back.getConcurrentUser());
		assertTrue(DateUtils.isSameDay(sz.getFirstRunDate(), back.getFirstRunDate()));

		back.setAppEditionID(25);
		back.setMenu(sz.getMenu());
		List<MenuItemData> menu = back.getMenuList();
		assertEquals(2, menu.size());
		assertEquals("home.do", menu.get(0).getUrl());
		assertEquals("Function.0004", menu.get(1).getMenuItems().get(1).getStrutsKey());
		assertNull(menu.get(1).getMenuItems().get(1).getUrl());
		assertEquals("CA25", back.getSzCode());
		assertEquals(3, back.getFunctionCodeMap().size());
		assertTrue(back.getFunctionCodeMap().keySet().containsAll(java.util.Arrays.asList("0001", "0003", "0004")));
	}
}
