/*
 * Tests the tablet message object, which flattens a reservation and its guest profile into string
 * fields and rebuilds typed values from string input. Building from a reservation picks the first
 * name, mobile phone, an address, the passport among the documents, a masked card number and stay
 * figures. String setters parse their input and spread IDs and date parts into nested data
 * objects. Day, month and year strings are expected to round-trip through a single timestamp.
 */
package com.sydedex.data.reservation;

import static org.junit.Assert.*;

import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.phone.PhoneData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.data.globalcode.CodeValueData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.profile.guest.ProfileDocumentData;
import com.sydedex.data.profile.nameinfo.NameInfoData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class QikpadMessageObjTest {

	/**
	 * Day, month and year strings combine into a midnight timestamp, and issue date and date of
	 * issue read the same value. A non-numeric month leaves no date, and the day then reads null
	 * too.
	 */
	@Test
	public void rebuildsPassportDatesFromDayMonthYear() {
		QikpadMessageObj message = new QikpadMessageObj();
		message.setExpiryDay("7");
		message.setExpiryMonth("3");
		message.setExpiryYear("2030");
		message.setIssueDay("15");
		message.setIssueMonth("1");
		message.setIssueYear("2020");
		assertEquals(Timestamp.valueOf("2030-03-07 00:00:00"), message.getExpirationDate());
		assertEquals(Timestamp.valueOf("2020-01-15 00:00:00"), message.getDateOfIssue());
		assertEquals(Timestamp.valueOf("2020-01-15 00:00:00"), message.getIssueDate());
		message.setExpiryMonth("March");
		assertNull(message.getExpirationDate());
		assertNull(message.getExpiryDay());
	}

	/**
	 * Builds a profile document with only type and number.
	 */
	static ProfileDocumentData document(String type, String number){
		ProfileDocumentData document = new ProfileDocumentData();
		document.setDocType(type);
		document.setDocNumber(number);
		return document;
	}

	/**
	 * Builds an address with type, city, preferred flag and a fixed zip code.
	 */
	static AddressData address(String type, String city, Boolean preferred){
		AddressData address = new AddressData();
		address.setAddressTypeCode(type);
		address.setCity(city);
		address.setZipCode("75001");
		address.setIsPreferred(preferred);
		return address;
	}

	/**
	 * Wraps the guest in the two-night reservation from the reservation tests, with 2 adults and
	 * no child count, so the guest count is 2.
	 */
	static ReservationBizObj stay(ProfileBizObj guest){
		ReservationBizObj resv = ReservationBizObjTest.twoNights();
		resv.setProfileBizObj(guest);
		resv.setAdultCount((short) 2);
		resv.setChildCount(null);
		return resv;
	}

	/**
	 * The visa is listed before the passport, yet the passport number and its image are taken. The
	 * image bytes come back as text, and the expiry loses its time of day.
	 */
	@Test
	public void buildsTabletMessageFromReservation() {
		ProfileBizObj guest = new ProfileBizObj();
		guest.setProfileID(7);
		NameInfoData name = new NameInfoData();
		name.setFirstName("Ann");
		guest.getProfileData().setNameInfo(name);
		PhoneData mobile = new PhoneData();
		mobile.setPhoneTypeCode("MOBILE");
		mobile.setPhoneNumber("555");
		guest.getPhoneList().add(mobile);
		guest.getAddressList().add(address("HOME", "Paris", false));
		ProfileDocumentData passport = document("PASSPORT", "X123");
		passport.setExpirationDate(Timestamp.valueOf("2030-03-07 10:00:00"));
		DocumentStoreData scan = new DocumentStoreData();
		scan.setContent("scan-bytes".getBytes());
		passport.setProfileDocumentImg(scan);
		guest.getDocumentList().add(document("VISA", "V9"));
		guest.getDocumentList().add(passport);
		ReservationBizObj resv = stay(guest);
		CreditCardData card = new CreditCardData();
		card.setCCNumber("4111111111111111");
		card.setExpiration("03/2029");
		resv.setCreditCardData(card);

		QikpadMessageObj message = new QikpadMessageObj(resv);
		assertEquals("Ann", message.getFirstName());
		assertEquals("555", message.getPhoneNumber());
		assertEquals("Paris", message.getCity());
		assertEquals("X123", message.getDocNumber());
		assertEquals("scan-bytes", message.getProfileDocumentImg());
		assertEquals(Timestamp.valueOf("2030-03-07 00:00:00"), message.getExpirationDate());
		// Only the last four of the 16 card digits stay visible; the other 12 become asterisks.
		// The expiry year is the part after the slash.
		assertEquals("************1111", message.getCcNumber());
		assertEquals("2029", message.getCcExpiryYear());
		// Two nights, and 2 adults plus a null child count give 2 guests. The stay total is the
		// reservation total as a string.
		assertEquals("2", message.getNightsCount());
		assertEquals("2", message.getGuestCount());
		assertEquals("7", message.getProfileID());
		assertEquals(resv.getTotal().toString(), message.getStayTotal());
		assertEquals("false", message.getSuppressRate());

		// The confirmation and third-party numbers are added after the message was built. The
		// reference read afterwards still lets a fresh message recover a reservation with
		// confirmation number C100.
		resv.setConfirmationNumber("C100");
		resv.getReservationThirdPartyNumber().add(ReservationBizObjTest.number("PMSCONFIRM", "OPERA", "P200"));
		QikpadMessageObj back = new QikpadMessageObj();
		back.setReference(message.getReference());
		assertEquals("C100", back.getReservation().getConfirmationNumber());
	}

	/**
	 * With no HOME address, the preferred address is copied into a new HOME-typed address that
	 * carries the profile ID as external ID. A HOME address, when present, is returned as the same
	 * object even though it is not preferred.
	 */
	@Test
	public void choosesAddressForTheTablet() {
		ProfileBizObj guest = new ProfileBizObj();
		guest.setProfileID(7);
		guest.getAddressList().add(address("OFFICE", "Lyon", false));
		guest.getAddressList().add(address("BILL", "Nice", true));
		QikpadMessageObj message = new QikpadMessageObj(stay(guest));
		AddressData chosen = message.getAddressData();
		assertEquals("HOME", chosen.getAddressTypeCode());
		assertEquals("Nice", chosen.getCity());
		assertEquals(Integer.valueOf(7), chosen.getExternalID());
		assertNotSame(guest.getAddressList().get(1), chosen);

		guest.getAddressList().add(address("HOME", "Paris", false));
		AddressData home = guest.getAddressList().get(2);
		assertSame(home, new QikpadMessageObj(stay(guest)).getAddressData());

		// One child with 2 adults gives 3 guests. With no documents or addresses, the doc number
		// is null or empty and an empty address object is still returned.
		ProfileBizObj noAddress = new ProfileBizObj();
		ReservationBizObj resv = stay(noAddress);
		resv.setChildCount((short) 1);
		message = new QikpadMessageObj(resv);
		assertEquals("3", message.getGuestCount());
		assertEquals("", message.getDocNumber() == null ? "" : message.getDocNumber());
		assertNull(message.getAddressData().getCity());
	}

	/**
	 * setProfileID parses the string and hands the number to the name, email and address data. A
	 * blank phone ID reads back as an empty string.
	 */
	@Test
	public void spreadsIdsDatesAndCodeLists() {
		QikpadMessageObj message = new QikpadMessageObj();
		message.setProfileID("42");
		assertEquals(Integer.valueOf(42), message.getNameData().getProfileID());
		assertEquals(Integer.valueOf(42), message.getEmailData().getProfileID());
		assertEquals(Integer.valueOf(42), message.getAddressData().getProfileID());
		assertEquals("42", message.getProfileID());
		message.setResvID("9");
		message.setPhoneID(" ");
		assertEquals("9", message.getResvID());
		assertEquals("", message.getPhoneID());

		// Setting the expiry timestamp splits it into day, month and year strings.
		message.setExpirationDate(Timestamp.valueOf("2031-12-24 08:00:00"));
		assertEquals("24", message.getExpiryDay());
		assertEquals("12", message.getExpiryMonth());
		assertEquals("2031", message.getExpiryYear());

		// Code values become maps keyed code and desc, here taking the third and fifth constructor
		// arguments. Country codes start as an empty list.
		CodeValueData visa = new CodeValueData("C1", 1, "VI", "en", "Visa");
		message.setCcTypeCodes(Arrays.asList(visa));
		List<Map<String, String>> codes = message.getCcTypeCodes();
		assertEquals("VI", codes.get(0).get("code"));
		assertEquals("Visa", codes.get(0).get("desc"));
		assertTrue(message.getCountryCodes().isEmpty());
	}
}
