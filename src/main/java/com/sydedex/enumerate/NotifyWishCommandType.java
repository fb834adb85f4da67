package com.sydedex.enumerate;

/**
 * The stay steps that a wish notification asks the front-desk tablet to carry out: check-in
 * (registration, passport, card and signature) and check-out (folios and their signatures).
 */
public enum NotifyWishCommandType {
	CHECKIN, CHECKOUT;
}
