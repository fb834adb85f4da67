/*
 * Checks a discount's per-language name and description rows, annotation-driven validation of its
 * description list, and the comma-escaping text form of code sets used by both the discount and
 * its detail rows. Names and descriptions live in one row per language. Their setters either
 * update the row already present for that language or add a new one, and the getters resolve a
 * language through fallbacks.
 */
package com.sydedex.data.promo;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.Test;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springmodules.validation.bean.BeanValidator;
import org.springmodules.validation.bean.conf.loader.annotation.AnnotationBeanValidationConfigurationLoader;

public class DiscountDataTest {

	@Test
	public void namesAndDescribesDiscountsByLanguage() {
		DiscountData discount = new DiscountData(5);
		discount.setDiscountName("Early bird", "en");
		discount.setDiscountDesc("Book 30 days ahead", "en");
		discount.setDiscountName("Lève-tôt", "fr");
		// A regional language code falls back to its base language, and a language with no row
		// falls back through the supplied list, here to English.
		assertEquals("Lève-tôt", discount.getDiscountName("fr_CA", null));
		assertEquals("Book 30 days ahead", discount.getDiscountDesc("de", Arrays.asList("en")));
		// Rows created by the setters are in state 1. Name and description for one language share
		// a row, so two languages give two rows, and a discount with no rows returns null.
		assertEquals(1, discount.getDiscountDescData("en", null).getObjectState());
		assertEquals(2, discount.getDiscountDescList().size());
		assertNull(new DiscountData().getDiscountDescData("en", null));

		// Spring Modules validation reads the constraints from the class annotations: a discount
		// with description rows passes, while one without any reports an error on the description
		// list field.
		BeanValidator validator = new BeanValidator(new AnnotationBeanValidationConfigurationLoader());
		BeanPropertyBindingResult errors = new BeanPropertyBindingResult(discount, "discount");
		validator.validate(discount, errors);
		assertNull(errors.getFieldError("discountDescList"));
		DiscountData undescribed = new DiscountData(6);
		errors = new BeanPropertyBindingResult(undescribed, "discount");
		validator.validate(undescribed, errors);
		assertNotNull(errors.getFieldError("discountDescList"));
	}

	@Test
	public void encodesCodeListsWithEscapedCommas() {
		// A comma inside a code is written as its HTML entity, so a plain comma stays the
		// separator. parse reverses this and drops empty pieces and duplicates; null or empty
		// input gives empty output.
		String text = DiscountData.stringify(new LinkedHashSet<String>(Arrays.asList("KING", "SUITE,SEA")));
		assertEquals("KING,SUITE&#44;SEA", text);
		assertEquals(new HashSet<String>(Arrays.asList("KING", "SUITE,SEA")), DiscountData.parse(text + ",KING,"));
		assertEquals("", DiscountData.stringify(null));
		assertEquals(new HashSet<String>(Arrays.asList("SUITE,SEA")), DiscountData.parse(DiscountData.stringify(Arrays.asList("SUITE,SEA"))));
		assertTrue(DiscountData.parse("").isEmpty());

		DiscountDetailData detail = new DiscountDetailData();
		assertTrue(detail.getProductCodeSet().isEmpty());
		detail.setProductCodeSet(new LinkedHashSet<String>(Arrays.asList("A", "B,C")));
		assertEquals("A,B&#44;C", detail.getProductCodeList());
		assertEquals(new HashSet<String>(Arrays.asList("A", "B,C")), detail.getProductCodeSet());
		// Parsing does not trim, so a space after a comma stays part of the code.
		detail.setProductCodeList("A, B");
		assertTrue(detail.getProductCodeSet().contains(" B"));
		detail.setProductCodeSet(null);
		assertEquals("", detail.getProductCodeList());
	}

	static DiscountDescData row(String language, String name){
		DiscountDescData row = new DiscountDescData();
		row.setLanguageCode(language);
		row.setName(name);
		return row;
	}

	@Test
	public void updatesTheLoadedRowOfALanguage() {
		DiscountDescData en = row("en", "Early bird");
		DiscountDescData fr = row("fr", "Lève-tôt");
		DiscountData discount = new DiscountData(5);
		// Setting a name for a language already in the list updates that row in place and moves it
		// to state 3; the other language's row stays at 2.
		discount.setDiscountDescList(new ArrayList<DiscountDescData>(Arrays.asList(en, fr)));
		discount.setDiscountName("Early booker", "en");
		assertEquals(2, discount.getDiscountDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Early booker", discount.getDiscountName("en", null));
		assertEquals(2, fr.getObjectState());
		assertEquals("Lève-tôt", discount.getDiscountName("fr", null));

		en = row("en", "Early bird");
		discount = new DiscountData(5);
		discount.setDiscountDescList(new ArrayList<DiscountDescData>(Arrays.asList(en, row("fr", "Lève-tôt"))));
		// The description setter updates the existing row for its language in the same way rather
		// than adding a third row.
		discount.setDiscountDesc("Book 30 days ahead", "en");
		assertEquals(2, discount.getDiscountDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Book 30 days ahead", discount.getDiscountDesc("en", null));

		// Setting the list or the map replaces the rows wholesale; after the map is set, the list
		// view holds every row from it.
		discount.setDiscountDescList(Arrays.asList(row("en", "Last minute"), row("fr", "Dernière minute")));
		assertEquals("Last minute", discount.getDiscountName("en", null));
		Map<String, DiscountDescData> rows = new HashMap<String, DiscountDescData>();
		rows.put("en", row("en", "Long stay"));
		rows.put("fr", row("fr", "Long séjour"));
		discount.setDiscountDescMap(rows);
		assertTrue(discount.getDiscountDescList().containsAll(rows.values()));
	}
}
