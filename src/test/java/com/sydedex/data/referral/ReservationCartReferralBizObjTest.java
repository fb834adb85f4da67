package com.sydedex.data.referral;

import static org.junit.Assert.*;

import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.promo.DiscountData;
import com.sydedex.data.reservation.ReservationCartBizObj;
import com.sydedex.enumerate.ReferralSendStatus;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ReservationCartReferralBizObjTest {

	static ReferralProgramBizObj program(int referrals){
		ReferralProgramBizObj program = new ReferralProgramBizObj(3);
		program.setReferralCount(referrals);
		program.setPropertyCode("P1");
		DiscountData discount = new DiscountData(5);
		discount.setDiscountCode("FRIEND10");
		program.setDiscountData(discount);
		return program;
	}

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
		referral.setReferralProgramBizObj(program(3));
		assertEquals(Integer.valueOf(3), referral.getReferralCount());

		referral.getReferralEmailList().get(0).setDiscountCode("ROW1");
		referral.getReferralEmailList().get(0).setSendStatus(ReferralSendStatus.SENT.getSendStatus());
		referral.getReferralEmailList().get(1).setSendStatus(ReferralSendStatus.SENT.getSendStatus());
		referral.getReferralEmailList().get(2).setSendStatus(ReferralSendStatus.FAIL.getSendStatus());
		assertEquals("ROW1", referral.getDiscountCode());
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 4)), referral.getSendStatus());
		assertFalse(referral.isApplied());
		referral.getReferralEmailList().get(2).setStatus("applied");
		assertTrue(referral.isApplied());
	}

	@Test
	public void fallsBackToEmailRowsWithoutCartOrProgram() {
		ReservationCartReferralBizObj referral = new ReservationCartReferralBizObj();
		assertNull(referral.getResvCartID());
		assertNull(referral.getStatus());
		assertTrue(referral.getSendStatus().isEmpty());
		ReservationCartReferralEmailData row = new ReservationCartReferralEmailData();
		row.setResvCartID(21);
		row.setReferralProgramID(4);
		row.setDiscountCode("  ");
		row.setStatus("PENDING");
		referral.getReferralEmailList().add(row);
		assertEquals(Integer.valueOf(21), referral.getResvCartID());
		assertEquals(Integer.valueOf(4), referral.getReferralProgramID());
		assertEquals("", referral.getDiscountCode());
		referral.setDiscountData(program(1).getDiscountData());
		assertEquals("FRIEND10", referral.getDiscountCode());
		referral.setReferralProgramBizObj(null);
		assertNull(referral.getDiscountData());
		assertEquals(1, referral.getReferralEmailList().size());
		referral.setReservationCartBizObj(null);
		assertNull(referral.getReferrerEmail());
	}

	@Test
	public void namesReferralsAndDatesPrograms() {
		ReferralProgramBizObj program = program(1);
		program.setReferralName("Bring a friend", "en");
		program.setReferralDesc("Both save 10%", "en");
		program.setReferralName("Amenez un ami", "fr");
		assertEquals("Amenez un ami", program.getReferralName("fr_CA", null));
		assertEquals("Both save 10%", program.getReferralDesc("de", Arrays.asList("en")));
		assertEquals(3, program.getReferralProgramDescData("en", null).getObjectState());

		ReferralData referral = new ReferralData(3);
		referral.setReferralName("Invite", "en");
		referral.setReferralDesc("Share a code", "en");
		assertEquals("Share a code", referral.getReferralDesc("en", null));
		assertEquals("Invite", referral.getReferralName("es", null));

		assertNull(program.getEffectiveStartDate());
		program.getDiscountData().setStayStartDate(Timestamp.valueOf("2027-03-01 00:00:00"));
		assertEquals("03/01/2027", program.getEffectiveStartDateStr());
		program.setStartDate(Timestamp.valueOf("2027-02-01 00:00:00"));
		assertEquals(Timestamp.valueOf("2027-02-01 00:00:00"), program.getEffectiveStartDate());
	}
}
