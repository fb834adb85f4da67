/*
 * Tests a cart referral object that joins a reservation cart, a referral program and a list of
 * per-referral email rows, along with the language and start-date rules of referral programs and
 * referrals. Cart ID, program ID, discount code and similar values are expected to come from the
 * cart or program when one is set, and from the email rows otherwise. A non-blank row discount
 * code ranks above the program's code. Description tests follow an object-state scheme: a row a
 * program creates itself reports 1, a row handed in untouched reports 2, and a handed-in row
 * changed by a setter reports 3.
 */
package com.sydedex.data.referral;

import static org.junit.Assert.*;

import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.promo.DiscountData;
import com.sydedex.data.reservation.ReservationCartBizObj;
import com.sydedex.enumerate.ReferralSendStatus;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class ReservationCartReferralBizObjTest {

	/**
	 * Builds a program whose referral count is the argument, with property P1 and a discount coded
	 * FRIEND10, which the tests read back through the cart referral.
	 */
	static ReferralProgramBizObj program(int referrals){
		ReferralProgramBizObj program = new ReferralProgramBizObj(3);
		program.setReferralCount(referrals);
		program.setPropertyCode("P1");
		DiscountData discount = new DiscountData(5);
		discount.setDiscountCode("FRIEND10");
		program.setDiscountData(discount);
		return program;
	}

	/**
	 * Building from a cart and a program fills fields from both sides: the cart ID from the cart,
	 * the referrer email from the guest's email entry, and count, discount code and property from
	 * the program. The constructor also leaves at least three email rows, since indexes 0 to 2 are
	 * used below.
	 */
	@Test
	public void joinsCartProgramAndEmailRows() {
		ReservationCartBizObj cart = new ReservationCartBizObj();
		cart.setResvCartID(11);
		ProfileBizObj guest = new ProfileBizObj();
		EmailData email = new EmailData();
		email.setEmailAddress("ann@example.com");
		guest.getEmailList().add(email);
		cart.setProfileBizObj(guest);

		ReservationCartReferralBizObj referral = new ReservationCartReferralBizObj(cart, program(3));
		assertEquals(Integer.valueOf(11), referral.getResvCartID());
		assertEquals(Integer.valueOf(3), referral.getReferralProgramID());
		assertEquals("ann@example.com", referral.getReferrerEmail());
		assertEquals(Integer.valueOf(3), referral.getReferralCount());
		assertEquals("FRIEND10", referral.getDiscountCode());
		assertEquals("P1", referral.getPropertyCode());
		// Setting a program again after construction keeps the count at 3 and still leaves at
		// least three email rows for the lines that follow.
		referral.setReferralProgramBizObj(program(3));
		assertEquals(Integer.valueOf(3), referral.getReferralCount());

		// A discount code on an email row wins over the program's code, so getDiscountCode now
		// returns the row value.
		referral.getReferralEmailList().get(0).setDiscountCode("ROW1");
		referral.getReferralEmailList().get(0).setSendStatus(ReferralSendStatus.SENT.getSendStatus());
		referral.getReferralEmailList().get(1).setSendStatus(ReferralSendStatus.SENT.getSendStatus());
		referral.getReferralEmailList().get(2).setSendStatus(ReferralSendStatus.FAIL.getSendStatus());
		assertEquals("ROW1", referral.getDiscountCode());
		// getSendStatus collects the distinct send-status values of the rows: SENT twice and FAIL
		// once give a two-element set.
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 4)), referral.getSendStatus());
		assertFalse(referral.isApplied());
		// isApplied becomes true once any row carries status "applied"; here only the third row
		// has it.
		referral.getReferralEmailList().get(2).setStatus("applied");
		assertTrue(referral.isApplied());
	}

	/**
	 * With neither cart nor program, getters read from the email rows. An empty object gives null
	 * IDs and status and an empty send-status set rather than failing.
	 */
	@Test
	public void fallsBackToEmailRowsWithoutCartOrProgram() {
		ReservationCartReferralBizObj referral = new ReservationCartReferralBizObj();
		assertNull(referral.getResvCartID());
		assertNull(referral.getStatus());
		assertTrue(referral.getSendStatus().isEmpty());
		ReservationCartReferralEmailData row = new ReservationCartReferralEmailData();
		row.setResvCartID(21);
		row.setReferralProgramID(4);
		// A code of only spaces is expected back as an empty string, so blank codes are trimmed.
		row.setDiscountCode("  ");
		row.setStatus("PENDING");
		referral.getReferralEmailList().add(row);
		assertEquals(Integer.valueOf(21), referral.getResvCartID());
		assertEquals(Integer.valueOf(4), referral.getReferralProgramID());
		assertEquals("", referral.getDiscountCode());
		// Discount data set directly outranks the blank row code and yields the program's code.
		referral.setDiscountData(program(1).getDiscountData());
		assertEquals("FRIEND10", referral.getDiscountCode());
		// Clearing the program also clears the discount data, but the email rows stay.
		referral.setReferralProgramBizObj(null);
		assertNull(referral.getDiscountData());
		assertEquals(1, referral.getReferralEmailList().size());
		// The referrer email comes from the cart's guest, so without a cart it is null.
		referral.setReservationCartBizObj(null);
		assertNull(referral.getReferrerEmail());
	}

	/**
	 * A regional tag such as fr_CA is expected to find the plain fr row, and a language with no
	 * row uses the fallback list. A description row the program creates reports state 1, and a
	 * second setter call on that row keeps it at 1.
	 */
	@Test
	public void namesReferralsAndDatesPrograms() {
		ReferralProgramBizObj program = program(1);
		program.setReferralName("Bring a friend", "en");
		program.setReferralDesc("Both save 10%", "en");
		program.setReferralName("Amenez un ami", "fr");
		assertEquals("Amenez un ami", program.getReferralName("fr_CA", null));
		assertEquals("Both save 10%", program.getReferralDesc("de", Arrays.asList("en")));
		assertEquals(1, program.getReferralProgramDescData("en", null).getObjectState());
		program.setReferralDesc("Both save 5%", "de");
		program.setReferralName("Freunde werben", "de");
		assertEquals(1, program.getReferralProgramDescData("de", null).getObjectState());

		// A referral with no description rows returns null for both name and description.
		ReferralData referral = new ReferralData(3);
		assertNull(referral.getReferralName("en", null));
		assertNull(referral.getReferralDesc("en", null));
		referral.setReferralName("Invite", "en");
		referral.setReferralDesc("Share a code", "en");
		assertEquals("Share a code", referral.getReferralDesc("en", null));
		// With no Spanish row and no fallback list, the name still comes back from the English
		// row, the only one present.
		assertEquals("Invite", referral.getReferralName("es", null));

		// The effective start date is null while neither the program start date nor the discount's
		// stay start date is set. Once set, the discount's stay start date is used, and a program
		// start date then takes precedence over it.
		assertNull(program.getEffectiveStartDate());
		program.getDiscountData().setStayStartDate(Timestamp.valueOf("2027-03-01 00:00:00"));
		assertEquals("03/01/2027", program.getEffectiveStartDateStr());
		program.setStartDate(Timestamp.valueOf("2027-02-01 00:00:00"));
		assertEquals(Timestamp.valueOf("2027-02-01 00:00:00"), program.getEffectiveStartDate());
	}

	/**
	 * Builds a referral description row with only language and name set; such a row reports object
	 * state 2 until a setter changes it.
	 */
	static ReferralDescData row(String language, String name){
		ReferralDescData row = new ReferralDescData();
		row.setLanguageCode(language);
		row.setName(name);
		return row;
	}

	/**
	 * Builds a program description row the same way, also starting at object state 2.
	 */
	static ReferralProgramDescData programRow(String language, String name){
		ReferralProgramDescData row = new ReferralProgramDescData();
		row.setLanguageCode(language);
		row.setName(name);
		return row;
	}

	/**
	 * Setting a name for a language that already has a row updates that row in place: the list
	 * stays at 2, the en row moves to state 3, and the fr row stays at 2 with its name. The second
	 * half repeats this with descriptions on a fresh object, so the earlier name update cannot
	 * mask the result.
	 */
	@Test
	public void updatesTheLoadedRowOfALanguage() {
		ReferralDescData en = row("en", "Invite");
		ReferralDescData fr = row("fr", "Invitez");
		ReferralData referral = new ReferralData(3);
		referral.setReferralDescList(new ArrayList<ReferralDescData>(Arrays.asList(en, fr)));
		referral.setReferralName("Invite a friend", "en");
		assertEquals(2, referral.getReferralDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Invite a friend", referral.getReferralName("en", null));
		assertEquals(2, fr.getObjectState());
		assertEquals("Invitez", referral.getReferralName("fr", null));
		en = row("en", "Invite");
		referral = new ReferralData(3);
		referral.setReferralDescList(new ArrayList<ReferralDescData>(Arrays.asList(en, row("fr", "Invitez"))));
		referral.setReferralDesc("Share a code", "en");
		assertEquals(2, referral.getReferralDescList().size());
		assertEquals(3, en.getObjectState());
		assertEquals("Share a code", referral.getReferralDesc("en", null));

		// Program description rows follow the same in-place update rules.
		ReferralProgramDescData programEn = programRow("en", "Bring a friend");
		ReferralProgramDescData programFr = programRow("fr", "Amenez un ami");
		ReferralProgramBizObj program = program(1);
		program.setReferralProgramDescList(new ArrayList<ReferralProgramDescData>(Arrays.asList(programEn, programFr)));
		program.setReferralName("Bring friends", "en");
		assertEquals(2, program.getReferralProgramDescList().size());
		assertEquals(3, programEn.getObjectState());
		assertEquals("Bring friends", program.getReferralName("en", null));
		assertEquals(2, programFr.getObjectState());
		assertEquals("Amenez un ami", program.getReferralName("fr", null));
		programEn = programRow("en", "Bring a friend");
		program = program(1);
		program.setReferralProgramDescList(new ArrayList<ReferralProgramDescData>(Arrays.asList(programEn, programRow("fr", "Amenez un ami"))));
		program.setReferralDesc("Both save 10%", "en");
		assertEquals(2, program.getReferralProgramDescList().size());
		assertEquals(3, programEn.getObjectState());
		assertEquals("Both save 10%", program.getReferralDesc("en", null));
	}

	/**
	 * Replacing the row list with a different list of the same size must refresh the lookup, so a
	 * language read afterwards returns the new name. A map of rows is stored so that its values
	 * show up in the list.
	 */
	@Test
	public void readsANewListOrMapOfTheSameSize() {
		ReferralData referral = new ReferralData(3);
		referral.setReferralDescList(Arrays.asList(row("en", "Invite"), row("fr", "Invitez")));
		assertEquals("Invite", referral.getReferralName("en", null));
		referral.setReferralDescList(Arrays.asList(row("en", "Refer"), row("fr", "Parrainez")));
		assertEquals("Refer", referral.getReferralName("en", null));
		Map<String, ReferralDescData> rows = new HashMap<String, ReferralDescData>();
		rows.put("en", row("en", "Share"));
		rows.put("fr", row("fr", "Partagez"));
		referral.setReferralDescMap(rows);
		assertTrue(referral.getReferralDescList().containsAll(rows.values()));

		// Program description rows follow the same list and map rules.
		ReferralProgramBizObj program = program(1);
		program.setReferralProgramDescList(Arrays.asList(programRow("en", "Bring a friend"), programRow("fr", "Amenez un ami")));
		assertEquals("Bring a friend", program.getReferralName("en", null));
		program.setReferralProgramDescList(Arrays.asList(programRow("en", "Bring friends"), programRow("fr", "Amenez des amis")));
		assertEquals("Bring friends", program.getReferralName("en", null));
		Map<String, ReferralProgramDescData> programRows = new HashMap<String, ReferralProgramDescData>();
		programRows.put("en", programRow("en", "Share"));
		programRows.put("fr", programRow("fr", "Partagez"));
		program.setReferralProgramDescMap(programRows);
		assertTrue(program.getReferralProgramDescList().containsAll(programRows.values()));
	}
}
