package com.sydedex.data.bookingpolicy;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class BookingPolicyDataTest {

	static BookingPolicyData policy(String... langAndText){
		BookingPolicyData policy = new BookingPolicyData();
		for (int i = 0; i < langAndText.length; i += 2) {
			BookingPolicyTextData text = new BookingPolicyTextData();
			text.setLanguageCode(langAndText[i]);
			text.setPolicyText(langAndText[i + 1]);
			policy.getBookingPolicyTextList().add(text);
		}
		return policy;
	}

	@Test
	public void givesPolicyTextByLanguage() {
		BookingPolicyData policy = policy("en", "No refund", "fr", "Non remboursable", "de", "Keine Erstattung");
		assertEquals("Non remboursable", policy.getPolicyText("fr_CA"));
		assertEquals("No refund", policy.getPolicyText("es"));
		assertEquals("Non remboursable", policy.getPolicyText("", Arrays.asList("fr", "de")));
		assertNull(policy.getPolicyText(""));
	}
}
