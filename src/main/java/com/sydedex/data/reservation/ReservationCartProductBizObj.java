/*
 * Models one product in a reservation cart: its code, a count, detail lines and the reservations
 * booked under it. Both lists start empty, so the cart's loops can walk a new product without null
 * checks. Replacing a list with null through its setter removes that guarantee.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.JSONData;

import java.util.ArrayList;
import java.util.List;

public class ReservationCartProductBizObj extends JSONData 
{
	private static final long serialVersionUID = -2562356883949609078L;

	private Integer resvCartProductID;

    private Integer resvCartID;

    private String productCode;

    private Short count;
    
    private List<ReservationCartProdDetailData> reservationCartProdDetailList = new ArrayList<ReservationCartProdDetailData>();
    
    /**
     * The cart's totals, room count and first-reservation getters all read this list. Each
     * reservation here counts as one room in ReservationCartBizObj.getNumberOfRoom.
     */
    private List<ReservationBizObj> reservationList = new ArrayList<ReservationBizObj>();
    
    public List<ReservationBizObj> getReservationList() 
    {
    	return reservationList;
    }
    
    public void setReservationList(List<ReservationBizObj> reservationList) 
    {
    	this.reservationList = reservationList;
    }
    
	public List<ReservationCartProdDetailData> getReservationCartProdDetailList() 
    {
		return reservationCartProdDetailList;
	}

	public void setReservationCartProdDetailList(List<ReservationCartProdDetailData> reservationCartProdDetailList) 
	{
		this.reservationCartProdDetailList = reservationCartProdDetailList;
	}

	public Integer getResvCartProductID() 
    {
        return resvCartProductID;
    }

    public void setResvCartProductID(Integer resvCartProductID) 
    {
        this.resvCartProductID = resvCartProductID;
    }

    public Integer getResvCartID() 
    {
        return resvCartID;
    }

    public void setResvCartID(Integer resvCartID) 
    {
        this.resvCartID = resvCartID;
    }

    public String getProductCode() 
    {
        return productCode;
    }

    public void setProductCode(String productCode) 
    {
        // The cart's getReservationCartProd matches this code exactly. Trimming keeps a padded
        // code from missing the lookup.
        this.productCode = productCode == null ? null : productCode.trim();
    }

    public Short getCount() 
    {
        return count;
    }

    public void setCount(Short count) 
    {
        this.count = count;
    }
    /**
     * Unlike the cart's getFirstReservation, this does not return null. It throws
     * IndexOutOfBoundsException on an empty list and NullPointerException if the list was set to
     * null.
     */
    public ReservationBizObj getFirstReservationObj() 
    {
    	return this.reservationList.get(0);
    }

}
