/*
 * Wraps a property's basic PropertyData together with its phone, address, email and review lists.
 * From these it derives contact entries, keywords, an average rating and the property's local
 * clock. Several getters pick one entry from a list by type code with a fallback. getLocalPhone,
 * getLocalFax, getGeneralEmail, getAddress and getKeywords cache their pick in fields, so
 * replacing a non-empty list later does not refresh a cached result. getKey, getUniqueKey and
 * getDefaultSortColumn all rest on propertyData, which starts as an empty PropertyData.
 */
package com.sydedex.data.property;

import com.sydedex.data.BaseData;
import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.address.AddressTypeCode;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This class contains detail information of a Property which is explained by
 * address, phone, email, property attribute and property setting.
 *
 */
public class PropertyBizObj extends BaseData{
	 
	private static final long serialVersionUID = 8065677192640208661L;

	/**
	 * Constructor
	 */
	public PropertyBizObj() {
		super();
	}

	/**
	 * This object contains basic information of the property
	 */
	private PropertyData propertyData = new PropertyData();
	
	/**
	 * Type codes used as the preferred exact match by getLocalPhone, getLocalFax and
	 * getGeneralEmail.
	 */
	private static final String LOCALPHONE = "LOCALPHONE";
	private static final String LOCALFAX = "LOCALFAX";
	private static final String GENERAL = "GENERAL";
	/**
	 * This object contains address of the property
	 */
	private AddressData addressData;
	/**
	 * This object contains phone number of the property
	 */
	@Deprecated
	private PhoneData phoneData;
	
	
	/**
	 * This object contain email of the property
	 */
	private EmailData generalEmail;
	private AddressData localAddress;
	private PhoneData localPhone;
	private PhoneData localFax;
	
	private List<PhoneData> phoneList;
	private List<AddressData> addressList;
	private List<EmailData> emailList;
	private List<PropertyReviewData> reviewList;
	
	private List<String> keywords;
	
	private int sellingPriority;
	
	/**
	 * Per-type cache filled by getAddress; only exact matches are stored, never the first-address
	 * fallback.
	 */
	private Map<AddressTypeCode,AddressData> addressMap = new HashMap<AddressTypeCode,AddressData>();
	
	
	
	/**
	 * Getter
	 */
	public PropertyData getPropertyData() {
		return this.propertyData;
	}

	/**
	 * Setter
	 */
	public void setPropertyData(PropertyData propertyData) {
		this.propertyData = propertyData;
	}

	/**
	 * Getter
	 */
	public AddressData getAddressData() {
		return this.addressData;
	}

	/**
	 * Setter
	 */
	public void setAddressData(AddressData addressData) {
		this.addressData = addressData;
	}

	/**
	 * Getter
	 */
	public PhoneData getPhoneData() {
		return this.phoneData;
	}

	/**
	 * Setter
	 */
	public void setPhoneData(PhoneData phoneData) {
		this.phoneData = phoneData;
	}
	
	/**
	 * Generate user-level calendar of the property based on property
	 * time-zone.
	 * @return property calendar
	 */
	@NotUseForCriteriaMap
	public Calendar getPropertyCalendar() {
		// localCal supplies the current instant and, after set, carries the property's wall-clock
		// fields in the JVM default zone.
		Calendar localCal = Calendar.getInstance(); 
		Calendar timezoneCal = null; 
		// A blank time zone code leaves both calendars in the default zone, so the result is
		// simply the current time.
		if(StringUtils.isNotBlank(this.propertyData.getTimeZoneCode())) {
			timezoneCal = Calendar.getInstance(TimeZone.getTimeZone(this.propertyData.getTimeZoneCode()));
		} else {
			timezoneCal = Calendar.getInstance();
		}
		
		timezoneCal.setTimeInMillis(localCal.getTimeInMillis());
		// Copies the property's local date and time into a default-zone calendar, so with the JVM
		// at UTC and a UTC+7 property, 10:00 UTC becomes a calendar reading 17:00. Milliseconds
		// stay as they were in localCal and are not copied.
		localCal.set(timezoneCal.get(Calendar.YEAR), timezoneCal.get(Calendar.MONTH), timezoneCal.get(Calendar.DAY_OF_MONTH), 
				timezoneCal.get(Calendar.HOUR_OF_DAY), timezoneCal.get(Calendar.MINUTE), 
				timezoneCal.get(Calendar.SECOND));
		return (Calendar) localCal.clone();
	}
	
	/**
	 * Convert property calendar to have property time
	 * @return propertytime
	 */
	@NotUseForCriteriaMap
	public Timestamp getPropertyTime() {
		// The returned instant is shifted so that formatting it in the JVM default zone shows the
		// property's local time.
		return new Timestamp(getPropertyCalendar().getTimeInMillis());
	}
	
