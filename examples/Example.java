/*
 * Builds a guest profile with a preferred email and a two-night reservation, then prints the
 * totals that reservation reports. The reservation helper turns each amount and tax pair into a
 * nightly slot via night, and a breakfast add-on for two is added. Three reservations are then
 * sorted with DataComparator on getTotal and printed in the order the sort leaves.
 */
import com.sydedex.comparator.DataComparator;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.reservation.ReservationAdditionalProdData;
import com.sydedex.data.reservation.ReservationBizObj;
import com.sydedex.data.reservation.ReservationSlotData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uses the library as a calling program would: a guest profile, a two-night reservation with an
 * add-on, and a few reservations sorted by their total.
 */
public class Example {

	/**
	 * Parses both strings with the BigDecimal string constructor, which keeps the written scale,
	 * so "120.00" stays at two decimals; text that is not a number throws NumberFormatException.
	 */
	static ReservationSlotData night(String amount, String tax) {
		ReservationSlotData slot = new ReservationSlotData();
		slot.setAmount(new BigDecimal(amount));
		slot.setTaxAmount(new BigDecimal(tax));
		return slot;
	}

	static ReservationBizObj reservation(String number, String checkIn, String checkOut, String... nights) {
		ReservationBizObj resv = new ReservationBizObj();
		resv.setConfirmationNumber(number);
		resv.setCheckInDateTimeStr(checkIn);
		resv.setCheckOutDateTimeStr(checkOut);
		// nights is read as amount and tax pairs, so "120.00", "12.00", "140.00", "14.00" gives
		// two slots; an odd count makes nights[i + 1] throw ArrayIndexOutOfBoundsException on the
		// last pass.
		for (int i = 0; i < nights.length; i += 2) {
			resv.getReservationSlotList().add(night(nights[i], nights[i + 1]));
		}
		return resv;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		ProfileBizObj guest = new ProfileBizObj();
		EmailData email = new EmailData();
		email.setEmailAddress(" ann.lee@example.com ");
		guest.setPreferredEmail(email);
		System.out.println("Preferred email: " + guest.getPreferredEmail().getEmailAddress()
				+ " (" + guest.getPreferredEmail().getEmailTypeCode() + ")");

		ReservationBizObj stay = reservation("R100", "03/10/2027", "03/12/2027", "120.00", "12.00", "140.00", "14.00");
		ReservationAdditionalProdData breakfast = new ReservationAdditionalProdData();
		breakfast.setPrice(new BigDecimal("15.00"));
		// The count is a short, so the int literal needs the cast.
		breakfast.setCount((short) 2);
		stay.getReservationAdditionalProdList().add(breakfast);
		stay.setProfileBizObj(guest);
		System.out.println("Nights: " + stay.getNumOfNight() + ", room total: " + stay.getRoomTotal()
				+ ", tax total: " + stay.getTaxTotal() + ", total: " + stay.getTotal());

		List<ReservationBizObj> list = new ArrayList<ReservationBizObj>();
		list.add(stay);
		list.add(reservation("R101", "04/01/2027", "04/02/2027", "99.00", "9.90"));
		list.add(reservation("R102", "05/01/2027", "05/04/2027", "150.00", "15.00", "150.00", "15.00", "150.00", "15.00"));
		Collections.sort(list, new DataComparator("getTotal", DataComparator.DESCENDING));
		for (ReservationBizObj resv : list) {
			System.out.println(resv.getConfirmationNumber() + " total " + resv.getTotal());
		}
	}
}
