package com.sydedex.data.loyalty;

import static org.junit.Assert.*;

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
		assertEquals("Gagnez 2x", rule.getRuleDesc("fr_CA", null));
		assertEquals("Double points", rule.getRuleName("en", null));
	}
}
