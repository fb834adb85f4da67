/*
 * Checks how a flash deal builds its key from its deal and stay dates, and how its products are
 * kept in both a list and a map keyed by product key, with each side rebuilt when the other is
 * set. It also checks that a flash deal product takes its name from the linked product until it is
 * given a name of its own.
 */
package com.sydedex.data.promo;

import static org.junit.Assert.*;

import com.sydedex.data.product.ProductData;

import java.sql.Date;
import java.sql.Time;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class FlashDealDetailBizObjTest {

	@Test
	public void keysFlashDealsAndTheirProducts() {
		FlashDealDetailBizObj deal = new FlashDealDetailBizObj();
		deal.setDealStartDate(Date.valueOf("2027-03-01"));
		deal.setDealEndDate(Date.valueOf("2027-03-05"));
		deal.setStayStartDate(Date.valueOf("2027-04-01"));
		deal.setStayEndDate(Date.valueOf("2027-04-30"));
		// The key stays null while the deal times are unset; once both are set it joins the four
		// dates with underscores and leaves the times out.
		assertNull(deal.getKey());
		deal.setDealStartTime(Time.valueOf("09:00:00"));
		deal.setDealEndTime(Time.valueOf("18:00:00"));
		assertEquals("2027-03-01_2027-03-05_2027-04-01_2027-04-30", deal.getKey());

		FlashDealProductData king = new FlashDealProductData(12, "KING", "KING1");
		FlashDealProductData suite = new FlashDealProductData(12, "SUITE", null);
		// The product key joins the ID, product code and third argument with underscores, and it
		// is null when that third argument is null.
		assertEquals("12_KING_KING1", king.getProductKey());
		assertNull(suite.getProductKey());
		HashMap<String, FlashDealProductData> map = new HashMap<String, FlashDealProductData>();
		map.put(king.getProductKey(), king);
		// Setting the map fills the list, and setting a list rebuilds the map so newly listed
		// products can be found by key, even on a deal that has no map yet.
		deal.setProductMap(map);
		assertEquals(Arrays.asList(king), deal.getProductList());
		FlashDealProductData twin = new FlashDealProductData(12, "TWIN", "TWIN1");
		deal.setProductList(Arrays.asList(king, twin));
		assertSame(twin, deal.getProductMap().get("12_TWIN_TWIN1"));
		FlashDealProductData queen = new FlashDealProductData(12, "QUEEN", "QUEEN1");
		deal.setProductList(Arrays.asList(king, queen));
		assertSame(queen, deal.getProductMap().get("12_QUEEN_QUEEN1"));
		HashMap<String, FlashDealProductData> kingAndTwin = new HashMap<String, FlashDealProductData>();
		kingAndTwin.put(king.getProductKey(), king);
		kingAndTwin.put(twin.getProductKey(), twin);
		deal.setProductMap(kingAndTwin);
		assertTrue(deal.getProductList().contains(twin));
		FlashDealDetailBizObj fresh = new FlashDealDetailBizObj();
		fresh.setProductList(Arrays.asList(king, twin));
		assertEquals(2, fresh.getProductMap().size());
		assertSame(king, fresh.getProductMap().get("12_KING_KING1"));

		ProductData product = new ProductData();
		product.setProductName("King room", "en");
		king.setProduct(product);
		// The name comes from the linked product for the language until a local name is set, and
		// then the local name wins; a product with no link gives a null description.
		assertEquals("King room", king.getProductName("en", null));
		king.setProductName("Flash king");
		assertEquals("Flash king", king.getProductName("en", null));
		assertNull(suite.getProductDesc("en", null));
	}
}
