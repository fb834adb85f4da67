/*
 * Checks CustomFieldBizObj descriptions by language with one fallback language, skipping rows that
 * have no language code.
 */
package com.sydedex.data.customfield;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class CustomFieldBizObjTest {

	static CustomFieldDescData desc(String language, String text){
		CustomFieldDescData desc = new CustomFieldDescData();
		desc.setLanguageCode(language);
		desc.setDesc(text);
		return desc;
	}

	@Test
	public void describesCustomFieldsByLanguage() {
		CustomFieldBizObj field = new CustomFieldBizObj();
		assertNull(field.getDesc());
		field.setCustomFieldDescDataList(Arrays.asList(desc("en", "Pillow"), desc(null, "?"), desc("fr", "Oreiller")));
		assertEquals("Pillow", field.getDesc());
		assertEquals("Oreiller", field.getCustomFieldDescDataMap("fr", "en").getDesc());
		// de is missing, so en is used; when the fallback is also missing the result is null.
		assertEquals("Pillow", field.getCustomFieldDescDataMap("de", "en").getDesc());
		assertNull(field.getCustomFieldDescDataMap("de", "es"));
		assertEquals(2, field.getCustomFieldDescDataMap().size());
		// fr sits third in the list but gets index 1, because only rows with a language are
		// counted.
		assertEquals(Integer.valueOf(1), field.getCustomFieldDescIndexMap().get("fr_index"));
	}
}
