/*
 * Groups the inputs for a tax calculation: adult, child and room counts, the tax definition with
 * its details, the currency precision and a rounding method. It is a mutable holder only and does
 * no arithmetic itself.
 */
package com.sydedex.data.tax;

import com.sydedex.enumerate.RoundingMethod;

public class TaxWorksheet {

	/**
	 * The only constructor assigns every field, so these initial values of 1, 1, 1 and 2 are
	 * replaced whenever an instance is built.
	 */
	int adultCount = 1;
	int childCount = 1;
	int roomCount = 1;
	int currencyPrecision = 2;
	TaxData tax;
	RoundingMethod roundingMethod;

	/**
	 * Stores the tax reference as given, so later changes made to that TaxData are visible through
	 * getTax.
	 */
	public TaxWorksheet(int adultCount, int childCount, int roomCount, TaxData tax, int currencyPrecision, RoundingMethod roundingMethod) {
		super();
		this.adultCount = adultCount;
		this.childCount = childCount;
		this.roomCount = roomCount;
		this.tax = tax;
		this.currencyPrecision = currencyPrecision;
		this.roundingMethod = roundingMethod;
	}

	public int getAdultCount() {
		return adultCount;
	}

	public void setAdultCount(int adultCount) {
		this.adultCount = adultCount;
	}

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public int getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(int roomCount) {
		this.roomCount = roomCount;
	}

	public int getCurrencyPrecision() {
		return currencyPrecision;
	}

	public void setCurrencyPrecision(int currencyPrecision) {
		this.currencyPrecision = currencyPrecision;
	}

	public TaxData getTax() {
		return tax;
	}

	public void setTax(TaxData tax) {
		this.tax = tax;
	}

	public RoundingMethod getRoundingMethod() {
		return roundingMethod;
	}

	public void setRoundingMethod(RoundingMethod roundingMethod) {
		this.roundingMethod = roundingMethod;
	}

}