	/**
	 * key
	 */
	@Override
	@NotUseForCriteriaMap
	public String getKey() {
		// Returns the property path of the identifying field, not its value.
		return "propertyData.propertyCode";
	}
	
	public String getPropertyCode() {
		if(this.propertyData != null){
			return this.propertyData.getPropertyCode();
		}
		return null;
	}
	
	
	@Override
	@NotUseForCriteriaMap
	public String getDefaultSortColumn(){
		// Sorts by the property ID rendered as text, or by an empty string when there is no ID.
		if(this.getPropertyData() != null && this.getPropertyData().getPropertyID() != null ){
			return "" + this.getPropertyData().getPropertyID();
		}
		
		return "";
	}

	/**
	 * @return the uniqueKey
	 */
	@Override
	@NotUseForCriteriaMap
	public String getUniqueKey() {
		return getPropertyCode();
	}

	public List<PhoneData> getPhoneList() {
		return phoneList;
	}

	public void setPhoneList(List<PhoneData> phoneList) {
		this.phoneList = phoneList;
	}

	public List<AddressData> getAddressList() {
		return addressList;
	}

	public void setAddressList(List<AddressData> addressList) {
		this.addressList = addressList;
	}

	public List<EmailData> getEmailList() {
		return emailList;
	}

	public void setEmailList(List<EmailData> emailList) {
		this.emailList = emailList;
	}
	
	
	/**
	 * @return the localPhone
	 */
	@NotUseForCriteriaMap
	public PhoneData getLocalPhone() {
		// An empty or null list clears the cache; otherwise the first lookup is kept and reused on
		// later calls.
		if (CollectionUtils.isEmpty(this.phoneList)) {
			this.localPhone = null;
		} else if(this.localPhone == null){
			this.localPhone = getPhoneData(LOCALPHONE, true);
		}
		return this.localPhone;
	}
	
	/**
	 * @return the local Fax
	 */
	@NotUseForCriteriaMap
	public PhoneData getLocalFax() {
		if (CollectionUtils.isEmpty(this.phoneList)) {
			this.localFax = null;
		} else if(this.localFax == null){
			// Passes false, so when there is no exact LOCALFAX match and no FAX-coded entry the
			// result is null rather than the first phone.
			this.localFax = getFaxData(LOCALFAX, false);
		}
		return this.localFax;
	}
	
	@NotUseForCriteriaMap
	public PhoneData getPhoneData(final String type, final boolean useFirstWhenNotMatch) {
		PhoneData phoneData = null;
		if (CollectionUtils.isEmpty(this.phoneList)) {
			phoneData = null;
		} else if (null != type) {
			// With the fallback enabled, the first phone is the starting candidate and is replaced
			// by any later match.
			if (useFirstWhenNotMatch) {
				phoneData = this.phoneList.get(0);
			}
			for (PhoneData temp : this.phoneList) {
				// An exact type match ends the search, but before that each code containing PHONE
				// overwrites the candidate, so the last such entry wins. For codes MOBILEPHONE,
				// FAX and LOCALPHONE with type LOCALPHONE, the loop picks MOBILEPHONE and then
				// stops at LOCALPHONE.
				if (type.equals(temp.getPhoneTypeCode())) {
					phoneData = temp;
					break;
				} else if (temp.getPhoneTypeCode().contains("PHONE")){
					phoneData = temp;
				}
			}
		}
		return phoneData;
	}
	
	@NotUseForCriteriaMap
	public PhoneData getFaxData(final String type, final boolean useFirstWhenNotMatch) {
		PhoneData phoneData = null;
		if (CollectionUtils.isEmpty(this.phoneList)) {
			phoneData = null;
		} else if (null != type) {
			if (useFirstWhenNotMatch) {
				phoneData = this.phoneList.get(0);
			}
			for (PhoneData temp : this.phoneList) {
				// Same rule as getPhoneData, with codes containing FAX as the looser match.
				if (type.equals(temp.getPhoneTypeCode())) {
					phoneData = temp;
					break;
				} else if (temp.getPhoneTypeCode().contains("FAX")){
					phoneData = temp;
				}
			}
		}
		return phoneData;
	}
	
	/**
	 * the shortcut method to retrieve general email
	 * @return the generalEmail
	 */
	@NotUseForCriteriaMap
	public EmailData getGeneralEmail() {
		if(this.emailList == null || this.emailList.size() == 0){
			this.generalEmail = null;
		}else if(this.generalEmail == null){
			this.generalEmail = getEmailData(GENERAL);
		}
		return this.generalEmail;
	}

	@NotUseForCriteriaMap
	public EmailData getEmailData(final String type) {
		return getEmailData(type, true);
	}
	
