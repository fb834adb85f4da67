/*
 * Checks ProductData. The tests cover names and descriptions per language, held as ProductDescData
 * rows and found through a fallback language list; equality on selected fields; change tracking;
 * whether a promotion is bookable; price lists looked up by currency; and package components found
 * by item ID or by product code. A name or description set for a language that already has a
 * loaded row updates that row rather than adding a new one.
 */
package com.sydedex.data.product;

import static org.junit.Assert.*;

import com.sydedex.enumerate.PriceStrategyType;
import com.sydedex.enumerate.ProductChangeType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProductDataTest {

	@Test
	public void namesAndDescribesProductsByLanguage() {
		ProductData product = new ProductData();
		product.setProductID(3);
		product.setProductName("Deluxe", "en");
		product.setProductDesc("Sea view", "en");
		product.setProductName("Luxe", "fr");
		product.setProductDesc("", "de");
		// A locale such as en_US finds the en row. A name set alone also serves as the
		// description, as fr shows, and es falls back through the list to fr.
		assertEquals("Deluxe", product.getProductName("en_US", null));
		assertEquals("Sea view", product.getProductDesc("en", null));
		assertEquals("Luxe", product.getProductDesc("fr", null));
		assertEquals("Luxe", product.getProductName("es", Arrays.asList("fr")));
		// Rows made through the setters carry state 1 and the product's ID; the empty de
		// description adds no row, so two rows remain.
		assertEquals(1, product.getProductDescData("en", null).getObjectState());
		assertEquals(1, product.getProductDescData("fr", null).getObjectState());
		assertEquals(Integer.valueOf(3), product.getProductDescData("fr", null).getProductID());
		assertEquals(2, product.getProductDescList().size());
		// A product with no rows returns null from the lookup.
		assertNull(new ProductData().getProductDescData("en", null));
	}

	@Test
	public void tracksComparesAndSellsProducts() {
		ProductData product = new ProductData();
		product.setProductCode("KING");
		ProductData same = new ProductData();
		same.setProductCode("KING");
		same.setPriceStrategy("NONE");
		// Strategy NONE matches the default strategy, so products with the same code compare
		// equal. A different tax code breaks equality, and comparing with null gives false.
		assertTrue(product.isEqual(same));
		same.setTaxCode("VAT");
		assertFalse(product.isEqual(same));
		assertFalse(product.isEqual(null));

		product.setTrackChange(true);
		// Setting the same code again or an empty package map leaves state 2; a non-empty map
		// moves it to 3 and records a room change.
		product.setProductCode("KING");
		assertEquals(2, product.getObjectState());
		product.setPackageItemMap(new HashMap<Integer, ProductData>());
		assertEquals(2, product.getObjectState());
		Map<Integer, ProductData> items = new HashMap<Integer, ProductData>();
		items.put(1, new ProductData());
		product.setPackageItemMap(items);
		assertEquals(3, product.getObjectState());
		assertTrue(product.getChangeSet().contains(ProductChangeType.ROOM_CHANGE));

		assertEquals(PriceStrategyType.NONE, new ProductData().getPriceStrategyType());
		product.setProductTypeCode("PROMOTION");
		// A promotion with no category, or with category ROOM, is bookable; one with category SPA
		// is not.
		assertTrue(product.isBookable());
		product.setPromotionCategoryCode("ROOM");
		assertTrue(product.isBookable());
		product.setPromotionCategoryCode("SPA");
		assertFalse(product.isBookable());
	}

	@Test
	public void listsPricesByCurrency() {
		ProductData product = new ProductData();
		// Null comes back with no price map, for a currency missing from the map, and for a blank
		// currency.
		assertNull(product.getPriceList("USD", "WEB"));
		Map<String, List<PriceData>> prices = new HashMap<String, List<PriceData>>();
		prices.put("USD", new ArrayList<PriceData>(Arrays.asList(new PriceData(1))));
		product.setProductPriceMap(prices);
		assertEquals(1, product.getPriceList("USD", "WEB").size());
		assertNull(product.getPriceList("EUR", "WEB"));
		assertNull(product.getPriceList(" ", "WEB"));
	}

	/**
	 * A component of product 1 with an item ID, a product code and an adjustment of 5.
	 */
	static ProductPackageData component(Integer itemID, String code){
		ProductPackageData component = new ProductPackageData(1, itemID);
		component.setProductCode(code);
		component.setAdjustment(new BigDecimal("5"));
		return component;
	}

	@Test
	public void findsPackageComponents() {
		ProductData bundle = new ProductData();
		assertTrue(bundle.getComponentsMap().isEmpty());
		bundle.setComponentsList(Arrays.asList(component(11, "KING"), component(12, "BREAKFAST"), component(12, "SPA")));
		// Two components share item 12, and the later one, SPA, is kept in the map.
		assertEquals(2, bundle.getComponentsMap().size());
		assertEquals("SPA", bundle.getComponentsMap().get(12).getProductCode());
		// Lookup by code ignores case and surrounding spaces. It still finds BREAKFAST, which the
		// map no longer holds, so it searches the list.
		assertEquals(Integer.valueOf(12), bundle.getComponentByProductCode(" breakfast ").getProductItemID());
		assertNull(bundle.getComponentByProductCode("GOLF"));
		assertNull(bundle.getComponentByProductCode(null));
	}

	static ProductDescData row(String language, String name){
		ProductDescData row = new ProductDescData();
		row.setLanguageCode(language);
		row.setName(name);
		row.setDesc(name);
		return row;
	}

	@Test
	public void updatesTheLoadedRowOfALanguage() {
		ProductDescData en = row("en", "Deluxe");
		ProductDescData fr = row("fr", "Luxe");
		ProductData product = new ProductData();
		product.setProductDescList(new ArrayList<ProductDescData>(Arrays.asList(en, fr)));
		// Setting the en name updates the loaded en row in place and moves it to state 3; the new
		// name is also returned as its description, the list still has two rows, and the fr row
		// reads state 2.
		product.setProductName("Deluxe King", "en");
		assertEquals(2, product.getProductDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Deluxe King", product.getProductName("en", null));
		assertEquals("Deluxe King", product.getProductDesc("en", null));
		assertEquals(2, fr.getObjectState());
		assertEquals("Luxe", product.getProductName("fr", null));

		en = row("en", "Deluxe");
		product = new ProductData();
		product.setProductDescList(new ArrayList<ProductDescData>(Arrays.asList(en, row("fr", "Luxe"))));
		// Setting a description also updates the loaded row without adding one.
		product.setProductDesc("Sea view", "en");
		assertEquals(2, product.getProductDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Sea view", product.getProductDesc("en", null));

		// A new list replaces the rows; setting a map puts the map's rows into the list.
		product.setProductDescList(Arrays.asList(row("en", "Suite"), row("fr", "Suite luxe")));
		assertEquals("Suite", product.getProductName("en", null));
		Map<String, ProductDescData> rows = new HashMap<String, ProductDescData>();
		rows.put("en", row("en", "Loft"));
		rows.put("fr", row("fr", "Loft"));
		product.setProductDescMap(rows);
		assertTrue(product.getProductDescList().containsAll(rows.values()));
	}
}
