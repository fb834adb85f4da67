package com.sydedex.data.profile.guest;

import static org.junit.Assert.*;

import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.email.EmailData;

import java.util.Collections;

import org.junit.Test;

public class ProfileBizObjTest {

	static AddressData address(String type, String city){
		AddressData address = new AddressData();
		address.setAddressTypeCode(type);
		address.setAddress("1 Main St");
		address.setCity(city);
		return address;
	}

	@Test
	public void comparesAndMergesGuestProfiles() {
		ProfileBizObj current = new ProfileBizObj();
		current.setProfileID(7);
		current.getAddressList().add(address("HOME", "Paris"));
		ProfileBizObj other = new ProfileBizObj();
		other.getAddressList().add(address("HOME", "Lyon"));
		other.getAddressList().add(address("OFFICE", "Nice"));

		assertTrue(current.compare(Collections.singletonList(other)));
		assertEquals(8, current.getAddressList().get(0).getObjectState());
		assertEquals(2, current.getAddressList().size());
		AddressData copied = current.getAddressList().get(1);
		assertEquals("OFFICE", copied.getAddressTypeCode());
		assertEquals(1, copied.getObjectState());
		assertEquals(Integer.valueOf(7), copied.getProfileID());
		assertNotSame(other.getAddressList().get(1), copied);
		assertEquals(Boolean.TRUE, current.getGotDiffSummaryMap().get("address"));
		assertEquals(8, other.getObjectState());
	}

	@Test
	public void copiesContactsTheProfileNeverHad() {
		ProfileBizObj current = new ProfileBizObj();
		ProfileBizObj other = new ProfileBizObj();
		EmailData email = new EmailData();
		email.setEmailTypeCode("PRIMARY");
		email.setEmailAddress("ann@example.com");
		other.getEmailList().add(email);

		assertTrue(current.compare(Collections.singletonList(other)));
		assertEquals("ann@example.com", current.getEmailList().get(0).getEmailAddress());
		assertEquals(1, current.getEmailList().get(0).getObjectState());
		assertEquals(6, email.getObjectState());
		assertEquals(Boolean.TRUE, current.getGotDiffSummaryMap().get("email"));
	}
}
