/*
 * Carries the inputs of a sell-option quote request: property codes, channel, stay dates, room and
 * guest counts, and currency, product and result-level filters. It also carries B2B entity data,
 * country, discount and member-login flags. Several fields start with defaults: channel is the WEB
 * enum name, the request is a room request for one room, and there is one adult and no children.
 * So a caller needs to set only what differs. Besides plain accessors, getLastStayDate derives the
 * last night of the stay from the check-in and check-out timestamps.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;
import com.sydedex.data.promo.DiscountData;
import com.sydedex.enumerate.Channel;
import com.sydedex.enumerate.SellOptionResultLevel;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;

public class QuoteReqData extends BaseData {
	
	private static final long serialVersionUID = -158025776498766801L;
	
	private Set<String> propertyCodes;
	
	/**
	 * Stored as the enum's name string, not the enum itself, so setChannelCode accepts any string.
	 */
	private String channelCode = Channel.WEB.name();
	
	private Timestamp checkInDateTime;
	
	private Timestamp checkOutDateTime;
	
	private boolean isRoomRequest = true;
	
	/**
	 * Boxed defaults here mean the getters return 1, 1 and 0 rather than null unless a caller
	 * explicitly sets null.
	 */
	private Integer roomCount = 1;
	
	private Short adultCount = 1;
	
	private Short childCount = 0;
	
	private String keywords;
	
	private String currencyCode;
	
	private List<String> productCodes;
	
	/**
	 * Null until set; no default set of result levels is applied.
	 */
	private EnumSet<SellOptionResultLevel> resultLevelSet;
	
	/**
	 * Has no access modifier, so classes in this package can read and replace it directly as well
	 * as through the accessors.
	 */
	List<SellOptionAvailData> sellOptionAvailList;
	
	private Set<Integer> b2bEntityIdSet;
	
	private String b2bEntityType;
	
	/**
	 * Package-private like sellOptionAvailList, and null until set.
	 */
	Set<String> contractProductSet;	
	
	private String countryCode;	
	
	private DiscountData discountData;
	
	private boolean memberLogin;	

	public Set<String> getPropertyCodes() {
		return propertyCodes;
	}

	public void setPropertyCodes(Set<String> propertyCodes) {
		this.propertyCodes = propertyCodes;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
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

	public boolean isRoomRequest() {
		return isRoomRequest;
	}

	public void setRoomRequest(boolean isRoomRequest) {
		this.isRoomRequest = isRoomRequest;
	}

	public Integer getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(Integer roomCount) {
		this.roomCount = roomCount;
	}

	public Short getAdultCount() {
		return adultCount;
	}

	public void setAdultCount(Short adultCount) {
		this.adultCount = adultCount;
	}

	public Short getChildCount() {
		return childCount;
	}

	public void setChildCount(Short childCount) {
		this.childCount = childCount;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public List<String> getProductCodes() {
		return productCodes;
	}

	public void setProductCodes(List<String> productCodes) {
		this.productCodes = productCodes;
	}

	public EnumSet<SellOptionResultLevel> getResultLevelSet() {
		return resultLevelSet;
	}

	public void setResultLevelSet(EnumSet<SellOptionResultLevel> resultLevelSet) {
		this.resultLevelSet = resultLevelSet;
	}

	public Set<Integer> getB2bEntityIdSet() {
		return b2bEntityIdSet;
	}

	public void setB2bEntityIdSet(Set<Integer> b2bEntityIdSet) {
		this.b2bEntityIdSet = b2bEntityIdSet;
	}

	public String getB2bEntityType() {
		return b2bEntityType;
	}

	public void setB2bEntityType(String b2bEntityType) {
		this.b2bEntityType = b2bEntityType;
	}


	public List<SellOptionAvailData> getSellOptionAvailList() {
		return sellOptionAvailList;
	}

	public void setSellOptionAvailList(
			List<SellOptionAvailData> sellOptionAvailList) {
		this.sellOptionAvailList = sellOptionAvailList;
	}

	public Set<String> getContractProductSet() {
		return contractProductSet;
	}

	public void setContractProductSet(Set<String> contractProductSet) {
		this.contractProductSet = contractProductSet;
	}
	
	/*
	 *  The checkOutDateTime also contains time, need to eliminate time portion
	 *  in order to compare if the checkindate and the checkoutdate are of the same day
	 */
	public java.sql.Timestamp getLastStayDate() {
		java.sql.Timestamp lastStayDate = null;
		// With no check-out the result is null. Check-in is not tested here, so it must be set
		// whenever check-out is, because DateUtils.isSameDay rejects a null date with
		// IllegalArgumentException.
		if (this.getCheckOutDateTime() != null) {
			// Calendar.getInstance uses the default time zone, so the day boundary used for the
			// one-day step depends on that zone.
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(this.getCheckOutDateTime().getTime());
			// Example: check-in on the 10th at 14:00 and check-out on the 12th at 11:00 are
			// different days, so the calendar steps back to the 11th at 11:00. If both fall on the
			// 10th, the check-out value is returned unchanged.
			if (!DateUtils.isSameDay(this.getCheckInDateTime(),
					this.getCheckOutDateTime())) {
				calendar.add(Calendar.DATE, -1);
			}
			// Only the date is shifted; the hour and minute of the check-out are carried into the
			// result.
			lastStayDate = new java.sql.Timestamp(calendar.getTime().getTime());
		}
		return lastStayDate;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public DiscountData getDiscountData() {
		return discountData;
	}

	public void setDiscountData(DiscountData discountData) {
		this.discountData = discountData;
	}	

	public boolean isMemberLogin() {
		return memberLogin;
	}

	public void setMemberLogin(boolean memberLogin) {
		this.memberLogin = memberLogin;
	}		
	
}
