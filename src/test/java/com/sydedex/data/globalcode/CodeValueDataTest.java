/*
 * Tests language lookups on code values, code types and value categories; each constructor adds a
 * description in the given language.
 */
package com.sydedex.data.globalcode;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class CodeValueDataTest {

	static CodeDescData desc(String language, String text){
		CodeDescData desc = new CodeDescData();
		desc.setLanguageCode(language);
		desc.setDesc(text);
		return desc;
	}

	@Test
	public void describesCodesByLanguage() {
		CodeValueData value = new CodeValueData("C1", 4, "KING", "en", "King bed");
		value.setCodeValueID(9);
		value.getCodeDescList().add(desc("fr", "Lit king"));
		assertEquals("Lit king", value.getDesc("fr"));
		assertEquals("King bed", value.getDesc("en_GB"));
		assertEquals(2, value.getCodeDescMap().size());
		// Keys join the code value ID and the language, and an ID set after construction is used.
		assertTrue(value.getCodeDescMap().containsKey("9_fr"));

		CodeTypeData type = new CodeTypeData("C1", "BEDTYPE", "en", "Bed type");
		assertEquals("Bed type", type.getDesc("en"));
	}

	@Test
	public void fallsBackThroughLanguages() {
		CodeValueData value = new CodeValueData("C1", 4, "KING", "de", "Kingsize-Bett");
		value.getCodeDescList().add(desc("en", "King bed"));
		value.getCodeDescList().add(desc("fr_CA", "Grand lit"));
		assertEquals("Grand lit", value.getDesc("fr_CA"));
		// fr_CA does not serve plain fr, which falls to English, while de_AT falls back to its
		// base de.
		assertEquals("Kingsize-Bett", value.getDesc("de_AT"));
		assertEquals("King bed", value.getDesc("fr"));

		CodeTypeData type = new CodeTypeData("C1", "BEDTYPE", "de", "Betttyp");
		// A code type with only a German row returns it for es.
		assertEquals("Betttyp", type.getDesc("es"));
		assertNull(new CodeTypeData().getDesc("en"));

		value.setCategoryDescList(Arrays.asList(desc("en", "Beds"), desc("fr", "Lits")));
		assertEquals("Lits", value.getCategoryDesc("fr"));
		// The category lookup for fr_CA lands on English rather than on the fr row.
		assertEquals("Beds", value.getCategoryDesc("fr_CA"));
		assertNull(new CodeValueData().getCategoryDesc("fr"));
	}
}
