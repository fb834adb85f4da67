/*
 * Groups reservation slots that belong to one date range for one product and item, with a single
 * amount for the slot date. The product and item codes here are stored as given, without trimming.
 * Product data is not stored here but read from the first slot in the list, so it reflects
 * whatever that slot carries.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.JSONData;
import com.sydedex.data.product.ProductData;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ResvSlotDateRangeBizObj extends JSONData {

	private static final long serialVersionUID = 6675773731453345298L;

	private Timestamp dateRangeStartDate;
	
	private Timestamp dateRangeEndDate;
	
	private String productCode;

    private String productItemCode;
    
    private BigDecimal slotDateAmount;
    
	/**
	 * Starts as an empty list, so callers get a non-null list until setReservationSlotList
	 * replaces it, possibly with null. The list is held by reference, and edits through a returned
	 * list change this object.
	 */
	private List<ReservationSlotData> reservationSlotList = new ArrayList<ReservationSlotData>();
	
	public List<ReservationSlotData> getReservationSlotList() {
		return reservationSlotList;
	}

	public void setReservationSlotList(
			List<ReservationSlotData> reservationSlotList) {
		this.reservationSlotList = reservationSlotList;
	}

	public Timestamp getDateRangeStartDate() {
		return dateRangeStartDate;
	}

	public void setDateRangeStartDate(Timestamp dateRangeStartDate) {
		this.dateRangeStartDate = dateRangeStartDate;
	}

	public Timestamp getDateRangeEndDate() {
		return dateRangeEndDate;
	}

	public void setDateRangeEndDate(Timestamp dateRangeEndDate) {
		this.dateRangeEndDate = dateRangeEndDate;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductItemCode() {
		return productItemCode;
	}

	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}

	public BigDecimal getSlotDateAmount() {
		return slotDateAmount;
	}

	public void setSlotDateAmount(BigDecimal slotDateAmount) {
		this.slotDateAmount = slotDateAmount;
	}

	/**
	 * Returns null when the list is null or empty, or when the first slot has no product data.
	 * Later slots are never consulted, even if they carry product data.
	 */
	public ProductData getProductData() {
		ProductData productData = null;
		
		if( reservationSlotList != null && !reservationSlotList.isEmpty() ) {
			productData = reservationSlotList.get(0).getProductData();
		}
		
		return productData;
	}

}
