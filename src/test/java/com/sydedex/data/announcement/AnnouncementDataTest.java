/*
 * Covers how AnnouncementData keeps a subject and a message per language in one row each, looks
 * them up with language fallbacks, and edits loaded rows in place.
 */
package com.sydedex.data.announcement;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AnnouncementDataTest {

	@Test
	public void givesAnnouncementTextByLanguage() {
		AnnouncementData news = new AnnouncementData();
		news.setAnnouncementSubject("Pool closed", "en");
		news.setAnnouncementMessage("Closed on Monday", "en");
		news.setAnnouncementSubject("Piscine fermée", "fr");
		// An empty message is kept as null, and a language's subject and message share one row,
		// hence two rows.
		news.setAnnouncementMessage("", "fr");
		assertEquals("Pool closed", news.getAnnouncementName());
		// fr_CA has no row of its own and falls back to fr.
		assertEquals("Piscine fermée", news.getAnnouncementName("fr_CA", null));
		assertEquals("Closed on Monday", news.getAnnouncementDesc("en", null));
		assertNull(news.getAnnouncementDescData("fr", null).getMessage());
		assertEquals(2, news.getAnnouncementDescList().size());
	}

	@Test
	public void fallsBackThroughLanguages() {
		AnnouncementData news = new AnnouncementData();
		// With no rows, a lookup returns null rather than an empty row.
		assertNull(news.getAnnouncementDescData("en", null));
		news.setAnnouncementSubject("Spa offer", "de");
		news.setAnnouncementSubject("Offre spa", "fr");
		news.setAnnouncementSubject("Offre spa CA", "fr_CA");
		assertEquals("Offre spa CA", news.getAnnouncementName("fr_CA", null));
		// fr_BE falls back to the bare fr row.
		assertEquals("Offre spa", news.getAnnouncementName("fr_BE", null));
		// Neither es nor it has a row, so the fallback list lands on de.
		assertEquals("Spa offer", news.getAnnouncementName("es", Arrays.asList("it", "de")));
		news.setAnnouncementMessage("Nur heute", "de");
		// A row created through a setter reports object state 1.
		assertEquals(1, news.getAnnouncementDescData("de", null).getObjectState());
	}

	static AnnouncementData loaded(AnnouncementDescData... rows){
		AnnouncementData news = new AnnouncementData();
		news.setAnnouncementDescList(new ArrayList<AnnouncementDescData>(Arrays.asList(rows)));
		return news;
	}

	static AnnouncementDescData row(String language, String subject){
		AnnouncementDescData row = new AnnouncementDescData();
		row.setLanguageCode(language);
		row.setSubject(subject);
		return row;
	}

	@Test
	public void updatesTheLoadedRowOfALanguage() {
		AnnouncementDescData en = row("en", "Pool closed");
		AnnouncementDescData fr = row("fr", "Piscine fermée");
		AnnouncementData news = loaded(en, fr);
		// Editing a loaded language updates its existing row instead of adding one, moving it from
		// state 2 to 3 and leaving the fr row at 2.
		news.setAnnouncementMessage("Pool open", "en");
		assertEquals(2, news.getAnnouncementDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Pool open", news.getAnnouncementDesc("en", null));
		assertEquals(2, fr.getObjectState());
		assertEquals("Piscine fermée", news.getAnnouncementName("fr", null));

		en = row("en", "Pool closed");
		news = loaded(en, row("fr", "Piscine fermée"));
		news.setAnnouncementSubject("Pool open", "en");
		assertEquals(2, news.getAnnouncementDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Pool open", news.getAnnouncementName("en", null));

		// A replacement list of the same size is read afresh, so lookups see the new subjects.
		news.setAnnouncementDescList(Arrays.asList(row("en", "Gym closed"), row("fr", "Salle fermée")));
		assertEquals("Gym closed", news.getAnnouncementName("en", null));
		Map<String, AnnouncementDescData> rows = new HashMap<String, AnnouncementDescData>();
		rows.put("en", row("en", "Spa open"));
		rows.put("fr", row("fr", "Spa ouvert"));
		// Rows given as a map end up in the list.
		news.setAnnouncementDescMap(rows);
		assertTrue(news.getAnnouncementDescList().containsAll(rows.values()));
	}
}
