/*
 * Checks how themes, pages and property web menus pick documents out of the same kind of list by
 * document type and content type, and how the selected theme and its cache key are derived.
 * documents() builds a fresh list on each call, so each holder gets its own copy.
 */
package com.sydedex.data.theme;

import static org.junit.Assert.*;

import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.data.pagemanagement.PageData;
import com.sydedex.data.propertywebmenu.PropertyWebMenuData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ThemeBizObjTest {

	static DocumentStoreData doc(String type, String contentType, String fileName){
		DocumentStoreData doc = new DocumentStoreData();
		doc.setDocType(type);
		doc.setContentType(contentType);
		doc.setFileName(fileName);
		return doc;
	}

	static List<DocumentStoreData> documents(){
		return new ArrayList<DocumentStoreData>(Arrays.asList(doc("CUSTLOGO", "PNG", "logo.png"),
				doc("CUSTDESC", "PIC", "lobby.jpg"), doc("CUSTDESC", "HTML", "about.html"),
				doc("BANNER", "PIC", "b1.jpg"), doc("BANNER", "PIC", "b2.jpg"), doc("META", "TEXT", "KEYWORDS"),
				doc("CUSTDESC", "URL", "tour"), doc("FLAGBANNER", "TEXT", "flag")));
	}

	@Test
	public void picksDocumentsByType() {
		ThemeData theme = new ThemeData("C1", "BLUE");
		theme.setDocumentList(documents());
		ThemeBizObj themes = new ThemeBizObj();
		themes.getThemeList().add(theme);
		assertSame(theme, themes.getSelectedTheme());
		// The key is the customer code and theme code, each followed by an underscore, then the
		// update time as yyyyMMddHHmmss; with no update time that last part is empty.
		assertEquals("C1_BLUE_", themes.getThemeKey());
		theme.setUpdatedOn(Timestamp.valueOf("2027-03-07 10:20:30"));
		assertEquals("C1_BLUE_20270307102030", themes.getThemeKey());

		assertEquals("logo.png", theme.getCustomerLogo().getFileName());
		assertNull(theme.getFavicon());
		// Of the three CUSTDESC documents, the HTML one is the description, the single PIC one is
		// the only description picture, and the URL one is not used by either.
		assertEquals("about.html", theme.getCustomerDesc().getFileName());
		assertEquals(1, theme.getCustomerDescPics().size());
		assertEquals(2, theme.getBanner().size());
		assertEquals("KEYWORDS", theme.getMetaKeyword().getFileName());
		// The single META document serves as the meta keyword, so the meta description lookup
		// finds nothing and gives null.
		assertNull(theme.getMetaDescription());

		PageData page = new PageData();
		page.setDocumentList(documents());
		// A page reads the same list differently, with two content images and the FLAGBANNER text
		// document as its flag banner.
		assertEquals("about.html", page.getContent().getFileName());
		assertEquals(2, page.getContentImg().size());
		assertEquals("flag", page.getFlagBanner().getFileName());
		assertEquals(2, page.getBanner().size());

		PropertyWebMenuData menu = new PropertyWebMenuData();
		menu.setDocumentList(documents());
		// The document map is keyed by type and keeps the later URL entry for CUSTDESC, while the
		// picture and description lookups still go through the full list.
		assertEquals("tour", menu.getDocumentMap().get("CUSTDESC").getFileName());
		assertEquals("lobby.jpg", menu.getCustomerDescPics().get(0).getFileName());
		assertEquals("about.html", menu.getCustomerDesc().getFileName());
	}

	@Test
	public void seedsSelectionOnlyIntoAnEmptyList() {
		ThemeBizObj themes = new ThemeBizObj();
		// With no themes there is no selected theme, so the key is null.
		assertNull(themes.getThemeKey());
		ThemeData red = new ThemeData("C1", "RED");
		// Selecting a theme adds it only when the list is empty; the second selection changes the
		// theme code to GREEN but leaves RED as the sole list entry.
		themes.setSelectedTheme(red);
		assertEquals(1, themes.getThemeList().size());
		themes.setSelectedTheme(new ThemeData("C1", "GREEN"));
		assertEquals(Arrays.asList(red), themes.getThemeList());
		assertEquals("GREEN", themes.getThemeCode());
	}
}
