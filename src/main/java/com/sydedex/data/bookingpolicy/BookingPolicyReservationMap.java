/*
 * Groups reservations by booking policy code and presents the result as a Map from a readable list
 * of product names to the policy. Reservations enter through put(ReservationBizObj) or
 * putAll(List), which record them in two internal maps keyed by policy code and then rebuild the
 * third, exposed map. Every Map interface method reads or writes only that exposed map. Edits made
 * through those methods are lost at the next rebuild, and clear empties all three maps.
 */
package com.sydedex.data.bookingpolicy;

import com.sydedex.data.reservation.ReservationBizObj;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BookingPolicyReservationMap implements Map<String, BookingPolicyData> {
	
	/**
	 * The constructor overwrites this default with its argument, and the code is passed to the
	 * reservation's product name lookups.
	 */
	String languageCode = "en";
	HashMap<String, BookingPolicyData> bookingPolicyMap = new HashMap<String, BookingPolicyData>();
	HashMap<String, HashSet<String>> policyProductMap = new HashMap<String, HashSet<String>>();
	HashMap<String, BookingPolicyData> bookingPolicyReservationMap = new HashMap<String, BookingPolicyData>();
	
	public BookingPolicyReservationMap(String defaultLanguageCode) {
		this.languageCode =defaultLanguageCode;
	}
	
	protected void add(ReservationBizObj resv) {
		if (resv == null || resv.getBookingPolicy() == null) {
			return;
		}
		// The product key is the item and product names joined as "item - product", or whichever
		// one is non-blank, or the empty string when both are blank.
		String productName = resv.getProductName(languageCode, null);
		String productItemName = resv.getProductItemName(languageCode, null);
		StringBuffer productKey = new StringBuffer();
		if (productItemName == null || productItemName.trim().isEmpty()) {
			if (productName != null && !productName.trim().isEmpty()) {
				productKey.append(productName);
			}
		}
		else {
			productKey.append(productItemName);
			if (productName != null && !productName.trim().isEmpty()) {
				productKey.append(" - ");
				productKey.append(productName);
			}
		}
		BookingPolicyData resvBookingPolicy = resv.getBookingPolicy();
		// The first policy seen for a code is kept. Later reservations with that code only add
		// their product key to its set, and duplicate keys collapse in the HashSet.
		if (bookingPolicyMap.get(resvBookingPolicy.getBookingPolicyCode()) == null) {
			bookingPolicyMap.put(resvBookingPolicy.getBookingPolicyCode(), resvBookingPolicy);
			policyProductMap.put(resvBookingPolicy.getBookingPolicyCode(), new HashSet<String>());
		}
		HashSet<String> productSet = policyProductMap.get(resvBookingPolicy.getBookingPolicyCode());
		if (productSet != null) {
			productSet.add(productKey.toString());
		}
	}
	
	public void put(ReservationBizObj resv) {
		this.add(resv);
		refreshMap();
	}
	
	/**
	 * Rebuilds once after the whole batch rather than after each reservation. A null list changes
	 * nothing, and add skips null entries and reservations without a policy.
	 */
	public void putAll(List<ReservationBizObj> reservations) {
		if (reservations != null) {
			for (ReservationBizObj resv : reservations) {
				this.add(resv);
			}
			refreshMap();
		}
	}
	
	protected void refreshMap() {
		this.bookingPolicyReservationMap.clear();
		for (String policyCode : this.policyProductMap.keySet()) {
			BookingPolicyData policy = this.bookingPolicyMap.get(policyCode);
			HashSet<String> productKeys = this.policyProductMap.get(policyCode);
			
			// Example: policy code P1 with product keys "Suite - Hotel" and "Spa" yields one entry
			// whose key joins them with ", ". The join follows HashSet iteration order, which is
			// not fixed.
			StringBuffer key = new StringBuffer();
			Iterator<String> productKeyIt = productKeys.iterator();
			while (productKeyIt.hasNext()) {
				key.append(productKeyIt.next());
				if (productKeyIt.hasNext()) {
					key.append(", ");
				}
			}
			this.bookingPolicyReservationMap.put(key.toString(), policy);
		}
	}
	
	@Override
	public void clear() {
		this.bookingPolicyMap.clear();
		this.policyProductMap.clear();
		this.bookingPolicyReservationMap.clear();
	}

	@Override
	public boolean containsKey(Object paramObject) {
		return this.bookingPolicyReservationMap.containsKey(paramObject);
	}

	@Override
	public boolean containsValue(Object paramObject) {
		return this.bookingPolicyReservationMap.containsValue(paramObject);
	}

	@Override
	public Set<java.util.Map.Entry<String, BookingPolicyData>> entrySet() {
		return this.bookingPolicyReservationMap.entrySet();
	}

	@Override
	public BookingPolicyData get(Object paramObject) {
		return this.bookingPolicyReservationMap.get(paramObject);
	}

	@Override
	public boolean isEmpty() {
		return this.bookingPolicyReservationMap.isEmpty();
	}

	@Override
	public Set<String> keySet() {
		return this.bookingPolicyReservationMap.keySet();
	}

	@Override
	public BookingPolicyData put(String key, BookingPolicyData value) {
		return this.bookingPolicyReservationMap.put(key, value);
	}

	@Override
	public void putAll(Map<? extends String, ? extends BookingPolicyData> paramMap) {
		this.bookingPolicyReservationMap.putAll(paramMap);
	}

	@Override
	public BookingPolicyData remove(Object paramObject) {
		return this.bookingPolicyReservationMap.remove(paramObject);
	}

	@Override
	public int size() {
		return this.bookingPolicyReservationMap.size();
	}

	@Override
	public Collection<BookingPolicyData> values() {
		return this.bookingPolicyReservationMap.values();
	}
}
