/*
 * Tests card number masking, which keeps the last four digits and the separators, and the
 * splitting of expiry text into month and year.
 */
package com.sydedex.data.creditcard;

import static org.junit.Assert.*;

import org.junit.Test;

public class CreditCardDataTest {

	@Test
	public void masksNumberAndSplitsExpiry() {
		CreditCardData card = new CreditCardData();
		card.setCCNumber("4111111111111111");
		card.setExpiration("03/2029");
		assertEquals("************1111", card.getMaskedCCNumber());
		assertEquals("03", card.getExpirationMonth());
		assertEquals("2029", card.getExpirationYear());
		// Setting back the unchanged mask keeps the real number.
		card.setMaskedCCNumber(card.getMaskedCCNumber());
		assertEquals("4111111111111111", card.getCCNumber());
	}

	@Test
	public void masksAndSplitsByTheirRules() {
		CreditCardData card = new CreditCardData();
		card.setCCNumber("4111-1111-1111-1111");
		assertEquals("****-****-****-1111", card.getMaskedCCNumber());
		// Four digits leave nothing to mask, and a string of stars is stored as the number itself.
		card.setMaskedCCNumber("1234");
		assertEquals("1234", card.getMaskedCCNumber());
		card.setMaskedCCNumber("****");
		assertEquals("****", card.getCCNumber());

		// Without a slash the month is empty and the year is the whole text; 3/29 yields a null
		// month.
		card.setExpiration("0320299");
		assertEquals("", card.getExpirationMonth());
		assertEquals("0320299", card.getExpirationYear());
		card.setExpiration("3/29");
		assertNull(card.getExpirationMonth());
		card.setExpiration("3", "2029");
		// A split month and year are joined again with a two-digit year.
		assertEquals("3/29", card.getExpiration());
		card.setExpiration("04/2030");
		card.setExpirationMonth("05");
		assertEquals("05/2030", card.getExpiration());
	}
}
