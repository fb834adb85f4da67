/*
 * Tests the language-keyed names and descriptions of loyalty programs, levels and rules, how their
 * setters edit loaded rows in place, how rule components are matched against code sets, and how
 * parameter lists are written to and read from text. The three types that own
 * LoyaltyProgramDescData rows are checked for the same fallbacks, in-place edits and list or map
 * replacement.
 */
package com.sydedex.data.loyalty;

import static org.junit.Assert.*;

import com.sydedex.enumerate.LoyaltyProgramRuleComponentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class LoyaltyProgramRuleBizObjTest {

	@Test
	public void namesAndDescribesRulesByLanguage() {
		LoyaltyProgramRuleBizObj rule = new LoyaltyProgramRuleBizObj();
		rule.setRuleName("Double points", "en");
		rule.setRuleDesc("Earn 2x", "en");
		rule.setRuleDesc("Gagnez 2x", "fr");
		assertEquals("Earn 2x", rule.getDescription("en").getDesc());
		assertEquals("fr", rule.getDescription("fr").getLanguageCode());
		// fr_CA has no row and falls back to fr.
		assertEquals("Gagnez 2x", rule.getRuleDesc("fr_CA", null));
		assertEquals("Double points", rule.getRuleName("en", null));
	}

	@Test
	public void namesProgramsAndLevelsWithLanguageFallbacks() {
		LoyaltyProgramBizObj program = new LoyaltyProgramBizObj();
		program.setLoyaltyProgramID(42);
		program.setLoyaltyName("Harbour Club", "en");
		program.setLoyaltyDesc("Earn nights", "en");
		program.setLoyaltyName("Club du Port", "fr");
		program.setLoyaltyTerms("Conditions", "fr");
		// A blank description creates no de row, which is why the list later holds only en, fr and
		// it.
		program.setLoyaltyDesc("", "de");
		assertEquals("Club du Port", program.getLoyaltyProgramName("fr_CA", null));
		// es has no row and de has no name, so the fallback list moves on to en.
		assertEquals("Harbour Club", program.getLoyaltyProgramName("es", Arrays.asList("de", "en")));
		assertEquals("Earn nights", program.getLoyaltyDesc("en", null));
		assertEquals("Conditions", program.getLoyaltyDescData("fr", null).getTerms());
		// A row created through a setter reports state 1.
		assertEquals(1, program.getLoyaltyDescData("fr", null).getObjectState());
		program.setLoyaltyName("Club del Porto", "it");
		assertEquals(1, program.getLoyaltyDescData("it", null).getObjectState());
		// Rows created by the program carry its ID, 42, as their external ID.
		assertEquals(Integer.valueOf(42), program.getLoyaltyDescData("en", null).getExternalID());
		assertEquals(3, program.getLoyaltyDescList().size());
		// With a program ID set, the cache key uses the ID alone.
		assertEquals("LYLTYPRGRM_42", program.getCacheKey());

		LoyaltyProgramLevelBizObj level = new LoyaltyProgramLevelBizObj();
		level.setLevelName("Gold", "en");
		level.setLevelDesc("Top tier", "en");
		level.setProgramLevelType("TIER");
		assertEquals("Gold", level.getLevelName("en_GB", null));
		// fr has no level row, so the English description is returned.
		assertEquals("Top tier", level.getLevelDesc("fr", null));
		program.setLoyaltyLevelList(Arrays.asList(level));
		// Level type matching ignores case, and a null type matches nothing.
		assertEquals(1, program.getLoyaltyLevelListByType("tier").size());
		assertTrue(program.getLoyaltyLevelListByType(null).isEmpty());

		LoyaltyProgramRuleBizObj rule = new LoyaltyProgramRuleBizObj();
		rule.setRuleName("Bonus", "en");
		rule.setRuleName("", "en");
		// Blanking the only text of a newly created row leaves it in state 4.
		assertEquals(4, rule.getDescription("en").getObjectState());
	}

	static RuleComponentData component(LoyaltyProgramRuleComponentType type, String code){
		return new RuleComponentData(type, code);
	}

	@Test
	public void matchesRuleComponents() {
		LoyaltyProgramRuleBizObj rule = new LoyaltyProgramRuleBizObj();
		assertTrue(rule.getQualifierSet().isEmpty());
		rule.setRuleComponentList(new ArrayList<RuleComponentData>(Arrays.asList(
				component(LoyaltyProgramRuleComponentType.QUALIFIER, "STAY"),
				component(LoyaltyProgramRuleComponentType.QUALIFIER, "SPEND"),
				component(LoyaltyProgramRuleComponentType.MODIFIER, "DOUBLE"))));
		assertEquals(2, rule.getQualifierRules().size());
		assertEquals(new HashSet<String>(Arrays.asList("DOUBLE")), rule.getModifierSet());
		// With false, any shared code matches; with true, every rule qualifier must be present, so
		// SPEND with X fails and SPEND with STAY passes.
		assertTrue(rule.hasQualifier(new HashSet<String>(Arrays.asList("SPEND", "X")), false));
		assertFalse(rule.hasQualifier(new HashSet<String>(Arrays.asList("SPEND", "X")), true));
		assertTrue(rule.hasQualifier(new HashSet<String>(Arrays.asList("SPEND", "STAY")), true));
		// A null code set gives false.
		assertFalse(rule.hasModifier(null, false));

		RuleComponentData parameters = new RuleComponentData();
		// With the flag, the text gets a leading "!", several values are wrapped in brackets, and
		// a comma inside a value becomes &#44;.
		parameters.setParameters(RuleComponentData.stringifyParameterList(new LinkedHashSet<String>(Arrays.asList("KING", "SUITE,2")), true));
		assertEquals("![KING,SUITE&#44;2]", parameters.getParameters());
		// Parsing reverses this and gives the original values back as a set.
		assertEquals(new HashSet<String>(Arrays.asList("KING", "SUITE,2")), RuleComponentData.parseParameterList(parameters.getParameters()));
	}

	@Test
	public void parsesAndStringifiesParametersByTheirRules() {
		// A single value gets no brackets but still has its comma escaped.
		assertEquals("a&#44;b", RuleComponentData.stringifyParameterList(Arrays.asList("a,b")));
		assertEquals(new HashSet<String>(Arrays.asList("a,b")), RuleComponentData.parseParameterList("a&#44;b"));
		assertEquals("!SUITE", RuleComponentData.stringifyParameterList(Arrays.asList("SUITE"), true));
		assertEquals(new HashSet<String>(Arrays.asList("SUITE")), RuleComponentData.parseParameterList("!SUITE"));
		// A null list stringifies to the empty string, even with the flag.
		assertEquals("", RuleComponentData.stringifyParameterList(null, true));
		assertEquals("[x,y]", RuleComponentData.stringifyParameterList(Arrays.asList("x", "y")));
		// Empty items between or after commas parse as the empty string, which the set holds once.
		Set<String> parsed = RuleComponentData.parseParameterList("[a,,b&#44;c,]");
		assertEquals(new HashSet<String>(Arrays.asList("a", "", "b,c")), parsed);
		// The flag with empty brackets gives an empty set.
		assertTrue(RuleComponentData.parseParameterList("![]").isEmpty());

		Set<String> empty = new HashSet<String>();
		// Two empty sets intersect only when the flag is true, and a null first set gives false.
		assertTrue(LoyaltyProgramRuleBizObj.hasIntersect(empty, new HashSet<String>(), true));
		assertFalse(LoyaltyProgramRuleBizObj.hasIntersect(empty, new HashSet<String>(), false));
		assertFalse(LoyaltyProgramRuleBizObj.hasIntersect(null, empty, true));

		RuleComponentData typed = component(LoyaltyProgramRuleComponentType.MODIFIER, "X");
		// Lowercase qualifier leaves the MODIFIER type unchanged, while null clears it.
		typed.setComponentType("qualifier");
		assertEquals("MODIFIER", typed.getComponentType());
		typed.setComponentType(null);
		assertNull(typed.getComponentType());
	}

	static LoyaltyProgramDescData row(String language, String name){
		// Sets both name and desc to the given text, so name and description lookups read the same
		// value.
		LoyaltyProgramDescData row = new LoyaltyProgramDescData();
		row.setLanguageCode(language);
		row.setName(name);
		row.setDesc(name);
		return row;
	}

	/** Two loaded rows, en and fr; the en row is edited and the fr row stays as loaded. */
	static void assertEnglishRowUpdated(List<LoyaltyProgramDescData> rows, LoyaltyProgramDescData fr) {
		assertEquals(2, rows.size());
		assertEquals(3, rows.get(0).getObjectState());
		assertEquals(2, fr.getObjectState());
		assertEquals("Club", fr.getName());
	}

	/**
	 * Builds an en Club row plus the given fr row in a mutable list; the same fr row is reused
	 * across the objects below.
	 */
	static List<LoyaltyProgramDescData> loaded(LoyaltyProgramDescData fr){
		return new ArrayList<LoyaltyProgramDescData>(Arrays.asList(row("en", "Club"), fr));
	}

	@Test
	public void updatesTheLoadedRowOfALanguage() {
		// This fr row is shared by every loaded list in the test, so its unchanged name and its
		// state 2 show that no setter touched another language.
		LoyaltyProgramDescData fr = row("fr", "Club");
		LoyaltyProgramBizObj program = new LoyaltyProgramBizObj();
		program.setLoyaltyDescList(loaded(fr));
		// Each name, description or terms setter below rewrites the loaded en row rather than
		// appending a new one.
		program.setLoyaltyName("Harbour Club", "en");
		assertEnglishRowUpdated(program.getLoyaltyDescList(), fr);
		assertEquals("Harbour Club", program.getLoyaltyProgramName("en", null));
		program = new LoyaltyProgramBizObj();
		program.setLoyaltyDescList(loaded(fr));
		program.setLoyaltyDesc("Earn nights", "en");
		assertEnglishRowUpdated(program.getLoyaltyDescList(), fr);
		assertEquals("Earn nights", program.getLoyaltyDesc("en", null));
		program = new LoyaltyProgramBizObj();
		program.setLoyaltyDescList(loaded(fr));
		program.setLoyaltyTerms("New terms", "en");
		assertEnglishRowUpdated(program.getLoyaltyDescList(), fr);
		assertEquals("New terms", program.getLoyaltyDescData("en", null).getTerms());

		// Levels edit their loaded rows the same way.
		LoyaltyProgramLevelBizObj level = new LoyaltyProgramLevelBizObj();
		level.setDescList(loaded(fr));
		level.setLevelName("Gold", "en");
		assertEnglishRowUpdated(level.getDescList(), fr);
		assertEquals("Gold", level.getLevelName("en", null));
		level = new LoyaltyProgramLevelBizObj();
		level.setDescList(loaded(fr));
		level.setLevelDesc("Top tier", "en");
		assertEnglishRowUpdated(level.getDescList(), fr);
		assertEquals("Top tier", level.getLevelDesc("en", null));

		// So do rules, for both name and description.
		LoyaltyProgramRuleBizObj rule = new LoyaltyProgramRuleBizObj();
		rule.setDescriptions(loaded(fr));
		rule.setRuleName("Bonus", "en");
		assertEnglishRowUpdated(rule.getDescriptions(), fr);
		assertEquals("Bonus", rule.getRuleName("en", null));
		rule = new LoyaltyProgramRuleBizObj();
		rule.setDescriptions(loaded(fr));
		rule.setRuleDesc("Earn 2x", "en");
		assertEnglishRowUpdated(rule.getDescriptions(), fr);
		assertEquals("Earn 2x", rule.getRuleDesc("en", null));
	}

	static Map<String, LoyaltyProgramDescData> bay(){
		Map<String, LoyaltyProgramDescData> rows = new HashMap<String, LoyaltyProgramDescData>();
		rows.put("en", row("en", "Bay"));
		rows.put("fr", row("fr", "Baie"));
		return rows;
	}

	@Test
	public void readsANewListOrMapOfTheSameSize() {
		List<LoyaltyProgramDescData> renamed = Arrays.asList(row("en", "Harbour"), row("fr", "Port"));
		LoyaltyProgramBizObj program = new LoyaltyProgramBizObj();
		program.setLoyaltyDescList(loaded(row("fr", "Club")));
		assertEquals("Club", program.getLoyaltyProgramName("en", null));
		// The replacement has the same size, yet lookups read its new names.
		program.setLoyaltyDescList(renamed);
		assertEquals("Harbour", program.getLoyaltyProgramName("en", null));
		Map<String, LoyaltyProgramDescData> rows = bay();
		// Rows passed as a map end up in the list.
		program.setLoyaltyDescMap(rows);
		assertTrue(program.getLoyaltyDescList().containsAll(rows.values()));

		LoyaltyProgramLevelBizObj level = new LoyaltyProgramLevelBizObj();
		level.setDescList(loaded(row("fr", "Club")));
		assertEquals("Club", level.getLevelName("en", null));
		// Levels also read a same-size replacement afresh and take map rows into their list.
		level.setDescList(renamed);
		assertEquals("Harbour", level.getLevelName("en", null));
		rows = bay();
		level.setDescMap(rows);
		assertTrue(level.getDescList().containsAll(rows.values()));

		LoyaltyProgramRuleBizObj rule = new LoyaltyProgramRuleBizObj();
		rule.setDescriptions(loaded(row("fr", "Club")));
		assertEquals("Club", rule.getRuleName("en", null));
		// Rules likewise read a same-size replacement list afresh.
		rule.setDescriptions(renamed);
		assertEquals("Harbour", rule.getRuleName("en", null));
	}
}
