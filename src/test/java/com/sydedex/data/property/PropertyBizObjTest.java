/*
 * Checks the property business object's local clock, its type-code lookups for phones, emails and
 * addresses with their fallbacks, its keyword list and average review, and the time handling of
 * integration sync records. Several lookups return another entry when the requested type is
 * missing, and a boolean argument changes that result in some cases. The assertions fix which
 * entry each lookup is expected to return.
 */
package com.sydedex.data.property;

import static org.junit.Assert.*;

import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.address.AddressTypeCode;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.Test;

public class PropertyBizObjTest {

	/**
	 * Measures how far the property time lies from the machine clock, rounded to whole minutes so
	 * the few milliseconds between the two clock reads do not matter.
	 */
	static long shiftOf(PropertyBizObj property){
		long before = System.currentTimeMillis();
		long shifted = property.getPropertyTime().getTime();
		return Math.round((shifted - before) / 60000.0) * 60000L;
	}

	@Test
	public void givesPropertyLocalTime() {
		PropertyBizObj property = new PropertyBizObj();
		// With no time zone code the property time equals the machine clock; with a zone set, it
		// is shifted by that zone's offset minus the default zone's offset.
		assertEquals(0, shiftOf(property));
		property.getPropertyData().setTimeZoneCode("Asia/Bangkok");
		long expected = TimeZone.getTimeZone("Asia/Bangkok").getOffset(System.currentTimeMillis())
				- TimeZone.getDefault().getOffset(System.currentTimeMillis());
		assertEquals(expected, shiftOf(property));
		// The shift equals seven hours only when the default zone's offset is zero at that moment,
		// which this check expects.
		assertEquals(7 * 3600000L, expected);
	}

	static PhoneData phone(String type, String number){
		PhoneData phone = new PhoneData();
		phone.setPhoneTypeCode(type);
		phone.setPhoneNumber(number);
		return phone;
	}

	static EmailData email(String type, String address){
		EmailData email = new EmailData();
		email.setEmailTypeCode(type);
		email.setEmailAddress(address);
		return email;
	}

	static AddressData address(String type, String city){
		AddressData address = new AddressData();
		address.setAddressTypeCode(type);
		address.setCity(city);
		address.setState("IDF");
		address.setCountryCode("FR");
		return address;
	}

	static PropertyReviewData review(Integer rating){
		PropertyReviewData review = new PropertyReviewData();
		review.setRating(rating);
		return review;
	}

	@Test
	public void picksContactsKeywordsAndReviews() {
		PropertyBizObj property = new PropertyBizObj();
		assertNull(property.getLocalPhone());
		property.setPhoneList(new ArrayList<PhoneData>(Arrays.asList(phone("MAINFAX", "1"), phone("MOBILEPHONE", "2"),
				phone("LOCALPHONE", "3"), phone("OTHERPHONE", "4"))));
		// The local phone is matched by its type and the fax lookup returns the MAINFAX entry.
		assertEquals("3", property.getLocalPhone().getPhoneNumber());
		assertEquals("1", property.getLocalFax().getPhoneNumber());
		// An unknown type with false still returns the OTHERPHONE entry, while a null type with
		// true gives null.
		assertEquals("4", property.getPhoneData("NONE", false).getPhoneNumber());
		assertNull(property.getPhoneData(null, true));

		property.setEmailList(Arrays.asList(email("SALES", "s@example.com"), email("GENERAL", "g@example.com")));
		// The general email is matched by type. BILLING has no entry, so the lookup with false
		// gives null, while the one-argument lookup falls back to the SALES entry.
		assertEquals("g@example.com", property.getGeneralEmail().getEmailAddress());
		assertNull(property.getEmailData("BILLING", false));
		assertEquals("s@example.com", property.getEmailData("BILLING").getEmailAddress());

		property.setAddressList(Arrays.asList(address("LOCAL", "Paris"), address("INTER", "Lyon")));
		// The INTER entry is returned as the international address, and a BILL request with no
		// billing entry returns the LOCAL address.
		assertEquals("Lyon", property.getIntAddress().getCity());
		assertEquals("Paris", property.getAddress(AddressTypeCode.BILL).getCity());
		PropertyAttributeData name = new PropertyAttributeData();
		name.setAttributeCode("PROPNAME");
		name.setAttributeValue("Harbour View");
		property.getPropertyData().getAttributeList().add(name);
		// Keywords are single-quoted values in this order: the international address's city, state
		// and country, then the local phone number, then the property name attribute.
		assertEquals(Arrays.asList("'Lyon'", "'IDF'", "'FR'", "'3'", "'Harbour View'"), property.getKeywords());

		assertEquals(0.0, property.getAverageReview(), 0.0);
		property.setReviewList(Arrays.asList(review(4), review(null), review(5)));
		// No reviews give 0.0, and a null rating is skipped rather than counted as zero, so 4 and
		// 5 average to 4.5.
		assertEquals(4.5, property.getAverageReview(), 0.0);
	}

	@Test
	public void timesIntegrationSyncs() {
		IntegrationSyncData sync = new IntegrationSyncData();
		// With no last processed time the GMT value is null. Once the text is set it reads back
		// unchanged, the GMT value is seven hours away for this zone, and an unknown zone ID
		// leaves the time as it was.
		assertNull(sync.getGMTLastProcessedTime("Asia/Bangkok"));
		sync.setLastProcessedTimeStr("2027-03-01 10:00:00");
		assertEquals("2027-03-01 10:00:00", sync.getLastProcessedTimeStr());
		assertEquals(Timestamp.valueOf("2027-03-01 17:00:00"), sync.getGMTLastProcessedTime("Asia/Bangkok"));
		assertEquals(Timestamp.valueOf("2027-03-01 10:00:00"), sync.getGMTLastProcessedTime("No/Such_Zone"));
		sync.setStartTimeStr("09:05");
		// The start time text is parsed into a Time, but the text getter drops leading zeros from
		// both hour and minute.
		assertEquals("9:5", sync.getStartTimeStr());
		assertEquals(Time.valueOf("09:05:00"), sync.getStartTime());
	}
}