	@NotUseForCriteriaMap
	public EmailData getEmailData(final String type, final boolean useFirstAsFallBack) {
		EmailData emailData = null;
		// A null or empty list, or a null type, gives null; otherwise only an exact type match
		// replaces the optional first-entry fallback.
		if(this.emailList == null || this.emailList.size() == 0){
			emailData = null;
		}else if (type != null) {
			if (useFirstAsFallBack) {
				emailData = this.emailList.get(0);
			}
			for (EmailData temp : this.emailList) {
				if (type.equals(temp.getEmailTypeCode())) {
					emailData = temp;
					break;
				}
			}
		}
		return emailData;
	}
	
	
	/**
	 * @return the localAddress
	 */
	@NotUseForCriteriaMap
	public AddressData getLocalAddress() {
		return this.getAddress(AddressTypeCode.LOCAL);
	}

	/**
	 * @return the in address
	 */
	@NotUseForCriteriaMap
	public AddressData getIntAddress() {
		
		
		return this.getAddress(AddressTypeCode.INTER);
	}

	/**
	 * @return the address
	 */
	@NotUseForCriteriaMap
	public AddressData getAddress(AddressTypeCode addressType) {
		if(this.addressList == null || this.addressList.size() == 0){
			return null;
		}
		if(this.addressMap== null){
			this.addressMap = new HashMap<AddressTypeCode,AddressData>();
		}
		// Exact matches found on earlier calls are served from the cache without scanning the
		// list.
		if(this.addressMap.containsKey(addressType)){
			return this.addressMap.get(addressType);
		}
		if(addressList != null && addressList.size() > 0){
			for (AddressData addressData : addressList) {
				// Matches on the enum constant's name, so the address type code must equal LOCAL
				// or INTER exactly.
				if(addressType.name().equals(addressData.getAddressTypeCode())){
					this.addressMap.put(addressType, addressData);
					break;
				}
			}
			
			if(this.addressMap.containsKey(addressType)){
				return this.addressMap.get(addressType);
			}else {
				// Without a match the first address is returned but not cached, so the list is
				// scanned again on the next call.
				return this.addressList.get(0);
			}
			
		}
		return this.localAddress;
		
	}

	/**
	 * @return the reviewList
	 */
	public List<PropertyReviewData> getReviewList() {
		return this.reviewList;
	}

	/**
	 * @param reviewList the reviewList to set
	 */
	public void setReviewList(List<PropertyReviewData> reviewList) {
		this.reviewList = reviewList;
	}
	
	/**
	 * @return the averageReview
	 */
	public double getAverageReview() {
		double result = 0.0;
		if (reviewList != null) {
			if (!reviewList.isEmpty()) {
				int rated = 0;
				for (PropertyReviewData review : reviewList) {
					// Every rating is added, but only ratings above zero count in the divisor. For
					// example, ratings 4, 0 and 5 sum to 9 over 2 rated reviews, giving 4.5. A
					// null, empty or all-zero list returns 0.0.
					result += review.rating;
					if (review.rating > 0) {
						rated++;
					}
				}
				if (rated > 0) {
					result /= rated;
				}
			}
		}
		
		return result;
	}
	
	public List<String> getKeywords() {
		// Built once and kept, so later changes to the address, phone or attribute data do not
		// update it.
		if (keywords == null) {
			List<String> result = new ArrayList<String>();
			
			// The international address is tried first, and getAddress returns the first address
			// when no INTER entry exists.
			AddressData address = getIntAddress();
			if (address == null) address = getLocalAddress();
			
			if (address != null) {
				// Each keyword is wrapped in single quotes, so a city of Example becomes
				// 'Example', and a null part appears as 'null'.
				result.add("'" + address.getCity() + "'");
				result.add("'" + address.getState() + "'");
				result.add("'" + address.getCountryCode() + "'");
			}
			
			// The deprecated phoneData field is preferred, and the LOCALPHONE lookup is used only
			// when it is null.
			PhoneData phone = getPhoneData();
			if (phone == null) phone = getLocalPhone();
			
			if (phone != null) {
				result.add("'" + phone.getPhoneNumber() + "'");
			}
			
			List<PropertyAttributeData> attributes = getPropertyData().getAttributeList();
			for (PropertyAttributeData attribute : attributes) {
				// Only attributes coded PROPNAME contribute, adding their values as keywords.
				if ("PROPNAME".equals(attribute.getAttributeCode())) {
					result.add("'" + attribute.getAttributeValue() + "'");
				}
			}
			
			keywords = result;
		}
		
		return keywords;
	}

	/**
	 * @return the sellingPriority
	 */
	public int getSellingPriority() {
		return sellingPriority;
	}

	/**
	 * @param sellingPriority the sellingPriority to set
	 */
	public void setSellingPriority(int sellingPriority) {
		this.sellingPriority = sellingPriority;
	}
}
