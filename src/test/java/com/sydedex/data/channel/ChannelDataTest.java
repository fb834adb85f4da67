/*
 * Checks that ChannelData maps its product list by product code, is empty until a list is set, and
 * turns availability percent text into a BigDecimal.
 */
package com.sydedex.data.channel;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChannelDataTest {

	@Test
	public void mapsChannelProductsByCode() {
		List<ChannelProductData> products = new ArrayList<ChannelProductData>();
		for (String code : new String[] {"KING", "SUITE", "KING"}) {
			ChannelProductData product = new ChannelProductData();
			product.setProductCode(code);
			product.setAvailabilityPercent(code.equals("SUITE") ? "12.50" : " ");
			products.add(product);
		}
		ChannelData channel = new ChannelData();
		assertTrue(channel.getChannelProductMap().isEmpty());
		channel.setChannelProdList(products);
		assertEquals(2, channel.getChannelProductMap().size());
		// KING appears twice, and the later product wins.
		assertSame(products.get(2), channel.getChannelProductMap().get("KING"));
		assertEquals(new BigDecimal("12.50"), channel.getChannelProductMap().get("SUITE").getAvailabilityPercent());
		// Blank percent text becomes null.
		assertNull(products.get(0).getAvailabilityPercent());
	}
}
