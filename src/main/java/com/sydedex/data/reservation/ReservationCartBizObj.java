/*
 * Models one reservation cart: header data for the booking as a whole, plus a list of cart
 * products, each holding its own reservations. Cart-wide figures such as totals, room count,
 * nights and loyalty sums are worked out afresh on each call by walking each product and then each
 * of its reservations, so they always reflect the lists as they stand. Several getters read the
 * first reservation of the first product, so they need a cart with at least one product that has a
 * reservation. Most string setters trim their input and keep null as null. Derived getters are
 * annotated so criteria maps, and for some JSON output, skip them.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData.NotForJSONUse;
import com.sydedex.data.BaseData.NotUseForCriteriaMap;
import com.sydedex.data.JSONData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.payment.PaymentTransactionLogData;
import com.sydedex.data.profile.AbstractB2BEntityBizObj;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.property.PropertyBizObj;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class ReservationCartBizObj extends JSONData 
{
	private static final long serialVersionUID = -2479825952659592614L;
	
	private Integer resvCartID;

    private String channelCode;

    private Integer profileID;

    private Timestamp checkInDateTime;

    private Timestamp checkOutDateTime;

    private String sourceOfBusinessCode;

    private String marketSegmentCode;

    private String confirmationNumber;

    private Timestamp cancellationDate;

    private String cancelReasonCode;

    private Integer resvShareWithID;

	private BigDecimal sharePercentage;

	private Boolean isPrimaryShareWith;
	
	private String caller;
    
    private Boolean canGuestModify;
    
    private String currencyCode;
    
    private String quotedCurrencyCode;
    
    private Short waitlistPriority;
    
    private String remark;

    private String status;
    
    private ProfileBizObj profileBizObj;

	private PaymentTransactionLogData paymentLog;
	
	/**
	 * Starts as an empty list, not null. If the setter stores null, the loops that call
	 * getReservationCartProductList without a check throw NullPointerException.
	 * getCartPropertyCodes, getFirstResvCartProduct, getB2BEntity and the four accumulated-value
	 * sums check for null first.
	 */
	private List<ReservationCartProductBizObj> reservationCartProductList = new ArrayList<ReservationCartProductBizObj>();
	
	/**
	 * Serves only as a lookup index for getReservationCartProd, which clears and refills it on
	 * each call. Nothing else keeps it in step with the product list.
	 */
	private Map<String, ReservationCartProductBizObj> reservationCartProductMap = new HashMap<String, ReservationCartProductBizObj>();
	
	private String promotionCode;
	
	private String selfCiCoTime;
	
	private Boolean upsellSearch;
	
	public List<ReservationCartProductBizObj> getReservationCartProductList() 
	{
		return reservationCartProductList;
	}
	
	public void setReservationCartProductList(List<ReservationCartProductBizObj> reservationCartProductList) 
	{
		this.reservationCartProductList = reservationCartProductList;
	}
    
    public Integer getResvCartID() {
        return resvCartID;
    }

    public void setResvCartID(Integer resvCartID) {
        this.resvCartID = resvCartID;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        // Trimming here and in the other code setters means " WEB " is stored as "WEB", so later
        // exact comparisons do not depend on stray spaces.
        this.channelCode = channelCode == null ? null : channelCode.trim();
    }

    public Integer getProfileID() {
        return profileID;
    }

    public void setProfileID(Integer profileID) {
        this.profileID = profileID;
    }

    public Timestamp getCheckInDateTime() {
        return checkInDateTime;
    }

    public void setCheckInDateTime(Timestamp checkInDateTime) {
        this.checkInDateTime = checkInDateTime;
    }

    public Timestamp getCheckOutDateTime() {
        return checkOutDateTime;
    }

    public void setCheckOutDateTime(Timestamp checkOutDateTime) {
        this.checkOutDateTime = checkOutDateTime;
    }

    public String getSourceOfBusinessCode() {
        return sourceOfBusinessCode;
    }

    public void setSourceOfBusinessCode(String sourceOfBusinessCode) {
        this.sourceOfBusinessCode = sourceOfBusinessCode == null ? null : sourceOfBusinessCode.trim();
    }

    public String getMarketSegmentCode() {
        return marketSegmentCode;
    }

    public void setMarketSegmentCode(String marketSegmentCode) {
        this.marketSegmentCode = marketSegmentCode == null ? null : marketSegmentCode.trim();
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber == null ? null : confirmationNumber.trim();
    }

    public Timestamp getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(Timestamp cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getCancelReasonCode() {
        return cancelReasonCode;
    }

    public void setCancelReasonCode(String cancelReasonCode) {
        this.cancelReasonCode = cancelReasonCode == null ? null : cancelReasonCode.trim();
    }
    
    public ProfileBizObj getProfileBizObj() {
		return profileBizObj;
	}

	public void setProfileBizObj(ProfileBizObj profileBizObj) {
		this.profileBizObj = profileBizObj;
	}

	public Integer getResvShareWithID() {
		return resvShareWithID;
	}

	public void setResvShareWithID(Integer resvShareWithID) {
		this.resvShareWithID = resvShareWithID;
	}

	public BigDecimal getSharePercentage() {
		return sharePercentage;
	}

	public void setSharePercentage(BigDecimal sharePercentage) {
		this.sharePercentage = sharePercentage;
	}

	public Boolean getIsPrimaryShareWith() {
		return isPrimaryShareWith;
	}

	public void setIsPrimaryShareWith(Boolean isPrimaryShareWith) {
		this.isPrimaryShareWith = isPrimaryShareWith;
	}
	public String getCaller() {
		return caller;
	}

	public void setCaller(String caller) {
		this.caller = caller == null ? caller : caller.trim();
	}

	public Boolean getCanGuestModify() {
		return canGuestModify;
	}

	public void setCanGuestModify(Boolean canGuestModify) {
		this.canGuestModify = canGuestModify;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode == null ? currencyCode : currencyCode.trim();
	}

	public String getQuotedCurrencyCode()
	{
		// Falls back to currencyCode when the quoted code is null or empty. The setter trims, so a
		// quoted code of only spaces is stored as "" and also falls back.
		if (StringUtils.isEmpty(quotedCurrencyCode))
		{
			return this.currencyCode;
		}
		return quotedCurrencyCode;
	}

	public void setQuotedCurrencyCode(String quotedCurrencyCode) {
		this.quotedCurrencyCode = quotedCurrencyCode == null ? quotedCurrencyCode : quotedCurrencyCode.trim();
	}

	public Short getWaitlistPriority() {
		return waitlistPriority;
	}

	public void setWaitlistPriority(Short waitlistPriority) {
		this.waitlistPriority = waitlistPriority;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark == null ? remark : remark.trim();
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status == null ? status : status.trim();
	}

	@NotForJSONUse
	@NotUseForCriteriaMap
	public HashMap<String, String> getPropertyMap()
	{
		// Each key is stored with itself as its value, so the map works as a set of distinct
		// property codes. A reservation with a null property code adds a null key, which HashMap
		// allows.
		HashMap<String, String> map = new HashMap<String, String>();
		for(ReservationCartProductBizObj reservationCartProductBizObj :this.getReservationCartProductList())
		{
			for(ReservationBizObj reservationBizObj: reservationCartProductBizObj.getReservationList())
			{
				map.put(reservationBizObj.getPropertyCode(), reservationBizObj.getPropertyCode());
			}
		}
		return map;
	}

	@NotUseForCriteriaMap
	public PropertyBizObj getPropertyBizObj()
	{
		// Returns only the first reservation's property, even when other reservations are at other
		// properties. It throws IndexOutOfBoundsException if the cart has no product or the first
		// product has no reservation.
		return this.getReservationCartProductList().get(0).getReservationList().get(0).getPropertyBizObj();
	}

	@NotForJSONUse
	@NotUseForCriteriaMap
	public List<String> getCartPropertyCodes()
	{
		// The HashSet drops duplicate codes, so the returned list follows hash order, not cart
		// order. A null or empty product list, and null or empty reservation lists, are skipped,
		// so an empty cart gives an empty list.
		HashSet<String> result = new HashSet<String>();
		
		if (this.reservationCartProductList != null && !this.reservationCartProductList.isEmpty())
		{
			for (ReservationCartProductBizObj cartProduct : this.reservationCartProductList)
			{
				List<ReservationBizObj> reservationList = cartProduct.getReservationList();
				if (reservationList != null && !reservationList.isEmpty())
				{
					for (ReservationBizObj reservation : reservationList)
					{
						result.add(reservation.getPropertyCode());
					}
				}
			}
		}
		
		return new ArrayList<String>(result);
	}
	@NotForJSONUse
	@NotUseForCriteriaMap
	public ReservationCartProductBizObj getReservationCartProd(String productCode)
	{
		if (this.reservationCartProductMap == null)
		{
			return null;
		}

		// With no map or no product list the lookup returns null rather than throwing.
		if (this.reservationCartProductList == null)
		{
			return null;
		}
		// Every call refills the map from the products by product code. If two products share a
		// code, the later one in the list is returned. A code not in the cart gives null.
		this.reservationCartProductMap.clear();
		for(ReservationCartProductBizObj reservationCartProdBizObj : this.reservationCartProductList)
		{
			this.reservationCartProductMap.put(reservationCartProdBizObj.getProductCode(), reservationCartProdBizObj);
		}
		return this.reservationCartProductMap.get(productCode);
	}

	public String getSelfCiCoTime()
	{
		return selfCiCoTime;
	}
	public void setSelfCiCoTime(String selfCiCoTime)
	{
		this.selfCiCoTime = selfCiCoTime;
	}
	
	/**
	 * isUpsellSearch and getUpsellSearch return the same field. Both are excluded from JSON, while
	 * the setter is not.
	 */
	@NotForJSONUse
	@NotUseForCriteriaMap
	public Boolean isUpsellSearch() {
		return upsellSearch;
	}

	@NotForJSONUse
	@NotUseForCriteriaMap
	public Boolean getUpsellSearch() {
		return upsellSearch;
	}
	
	@NotUseForCriteriaMap
	public void setUpsellSearch(Boolean upsellSearch) {
		this.upsellSearch = upsellSearch;
	}

	@NotUseForCriteriaMap
	public BigDecimal getTotalWithoutTax()
	{
		// Total minus tax, each taken from the sums below. For example, a cart total of 230 with
		// tax of 30 gives 200. Because getTotal and getTaxTotal start from zero, an empty cart
		// gives zero here.
		BigDecimal total = BigDecimal.ZERO;
		
		if(this.getTotal() != null)
		{
			total = total.add(this.getTotal());
		}
		
		if(this.getTaxTotal() != null)
		{
			total = total.subtract(this.getTaxTotal());	
		}
		return total;
	}
	
	@NotUseForCriteriaMap
	public BigDecimal getTotal()
	{
		// Adds each reservation's total across all products. An empty cart gives zero, while a
		// reservation whose total is null makes BigDecimal.add throw NullPointerException.
		// getTaxTotal and getRoomTotal work the same way on their own fields.
		BigDecimal total = BigDecimal.ZERO;
		for(ReservationCartProductBizObj reservationCartProduct : this.getReservationCartProductList())
		{
			for(ReservationBizObj reservationBizObj: reservationCartProduct.getReservationList())
			{
				total = total.add(reservationBizObj.getTotal());
			}
		}
		return total;
	}

	@NotUseForCriteriaMap
	public BigDecimal getTaxTotal()
	{
		BigDecimal total = BigDecimal.ZERO;
		for(ReservationCartProductBizObj reservationCartProduct : this.getReservationCartProductList())
		{
			for(ReservationBizObj reservationBizObj: reservationCartProduct.getReservationList())
			{
				total = total.add(reservationBizObj.getTaxTotal());
			}
		}
		return total;
	}
	
	@NotUseForCriteriaMap
	public BigDecimal getRoomTotal()
	{
		BigDecimal total = BigDecimal.ZERO;
		for(ReservationCartProductBizObj reservationCartProduct : this.getReservationCartProductList())
		{
			for(ReservationBizObj reservationBizObj: reservationCartProduct.getReservationList())
			{
				total = total.add(reservationBizObj.getRoomTotal());
			}
		}
		return total;
	}
	
	@NotUseForCriteriaMap
	public BigDecimal getDiscountTotal()
	{
		BigDecimal total = BigDecimal.ZERO;
		// Discounts are summed only when a promotion code is set and not blank. Without one the
		// result is zero, even if reservations carry discount totals. For example, two
		// reservations with discounts 10 and 15 give 25 only when a promotion code is present.
		if(StringUtils.isNotBlank(this.getPromotionCode()))
		{
			for(ReservationCartProductBizObj reservationCartProduct : this.getReservationCartProductList())
			{
				for(ReservationBizObj reservationBizObj: reservationCartProduct.getReservationList())
				{
					total = total.add(reservationBizObj.getDiscountTotal());
				}
			}
		}
		
		return total;
	}
	
	@NotUseForCriteriaMap
	public int getNumberOfRoom()
	{
		int numberOfRoom = 0;
		for(ReservationCartProductBizObj reservationCartProduct : this.getReservationCartProductList())
		{
			// Each reservation counts as one room. Products holding 2 and 1 reservations give 3.
			numberOfRoom += reservationCartProduct.getReservationList().size();
		}
		return numberOfRoom;
	}

	@NotUseForCriteriaMap
	public String getGuaranteeCode()
	{
		// Reads only the first reservation of the first product. An empty cart, or a first product
		// with no reservation, throws IndexOutOfBoundsException.
		ReservationBizObj reservationBizObj = this.getReservationCartProductList().get(0).getReservationList().get(0);
		return reservationBizObj.getGuaranteeCode();
	}

	@NotUseForCriteriaMap
	public CreditCardData getCreditCardData()
	{
		// Like getGuaranteeCode, this uses the first reservation of the first product alone and
		// throws on an empty cart.
		ReservationBizObj reservationBizObj = this.getReservationCartProductList().get(0).getReservationList().get(0);
		return reservationBizObj.getCreditCardData();
	}

	@NotUseForCriteriaMap
	public int getNumOfNight()
	{
		// A check-in after check-out gives 0, and so does a same-day stay. Either date being null
		// throws NullPointerException. The day difference is rounded, not cut off, so a gap
		// slightly short of whole days still counts as the whole number.
		if( this.getCheckInDateTime().after(this.getCheckOutDateTime()) )
		{
			return 0;
		}
		// Counts the calendar days between the two dates, whatever their times of day. Check-in on
		// day 1 at 14:00 and check-out on day 3 at 11:00 give 2.
		long diffDays = Math.round((DateUtils.truncate(this.getCheckOutDateTime(), Calendar.DATE).getTime()
				- DateUtils.truncate(this.getCheckInDateTime(), Calendar.DATE).getTime()) / (double) ReservationBizObj.MILLISECS_PER_DAY);
		return Long.valueOf(diffDays).intValue();
	}
	
	/**
	 * Takes the B2B entity of the first reservation of each cart product; the last product with a reservation wins.
	 */
	@NotUseForCriteriaMap
	public AbstractB2BEntityBizObj getB2BEntity() 
	{
		AbstractB2BEntityBizObj result = null;
		if (CollectionUtils.isNotEmpty(this.reservationCartProductList)) 
		{
			for (final ReservationCartProductBizObj reservationCartProduct : this.reservationCartProductList) 
			{
				// A product with no reservations leaves the earlier result in place. A later
				// product whose first reservation has a null entity overwrites an earlier non-null
				// one with null.
				final Iterator<ReservationBizObj> iterator = reservationCartProduct.getReservationList().iterator();
				if (iterator.hasNext()) 
				{
					final ReservationBizObj reservationBizObj = iterator.next();
					result = reservationBizObj.getB2bEntityBizObj();
				}
			}
		}

		return result;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public ReservationBizObj getFirstReservation()
	{
		final ReservationBizObj firstResv;
		// The reservation cart must contain at least one reservation cart product for none null.
		final ReservationCartProductBizObj firstProduct = getFirstResvCartProduct();
		// Only the first product is examined. If it has no reservations, this returns null even
		// when a later product has some.
		if (firstProduct != null && CollectionUtils.isNotEmpty(firstProduct.getReservationList()))
		{
			// The reservation cart contains at least one reservation for none null.
			firstResv = firstProduct.getReservationList().get(0);
			return firstResv == null ? null : firstResv;

		}
		else
			return null;
	}
	
	@NotUseForCriteriaMap
	@NotForJSONUse
	public ReservationCartProductBizObj getFirstResvCartProduct()
	{
		// Gives null for a null or empty product list, and also when the first element itself is
		// null.
		if (CollectionUtils.isNotEmpty(this.getReservationCartProductList()))
		{
			final ReservationCartProductBizObj firstResvCartProduct = this.getReservationCartProductList().get(0);
			
			return firstResvCartProduct == null ? null : firstResvCartProduct;

		}
		else
			return null;
	}

	@NotForJSONUse
	@NotUseForCriteriaMap
	public PaymentTransactionLogData getPaymentLog() {
		return paymentLog;
	}

	public void setPaymentLog(PaymentTransactionLogData paymentLog) {
		this.paymentLog = paymentLog;
	}

	@NotUseForCriteriaMap
	public String getPromotionCode() {
		return promotionCode;
	}

	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
	}
	
	/**
	 * Sum of the positive accumulated points of all reservations in the cart.
	 *
	 * @return result, or null when no reservation has positive accumulated points
	 */
	@NotUseForCriteriaMap
	public BigDecimal getCartAccumulatedPoints() {
		
		// The result stays null until the first positive value is found. This lets callers tell
		// "nothing accumulated" apart from a zero sum.
		BigDecimal result = null;
		
		final List<ReservationCartProductBizObj> cartProducts = this.getReservationCartProductList();
		
		if (cartProducts != null	&& !cartProducts.isEmpty()) {
			
			for (final ReservationCartProductBizObj cartProduct : cartProducts) {
				
				final List<ReservationBizObj> reservations = cartProduct.getReservationList();
				
				if (reservations != null && !reservations.isEmpty()) {
					
					for (final ReservationBizObj reservation : reservations) {
						
						final BigDecimal accumulated = reservation.getAccumulatedPoints();
						
						// Null, zero and negative values are skipped. Points of 100, 0, -5 and 50
						// sum to 150.
						if (accumulated != null && accumulated.doubleValue() > 0) {
							
							if (result == null) {
								
								result = BigDecimal.ZERO;
							}
							result = result.add(accumulated);
						}
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Sum of the positive accumulated amounts of all reservations in the cart.
	 *
	 * @return result, or null when no reservation has a positive accumulated amount
	 */
	@NotUseForCriteriaMap
	public BigDecimal getCartAccumulatedAmount() {
		
		BigDecimal result = null;
		
		final List<ReservationCartProductBizObj> cartProducts = this.getReservationCartProductList();
		
		if (cartProducts != null	&& !cartProducts.isEmpty()) {
			
			for (final ReservationCartProductBizObj cartProduct : cartProducts) {
				
				final List<ReservationBizObj> reservations = cartProduct.getReservationList();
				
				if (reservations != null && !reservations.isEmpty()) {
					
					for (final ReservationBizObj reservation : reservations) {
						
						final BigDecimal accumulated = reservation.getAccumulatedAmount();
						
						// The positive test goes through doubleValue. Any amount above zero, such
						// as 0.01, is added, and 0.00 is skipped.
						if (accumulated != null && accumulated.doubleValue() > 0) {
							
							if (result == null) {
								
								result = BigDecimal.ZERO;
							}
							result = result.add(accumulated);
						}
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Sum of the positive redeemed points of all reservations in the cart.
	 *
	 * @return result, or null when no reservation has positive redeemed points
	 */
	@NotUseForCriteriaMap
	public BigDecimal getCartRedeemedPoints() {
		
		BigDecimal result = null;
		
		final List<ReservationCartProductBizObj> cartProducts = this.getReservationCartProductList();
		
		if (cartProducts != null	&& !cartProducts.isEmpty()) {
			
			for (final ReservationCartProductBizObj cartProduct : cartProducts) {
				
				final List<ReservationBizObj> reservations = cartProduct.getReservationList();
				
				if (reservations != null && !reservations.isEmpty()) {
					
					for (final ReservationBizObj reservation : reservations) {
						
						final BigDecimal redeemed = reservation.getRedeemedPoints();
						
						// Redeemed points are filtered as the accumulated values are. A cart whose
						// only redeemed value is 0 returns null, not zero.
						if (redeemed != null && redeemed.doubleValue() > 0) {
							
							if (result == null) {
								
								result = BigDecimal.ZERO;
							}
							result = result.add(redeemed);
						}
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Sum of the positive redeemed amounts of all reservations in the cart.
	 *
	 * @return result, or null when no reservation has a positive redeemed amount
	 */
	@NotUseForCriteriaMap
	public BigDecimal getCartRedeemedAmount() {
		
		BigDecimal result = null;
		
		final List<ReservationCartProductBizObj> cartProducts = this.getReservationCartProductList();
		
		if (cartProducts != null	&& !cartProducts.isEmpty()) {
			
			for (final ReservationCartProductBizObj cartProduct : cartProducts) {
				
				final List<ReservationBizObj> reservations = cartProduct.getReservationList();
				
				if (reservations != null && !reservations.isEmpty()) {
					
					for (final ReservationBizObj reservation : reservations) {
						
						final BigDecimal redeemed = reservation.getRedeemedAmount();
						
						// Products with a null or empty reservation list add nothing. A cart with
						// redeemed amounts 20 and 30 in different products returns 50.
						if (redeemed != null && redeemed.doubleValue() > 0) {
							
							if (result == null) {
								
								result = BigDecimal.ZERO;
							}
							result = result.add(redeemed);
						}
					}
				}
			}
		}
		
		return result;
	}
}
