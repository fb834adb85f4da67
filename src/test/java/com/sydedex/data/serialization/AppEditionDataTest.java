/*
 * Checks that an edition gathers function codes from its category links, taken in each link's
 * order, and answers code membership from them.
 */
package com.sydedex.data.serialization;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class AppEditionDataTest {

	/**
	 * Gives each named function an ID that starts at order × 10 and counts up, while a null code
	 * gets a null ID; link 1 therefore yields IDs 10 and 11 plus one entry without an ID.
	 */
	static AppEditionFCLinkData link(int order, String... codes){
		FunctionCategoryData category = new FunctionCategoryData();
		List<FunctionCategoryItemData> items = new ArrayList<FunctionCategoryItemData>();
		int id = order * 10;
		for (String code : codes) {
			FunctionCategoryItemData item = new FunctionCategoryItemData();
			item.setFunctionID(code == null ? null : id++);
			FunctionData function = new FunctionData();
			function.setFunctionCode(code);
			item.setFunctionData(function);
			items.add(item);
		}
		category.setFunctionCategoryItemList(items);
		AppEditionFCLinkData link = new AppEditionFCLinkData();
		link.setOrder((short) order);
		link.setFunctionCategoryData(category);
		return link;
	}

	@Test
	public void listsTheEditionsFunctions() {
		AppEditionData edition = new AppEditionData();
		// Before any links are set there is no function list and no code matches; setting null
		// codes must not throw.
		assertNull(edition.getFunctionDataList());
		assertFalse(edition.hasFunctionCode("0001"));
		edition.setFunctionCodes(null);
		AppEditionFCLinkData second = link(2, "0003");
		AppEditionFCLinkData first = link(1, "0001", "0002", null);
		edition.setAppEditionFCLinkDataList(new ArrayList<AppEditionFCLinkData>(Arrays.asList(second, first)));
		assertSame(first, edition.getSortedAppEditionFCLinkDataList().get(0));
		// The entry without an ID is left out, so three functions remain; asking again still gives
		// three, so repeated calls add no duplicates.
		assertEquals(3, edition.getFunctionDataList().size());
		assertEquals(new HashSet<String>(Arrays.asList("0001", "0002", "0003")), edition.getFunctionCodes());
		assertTrue(edition.hasFunctionCode("0003"));
		assertFalse(edition.hasFunctionCode("0004"));
		assertEquals(3, edition.getFunctionDataList().size());
	}
}
