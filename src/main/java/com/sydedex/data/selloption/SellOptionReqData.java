/*
 * Holds the parameters of a sell option search: property codes, channel, check-in and check-out
 * timestamps, room and occupancy counts, keyword, currency and product filters, result levels,
 * agency references, discount data and a member login flag. Dates can be set as Timestamp or as
 * String. The String forms go through the inherited getTimestamp, and the Str getters format back
 * to yyyy-MM-dd. The count string setters apply a value only when the text is all digits,
 * otherwise keeping the previous count.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;
import com.sydedex.data.promo.DiscountData;
import com.sydedex.enumerate.Channel;
import com.sydedex.enumerate.SellOptionResultLevel;

import java.sql.Timestamp;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class SellOptionReqData extends BaseData {

    private static final long serialVersionUID = -6589560969036990815L;

    private Set<String> propertyCodes;
    /**
     * Defaults to the enum constant's name, so the stored string is exactly "WEB".
     */
    private String channelCode                 = Channel.WEB.name();
    private Timestamp checkInDateTime;
    private Timestamp checkOutDateTime;
    /**
     * Defaults to true. The accessor pair isRoomRequest/setRoomRequest exposes it under the bean
     * property name roomRequest.
     */
    private boolean   isRoomRequest            = true;
    private Integer   roomCount                = 1;

    /**
     * Defaults of one adult and no children match those in SellOptionQuoteDay.
     */
    private Short    adultCount               = 1;
    private Short    childCount                  = 0;

    private String    keywords;
    private String    currencyCode;

    private List<String>     productCodes;
    private List<String>  	 productItemCodes;

    /**
     * Defaults to a set holding only ONLY_AVAIL. The getter returns this mutable EnumSet itself,
     * so callers that add levels change the request.
     */
    private EnumSet<SellOptionResultLevel> resultLevelSet      = EnumSet.of(SellOptionResultLevel.ONLY_AVAIL);

    // Reference to Agency & Travel Agent
    private Integer          b2bEntityID;
    private String           b2bEntityType;
    private String 		     countryCode;

    private DiscountData 	 discountData;
    private boolean 		 memberLogin;
    
    public Set<String> getPropertyCodes() {
        return propertyCodes;
    }

    public void setPropertyCodes(Set<String> propertyCodes) {
        this.propertyCodes = propertyCodes;
    }

    public Timestamp getCheckInDateTime() {
        return checkInDateTime;
    }

    public void setCheckInDateTime(Timestamp checkInDateTime) {
        this.checkInDateTime = checkInDateTime;
    }

    /**
     * Overload for text input; it converts through the inherited getTimestamp with the flag true,
     * exactly as setCheckInDateTimeStr does.
     */
    public void setCheckInDateTime(String checkInDateTime) {
        this.checkInDateTime = getTimestamp(checkInDateTime, true);
    }

    /**
     * Only the date part is formatted, so any time of day on checkInDateTime is not included in
     * the returned string.
     */
    public String getCheckInDateTimeStr() {
        return getStringFromTimestamp(this.checkInDateTime, "yyyy-MM-dd");
    }

    public void setCheckInDateTimeStr(String checkInDateTime) {
        this.checkInDateTime = getTimestamp(checkInDateTime, true);
    }

    public Timestamp getCheckOutDateTime() {
        return checkOutDateTime;
    }

    public void setCheckOutDateTime(Timestamp checkOutDateTime) {
        this.checkOutDateTime = checkOutDateTime;
    }

    public void setCheckOutDateTime(String checkOutDateTime) {
        this.checkOutDateTime = getTimestamp(checkOutDateTime, true);
    }

    public String getCheckOutDateTimeStr() {
        return getStringFromTimestamp(this.checkOutDateTime, "yyyy-MM-dd");
    }

    public void setCheckOutDateTimeStr(String checkOutDateTime) {
        this.checkOutDateTime = getTimestamp(checkOutDateTime, true);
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

    public String getAdultCountStr() {
        if (this.adultCount != null) {
            return this.adultCount.toString();
        }
        return null;
    }

    public void setAdultCountStr(String adultCountStr) {
        // isNumeric accepts the empty string, which parseShort rejects
        if (StringUtils.isNotEmpty(adultCountStr) && StringUtils.isNumeric(adultCountStr)) {
            // Invalid text leaves adultCount unchanged. Digit strings beyond Short range, such as
            // "40000", pass both checks and make parseShort throw NumberFormatException.
            this.adultCount = Short.parseShort(adultCountStr);
        }
    }

    public Short getChildCount() {
        return childCount;
    }

    public void setChildCount(Short childCount) {
        this.childCount = childCount;
    }

    public String getChildCountStr() {
        if (this.childCount != null) {
            return this.childCount.toString();
        }
        return null;
    }

    public void setChildCountStr(String childCountStr) {
        // Same guard as setAdultCountStr: "-1" and "2.5" fail isNumeric and are ignored, while an
        // all-digit value above 32767 reaches parseShort and throws.
        if (StringUtils.isNotEmpty(childCountStr) && StringUtils.isNumeric(childCountStr)) {
            this.childCount = Short.parseShort(childCountStr);
        }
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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public EnumSet<SellOptionResultLevel> getResultLevelSet() {
        return resultLevelSet;
    }

    public void setResultLevelSet(EnumSet<SellOptionResultLevel> resultLevelSet) {
        this.resultLevelSet = resultLevelSet;
    }

    public List<String> getProductCodes() {
        return productCodes;
    }

    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public Integer getB2bEntityID() {
        return b2bEntityID;
    }

    public void setB2bEntityID(Integer b2bEntityID) {
        this.b2bEntityID = b2bEntityID;
    }

    public String getB2bEntityType() {
        return b2bEntityType;
    }

    public void setB2bEntityType(String b2bEntityType) {
        this.b2bEntityType = b2bEntityType;
    }

	public List<String> getProductItemCodes() {
		return productItemCodes;
	}

	public void setProductItemCodes(List<String> productItemCodes) {
		this.productItemCodes = productItemCodes;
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

	/**
	 * Primitive boolean, so an unset flag reads as false rather than null.
	 */
	public boolean getMemberLogin() {
		return memberLogin;
	}

	public void setMemberLogin(boolean memberLogin) {
		this.memberLogin = memberLogin;
	}

}
