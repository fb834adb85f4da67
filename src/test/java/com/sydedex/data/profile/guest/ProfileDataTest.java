/*
 * Checks the profile data bean's change tracking, its trimming of field values, name and status
 * formatting, date text conversion on several data classes, and the profile link map keyed by
 * customer. The tracking tests switch tracking on, then read the object state and the business
 * object's change set after each setter. The assertions therefore depend on the order of setter
 * calls within each test.
 */
package com.sydedex.data.profile.guest;

import static org.junit.Assert.*;

import com.sydedex.data.profile.nameinfo.NameInfoData;
import com.sydedex.enumerate.ProfileChangeType;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.EnumSet;

import org.junit.Test;

public class ProfileDataTest {

	static NameInfoData name(String first, String last){
		NameInfoData name = new NameInfoData();
		name.setFirstName(first);
		name.setLastName(last);
		return name;
	}

	@Test
	public void tracksChangesOnGuestProfile() {
		ProfileBizObj profile = new ProfileBizObj();
		profile.getProfileData().setLanguageCode("en");
		// Only changes after this call are tracked, so the earlier set is not counted; setting the
		// same value again leaves state 2 and an empty change set.
		profile.setTrackChange(true);
		profile.getProfileData().setLanguageCode("en");
		assertEquals(2, profile.getProfileData().getObjectState());
		assertTrue(profile.getChangeSet().isEmpty());

		// A status change moves the state to 3 and records both a general profile change and a
		// status change; a new name info then adds a name change.
		profile.getProfileData().setStatus("INACTIVE");
		assertEquals(3, profile.getProfileData().getObjectState());
		assertEquals(EnumSet.of(ProfileChangeType.PROFILE_CHANGE, ProfileChangeType.STATUS_CHANGE), profile.getChangeSet());
		profile.getProfileData().setNameInfo(name("Ann", "Lee"));
		assertTrue(profile.getChangeSet().contains(ProfileChangeType.NAME_CHANGE));
	}

	@Test
	public void tracksOnlyWhatEachSetterCountsAsAChange() {
		ProfileData data = new ProfileData();
		data.setTrackChange(true);
		// An empty VIP code is stored as null and does not count as a change, so the state stays
		// 2.
		data.setVIPCode("");
		assertEquals(2, data.getObjectState());
		data.setBirthDate(Timestamp.valueOf("1980-03-07 00:00:00"));
		// The state is reset by hand so each following setter is judged alone. A birth date that
		// differs only in time of day is not a change, while a gender code that differs after
		// trimming is.
		data.setObjectState(2);
		data.setBirthDate(Timestamp.valueOf("1980-03-07 18:00:00"));
		assertEquals(2, data.getObjectState());
		data.setGenderCode(" F");
		assertEquals(3, data.getObjectState());
		assertEquals("F", data.getGenderCode());
		assertNull(data.getVIPCode());
		// The communication option setter is expected to leave the state alone.
		data.setObjectState(2);
		data.setCommOption("EMAIL");
		assertEquals(2, data.getObjectState());
	}

	@Test
	public void formatsNamesAndStatuses() {
		ProfileBizObj profile = new ProfileBizObj();
		profile.getProfileData().setNameInfo(name("Ann", "Lee"));
		// Names are formatted last name first with a comma; a blank last name drops the comma and
		// leaves only the first name.
		assertEquals("Lee, Ann", profile.getFormattedName());
		profile.getProfileData().setNameInfo(name("Ann", " "));
		assertEquals("Ann", profile.getFormattedName());
		// hasName accepts a last name alone but rejects a blank first name with no last name.
		assertTrue(name(null, "Lee").hasName());
		assertFalse(name(" ", null).hasName());

		com.sydedex.data.profile.ProfileThirdPartyNumberData number = new com.sydedex.data.profile.ProfileThirdPartyNumberData();
		// The third-party number reports NEW until a number is set; even a blank number switches
		// it to PUBLISH.
		assertEquals("NEW", number.getStatus());
		number.setThirdPartyNumber(" ");
		assertEquals("PUBLISH", number.getStatus());
	}

	@Test
	public void readsAndWritesDateText() {
		ProfileData data = new ProfileData();
		// The date text setter accepts both month/day/year and ISO text, the getter writes
		// month/day/year, and passing the getter's output back in must give the same timestamp.
		data.setBirthDateStr("03/07/1980");
		assertEquals(Timestamp.valueOf("1980-03-07 00:00:00"), data.getBirthDate());
		assertEquals("03/07/1980", data.getBirthDateStr());
		data.setBirthDateStr("1980-03-08");
		data.setBirthDateStr(data.getBirthDateStr());
		assertEquals(Timestamp.valueOf("1980-03-08 00:00:00"), data.getBirthDate());

		ProfileDocumentData passport = new ProfileDocumentData();
		// A short date with a two-digit year is read and written back zero-padded with a
		// four-digit year; the document's effective date setter does not accept ISO text and
		// leaves the date null.
		passport.setExpirationDateStr("3/7/30");
		assertEquals("03/07/2030", passport.getExpirationDateStr());
		passport.setEffectiveDateStr("2030-03-07");
		assertNull(passport.getEffectiveDate());

		ProfileLoyaltyData membership = new ProfileLoyaltyData();
		// Loyalty signup, expiration and effective dates take ISO text and write it back as
		// month/day/year.
		membership.setSignupDateStr("2020-01-15");
		assertEquals(Timestamp.valueOf("2020-01-15 00:00:00"), membership.getSignupDate());
		assertEquals("01/15/2020", membership.getSignupDateStr());
		membership.setExpirationDateStr("2030-01-15");
		membership.setExpirationDateStr(membership.getExpirationDateStr());
		assertEquals(Timestamp.valueOf("2030-01-15 00:00:00"), membership.getExpirationDate());
		membership.setEffectiveDateStr("2020-01-15");
		assertEquals("01/15/2020", membership.getEffectiveDateStr());
	}

	@Test
	public void keysProfileLinksByCustomer() {
		ProfileData data = new ProfileData();
		// Three links with one customer ID repeated give a map of two keys in which the last link
		// for that customer wins; replacing the list rebuilds the map, so the new customer is
		// found.
		for (String customer : new String[] {"C1", "C2", "C1"}) {
			ProfileLinkData link = new ProfileLinkData();
			link.setCustomerID(customer);
			data.getProfileLinkList().add(link);
		}
		assertEquals(2, data.getProfileLinkMap().size());
		assertSame(data.getProfileLinkList().get(2), data.getProfileLinkMap().get("C1"));
		ProfileLinkData c3 = new ProfileLinkData();
		c3.setCustomerID("C3");
		data.setProfileLinkList(Arrays.asList(data.getProfileLinkList().get(0), c3));
		assertSame(c3, data.getProfileLinkMap().get("C3"));
	}
}
