/*
 * Tests cart totals, lookups and loyalty sums over cart products that each hold reservations. Each
 * reservation here is the two-night one with 220 room and 10 tax, so three of them give 660, 30
 * and 690.
 */
package com.sydedex.data.reservation;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.Test;

public class ReservationCartBizObjTest {

	/**
	 * Builds a cart product with the given code and its reservations in order; with no
	 * reservations, the product has an empty list.
	 */
	static ReservationCartProductBizObj product(String code, ReservationBizObj... reservations){
		ReservationCartProductBizObj product = new ReservationCartProductBizObj();
		product.setProductCode(code);
		for (ReservationBizObj resv : reservations) {
			product.getReservationList().add(resv);
		}
		return product;
	}

	static ReservationBizObj resv(String property){
		ReservationBizObj resv = ReservationBizObjTest.twoNights();
		resv.setPropertyCode(property);
		return resv;
	}

	/**
	 * Three reservations give three rooms and two property codes, since P1 appears twice. The
	 * first reservation is the first one of the first product.
	 */
	@Test
	public void totalsAndLooksUpTheCart() {
		ReservationCartBizObj cart = new ReservationCartBizObj();
		ReservationBizObj first = resv("P1");
		cart.getReservationCartProductList().add(product("KING", first, resv("P1")));
		cart.getReservationCartProductList().add(product("SUITE", resv("P2")));
		assertEquals(new BigDecimal("660"), cart.getRoomTotal());
		assertEquals(new BigDecimal("30"), cart.getTaxTotal());
		assertEquals(new BigDecimal("690"), cart.getTotal());
		assertEquals(new BigDecimal("660"), cart.getTotalWithoutTax());
		assertEquals(3, cart.getNumberOfRoom());
		assertEquals(2, cart.getPropertyMap().size());
		assertEquals(2, cart.getCartPropertyCodes().size());
		assertSame(first, cart.getFirstReservation());
		assertEquals("SUITE", cart.getReservationCartProd("SUITE").getProductCode());
		assertNull(cart.getReservationCartProd("TWIN"));
		cart.setCheckInDateTime(Timestamp.valueOf("2027-03-01 14:00:00"));
		cart.setCheckOutDateTime(Timestamp.valueOf("2027-03-03 11:00:00"));
		assertEquals(2, cart.getNumOfNight());

		// The slot discount of 15 counts only after the cart and the first reservation both carry
		// the promotion code.
		first.getReservationSlotList().get(0).setDiscountAmount(new BigDecimal("15"));
		assertEquals(BigDecimal.ZERO, cart.getDiscountTotal());
		cart.setPromotionCode("SPRING");
		first.setPromotionCode("SPRING");
		assertEquals(new BigDecimal("15"), cart.getDiscountTotal());

		// An empty cart gives null for the lookups and a zero total, and a product with no
		// reservations still yields no first reservation.
		ReservationCartBizObj empty = new ReservationCartBizObj();
		assertNull(empty.getFirstReservation());
		assertNull(empty.getFirstResvCartProduct());
		assertEquals(BigDecimal.ZERO, empty.getTotal());
		empty.getReservationCartProductList().add(product("KING"));
		assertNull(empty.getFirstReservation());
	}

	/**
	 * Accumulated points of 5, −2 and 3 give 8, so the negative entry is left out, as on a single
	 * reservation. Redeemed points stay null because none were set.
	 */
	@Test
	public void sumsLoyaltyPointsOfTheCart() {
		ReservationCartBizObj cart = new ReservationCartBizObj();
		ReservationBizObj earning = resv("P1");
		ReservationBizObj losing = resv("P1");
		cart.getReservationCartProductList().add(product("KING", earning, losing));
		assertNull(cart.getCartAccumulatedPoints());
		assertNull(cart.getCartRedeemedAmount());
		earning.getReservationSlotList().get(0).setAccumulatedPoints(new BigDecimal("5"));
		losing.getReservationSlotList().get(0).setAccumulatedPoints(new BigDecimal("-2"));
		losing.getReservationSlotList().get(1).setAccumulatedPoints(new BigDecimal("3"));
		losing.getReservationSlotList().get(1).setRedeemedAmount(new BigDecimal("7.50"));
		assertEquals(new BigDecimal("8"), cart.getCartAccumulatedPoints());
		assertEquals(new BigDecimal("7.50"), cart.getCartRedeemedAmount());
		assertNull(cart.getCartRedeemedPoints());
	}
}
