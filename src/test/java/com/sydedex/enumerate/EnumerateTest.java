/*
 * Checks enum helpers: Struts keys built from the simple class name and the constant name, value
 * lookups that match exact text, and the containment order of product data levels.
 */
package com.sydedex.enumerate;

import static org.junit.Assert.*;

import com.sydedex.data.contact.address.AddressTypeCode;

import org.junit.Test;

public class EnumerateTest {

	@Test
	public void mapsEnumKeysAndValues() {
		assertEquals("GuaranteeType.CC", GuaranteeType.CC.toStrutKey());
		assertEquals("AddressTypeCode.HOME", AddressTypeCode.HOME.toStrutKey());
		assertEquals("DataUtility", DataUtility.getClassName(DataUtility.class));
		// Value lookup is case sensitive, so "None" and "none" map to different constants; an
		// unknown code gets PrePay from getTheValue.
		assertEquals(GuaranteeType.NGTD, GuaranteeType.fromValue("None"));
		assertEquals(GuaranteeType.CASH, GuaranteeType.fromValue("none"));
		assertEquals("CC/DC/Voucher", GuaranteeType.getTheValue("CC"));
		assertEquals("PrePay", GuaranteeType.getTheValue("XX"));
		assertEquals(PullObject.PULL_RESV, PullObject.fromValue("Reservation"));
		assertEquals("service.html", DefaultPreviewPage.FACILITIES.toString());
		assertEquals("TravelAgency", ExternalType.TRAVELAGENCY.toString());
		assertEquals(2, ReferralSendStatus.SENT.getSendStatus());
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesUnknownPullValue() {
		// fromValue matches the value text, not the constant name, so passing the name throws.
		PullObject.fromValue("PULL_RESV");
	}

	@Test
	public void containsLowerDataLevels() {
		// A level contains the levels below it: FULL has every level and every level has INFO,
		// while COMPONENT lacks PRICING and ATTRIBUTE lacks ADDON.
		assertTrue(ProductDataLevel.PRICING.has(ProductDataLevel.COMPONENT));
		assertFalse(ProductDataLevel.COMPONENT.has(ProductDataLevel.PRICING));
		assertFalse(ProductDataLevel.ATTRIBUTE.has(ProductDataLevel.ADDON));
		for (ProductDataLevel level : ProductDataLevel.values()) {
			assertTrue(ProductDataLevel.FULL.has(level));
			assertTrue(level.has(ProductDataLevel.INFO));
		}
	}
}
