/*
 * Exercises the guest profile business object through its public methods: comparing a profile
 * against a list of others and merging their contact lists, choosing and updating the preferred
 * email, phone and address entries, deep copying, interest lists, and linking a contact profile to
 * an external entity. Each test builds fresh objects with the small factory helpers, calls one
 * operation and then asserts object states, list contents and difference maps. The expected
 * numeric states and the order of entries in each list are therefore part of what is checked, so
 * changing either in the business object breaks these tests.
 */
package com.sydedex.data.profile.guest;

import static org.junit.Assert.*;

import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.profile.nameinfo.NameInfoData;
import com.sydedex.enumerate.ExternalType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ProfileBizObjTest {

	/**
	 * Builds an address with a fixed street line so only the type code and city vary between
	 * entries; that fixed street matters when a later partial update has to fill a missing street.
	 */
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

		// compare returns true because the other profile differs. The HOME entry matched by type
		// code but holding another city is expected at state 8 on the current side, while the
		// OFFICE entry the current profile lacks is appended.
		assertTrue(current.compare(Collections.singletonList(other)));
		assertEquals(8, current.getAddressList().get(0).getObjectState());
		assertEquals(2, current.getAddressList().size());
		// The appended entry sits at index 1 with state 1 and takes profile ID 7 from the current
		// profile. It must be a separate object from the source entry, so later edits to one do
		// not reach the other.
		AddressData copied = current.getAddressList().get(1);
		assertEquals("OFFICE", copied.getAddressTypeCode());
		assertEquals(1, copied.getObjectState());
		assertEquals(Integer.valueOf(7), copied.getProfileID());
		assertNotSame(other.getAddressList().get(1), copied);
		// The summary map is keyed by the lowercase list name, and the other profile as a whole is
		// also marked with state 8.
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

		// The current profile starts with no emails, so the email is copied across. The copy gets
		// state 1, while the source entry is expected at state 6, not the 8 seen when an existing
		// entry differs.
		assertTrue(current.compare(Collections.singletonList(other)));
		assertEquals("ann@example.com", current.getEmailList().get(0).getEmailAddress());
		assertEquals(1, current.getEmailList().get(0).getObjectState());
		assertEquals(6, email.getObjectState());
		assertEquals(Boolean.TRUE, current.getGotDiffSummaryMap().get("email"));
	}

	/**
	 * Lets the preferred flag stay null, which the preferred-flag tests below depend on.
	 */
	static EmailData email(String type, String address, Boolean preferred){
		EmailData email = new EmailData();
		email.setEmailTypeCode(type);
		email.setEmailAddress(address);
		email.setIsPreferred(preferred);
		return email;
	}

	/**
	 * Same as the email helper: type, number and preferred flag may each be null.
	 */
	static PhoneData phone(String type, String number, Boolean preferred){
		PhoneData phone = new PhoneData();
		phone.setPhoneTypeCode(type);
		phone.setPhoneNumber(number);
		phone.setIsPreferred(preferred);
		return phone;
	}

	@Test
	public void picksPreferredContacts() {
		ProfileBizObj profile = new ProfileBizObj();
		profile.getEmailList().add(email("ALTERNATE", "a@example.com", false));
		profile.getEmailList().add(email("BUSINESS", "b@example.com", true));
		profile.getEmailList().add(email("OTHER", "c@example.com", true));
		// With no PRIMARY entry, the first email flagged preferred wins (BUSINESS before OTHER),
		// and the alternate is the ALTERNATE-typed entry even though it is not flagged.
		assertEquals("b@example.com", profile.getPreferredEmail().getEmailAddress());
		assertEquals("b@example.com", profile.getPreferredEmailData().getEmailAddress());
		assertEquals("a@example.com", profile.getAlternateEmailData().getEmailAddress());
		// A PRIMARY entry added last and left unflagged still becomes the preferred email data, so
		// for this getter the type code outranks the flag.
		profile.getEmailList().add(email("PRIMARY", "p@example.com", false));
		assertEquals("p@example.com", profile.getPreferredEmailData().getEmailAddress());

		profile.getPhoneList().add(phone("DAY", "111", true));
		profile.getPhoneList().add(phone("MOBILE", "222", false));
		// The two phone getters differ: getPreferredPhone follows the flag and returns the DAY
		// entry, getPreferredPhoneData returns the MOBILE entry, and the alternate is the DAY
		// number.
		assertEquals("111", profile.getPreferredPhone().getPhoneNumber());
		assertEquals("222", profile.getPreferredPhoneData().getPhoneNumber());
		assertEquals("222", profile.getMobilePhone().getPhoneNumber());
		assertEquals("111", profile.getAlternatePhoneData().getPhoneNumber());

		profile.getAddressList().add(address("OFFICE", "Nice"));
		// With only an OFFICE address present, that entry is still returned as the preferred
		// address.
		assertEquals("Nice", profile.getPreferredAddress().getCity());
	}

	@Test
	public void updatesOrAddsPreferredContacts() {
		ProfileBizObj profile = new ProfileBizObj();
		profile.setProfileID(7);
		// On an empty profile this adds a PRIMARY entry flagged preferred and linked to profile 7
		// by the enum name of the PROFILE external type.
		profile.setPreferredEmail(email(null, "ann@example.com", null));
		EmailData added = profile.getEmailList().get(0);
		assertEquals("PRIMARY", added.getEmailTypeCode());
		assertEquals(Boolean.TRUE, added.getIsPreferred());
		assertEquals(Integer.valueOf(7), added.getExternalID());
		assertEquals(ExternalType.PROFILE.name(), added.getExternalType());
		// This address matches the stored one after trimming and ignoring case, so the entry is
		// kept at state 2. A different address passed through setPreferredEmailData moves it to
		// state 3 and overwrites the text without adding a second entry.
		profile.setPreferredEmail(email(null, " ANN@example.com ", null));
		assertEquals(2, added.getObjectState());
		profile.setPreferredEmailData(email(null, "lee@example.com", null));
		assertEquals(3, added.getObjectState());
		assertEquals("lee@example.com", added.getEmailAddress());
		assertEquals(1, profile.getEmailList().size());

		// A mobile phone set on an empty profile is added as MOBILE and not preferred; its
		// external type is the readable form, not the enum name the email entry used.
		profile.setMobilePhone(phone(null, "555", null));
		PhoneData mobile = profile.getPhoneList().get(0);
		assertEquals("MOBILE", mobile.getPhoneTypeCode());
		assertEquals(Boolean.FALSE, mobile.getIsPreferred());
		assertEquals("Profile", mobile.getExternalType());
		// The alternate phone is added as a second, DAY entry. The preferred phone update then
		// rewrites the existing mobile entry's number and flags it preferred instead of adding
		// another entry.
		profile.setAlternatePhoneData(phone(null, "777", null));
		profile.setPreferredPhoneData(phone(null, "556", null));
		assertEquals("556", mobile.getPhoneNumber());
		assertEquals(Boolean.TRUE, mobile.getIsPreferred());
		assertEquals("DAY", profile.getPhoneList().get(1).getPhoneTypeCode());
		assertEquals(Boolean.FALSE, profile.getPhoneList().get(1).getIsPreferred());

		// An address with no type becomes a HOME entry in state 1 and keeps its null street.
		AddressData update = address(null, "Lyon");
		update.setAddress(null);
		profile.setPreferredAddress(update);
		AddressData home = profile.getAddressList().get(0);
		assertEquals("HOME", home.getAddressTypeCode());
		assertEquals(1, home.getObjectState());
		assertNull(home.getAddress());
		// The city matches ignoring case, so the stored spelling stays, while the null street is
		// filled from the update; that filled street alone is enough to move the state to 3.
		profile.setPreferredAddress(address(null, "lyon"));
		assertEquals("1 Main St", home.getAddress());
		assertEquals("Lyon", home.getCity());
		assertEquals(3, home.getObjectState());
	}

	@Test
	public void flagsContactsWhosePreferredFlagWasNeverSet() {
		ProfileBizObj profile = new ProfileBizObj();
		PhoneData mobile = new PhoneData();
		mobile.setPhoneNumber("555");
		// The phone is added with no type and no preferred flag, yet it is still the entry the
		// preferred update rewrites, and its null flag becomes TRUE.
		profile.setMobilePhone(mobile);
		profile.setPreferredPhoneData(phone(null, "556", null));
		assertEquals("556", mobile.getPhoneNumber());
		assertEquals(Boolean.TRUE, mobile.getIsPreferred());
		PhoneData same = new PhoneData();
		same.setPhoneNumber("556");
		// After the list is replaced by an entry whose number already equals the update, its null
		// flag is still set to TRUE, so flagging happens even when no field changes.
		profile.setPhoneList(new ArrayList<PhoneData>(Arrays.asList(same)));
		profile.setPreferredPhoneData(phone(null, "556", null));
		assertEquals(Boolean.TRUE, same.getIsPreferred());

		EmailData primary = new EmailData();
		primary.setEmailTypeCode("PRIMARY");
		primary.setEmailAddress("ann@example.com");
		profile.getEmailList().add(primary);
		// Email follows the same rule: an existing PRIMARY entry with the same address and a null
		// flag ends up flagged preferred.
		profile.setPreferredEmailData(email(null, "ann@example.com", null));
		assertEquals(Boolean.TRUE, primary.getIsPreferred());
	}

	@Test
	public void marksEachMatchByItsOwnDifferencesAndFillsEmptyFields() {
		ProfileBizObj master = new ProfileBizObj();
		master.getProfileData().setGenderCode("F");
		ProfileBizObj different = new ProfileBizObj();
		different.getProfileData().setGenderCode("M");
		different.getProfileData().setNotes("Late arrival");
		different.getProfileData().setVIPCode("V1");
		ProfileBizObj identical = new ProfileBizObj();
		identical.getProfileData().setGenderCode("F");

		// Each compared profile is marked by its own differences. The one with another gender code
		// gets state 8; the identical one is neither flagged different nor set to 8. Fields empty
		// on the master, here notes and VIP code, are filled from the differing profile.
		assertTrue(master.compare(Arrays.asList(different, identical)));
		assertEquals(8, different.getObjectState());
		assertFalse(identical.isProfileGotDifferent());
		assertNotEquals(8, identical.getObjectState());
		assertEquals("Late arrival", master.getProfileData().getNotes());
		assertEquals("V1", master.getProfileData().getVIPCode());
	}

	@Test
	public void marksMatchesByDifferenceAndSummarisesLists() {
		ProfileBizObj current = new ProfileBizObj();
		current.getAddressList().add(address("HOME", "Paris"));
		current.getPhoneList().add(phone("MOBILE", "111", true));
		current.getProfileData().setGenderCode("F");
		ProfileBizObj other = new ProfileBizObj();
		other.getAddressList().add(address("HOME", "Paris"));
		other.getPhoneList().add(phone("MOBILE", "222", false));
		other.getProfileData().setGenderCode("M");

		// Addresses equal on both sides are expected at state 7 on both profiles and add no
		// address key to the summary. The phone whose number and flag differ gets state 8 and a
		// phone entry. Profile field differences are recorded by field name, and a null list makes
		// compare return false.
		assertTrue(current.compare(Collections.singletonList(other)));
		assertEquals(7, current.getAddressList().get(0).getObjectState());
		assertEquals(7, other.getAddressList().get(0).getObjectState());
		assertEquals(8, current.getPhoneList().get(0).getObjectState());
		assertNull(current.getGotDiffSummaryMap().get("address"));
		assertEquals(Boolean.TRUE, current.getGotDiffSummaryMap().get("phone"));
		assertEquals(Boolean.TRUE, current.getProfileFieldDiffMap().get("genderCode"));
		assertFalse(current.compare(null));
	}

	@Test
	public void copiesAProfileDeeply() {
		ProfileBizObj profile = new ProfileBizObj();
		NameInfoData name = new NameInfoData();
		name.setLastName("Lee");
		profile.getProfileData().setNameInfo(name);
		profile.getAddressList().add(address("HOME", "Paris"));
		CreditCardData card = new CreditCardData();
		card.setCCNumber("4111111111111111");
		profile.getCreditCardList().add(card);

		// copy is static and returns a wider type, hence the cast. It copies deeply: changing the
		// copied address's city leaves the original untouched. A name holding only a last name
		// formats to just that last name.
		ProfileBizObj copy = (ProfileBizObj) ProfileBizObj.copy(profile);
		assertNotSame(profile, copy);
		assertEquals("Lee", copy.getFormattedName());
		assertEquals("Paris", copy.getAddressList().get(0).getCity());
		copy.getAddressList().get(0).setCity("Rome");
		assertEquals("Paris", profile.getAddressList().get(0).getCity());
		assertEquals("4111111111111111", copy.getCreditCardList().get(0).getCCNumber());
	}

	@Test
	public void keepsInterestsOfTheProfile() {
		ProfileBizObj profile = new ProfileBizObj();
		// Interests start null. Once a profile ID is set, values are trimmed and each interest row
		// carries that ID, and setting null clears them back to null.
		assertNull(profile.getInterest());
		profile.setInterest(Arrays.asList("GOLF"));
		assertEquals(Arrays.asList("GOLF"), profile.getInterest());
		profile.setProfileID(7);
		profile.setInterest(Arrays.asList("GOLF", "SPA "));
		assertEquals(Arrays.asList("GOLF", "SPA"), profile.getInterest());
		assertEquals(Integer.valueOf(7), profile.getInterestList().get(0).getProfileID());
		profile.setInterest(null);
		assertNull(profile.getInterest());
	}

	@Test
	public void linksContactProfileToItsEntity() {
		// The ID-and-type constructor fills the contact link with the external ID and the readable
		// type name, and setCreatedBy on the profile is passed on to the link.
		ContactProfileBizObj contact = new ContactProfileBizObj(12, ExternalType.ORGANIZATION);
		assertEquals(Integer.valueOf(12), contact.getContactLinkData().getExternalID());
		assertEquals("Organization", contact.getContactLinkData().getExternalType());
		contact.setCreatedBy("ann");
		assertEquals("ann", contact.getContactLinkData().getCreatedBy());
		NameInfoData name = new NameInfoData();
		name.setFirstName("Bob");
		// The name-based constructor puts the customer ID on the profile data and the contact type
		// on the link, and a null link passed to the setter is replaced by a non-null one.
		ContactProfileBizObj booker = new ContactProfileBizObj(name, ExternalType.TRAVELAGENCY, "C1", "BOOKER");
		assertEquals("BOOKER", booker.getContactLinkData().getContactType());
		assertEquals("C1", booker.getProfileData().getCustomerID());
		assertEquals("Bob", booker.getFormattedName());
		booker.setContactLinkData(null);
		assertNotNull(booker.getContactLinkData());
	}
}
