/*
 * Holds one reservation's data (guest, property, stay dates, guest counts, codes, linked profile
 * and B2B objects) together with lists of slots, add-on products, comments, third-party numbers,
 * preferences, custom fields, transport entries and folios. The money getters are recomputed from
 * those lists on every call: slot amounts give the room figures, add-ons marked as included in
 * price are left out, and the grand total adds room and add-on figures with their taxes. Lookup
 * helpers search the third-party number, transport and slot lists, and the product text helpers
 * read only the first slot. A few setters keep linked fields in step: each B2B entity setter also
 * updates b2bEntityBizObj and b2bEntityType, and the AR code and AR data setters adjust each
 * other. getPromotionCode stores the first promotion code it finds on a slot, so later reads and
 * getDiscountTotal depend on the order of calls.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.JSONData;
import com.sydedex.data.ar.ARData;
import com.sydedex.data.bookingpolicy.BookingPolicyData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.customfield.CustomFieldBizObj;
import com.sydedex.data.folio.FolioData;
import com.sydedex.data.product.ProductDescData;
import com.sydedex.data.profile.AbstractB2BEntityBizObj;
import com.sydedex.data.profile.group.GroupBizObj;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.profile.guest.ProfileLoyaltyData;
import com.sydedex.data.profile.organization.OrganizationBizObj;
import com.sydedex.data.profile.travelagency.TravelAgencyBizObj;
import com.sydedex.data.property.PropertyBizObj;
import com.sydedex.data.selloption.SellOptionData;
import com.sydedex.data.tax.TaxData;
import com.sydedex.enumerate.GuaranteeType;
import com.sydedex.enumerate.ProfileType;
import com.sydedex.enumerate.ReservationThirdPartyNumberType;
import com.sydedex.enumerate.ReservationThirdPartyType;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class ReservationBizObj extends JSONData {
	private static final long	serialVersionUID	= -4237562128558748769L;
	/**
	 * Milliseconds in a 24-hour day (86,400,000). The product is computed in int arithmetic and
	 * still fits, because 86,400,000 is below the int limit of 2,147,483,647.
	 */
	public static final long MILLISECS_PER_DAY = 24*60*60*1000;
    
	private Integer		resvID;
    private Integer		resvCartProductID;
    private Integer		profileID;
    private Integer		loyaltyID;
    private Integer		organizationID;
    private Integer		TAProfileID;
    private Integer		groupID;
    private String		propertyCode;
    private Timestamp	resvDate;
    private Timestamp	cancellationDate;
    private String		cancelReasonCode;
    private Boolean		isTaxExampt;
    private Boolean		isHourly;
    private Boolean		isRoom;
    private String		packagePromoCode;
    private Boolean		isRateSuppressed;
    private Integer		creditCardID;
    private String		guaranteeCode;
    private String		arCode;
	private ARData     arData;
    /**
     * Default party is one adult and no children. The default room count below is 1, and
     * getRoomCount also returns 1 when the field is set to null.
     */
    private Short		adultCount = 1;
    private Short		childCount = 0;
    private Timestamp	checkInDateTime;
    private Timestamp	checkOutDateTime;
    private String		turndownTimeCode;
    private String		roomCleaningTimeCode;
    private String		trackCode;
    private String		notes;
    private String		status;
    private String		dateFormat;
	private Integer     actionValue;
    private Integer		roomCount=1;	
    private String		confirmationNumber;
    private String		currencyCode;
    private String		quotedCurrencyCode;

	private List<ReservationSlotData>               reservationSlotList=new ArrayList<ReservationSlotData>();
    private List<ReservationAdditionalProdData> 	reservationAdditionalProdList = new ArrayList<ReservationAdditionalProdData>();
    private List<ReservationCommentData>            reservationCommentList = new ArrayList<ReservationCommentData>();
    private List<ReservationThirdPartyNumberData>   reservationThirdPartyNumber = new ArrayList<ReservationThirdPartyNumberData>();
    private List<ReservationAdditionalProfileBizObj>   reservationAdditionalProfileList = new ArrayList<ReservationAdditionalProfileBizObj>();
    private List<ReservationPreferenceData>         reservationPreferenceList = new ArrayList<ReservationPreferenceData>();
	private List<CustomFieldBizObj> customFieldList = new ArrayList<CustomFieldBizObj>();
    
    private ProfileBizObj      				profileBizObj;
	private PropertyBizObj 					propertyBizObj;
	private ProfileLoyaltyData				loyaltyData;
	private CreditCardData					creditCardData;
	private BookingPolicyData				bookingPolicy;
    private String		             		totalFormatted;
    private String		             		roomTotalFormatted;
    private String		             		taxTotalFormatted;
	private String		             		totalNoTaxFormatted;
	private boolean							checkInOutQualified;
	private byte							stayDateDelta;
	private Integer							contractID;
	private Integer							groupParentResvID;
	private Integer 						numOfNight;

	private OrganizationBizObj organizationBizObj;
	private TravelAgencyBizObj travelAgencyBizObj;
	private GroupBizObj groupBizObj;
	private AbstractB2BEntityBizObj b2bEntityBizObj;
	private ProfileType b2bEntityType;
	private List<FolioData> folioList;
	private SellOptionData sellOptionData;
    private TaxData taxData;
	private String						changeRemark;
	private List<ReservationTransportData> transportList = new ArrayList<ReservationTransportData>();
	/**
	 * Not set from outside. getResvThirdPartyNumberMap clears and refills this same instance on
	 * every call.
	 */
	private Map<String, ReservationThirdPartyNumberData> resvThirdPartyNumberMap = new HashMap<String, ReservationThirdPartyNumberData>();
	private String promotionCode;
	/**
	 * True unless a caller turns it off. No getter in this class reads it when working out totals.
	 */
	private boolean allowDiscount = true;
    private String countryCode;

    private String interfaceErrorCode;

    /**
     * fromValue needs the exact, case-sensitive constant name. Null gives null and any other text
     * throws IllegalArgumentException, so "folio_overpay" fails while "FOLIO_OVERPAY" succeeds.
     */
    public enum InterfaceErrorEnum { FOLIO_OVERPAY, FOLIO_UNDERPAY; public static InterfaceErrorEnum fromValue(String v) {
        if (v == null) {
            return null;
        }
        for (InterfaceErrorEnum c: InterfaceErrorEnum.values()) {
            if (c.name().equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
    }

	public ReservationBizObj() {
		super();
	}

	public List<ReservationAdditionalProdData> getReservationAdditionalProdList() {
		return reservationAdditionalProdList;
	}
	public void setReservationAdditionalProdList(List<ReservationAdditionalProdData> reservationAdditionalProdList) {
		this.reservationAdditionalProdList = reservationAdditionalProdList;
	}
	public List<ReservationCommentData> getReservationCommentList() {
		return reservationCommentList;
	}
	public void setReservationCommentList(List<ReservationCommentData> reservationCommentList) {
		this.reservationCommentList = reservationCommentList;
	}
	/**
	 * Returns the first entry whose number type matches ignoring case, whatever its third-party
	 * type. A null type or a null list gives null.
	 */
	public ReservationThirdPartyNumberData getReservationThirdPartyNumber(String thirdPartyNumberType){
		if (this.getReservationThirdPartyNumber() != null && thirdPartyNumberType != null) {
			for (ReservationThirdPartyNumberData data :this.getReservationThirdPartyNumber()) {
				if (thirdPartyNumberType.equalsIgnoreCase(data.getThirdPartyNumberType())) {
					return data;
				}
			}
		}
		return null;
	}
	
	/**
	 * True only when a single entry has both the RESVNUM number type and the WISHPMS third-party
	 * type, each compared ignoring case. A RESVNUM entry from another party does not count.
	 */
	public Boolean hasThirdPartyResvNumber(){
		if(this.getReservationThirdPartyNumber() == null){
			return false;
		}else{
			for (ReservationThirdPartyNumberData data :this.getReservationThirdPartyNumber()) {
				if (ReservationThirdPartyNumberType.RESVNUM.name().equalsIgnoreCase(data.getThirdPartyNumberType())
				    && ReservationThirdPartyType.WISHPMS.name().equalsIgnoreCase(data.getThirdPartyTypeCode())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A null or empty thirdPartyTypeCode matches any party, so this then behaves like the
	 * one-argument lookup. Otherwise both codes must match ignoring case, and the first such entry
	 * is returned.
	 */
	public ReservationThirdPartyNumberData getReservationThirdPartyNumber(String thirdPartyTypeCode,
	    String thirdPartyNumberType) {
		if (this.getReservationThirdPartyNumber() != null && thirdPartyNumberType != null) {
			for (ReservationThirdPartyNumberData data : this.getReservationThirdPartyNumber()) {
				if (thirdPartyNumberType.equalsIgnoreCase(data.getThirdPartyNumberType())) {
					if (!StringUtils.isEmpty(thirdPartyTypeCode)) {
						if (thirdPartyTypeCode.equalsIgnoreCase(data.getThirdPartyTypeCode())) {
							return data;
						}
					} else {
						return data;
					}
				}
			}
		}
		return null;
	}
	
	 /** 
	  * Get Reservation Number from Reservation Third Party Number List,
	  * logic: if Reservation Third Party Number list contains element with type RESVNUM, return it;
	  *        or return the first PMSCONFIRM; Or else return confirmation number
	  */
	public String getReservationNumber(){
		// Unlike the lookups above, this loops over the list directly, so it requires a non-null
		// third-party number list. The type comparisons here are case-sensitive.
		String resvNumber = "";
		for (ReservationThirdPartyNumberData data : this.getReservationThirdPartyNumber()) {
			// Only the first RESVNUM entry is examined. If its number is empty, the method moves
			// on to the PMSCONFIRM search and does not look for a later RESVNUM.
			if (ReservationThirdPartyNumberType.RESVNUM.name().equals(data.getThirdPartyNumberType())) {
				resvNumber = data.getThirdPartyNumber();
				break;
			}
		}
		if (StringUtils.isEmpty(resvNumber)) {
			for (ReservationThirdPartyNumberData data : this.getReservationThirdPartyNumber()) {
				if (ReservationThirdPartyNumberType.PMSCONFIRM.name().equals(data.getThirdPartyNumberType())) {
					resvNumber = data.getThirdPartyNumber();
					break;
				}
			}
		}
		if (StringUtils.isEmpty(resvNumber)) {
			// May still return null or empty when no confirmation number has been set.
			resvNumber = this.getConfirmationNumber();
		}
		return resvNumber;
	}
	
	public List<ReservationThirdPartyNumberData> getReservationThirdPartyNumber() {
		return reservationThirdPartyNumber;
	}


	public void setReservationThirdPartyNumber(List<ReservationThirdPartyNumberData> reservationThirdPartyNumber) {
		this.reservationThirdPartyNumber = reservationThirdPartyNumber;
	}


	public List<ReservationAdditionalProfileBizObj> getReservationAdditionalProfileList() {
		return reservationAdditionalProfileList;
	}


	public void setReservationAdditionalProfileList(List<ReservationAdditionalProfileBizObj> reservationAdditionalProfileList) {
		this.reservationAdditionalProfileList = reservationAdditionalProfileList;
	}

	public List<ReservationPreferenceData> getReservationPreferenceList() {
		return reservationPreferenceList;
	}
	public void setReservationPreferenceList(List<ReservationPreferenceData> reservationPreferenceList) {
		this.reservationPreferenceList = reservationPreferenceList;
	}
	public List<ReservationSlotData> getReservationSlotList() {
		return reservationSlotList;
	}
	public void setReservationSlotList(List<ReservationSlotData> reservationSlotList) {
		this.reservationSlotList = reservationSlotList;
	}

	public Integer getResvID() {
		return resvID;
	}

	public void setResvID(Integer resvID) {
		this.resvID = resvID;
	}

	public Integer getResvCartProductID() {
		return resvCartProductID;
	}

	public void setResvCartProductID(Integer resvCartProductID) {
		this.resvCartProductID = resvCartProductID;
	}

	/**
	 * A linked profile object takes precedence, so the stored profileID is returned only while no
	 * profile object is attached. Setting profileID therefore has no visible effect once a profile
	 * object is present.
	 */
	public Integer getProfileID() {
		if(this.getProfileBizObj() != null){
			return this.getProfileBizObj().getProfileID();
		}
		return profileID;
	}

	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}

	@NotForJSONUse
	public Integer getLoyaltyID() {
		return loyaltyID;
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	/**
	 * Falls back to the booking currency when no quoted currency is set or it is empty, so the
	 * result equals getCurrencyCode in that case.
	 */
	public String getQuotedCurrencyCode() {
		if(StringUtils.isEmpty(this.quotedCurrencyCode)){
			return this.currencyCode;
		}
		return quotedCurrencyCode;
	}

	public void setQuotedCurrencyCode(String quotedCurrencyCode) {
		this.quotedCurrencyCode = quotedCurrencyCode;
	}

	public void setLoyaltyID(Integer loyaltyID) {
		this.loyaltyID = loyaltyID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}
	
	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	/**
	 * Stored trimmed. The other text setters that trim (cancel reason, promo, guarantee, time
	 * codes, track code, notes, status) follow the same null-preserving pattern.
	 */
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode == null ? null : propertyCode.trim();
	}

	@NotUseForCriteriaMap
	public Integer getRoomCount() {
		// A null room count is read as 1. The room total multiplies by this value, so it can never
		// be multiplied by null.
		if (roomCount == null) {
			return 1;
		}
		return roomCount;
	}
	@NotForJSONUse
	public Integer getGroupParentResvID() {
		return groupParentResvID;
	}

	public void setGroupParentResvID(Integer groupParentResvID) {
		this.groupParentResvID = groupParentResvID;
	}

	public void setRoomCount(Integer roomCount) {
		this.roomCount = roomCount;
	}

	public Timestamp getResvDate() {
		return resvDate;
	}

	public void setResvDate(Timestamp resvDate) {
		this.resvDate = resvDate;
	}

	@NotForJSONUse
	public PropertyBizObj getPropertyBizObj() {
		return propertyBizObj;
	}

	public void setPropertyBizObj(PropertyBizObj propertyBizObj) {
		this.propertyBizObj = propertyBizObj;
	}

	@NotForJSONUse
	public Timestamp getCancellationDate() {
		return cancellationDate;
	}

	public void setCancellationDate(Timestamp cancellationDate) {
		this.cancellationDate = cancellationDate;
	}

	@NotForJSONUse
	public String getCancelReasonCode() {
		return cancelReasonCode;
	}
	
	@NotUseForCriteriaMap
	public byte getStayDateDelta() {
		return stayDateDelta;
	}

	public void setStayDateDelta(byte stayDateDelta) {
		this.stayDateDelta = stayDateDelta;
	}

	public void setCancelReasonCode(String cancelReasonCode) {
		this.cancelReasonCode = cancelReasonCode == null ? null : cancelReasonCode.trim();
	}

	public Integer getActionValue() {
		return actionValue;
	}

	public void setActionValue(Integer actionValue) {
		this.actionValue = actionValue;
	}

	public Boolean getIsTaxExampt() {
		return isTaxExampt;
	}

	public ProfileBizObj getProfileBizObj() {
		return profileBizObj;
	}

	public void setProfileBizObj(ProfileBizObj profileBizObj) {
		this.profileBizObj = profileBizObj;
	}

	public void setIsTaxExampt(Boolean isTaxExampt) {
		this.isTaxExampt = isTaxExampt;
	}

	public Boolean getIsHourly() {
		return isHourly;
	}

	public void setIsHourly(Boolean isHourly) {
		this.isHourly = isHourly;
	}

	public Boolean getIsRoom() {
		return isRoom;
	}

	public void setIsRoom(Boolean isRoom) {
		this.isRoom = isRoom;
	}

	public String getPackagePromoCode() {
		return packagePromoCode;
	}

	public void setPackagePromoCode(String packagePromoCode) {
		this.packagePromoCode = packagePromoCode == null ? null : packagePromoCode.trim();
	}

	public Boolean getIsRateSuppressed() {
		return isRateSuppressed;
	}

	public void setIsRateSuppressed(Boolean isRateSuppressed) {
		this.isRateSuppressed = isRateSuppressed;
	}

	@NotForJSONUse
	public Integer getCreditCardID() {
		return creditCardID;
	}

	public void setCreditCardID(Integer creditCardID) {
		this.creditCardID = creditCardID;
	}

	public String getGuaranteeCode() {
		return guaranteeCode;
	}

	public void setGuaranteeCode(String guaranteeCode) {
		this.guaranteeCode = guaranteeCode == null ? null : guaranteeCode.trim();
	}

	@NotUseForCriteriaMap
	public Short getAdultCount() {
		return adultCount;
	}

	public void setAdultCount(Short adultCount) {
		this.adultCount = adultCount;
	}

	@NotUseForCriteriaMap
	public Short getChildCount() {
		return childCount;
	}

	public void setChildCount(Short childCount) {
		this.childCount = childCount;
	}

	public Timestamp getCheckInDateTime() {
		return checkInDateTime;
	}

	public void setCheckInDateTime(Timestamp checkInDateTime) {
		this.checkInDateTime = checkInDateTime;
	}
	
	/**
	 * Recomputed from the timestamp on each call, so there is no separate string field to keep in
	 * sync. The matching setter parses the text back into the timestamp field.
	 */
	@NotForJSONUse
	public String getCheckInDateTimeStr() {
		return getStringFromTimestamp(this.checkInDateTime);
	}
	  
	public void setCheckInDateTimeStr(String checkInDateTime) {
	    this.checkInDateTime = getTimestampFromStr(checkInDateTime);
	}	

	public Timestamp getCheckOutDateTime() {
		return checkOutDateTime;
	}

	public void setCheckOutDateTime(Timestamp checkOutDateTime) {
		this.checkOutDateTime = checkOutDateTime;
	}

    @NotForJSONUse
	public String getCheckOutDateTimeStr() {
		return getStringFromTimestamp(this.checkOutDateTime);
	}
	  
	public void setCheckOutDateTimeStr(String checkOutDateTime) {
	    this.checkOutDateTime = getTimestampFromStr(checkOutDateTime);
	}
	
	public String getTurndownTimeCode() {
		return turndownTimeCode;
	}

	public void setTurndownTimeCode(String turndownTimeCode) {
		this.turndownTimeCode = turndownTimeCode == null ? null : turndownTimeCode.trim();
	}

	public String getRoomCleaningTimeCode() {
		return roomCleaningTimeCode;
	}

	public void setRoomCleaningTimeCode(String roomCleaningTimeCode) {
		this.roomCleaningTimeCode = roomCleaningTimeCode == null ? null : roomCleaningTimeCode.trim();
	}

	public String getTrackCode() {
		return trackCode;
	}

	public void setTrackCode(String trackCode) {
		this.trackCode = trackCode == null ? null : trackCode.trim();
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes == null ? null : notes.trim();
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status == null ? null : status.trim();
	}

	/**
	 * Nights are counted from getCheckInDateTime and getCheckOutDateTime, not from the numOfNight
	 * field. Both dates must be non-null for this to run.
	 */
	@NotUseForCriteriaMap
	public int getNumOfNight(){
		// A check-in later than check-out gives 0 rather than a negative count. Equal dates fall
		// through and also give 0.
		if (this.getCheckInDateTime().after(this.getCheckOutDateTime())) {
			return 0;
		}
		// Counts the calendar days between the two dates, whatever their times of day. For example,
		// check-in on day 1 at 14:00 and check-out on day 3 at 11:00 give 2.
		long diffDays = Math.round((DateUtils.truncate(this.getCheckOutDateTime(), Calendar.DATE).getTime()
				- DateUtils.truncate(this.getCheckInDateTime(), Calendar.DATE).getTime()) / (double) MILLISECS_PER_DAY);
		// Dividing by a double and rounding absorbs daylight-saving days that last 23 or 25 hours.
		// For example, midnight-to-midnight spans of 47 or 49 hours still become 2.
		return Long.valueOf(diffDays).intValue();
	}

	public void setNumOfNight(Integer numOfNight) {
		this.numOfNight = numOfNight;
	}
	//RoomTotal=slot amount * roomCount, summed over all slots
	@NotUseForCriteriaMap
	public BigDecimal getRoomTotal(){
		// Example: slots of 100 and 120 with a room count of 2 give 200 + 240 = 440. Every slot
		// needs a non-null amount.
		BigDecimal amount=BigDecimal.ZERO;
		for (ReservationSlotData reservationSlotData :this.getReservationSlotList()){
			BigDecimal roomSubTotal=reservationSlotData.getAmount().multiply(new BigDecimal(this.getRoomCount()));
			amount=amount.add(roomSubTotal);
		}
		return amount;
	}
	//Total Discount for all reservation's slots
	@NotUseForCriteriaMap
	public BigDecimal getDiscountTotal() {
		BigDecimal amount = BigDecimal.ZERO;
		// Discounts are summed only when getPromotionCode returns something non-blank. That call
		// may also copy a slot's promotion code into this object. Slots with a null discount are
		// skipped.
		if (StringUtils.isNotBlank(this.getPromotionCode())) {
			for (ReservationSlotData reservationSlotData : this.getReservationSlotList()) {
				if (reservationSlotData.getDiscountAmount()!= null) {
					amount = amount.add(reservationSlotData.getDiscountAmount());
				}
			}
		}

		return amount;
	}
	
	/**
	 * Sums the total price of each add-on whose includeInPrice is not TRUE; a null flag counts as
	 * not included. Add-ons with a null total are skipped, and a null list gives zero.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getAddOnTotal() {
		BigDecimal amount = BigDecimal.ZERO;
		if(this.getReservationAdditionalProdList() != null){
			for (ReservationAdditionalProdData resvAddProduct : this.getReservationAdditionalProdList()) {
				// Do not include the one marked with "includeInPrice"
				if(!Boolean.TRUE.equals(resvAddProduct.getIncludeInPrice())){
					if(resvAddProduct.getTotalPrice() != null){
						amount = amount.add(resvAddProduct.getTotalPrice());
					}
				}				
			}
		}
		return amount;
	}

	/**
	 * Same filter as getAddOnTotal, but applied to each add-on's total tax amount, so taxes on
	 * included-in-price add-ons are left out as well.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getAddOnTax() {
		BigDecimal amount = BigDecimal.ZERO;
		if(this.getReservationAdditionalProdList() != null){
			for (ReservationAdditionalProdData resvAddOn : this.getReservationAdditionalProdList()) {
				// Do not include the one marked with "includeInPrice"
				if(!Boolean.TRUE.equals(resvAddOn.getIncludeInPrice())){
					if(resvAddOn.getTotalTaxAmount() != null){
						amount = amount.add(resvAddOn.getTotalTaxAmount());
					}				
				}
			}
		}
		
		return amount;
	}

	
	@NotUseForCriteriaMap 
	public BigDecimal getRoomTax(){
		BigDecimal amount=BigDecimal.ZERO;
		for (ReservationSlotData resvSlot : this.getReservationSlotList()){
			// A slot with no tax amount adds nothing, so a reservation without slot taxes gives
			// zero rather than null.
			amount=amount.add(resvSlot.getTaxAmount()!=null ? resvSlot.getTaxAmount() : new BigDecimal(0));
		}
		return amount;
	}
	
	@NotUseForCriteriaMap//Total Tax=room tax + add on tax
	public BigDecimal getTaxTotal(){
		// Both parts are recomputed from the lists on each call. Example: room tax 30 plus add-on
		// tax 5 gives 35.
		BigDecimal amount=BigDecimal.ZERO;
		if (this.getRoomTax()!=null){
			amount=amount.add(this.getRoomTax());
		}
		if (this.getAddOnTax()!=null){
			amount=amount.add(this.getAddOnTax());
		}
		return amount;
	}	
	
	@NotUseForCriteriaMap//Total amount of all the add ons, tax included
	public BigDecimal getAddOnTotalWithTax(){
		// Example: add-ons totalling 50 with 5 of tax give 55. Both figures use the same
		// includeInPrice filter.
		BigDecimal amount=BigDecimal.ZERO;
		if (this.getAddOnTotal() != null){
			amount=amount.add(this.getAddOnTotal());
		}
		if (this.getAddOnTax() != null){
			amount=amount.add(this.getAddOnTax());
		}
		return amount;
	}
	
	@NotUseForCriteriaMap
	public BigDecimal getRoomTotalWithTax() {
		// Room tax is added to the room total, which already includes the room count. For example,
		// 440 plus 30 gives 470.
		BigDecimal tax = this.getRoomTax() == null? new BigDecimal(0) : this.getRoomTax();
		return tax.add(this.getRoomTotal());
	}
	
	//reservation total includes taxes and fees total
	@NotUseForCriteriaMap
	public BigDecimal getTotal(){
		// Room total with tax plus add-on total with tax. Continuing the examples, 470 + 55 gives
		// 525. Discounts and folio balances are not subtracted here.
		BigDecimal result=BigDecimal.ZERO;
		result=result.add(this.getRoomTotalWithTax());
		result=result.add(this.getAddOnTotalWithTax());
		return result;
		
	}
	
	/**
	 * Requires at least one slot, since it reads only the first. The text is chosen in order: the
	 * description for the language or the default languages, then the first description in the
	 * list, then the slot's product code.
	 */
	@NotUseForCriteriaMap
	public String getProductDescription(String languageCode, List<String> defaultLanguages) {
		ReservationSlotData reservationSlotData = getReservationSlotList().get(0);
		String productDesc = reservationSlotData.getProductCode();

		if (reservationSlotData.getProductData() != null) {
      	ProductDescData productDescData = reservationSlotData.getProductData().getProductDescData(languageCode,
      	    defaultLanguages);
      	// A found description wins even when its text is null. The list fallback applies only when
      	// no description object comes back.
      	if (productDescData != null) {
				productDesc = productDescData.getDesc();
      	} else if (reservationSlotData.getProductData().getProductDescList() != null) {
				if (!reservationSlotData.getProductData().getProductDescList().isEmpty()) {
					productDescData = reservationSlotData.getProductData().getProductDescList().get(0);
					productDesc = productDescData.getDesc();
				}
         }
		}
		return productDesc;
	}
	
	/**
	 * Same fallback chain as getProductDescription, but it returns the name field.
	 */
	@NotUseForCriteriaMap
	public String getProductName(String languageCode, List<String> defaultLanguages) {
		ReservationSlotData reservationSlotData = getReservationSlotList().get(0);
		String productName = reservationSlotData.getProductCode();

		if (reservationSlotData.getProductData() != null) {
			ProductDescData productDescData = null;
			
			productDescData = reservationSlotData.getProductData().getProductDescData(languageCode, defaultLanguages);
			if (productDescData != null) {
				productName = productDescData.getName();
			} else if (reservationSlotData.getProductData().getProductDescList() != null
					&& !reservationSlotData.getProductData().getProductDescList().isEmpty()) {
				productDescData = reservationSlotData.getProductData().getProductDescList().get(0);
				productName = productDescData.getName();
			}
		}

		return productName;
	}
	
	/**
	 * Same fallback chain, using the first slot's product item data and item code instead of the
	 * product.
	 */
	@NotUseForCriteriaMap
	public String getProductItemDescription(String languageCode, List<String> defaultLanguages) {
		ReservationSlotData reservationSlotData = getReservationSlotList().get(0);
		String productDesc = reservationSlotData.getProductItemCode();

		if (reservationSlotData.getProductItemData() != null) {
			ProductDescData productDescData = reservationSlotData.getProductItemData().getProductDescData(languageCode, defaultLanguages);
			if (productDescData != null) {
				productDesc = productDescData.getDesc();
      	} else if (reservationSlotData.getProductItemData().getProductDescList() != null) {
				if (!reservationSlotData.getProductItemData().getProductDescList().isEmpty()) {
					productDescData = reservationSlotData.getProductItemData().getProductDescList().get(0);
					productDesc = productDescData.getDesc();
				}
			}
		}
		return productDesc;
	}
	
	/**
	 * Same as getProductItemDescription, but it returns the name field.
	 */
	@NotUseForCriteriaMap
	public String getProductItemName(String languageCode, List<String> defaultLanguages) {
		ReservationSlotData reservationSlotData = getReservationSlotList().get(0);
		String productName = reservationSlotData.getProductItemCode();

		if (reservationSlotData.getProductItemData() != null) {
			ProductDescData productDescData = null;
      	
			productDescData = reservationSlotData.getProductItemData().getProductDescData(languageCode, defaultLanguages);
			if (productDescData != null) {
				productName = productDescData.getName();
			} else if (reservationSlotData.getProductItemData().getProductDescList() != null
					&& !reservationSlotData.getProductItemData().getProductDescList().isEmpty()) {
				productDescData = reservationSlotData.getProductItemData().getProductDescList().get(0);
				productName = productDescData.getName();
			}
		}
		return productName;
	}
	public String getTotalFormatted() {
		return totalFormatted;
	}
	public void setTotalFormatted(String totalFormatted) {
		this.totalFormatted = totalFormatted;
	}

	public String getRoomTotalFormatted() {
		return roomTotalFormatted;
	}

	public void setRoomTotalFormatted(String roomTotalFormatted) {
		this.roomTotalFormatted = roomTotalFormatted;
	}

	public String getTaxTotalFormatted() {
		return taxTotalFormatted;
	}
	public void setTaxTotalFormatted(String taxTotalFormatted) {
		this.taxTotalFormatted = taxTotalFormatted;
	}
	
	public void setCheckInOutQualified(boolean checkInOutQualified) {
		this.checkInOutQualified = checkInOutQualified;
	}

	@NotUseForCriteriaMap
	public boolean getCheckInOutQualified() {
		return checkInOutQualified;
	}

	/**
	 * True only when the guarantee code is exactly CC and the reservation's credit card ID matches
	 * a card on the guest profile. The profile object must be non-null when the guarantee is CC.
	 */
	@NotUseForCriteriaMap
	public boolean isGuestCC() {
		boolean isGuestCC = false;
		if (GuaranteeType.CC.name().equals(this.getGuaranteeCode()) && this.getProfileBizObj().getCreditCardList() != null) {
			if (this.getCreditCardID() != null) {
				for (CreditCardData tempCreditCardData : this.getProfileBizObj().getCreditCardList()) {
					// Matches are compared on unboxed int values, so each card in the profile list
					// needs a non-null ID.
					if (tempCreditCardData.getCreditCardID().intValue() == this.getCreditCardID().intValue()) {
						isGuestCC = true;
						break;
					}
				}
			}
		}
		return isGuestCC;
	}

	@NotForJSONUse
	@NotUseForCriteriaMap
	public CreditCardData getCreditCardData() {
		return this.creditCardData;
	}
	
	public void setLoyaltyData(ProfileLoyaltyData loyaltyData) {
		this.loyaltyData = loyaltyData;
	}

	public void setCreditCardData(CreditCardData creditCardData) {
		this.creditCardData = creditCardData;
	}

	/**
	 * An explicitly set loyalty object wins. Otherwise the entry is looked up by loyaltyID in the
	 * profile's loyalty list, which requires a profile object. The result is not stored back into
	 * the field.
	 */
	@NotForJSONUse
	@NotUseForCriteriaMap
	public ProfileLoyaltyData getLoyaltyData() {
		ProfileLoyaltyData loyaltyData = this.loyaltyData;
		if(loyaltyData == null && this.getProfileBizObj().getLoyaltyList() != null && this.getLoyaltyID() != null){
			for(ProfileLoyaltyData profileLoyaltyData : this.getProfileBizObj().getLoyaltyList()){
				// The loop has no break, so when several entries share the ID, the last one in the
				// list is returned.
				if(profileLoyaltyData.getLoyaltyID().intValue() == (this.getLoyaltyID().intValue())){
					loyaltyData = profileLoyaltyData;
				}
			}
		}
		return loyaltyData;
	}

	@NotForJSONUse
	public String getInterfaceErrorCode() {
		return interfaceErrorCode;
	}

	public void setInterfaceErrorCode(String interfaceErrorCode) {
		this.interfaceErrorCode = interfaceErrorCode;
	}
	
	@NotForJSONUse
	public List<FolioData> getFolioList() {
		return folioList;
	}

	public void setFolioList(List<FolioData> folioList) {
		this.folioList = folioList;
	}

	// Sum of the balance due of all folios; null when there is no folio list
	@NotUseForCriteriaMap
	public BigDecimal getTotalFolioBalance() {
		BigDecimal total = BigDecimal.ZERO;
		if (this.getFolioList() != null) {
			for (FolioData folio : this.getFolioList()) {
				// Each folio needs a non-null balance due. An empty folio list gives zero, which
				// differs from the null returned when there is no list.
				total = total.add(folio.getBalanceDueAmount());
			}
			return total;
		}
		return null;
	}
	@NotForJSONUse
	public Integer getOrganizationID() {
		return organizationID;
	}

	public void setOrganizationID(Integer organizationID) {
		this.organizationID = organizationID;
	}
	@NotForJSONUse
	public Integer getTAProfileID() {
		return TAProfileID;
	}

	public void setTAProfileID(Integer tAProfileID) {
		TAProfileID = tAProfileID;
	}
	@NotForJSONUse
	public Integer getGroupID() {
		return groupID;
	}

	public void setGroupID(Integer groupID) {
		this.groupID = groupID;
	}

	@NotForJSONUse
	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	
	@NotForJSONUse
	public SellOptionData getSellOptionData() {
		return sellOptionData;
	}
	
	@NotForJSONUse
	public void setSellOptionData(SellOptionData sellOptionData) {
		this.sellOptionData = sellOptionData;
	}
	
	/**
	 * Returns check-out moved back one day, keeping its time of day. For example, check-in on the
	 * 10th and check-out on the 12th at 11:00 give the 11th at 11:00. A same-day stay returns the
	 * check-out itself, and a null check-out gives null.
	 */
	public Timestamp getLastStayDate() {
		Timestamp lastStayDate = null;
		if (this.getCheckOutDateTime() != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(this.getCheckOutDateTime().getTime());
			// DateUtils.isSameDay rejects a null date, so a check-in must be present whenever a
			// check-out is set.
			if(!DateUtils.isSameDay(this.getCheckInDateTime(), this.getCheckOutDateTime())){
				calendar.add(Calendar.DATE, -1);
			}
			lastStayDate = new Timestamp(calendar.getTime().getTime());
		}
		return lastStayDate;
	}
	
	@NotForJSONUse
	public Integer getContractID() {
		return contractID;
	}
	
	public void setContractID(Integer contractID) {
		this.contractID = contractID;
	}

	public TaxData getTaxData() {
		return taxData;
	}

	public void setTaxData(TaxData taxData) {
		this.taxData = taxData;
	}
    /**
     * Groups slots into date ranges of consecutive days at one amount. Example: day1 100, day2
     * 100, day3 120, day4 120 give two ranges, day1–day2 at 100 and day3–day4 at 120.
     */
    @NotUseForCriteriaMap
	public List<ResvSlotDateRangeBizObj> getReservationSlotDateRange() {
		// Keys are each range's current end date. Insertion order is kept, and a range moves to
		// the end each time it is re-keyed.
		Map<Date, ResvSlotDateRangeBizObj> dateRangeMap = new LinkedHashMap<Date, ResvSlotDateRangeBizObj>();
		if(this.getReservationSlotList() != null){
			for(ReservationSlotData reservationSlotData : this.getReservationSlotList()){
				// A slot extends a range only when that range ends exactly one day before the
				// slot's date-time, time of day included. A gap therefore starts a new range.
				Date previousDateRangeEndDate = DateUtils.addDays(new Date(reservationSlotData.getSlotDateTime().getTime()), -1);
				ResvSlotDateRangeBizObj preResvSlotDateRangeBizObj = dateRangeMap.get(previousDateRangeEndDate);
				
				// With no range to extend, a new range is seeded with this slot's own amount. The
				// equality test below then always passes, and the slot is added through the first
				// branch.
				if(preResvSlotDateRangeBizObj == null){
					preResvSlotDateRangeBizObj = new ResvSlotDateRangeBizObj();
					preResvSlotDateRangeBizObj.setDateRangeStartDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.setSlotDateAmount(reservationSlotData.getAmount());
					preResvSlotDateRangeBizObj.setProductCode(reservationSlotData.getProductCode());
				}
				
				// Amounts are compared with compareTo, so 100.0 and 100.00 count as equal, where
				// equals would not.
				if(preResvSlotDateRangeBizObj.getSlotDateAmount().compareTo(reservationSlotData.getAmount()) == 0){
					preResvSlotDateRangeBizObj.setDateRangeEndDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.getReservationSlotList().add(reservationSlotData);
					// The range is re-keyed from the old end date to the new one, so the next
					// day's slot can find it.
					dateRangeMap.remove(previousDateRangeEndDate);
					dateRangeMap.put(reservationSlotData.getSlotDateTime(), preResvSlotDateRangeBizObj);
				} else {
					// A different amount on the next day starts a new one-slot range. The earlier
					// range stays in the map under its old end date.
					preResvSlotDateRangeBizObj = new ResvSlotDateRangeBizObj();
					preResvSlotDateRangeBizObj.setDateRangeStartDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.setDateRangeEndDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.setSlotDateAmount(reservationSlotData.getAmount());
					preResvSlotDateRangeBizObj.setProductCode(reservationSlotData.getProductCode());
					preResvSlotDateRangeBizObj.getReservationSlotList().add(reservationSlotData);
					dateRangeMap.put(reservationSlotData.getSlotDateTime(), preResvSlotDateRangeBizObj);
				}
			}
		}
		// Ranges come out in the order they were last extended. For slots given in date order,
		// that is date order.
		List<ResvSlotDateRangeBizObj> list = new ArrayList<ResvSlotDateRangeBizObj>();
		list.addAll(dateRangeMap.values());
		return list;
	}
    
    /**
     * Same grouping as getReservationSlotDateRange, but a range also breaks when the product code
     * changes.
     */
    @NotUseForCriteriaMap
	public List<ResvSlotDateRangeBizObj> getResvSlotDateRangeProduct() {
		Map<Date, ResvSlotDateRangeBizObj> dateRangeMap = new LinkedHashMap<Date, ResvSlotDateRangeBizObj>();
		if(this.getReservationSlotList() != null){
			for(ReservationSlotData reservationSlotData : this.getReservationSlotList()){
				Date previousDateRangeEndDate = DateUtils.addDays(new Date(reservationSlotData.getSlotDateTime().getTime()), -1);
				ResvSlotDateRangeBizObj preResvSlotDateRangeBizObj = dateRangeMap.get(previousDateRangeEndDate);
				
				if(preResvSlotDateRangeBizObj == null){
					preResvSlotDateRangeBizObj = new ResvSlotDateRangeBizObj();
					preResvSlotDateRangeBizObj.setDateRangeStartDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.setSlotDateAmount(reservationSlotData.getAmount());
					preResvSlotDateRangeBizObj.setProductCode(reservationSlotData.getProductCode());
				}
				
				// Both amount and product code must match. For example, two consecutive days at
				// 100 with different product codes become two separate ranges.
				if(preResvSlotDateRangeBizObj.getSlotDateAmount().compareTo(reservationSlotData.getAmount()) == 0 && preResvSlotDateRangeBizObj.getProductCode().compareTo(reservationSlotData.getProductCode())== 0){
					preResvSlotDateRangeBizObj.setDateRangeEndDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.getReservationSlotList().add(reservationSlotData);
					dateRangeMap.remove(previousDateRangeEndDate);
					dateRangeMap.put(reservationSlotData.getSlotDateTime(), preResvSlotDateRangeBizObj);
				} else {
					preResvSlotDateRangeBizObj = new ResvSlotDateRangeBizObj();
					preResvSlotDateRangeBizObj.setDateRangeStartDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.setDateRangeEndDate(reservationSlotData.getSlotDateTime());
					preResvSlotDateRangeBizObj.setSlotDateAmount(reservationSlotData.getAmount());
					preResvSlotDateRangeBizObj.setProductCode(reservationSlotData.getProductCode());
					preResvSlotDateRangeBizObj.getReservationSlotList().add(reservationSlotData);
					dateRangeMap.put(reservationSlotData.getSlotDateTime(), preResvSlotDateRangeBizObj);
				}
			}
		}
		List<ResvSlotDateRangeBizObj> list = new ArrayList<ResvSlotDateRangeBizObj>();
		list.addAll(dateRangeMap.values());
		return list;
	}

	public List<ReservationTransportData> getTransportList() {
		return transportList;
	}

	public void setTransportList(List<ReservationTransportData> transportList) {
		this.transportList = transportList;
	}
	
	/**
	 * Returns the number of the first entry matching both direction and type. transportType must
	 * be non-null because it is the receiver of equals. Null is returned when nothing matches.
	 */
	@NotUseForCriteriaMap
	public String getTransportNumber(String transportType,boolean isArrival) {
		String transportNumber = null;
		if(this.getTransportList()!=null && !this.getTransportList().isEmpty()){
			for(ReservationTransportData transportData:this.getTransportList()){
			// For arrivals, entries whose flag is null or false are skipped.
			if(isArrival && (transportData.getIsArrival() == null || !transportData.getIsArrival()))
					continue;
				// A null arrival flag reads as false, so for departures a null-flag entry counts
				// as a departure. The type must match exactly.
				if(BooleanUtils.toBoolean(transportData.getIsArrival())!=isArrival ||(!transportType.equals(transportData.getTransportType())))
					continue;
				transportNumber= transportData.getTransportNumber();
				break;
				}
		}
		return transportNumber;			
	}
	
	@NotUseForCriteriaMap
	public Time getTransportTime(String transportType,boolean isArrival) {
		Time transportTime=null;
		if(this.getTransportList()!=null && !this.getTransportList().isEmpty()){
			for(ReservationTransportData transportData:this.getTransportList()){
				if(isArrival && (transportData.getIsArrival() == null || !transportData.getIsArrival()))
						continue;
				if(BooleanUtils.toBoolean(transportData.getIsArrival())!=isArrival ||(!transportType.equals(transportData.getTransportType())))
					continue;
				// Uses the same matching as getTransportNumber. The matching entry must have a
				// schedule time, which is converted to a Time.
				transportTime= new Time(transportData.getScheduleTime().getTime());
				break;
			}
		}
		return transportTime;			
	}
	
	/**
	 * Formats the matched time as zero-padded 24-hour HH:mm in the default time zone, for example
	 * 9:05 as "09:05". It returns an empty string, not null, when no entry matches.
	 */
	@NotUseForCriteriaMap
	public String getTransportTimeOnly(String transportType,boolean isArrival) {
		Calendar cal = Calendar.getInstance();
		Time transportTime=this.getTransportTime(transportType, isArrival);
		if(transportTime!=null){
			cal.setTime(new Date(transportTime.getTime()));
			return (cal.get(Calendar.HOUR_OF_DAY)<10?"0"+String.valueOf(cal.get(Calendar.HOUR_OF_DAY)):String.valueOf(cal.get(Calendar.HOUR_OF_DAY)))
	        +":"+(cal.get(Calendar.MINUTE)<10?"0"+String.valueOf(cal.get(Calendar.MINUTE)):String.valueOf(cal.get(Calendar.MINUTE)));
		}
		return "";			
	}
	
	/**
	 * Unlike the other transport lookups, an entry with a null arrival flag is skipped for both
	 * directions.
	 */
	@NotUseForCriteriaMap
	public String getTransportType(boolean isArrival) {
		String type = null;
		if(this.getTransportList()!=null && !this.getTransportList().isEmpty()){
			for(ReservationTransportData transportData:this.getTransportList()){
				if((isArrival && (transportData.getIsArrival() == null || !transportData.getIsArrival()))
						||(!isArrival && (transportData.getIsArrival() == null || transportData.getIsArrival())))
					continue;
				// The loop does not break, so the type of the last matching entry is returned.
				type= transportData.getTransportType();
			}
		}
		return type;			
	}
	/**
	 * Reads only the first slot. An empty or null slot list gives null rather than an error.
	 */
	@NotUseForCriteriaMap
	public String getRoomNumber() {
		String result = null;
		if(this.getReservationSlotList()!=null && !this.getReservationSlotList().isEmpty()){
			ReservationSlotData slot = this.getReservationSlotList().get(0);
			result = slot.getRoomNumber();
		}
		return result;
	}

	public OrganizationBizObj getOrganizationBizObj() {
		return organizationBizObj;
	}

	/**
	 * The three B2B entity setters each also set b2bEntityBizObj and b2bEntityType. The last one
	 * called decides the shared entity, while the earlier type-specific fields keep their values.
	 */
	@NotUseForCriteriaMap
	public void setOrganizationBizObj(OrganizationBizObj organizationBizObj) {
		this.organizationBizObj = organizationBizObj;
		this.b2bEntityBizObj = organizationBizObj;
		this.b2bEntityType = ProfileType.ORG;
	}

	public TravelAgencyBizObj getTravelAgencyBizObj() {
		return travelAgencyBizObj;
	}

	@NotUseForCriteriaMap
	public void setTravelAgencyBizObj(TravelAgencyBizObj travelAgencyBizObj) {
		this.travelAgencyBizObj = travelAgencyBizObj;
		this.b2bEntityBizObj = travelAgencyBizObj;
		this.b2bEntityType = ProfileType.TA;
	}

	public GroupBizObj getGroupBizObj() {
		return groupBizObj;
	}

	@NotUseForCriteriaMap
	public void setGroupBizObj(GroupBizObj groupBizObj) {
		this.groupBizObj = groupBizObj;
		this.b2bEntityBizObj = groupBizObj;
		this.b2bEntityType = ProfileType.GROUP;
	}
	@NotUseForCriteriaMap
	public AbstractB2BEntityBizObj getB2bEntityBizObj() {
		return b2bEntityBizObj;
	}
	@NotUseForCriteriaMap
	public void setB2bEntityBizObj(AbstractB2BEntityBizObj b2bEntityBizObj) {
		// Dispatches on the runtime type so that the type-specific field and b2bEntityType are set
		// together.
		if(b2bEntityBizObj instanceof OrganizationBizObj){
			this.setOrganizationBizObj((OrganizationBizObj)b2bEntityBizObj);
		}else if(b2bEntityBizObj instanceof TravelAgencyBizObj){
			this.setTravelAgencyBizObj((TravelAgencyBizObj)b2bEntityBizObj);
		}else{
			// Any other value, null included, goes through the group setter. Null therefore clears
			// groupBizObj and the shared entity but leaves the type as GROUP.
			this.setGroupBizObj((GroupBizObj)b2bEntityBizObj);
		}
	}
	@NotUseForCriteriaMap
	public ProfileType getB2bEntityType() {
		return b2bEntityType;
	}
	@NotUseForCriteriaMap
	public void setB2bEntityType(ProfileType b2bEntityType) {
		this.b2bEntityType = b2bEntityType;
	}

	public String getARCode() {
		return arCode;
	}

	/**
	 * Example: with AR data for code "A1", setting "a1" keeps the data because the match ignores
	 * case, while setting "B2" or null drops it.
	 */
	public void setARCode(String arCode) {
		this.arCode = arCode;
		// Update AR Data along with AR Code: data for another AR code is dropped
		if (this.arCode == null) {
			this.arData = null;
		} else if (this.arData != null && !this.arCode.equalsIgnoreCase(this.arData.getARCode())) {
			this.arData = null;
		}
	}
	public String getTotalNoTaxFormatted() {
		return totalNoTaxFormatted;
	}

	public void setTotalNoTaxFormatted(String totalNoTaxFormatted) {
		this.totalNoTaxFormatted = totalNoTaxFormatted;
	}

	/**
	 * Sums only positive redemption points and truncates the sum to a whole number; 10.7 plus 5.6
	 * gives 16. Null is returned when no slot has a positive value, rather than zero.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getRedeemedPoints() {
		BigDecimal result = null;
		for (ReservationSlotData slot : this.getReservationSlotList()) {
			BigDecimal redeemed = slot.getRedemptionPoints();
			if (redeemed != null && redeemed.doubleValue() > 0){
				if(result == null){
					result = BigDecimal.ZERO;
				}
				result = result.add(redeemed);
			}
		}
		if (result != null) {
			result = result.setScale(0, BigDecimal.ROUND_DOWN);
		}
		return result;
	}

	/**
	 * Each slot adds its original amount, or its current amount when no original is recorded.
	 * Unlike getRoomTotal, this is not multiplied by the room count.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getOriginalAmount() {
		BigDecimal result = BigDecimal.ZERO;
		List<ReservationSlotData> slotList = getReservationSlotList();
		for (ReservationSlotData slot : slotList) {
			BigDecimal slotAmount = slot.getOriginalAmount() != null ? slot.getOriginalAmount() : slot.getAmount();
			result = result.add(slotAmount);
		}
		return result;
	}
	/**
	 * Each slot must carry a non-null final amount. The sum is not multiplied by the room count.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getFinalAmount() {
		BigDecimal result = BigDecimal.ZERO;
		List<ReservationSlotData> slotList = getReservationSlotList();
		for (ReservationSlotData slot : slotList) {
			result = result.add(slot.getFinalAmount());
		}
		return result;
	}
	/**
	 * Same positive-only sum and null result as getRedeemedPoints, but the amount keeps its
	 * decimal places.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getRedeemedAmount() {
		BigDecimal result = null;
		for (ReservationSlotData slot : this.getReservationSlotList()) {
			BigDecimal redeemed = slot.getRedeemedAmount();
			if (redeemed != null && redeemed.doubleValue() > 0){
				if(result == null){
					result = BigDecimal.ZERO;
				}
				result = result.add(redeemed);
			}
		}
		return result;
	}

	/**
	 * Positive accumulated points only, truncated to a whole number. Null means that no slot
	 * accrued anything.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getAccumulatedPoints() {
		BigDecimal result = null;
		for (ReservationSlotData slot : this.getReservationSlotList()) {
			BigDecimal accumulated = slot.getAccumulatedPoints();
			if (accumulated != null && accumulated.doubleValue() > 0){
				if(result == null){
					result = BigDecimal.ZERO;
				}
				result = result.add(accumulated);
			}
		}
		if (result != null) {
			result = result.setScale(0, BigDecimal.ROUND_DOWN);
		}
		return result;
	}
	
	/**
	 * Positive accumulated amounts only, with no rounding. Null means that no slot has a positive
	 * amount.
	 */
	@NotUseForCriteriaMap
	public BigDecimal getAccumulatedAmount() {
		BigDecimal result = null;
		for (ReservationSlotData slot : this.getReservationSlotList()) {
			BigDecimal accumulated = slot.getAccumulatedAmount();
			if (accumulated != null && accumulated.doubleValue() > 0){
				if(result == null){
					result = BigDecimal.ZERO;
				}
				result = result.add(accumulated);
			}
		}
		return result;
	}

	@NotUseForCriteriaMap
	public BookingPolicyData getBookingPolicy() {
		return bookingPolicy;
	}

	@NotUseForCriteriaMap
	public void setBookingPolicy(BookingPolicyData bookingPolicy) {
		this.bookingPolicy = bookingPolicy;
	}
	
	/**
	 * A new map is built on every call, keyed by each slot's date-time. Slots with the same
	 * date-time collapse, and the later one in the list wins.
	 */
	@NotForJSONUse
	@NotUseForCriteriaMap
	public Map<Timestamp, ReservationSlotData> getResvSlotMap(){
		Map<Timestamp, ReservationSlotData> result = new HashMap<Timestamp, ReservationSlotData>();
		if(CollectionUtils.isNotEmpty(reservationSlotList)){
			for(ReservationSlotData slot : reservationSlotList){
				result.put(slot.getSlotDateTime(), slot);
			}
		}
		return result;
	}

	@NotUseForCriteriaMap
	public String getChangeRemark() {
		return changeRemark;
	}

	@NotUseForCriteriaMap
	public void setChangeRemark(String changeRemark) {
		this.changeRemark = changeRemark;
	}
	
	/**
	 * Rebuilds the shared field on every call, so a map returned earlier changes when this is
	 * called again. Keys are the case-sensitive number types, and a later entry of the same type
	 * wins.
	 */
	@NotForJSONUse
	@NotUseForCriteriaMap
	public Map<String, ReservationThirdPartyNumberData> getResvThirdPartyNumberMap() {
		resvThirdPartyNumberMap.clear();
		if (CollectionUtils.isNotEmpty(reservationThirdPartyNumber)) {
			for (ReservationThirdPartyNumberData thirdData : reservationThirdPartyNumber) {
				resvThirdPartyNumberMap.put(thirdData.getThirdPartyNumberType(), thirdData);
			}
		}
		return resvThirdPartyNumberMap;
	}

     public List<CustomFieldBizObj> getCustomFieldList() {
		return customFieldList;
	}

	public void setCustomFieldList(List<CustomFieldBizObj> customFieldList) {
		this.customFieldList = customFieldList;
	}
	
	@NotUseForCriteriaMap
	public ARData getArData() {
		return arData;
	}

	/**
	 * Adopts the AR data's code only when it is non-empty. Otherwise arCode keeps its value while
	 * arData is still replaced, so the two can differ.
	 */
	public void setArData(ARData arData) {
		if (arData != null && arData.getARCode() != null && !"".equalsIgnoreCase(arData.getARCode())) {
			this.arCode = arData.getARCode();
		}
        this.arData = arData;
	}

	/**
	 * A new map is built on every call, keyed by field code. A later field with the same code
	 * replaces an earlier one.
	 */
	@NotForJSONUse
	@NotUseForCriteriaMap
	public Map<String, CustomFieldBizObj> getCustomFieldMap(){
		Map<String, CustomFieldBizObj> result = new HashMap<String, CustomFieldBizObj>();
		if(CollectionUtils.isNotEmpty(customFieldList)){
			for(CustomFieldBizObj customFieldBizObj : customFieldList){
				result.put(customFieldBizObj.getCode(), customFieldBizObj);
			}
		}
		return result;
	}

	/**
	 * When no code is set, this stores the first non-blank promotion code found on a slot into the
	 * field. Later calls then return it even if the slots change.
	 */
	@NotUseForCriteriaMap
	public String getPromotionCode() {
		if (StringUtils.isNotBlank(promotionCode)) {
			return promotionCode;
		} else if (CollectionUtils.isNotEmpty(this.getReservationSlotList())) {
			for (ReservationSlotData resvSlot : this.getReservationSlotList()) {
				if (StringUtils.isNotBlank(resvSlot.getPromotionCode())) {
					promotionCode = resvSlot.getPromotionCode();
					break;
				}
			}
		}
		return promotionCode;
	}

	/**
	 * A blank value lets getPromotionCode look at the slots again on its next call.
	 */
	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
	}
	
	@NotUseForCriteriaMap
	public boolean getAllowDiscount() {
		return allowDiscount;
	}
	
	public void setAllowDiscount(boolean allowDiscount) {
		this.allowDiscount = allowDiscount;
	}

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
