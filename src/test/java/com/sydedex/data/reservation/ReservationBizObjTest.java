/*
 * Tests the money, loyalty, date, number and lookup rules of a single reservation built from
 * nightly slots and add-on products. Room total is slot amounts times room count, add-ons add
 * price times count, and taxes come from slots and add-ons. Slots are grouped into date ranges by
 * price, or by price and product. The helpers here also build the two-night reservation and the
 * third-party numbers used by the tablet message and cart tests.
 */
package com.sydedex.data.reservation;

import static org.junit.Assert.*;

import com.sydedex.data.ar.ARData;
import com.sydedex.data.folio.FolioData;
import com.sydedex.data.product.ProductData;
import com.sydedex.data.profile.organization.OrganizationBizObj;
import com.sydedex.data.profile.travelagency.TravelAgencyBizObj;
import com.sydedex.enumerate.ProfileType;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ReservationBizObjTest {

	/**
	 * Builds a slot at midnight of the given day with an amount and a product code.
	 */
	static ReservationSlotData slot(String date, String amount, String product){
		ReservationSlotData slot = new ReservationSlotData();
		slot.setSlotDateTime(Timestamp.valueOf(date + " 00:00:00"));
		slot.setAmount(new BigDecimal(amount));
		slot.setProductCode(product);
		return slot;
	}

	/**
	 * Setting the AR data also sets the code. A code that differs only in case keeps the data,
	 * while a different code drops the data and stores the new code.
	 */
	@Test
	public void keepsArCodeAndArDataInStep() {
		ReservationBizObj resv = new ReservationBizObj();
		ARData ar = new ARData();
		ar.setARCode("AR1");
		resv.setArData(ar);
		assertEquals("AR1", resv.getARCode());
		resv.setARCode("ar1");
		assertSame(ar, resv.getArData());
		resv.setARCode("AR2");
		assertNull(resv.getArData());
		assertEquals("AR2", resv.getARCode());
	}

	/**
	 * Consecutive slots with equal amounts form one range. 100 and 100.00 count as equal, so the
	 * first range covers two days, and 120 KING with 120 SUITE forms the second. Ranges by product
	 * also split on the product change, giving three.
	 */
	@Test
	public void groupsConsecutiveSlotsIntoPriceRanges() {
		ReservationBizObj resv = new ReservationBizObj();
		resv.getReservationSlotList().add(slot("2027-03-01", "100", "KING"));
		resv.getReservationSlotList().add(slot("2027-03-02", "100.00", "KING"));
		resv.getReservationSlotList().add(slot("2027-03-03", "120", "KING"));
		resv.getReservationSlotList().add(slot("2027-03-04", "120", "SUITE"));
		List<ResvSlotDateRangeBizObj> ranges = resv.getReservationSlotDateRange();
		assertEquals(2, ranges.size());
		assertEquals(Timestamp.valueOf("2027-03-02 00:00:00"), ranges.get(0).getDateRangeEndDate());
		assertEquals(2, ranges.get(0).getReservationSlotList().size());
		assertEquals(Timestamp.valueOf("2027-03-04 00:00:00"), ranges.get(1).getDateRangeEndDate());

		ranges = resv.getResvSlotDateRangeProduct();
		assertEquals(3, ranges.size());
		assertEquals("SUITE", ranges.get(2).getProductCode());
		assertEquals(Timestamp.valueOf("2027-03-03 00:00:00"), ranges.get(1).getDateRangeEndDate());
		assertEquals(Timestamp.valueOf("2027-03-04 00:00:00"), ranges.get(2).getDateRangeEndDate());
	}

	/**
	 * Check-in and check-out are at 14:00 two days apart, with KING slots of 100 (tax 10) and 120.
	 * For one room that gives a room total of 220 and tax of 10.
	 */
	static ReservationBizObj twoNights(){
		ReservationBizObj resv = new ReservationBizObj();
		resv.setCheckInDateTime(Timestamp.valueOf("2027-03-01 14:00:00"));
		resv.setCheckOutDateTime(Timestamp.valueOf("2027-03-03 14:00:00"));
		ReservationSlotData first = slot("2027-03-01", "100", "KING");
		first.setTaxAmount(new BigDecimal("10"));
		resv.getReservationSlotList().add(first);
		resv.getReservationSlotList().add(slot("2027-03-02", "120", "KING"));
		return resv;
	}

	/**
	 * Builds an add-on where any argument may be null, so tests can check how a null price, count
	 * or tax is treated.
	 */
	static ReservationAdditionalProdData addOn(String price, Integer count, String tax, Boolean included){
		ReservationAdditionalProdData addOn = new ReservationAdditionalProdData();
		addOn.setPrice(price == null ? null : new BigDecimal(price));
		addOn.setCount(count == null ? null : Short.valueOf(count.shortValue()));
		addOn.setTotalTaxAmount(tax == null ? null : new BigDecimal(tax));
		addOn.setIncludeInPrice(included);
		return addOn;
	}

	/**
	 * With 2 rooms the room total is (100 + 120) × 2 = 440, while room tax stays 10. The add-on is
	 * 12.50 × 3 = 37.50, tax total is 10 + 3.75 = 13.75, and the total is 440 + 37.50 + 13.75 =
	 * 491.25. The add-on's own price with tax is 37.50 + 3.75 = 41.25.
	 */
	@Test
	public void totalsReservationMoney() {
		ReservationBizObj resv = twoNights();
		resv.setRoomCount(2);
		resv.getReservationAdditionalProdList().add(addOn("12.50", 3, "3.75", null));
		assertEquals(new BigDecimal("440"), resv.getRoomTotal());
		assertEquals(new BigDecimal("10"), resv.getRoomTax());
		assertEquals(new BigDecimal("37.50"), resv.getAddOnTotal());
		assertEquals(new BigDecimal("13.75"), resv.getTaxTotal());
		assertEquals(new BigDecimal("491.25"), resv.getTotal());
		assertEquals(new BigDecimal("41.25"), resv.getReservationAdditionalProdList().get(0).getTotalPriceWithTax());

		ReservationSlotData slot = resv.getReservationSlotList().get(0);
		// Room amount does not feed the subtotal, which stays at the slot amount of 100.
		slot.setRoomAmount(new BigDecimal("90"));
		assertEquals(new BigDecimal("100"), slot.getSubTotal());
		slot.setOriginalAmount(new BigDecimal("110"));
		slot.setDiscountAmount(new BigDecimal("10"));
		slot.setRedeemedAmount(new BigDecimal("5"));
		// Final amount is 110 − 10 − 5 = 95. The reservation's original amount of 230 uses the 120
		// amount of the second slot, which has no original amount. Its final amount is 95 + 120 =
		// 215.
		assertEquals(new BigDecimal("95"), slot.getFinalAmount());
		assertEquals(new BigDecimal("230"), resv.getOriginalAmount());
		assertEquals(new BigDecimal("215"), resv.getFinalAmount());

		FolioData folio = new FolioData();
		folio.setBalanceDueAmount(new BigDecimal("80"));
		// Folio balance is null without folios and sums each list entry, so the same folio listed
		// twice gives 80 + 80 = 160.
		assertNull(resv.getTotalFolioBalance());
		resv.setFolioList(Arrays.asList(folio, folio));
		assertEquals(new BigDecimal("160"), resv.getTotalFolioBalance());
	}

	/**
	 * An add-on marked included adds neither price nor tax, and a null price counts as zero, so
	 * the add-on total is 0 and the add-on tax only 1. Slot discounts count only once some slot
	 * carries a promotion code, which also becomes the reservation's code. The total of 231 is 220
	 * room + 10 room tax + 1 add-on tax, so the 20 discount is not subtracted from it.
	 */
	@Test
	public void leavesOutIncludedAddOnsAndUnpromotedDiscounts() {
		ReservationBizObj resv = twoNights();
		resv.getReservationSlotList().get(1).setDiscountAmount(new BigDecimal("20"));
		resv.getReservationAdditionalProdList().add(addOn("30", null, "3", true));
		resv.getReservationAdditionalProdList().add(addOn(null, 2, "1", false));
		assertEquals(BigDecimal.ZERO, resv.getAddOnTotal());
		assertEquals(new BigDecimal("1"), resv.getAddOnTax());
		assertEquals(BigDecimal.ZERO, resv.getDiscountTotal());
		resv.getReservationSlotList().get(0).setPromotionCode("SPRING");
		assertEquals(new BigDecimal("20"), resv.getDiscountTotal());
		assertEquals("SPRING", resv.getPromotionCode());
		assertEquals(new BigDecimal("231"), resv.getTotal());
	}

	/**
	 * Points and amounts are null when no slot has them. The expected values fit a sum that skips
	 * negative entries and drops the fraction: 10.7 + 5.6 = 16.3 gives 16, and 8.9 alone gives 8.
	 * A zero accumulated amount still leaves that total null.
	 */
	@Test
	public void sumsLoyaltyPointsOnReservations() {
		ReservationBizObj resv = twoNights();
		assertNull(resv.getRedeemedPoints());
		assertNull(resv.getAccumulatedAmount());
		resv.getReservationSlotList().get(0).setRedemptionPoints(new BigDecimal("10.7"));
		resv.getReservationSlotList().get(1).setRedemptionPoints(new BigDecimal("5.6"));
		resv.getReservationSlotList().get(0).setAccumulatedPoints(new BigDecimal("-3"));
		resv.getReservationSlotList().get(1).setAccumulatedPoints(new BigDecimal("8.9"));
		resv.getReservationSlotList().get(0).setRedeemedAmount(new BigDecimal("2.50"));
		resv.getReservationSlotList().get(1).setAccumulatedAmount(BigDecimal.ZERO);
		assertEquals(new BigDecimal("16"), resv.getRedeemedPoints());
		assertEquals(new BigDecimal("8"), resv.getAccumulatedPoints());
		assertEquals(new BigDecimal("2.50"), resv.getRedeemedAmount());
		assertNull(resv.getAccumulatedAmount());
	}

	/**
	 * Nights count calendar days, so check-out at 11:00 on the third day still gives 2, and
	 * check-out on the check-in day gives 0. The last stay date is one day before check-out, or
	 * check-out itself for a same-day stay.
	 */
	@Test
	public void countsStayDates() {
		ReservationBizObj resv = twoNights();
		assertEquals(2, resv.getNumOfNight());
		assertEquals(Timestamp.valueOf("2027-03-02 14:00:00"), resv.getLastStayDate());
		assertEquals("03/01/2027", resv.getCheckInDateTimeStr());
		resv.setCheckOutDateTime(Timestamp.valueOf("2027-03-03 11:00:00"));
		assertEquals(2, resv.getNumOfNight());
		resv.setCheckOutDateTimeStr("2027-03-01");
		assertEquals(0, resv.getNumOfNight());
		resv.setCheckInDateTime(Timestamp.valueOf("2027-03-01 08:00:00"));
		resv.setCheckOutDateTime(Timestamp.valueOf("2027-03-01 18:00:00"));
		assertEquals(Timestamp.valueOf("2027-03-01 18:00:00"), resv.getLastStayDate());
		assertNull(new ReservationBizObj().getLastStayDate());
	}

	/**
	 * Builds a third-party number row from a number type, a party code and the number.
	 */
	static ReservationThirdPartyNumberData number(String numberType, String partyType, String number){
		ReservationThirdPartyNumberData data = new ReservationThirdPartyNumberData();
		data.setThirdPartyNumberType(numberType);
		data.setThirdPartyTypeCode(partyType);
		data.setThirdPartyNumber(number);
		return data;
	}

	/**
	 * A PMSCONFIRM number outranks the confirmation number. A blank RESVNUM row listed first keeps
	 * P200 as the answer and leaves hasThirdPartyResvNumber false; once that row is removed, the
	 * RESVNUM number R300 wins. Lookups by type and by party code ignore case, and an empty party
	 * code still finds the RESVNUM row.
	 */
	@Test
	public void picksReservationNumbers() {
		ReservationBizObj resv = new ReservationBizObj();
		resv.setConfirmationNumber("C100");
		assertEquals("C100", resv.getReservationNumber());
		resv.getReservationThirdPartyNumber().add(number("PMSCONFIRM", "OPERA", "P200"));
		assertEquals("P200", resv.getReservationNumber());
		resv.getReservationThirdPartyNumber().add(number("RESVNUM", "OTHER", ""));
		assertEquals("P200", resv.getReservationNumber());
		assertFalse(resv.hasThirdPartyResvNumber());
		resv.getReservationThirdPartyNumber().add(number("RESVNUM", "wishpms", "R300"));
		assertEquals("P200", resv.getReservationNumber());
		resv.getReservationThirdPartyNumber().remove(1);
		assertEquals("R300", resv.getReservationNumber());
		assertTrue(resv.hasThirdPartyResvNumber());
		assertEquals("P200", resv.getReservationThirdPartyNumber("pmsconfirm").getThirdPartyNumber());
		assertEquals("R300", resv.getReservationThirdPartyNumber("WISHPMS", "RESVNUM").getThirdPartyNumber());
		assertEquals("R300", resv.getReservationThirdPartyNumber("", "RESVNUM").getThirdPartyNumber());
	}

	/**
	 * Without product data the product code serves as the name. With product data, names and
	 * descriptions come from the data's language rows, the item name falls back to the item code,
	 * and an add-on without data gives an empty name.
	 */
	@Test
	public void namesProductsOnReservations() {
		ReservationBizObj resv = twoNights();
		assertEquals("KING", resv.getProductName("en", null));
		ProductData king = new ProductData();
		king.setProductName("King room", "en");
		king.setProductDesc("Sea view", "en");
		king.setProductName("Chambre king", "fr");
		ReservationSlotData slot = resv.getReservationSlotList().get(0);
		slot.setProductData(king);
		slot.setProductItemCode("K1");
		assertEquals("Chambre king", resv.getProductName("fr", null));
		assertEquals("Sea view", resv.getProductDescription("en", null));
		assertEquals("K1", resv.getProductItemName("en", null));
		assertEquals("King room", slot.getProductName("en", null));

		ReservationAdditionalProdData breakfast = addOn("15", 1, null, null);
		assertEquals("", breakfast.getProductName("en", null));
		breakfast.setProductData(king);
		assertEquals("King room", breakfast.getProductName("de", Arrays.asList("en")));
	}

	/**
	 * Product data without description rows falls back to the product code for name and
	 * description, and item data likewise falls back to the item code.
	 */
	@Test
	public void namesASlotByItsCodesWhenItsProductsHaveNoDescriptions() {
		ReservationSlotData slot = slot("2027-03-01", "100", "KING");
		slot.setProductItemCode("K1");
		slot.setProductData(new ProductData());
		slot.setProductItemData(new ProductData());
		assertEquals("KING", slot.getProductName("en", null));
		assertEquals("KING", slot.getProductDescription("en", null));
		assertEquals("K1", slot.getProductItemName("en", null));
		assertEquals("K1", slot.getProductItemDescription("en", null));
	}

	/**
	 * Builds a transport row, passing a null arrival flag or time through unchanged.
	 */
	static ReservationTransportData transport(Boolean arrival, String type, String number, String time){
		ReservationTransportData transport = new ReservationTransportData();
		transport.setIsArrival(arrival);
		transport.setTransportType(type);
		transport.setTransportNumber(number);
		transport.setScheduleTime(time == null ? null : Timestamp.valueOf(time));
		return transport;
	}

	/**
	 * A row with a null arrival flag counts as a departure and, being listed first, is picked over
	 * the later departing flight, both for number and type. The time comes back as a time of day
	 * and is formatted as hours and minutes; a type with no matching row gives an empty string.
	 */
	@Test
	public void looksUpTransport() {
		ReservationBizObj resv = new ReservationBizObj();
		resv.setTransportList(new ArrayList<ReservationTransportData>(Arrays.asList(
				transport(null, "FLIGHT", "NULL1", "2027-03-01 07:00:00"),
				transport(true, "FLIGHT", "AF100", "2027-03-01 09:05:00"),
				transport(false, "TRAIN", "TGV9", "2027-03-03 17:30:00"),
				transport(false, "FLIGHT", "AF200", "2027-03-03 19:00:00"))));
		assertEquals("AF100", resv.getTransportNumber("FLIGHT", true));
		assertEquals("NULL1", resv.getTransportNumber("FLIGHT", false));
		assertEquals(Time.valueOf("09:05:00").toString(), resv.getTransportTime("FLIGHT", true).toString());
		assertEquals("09:05", resv.getTransportTimeOnly("FLIGHT", true));
		assertEquals("", resv.getTransportTimeOnly("BUS", true));
		assertEquals("FLIGHT", resv.getTransportType(true));
		assertEquals("FLIGHT", resv.getTransportType(false));
	}

	/**
	 * Setting a travel agency replaces the B2B entity but leaves the stored organization in place.
	 * The entity type follows the entity and is GROUP when the entity is null. A null AR data and
	 * a null AR code are accepted together.
	 */
	@Test
	public void keepsBusinessEntityLinkInStep() {
		ReservationBizObj resv = new ReservationBizObj();
		OrganizationBizObj org = new OrganizationBizObj();
		resv.setB2bEntityBizObj(org);
		assertSame(org, resv.getOrganizationBizObj());
		assertEquals(ProfileType.ORG, resv.getB2bEntityType());
		TravelAgencyBizObj agency = new TravelAgencyBizObj();
		resv.setTravelAgencyBizObj(agency);
		assertSame(agency, resv.getB2bEntityBizObj());
		assertSame(org, resv.getOrganizationBizObj());
		assertEquals(ProfileType.TA, resv.getB2bEntityType());
		resv.setB2bEntityBizObj(null);
		assertNull(resv.getB2bEntityBizObj());
		assertEquals(ProfileType.GROUP, resv.getB2bEntityType());
		resv.setArData(null);
		resv.setARCode(null);
		assertNull(resv.getArData());
	}
}
