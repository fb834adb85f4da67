/*
 * Builds, once at class load, a fixed table that sets which profile fields appear and in what
 * order; each entry names the field, the data class it belongs to and a message key for its label.
 * The table is held twice in static collections: orderList in insertion order and orderMap keyed
 * by field name for lookup. The address, phone, email, credit card and loyalty entries carry their
 * own ordered sub-field lists, which live only inside their parent entry and are never put in
 * orderMap.
 */
package com.sydedex.data.profile.guest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileFieldOrderConstant {	
	public static final String NAME_TITLE = "nameTitle";
	public static final String FIRSTNAME = "firstName";
	public static final String MIDDLENAME = "middleName";
	public static final String LASTNAME = "lastName";
	
	public static final String ALIAS_FIRSTNAME = "aliasFirstName";
	public static final String ALIAS_MIDDLENAME = "aliasMiddleName";
	public static final String ALIAS_LASTNAME = "aliasLastName";
	
	
	public static final String GENDER_CODE = "genderCode";
	public static final String BIRTH_DATE = "birthDate";
	public static final String LANGUAGE_CODE = "languageCode";
	public static final String OPT_IN = "commOption";
	public static final String CREDITCARD = "creditCard";
	public static final String ADDRESS = "address";
	public static final String PHONE = "phone";
	public static final String PREFERENCE = "preference";
	public static final String COMMENT = "comment";
	public static final String EMAIL = "email";
	public static final String LOYALTY = "loyalty";
	
	/**
	 * Static and filled by the static block below, so every instance's getter sees the same list;
	 * the volatile reference is never reassigned in this class.
	 */
	private static volatile List<FieldOrder> orderList = new ArrayList<FieldOrder>();
	/**
	 * Keyed by getFieldName(); the fifteen top-level names are all distinct, so no put replaces an
	 * earlier entry, and repeated sub-field names such as isPreferred never reach this map.
	 */
	private static volatile HashMap<String, FieldOrder> orderMap = new HashMap<String, FieldOrder>();

	static {
		// One variable is reused for every entry; each entry is added to the list and then to the
		// map before temp moves on to the next.
		FieldOrder temp;
		List<FieldOrder> subFieldList;
		// 0
		temp = new FieldOrder(0, NAME_TITLE, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.nameTitle", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		temp = new FieldOrder(0, FIRSTNAME, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.firstName", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		// 1
		temp = new FieldOrder(1, MIDDLENAME, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.middleName", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		// 2
		temp = new FieldOrder(2, LASTNAME, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.lastName", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		
		temp = new FieldOrder(3, ALIAS_FIRSTNAME, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.aliasFirstName", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		
		temp = new FieldOrder(4, ALIAS_MIDDLENAME, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.aliasMiddleName", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		
		temp = new FieldOrder(5, ALIAS_LASTNAME, "com.sydedex.data.profile.nameinfo.NameInfoData", "PersonalInfo.label.aliasLastName", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);

		temp = new FieldOrder(6, GENDER_CODE, "com.sydedex.data.profile.guest.ProfileData", "PersonalInfo.label.gender", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		

		// Birth date is the first top-level entry with a fifth argument, Format.short, the same
		// value later given to the loyalty sign-up and expiry dates.
		temp = new FieldOrder(7, BIRTH_DATE, "com.sydedex.data.profile.guest.ProfileData", "PersonalInfo.label.dateOfBirth", "Format.short", null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		
		// The constant is OPT_IN but the stored field name is commOption, so lookups in orderMap
		// must use commOption.
		temp = new FieldOrder(8, OPT_IN, "com.sydedex.data.profile.guest.ProfileData", "PersonalInfo.label.optIn", null, null, null);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		
		// The parent is created first, its sub-field list is attached, and only then is it added,
		// so the list and map never hold a parent without its children.
		temp = new FieldOrder(9, ADDRESS, "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.addresses", null, null, null);
		// A new list for each parent keeps sub-fields of different parents apart; reusing one list
		// would merge them.
		subFieldList = new ArrayList<FieldOrder>();
		// Coded sub-fields pass CodeDesc and a code category, here ADDRTYPE; sub-field order
		// numbers restart at 0 within each parent.
		subFieldList.add(new FieldOrder(0, "addressTypeCode", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.addressType", "CodeDesc", "ADDRTYPE", null));
		subFieldList.add(new FieldOrder(1, "isPreferred", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.isPreferred", null, null, null));
		subFieldList.add(new FieldOrder(2, "address", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.address", null, null, null));
		subFieldList.add(new FieldOrder(3, "city", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.city", null, null, null));
		subFieldList.add(new FieldOrder(4, "countryCode", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.country", "CodeDesc", "COUNTRY", null));
		// State is one of two sub-fields given a seventh argument, the name of a getter on the
		// same class; getCountryCode reads the country field listed just before it at order 4.
		subFieldList.add(new FieldOrder(5, "state", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.state", "CodeDesc", "STATE", "getCountryCode"));
		subFieldList.add(new FieldOrder(6, "zipCode", "com.sydedex.data.contact.address.AddressData", "PersonalInfo.label.zipCode", null, null, null));

		temp.setSubFieldList(subFieldList);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		temp = new FieldOrder(10, PHONE, "com.sydedex.data.contact.phone.PhoneData", "PersonalInfo.label.phoneNumbers", null, null, null);
		subFieldList = new ArrayList<FieldOrder>();
		subFieldList.add(new FieldOrder(0, "phoneTypeCode", "com.sydedex.data.contact.phone.PhoneData", "PersonalInfo.label.phoneType", "CodeDesc", "PHONETYPE", null));
		subFieldList.add(new FieldOrder(1, "phoneNumber", "com.sydedex.data.contact.phone.PhoneData", "PersonalInfo.label.phoneNo", null, null, null));
		subFieldList.add(new FieldOrder(2, "isPreferred", "com.sydedex.data.contact.phone.PhoneData", "PersonalInfo.label.isPreferred", null, null, null));
		temp.setSubFieldList(subFieldList);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		temp = new FieldOrder(11, EMAIL, "com.sydedex.data.contact.email.EmailData", "PersonalInfo.label.emailAddresses", null, null, null);
		subFieldList = new ArrayList<FieldOrder>();
		subFieldList.add(new FieldOrder(0, "emailTypeCode", "com.sydedex.data.contact.email.EmailData", "PersonalInfo.label.emailType", "CodeDesc", "EMAILTYPE", null));
		subFieldList.add(new FieldOrder(1, "emailAddress", "com.sydedex.data.contact.email.EmailData", "PersonalInfo.label.emailAddress", null, null, null));
		subFieldList.add(new FieldOrder(2, "isPreferred", "com.sydedex.data.contact.email.EmailData", "PersonalInfo.label.isPreferred", null, null, null));
		temp.setSubFieldList(subFieldList);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		// The credit card entry takes its label keys from the BillingInfo group rather than
		// PersonalInfo.
		temp = new FieldOrder(12, CREDITCARD, "com.sydedex.data.creditcard.CreditCardData", "BillingInfo.label.pageHeader", null, null, null);
		subFieldList = new ArrayList<FieldOrder>();
		subFieldList.add(new FieldOrder(0, "CCTypeCode", "com.sydedex.data.creditcard.CreditCardData", "BillingInfo.label.ccType", "CodeDesc", "CCTYPE", null));
		subFieldList.add(new FieldOrder(1, "CCHolderName", "com.sydedex.data.creditcard.CreditCardData", "BillingInfo.label.ccHolderName", null, null, null));
		subFieldList.add(new FieldOrder(2, "CCNumber", "com.sydedex.data.creditcard.CreditCardData", "BillingInfo.label.ccNumber", null, null, null));
		subFieldList.add(new FieldOrder(3, "expiration", "com.sydedex.data.creditcard.CreditCardData", "BillingInfo.label.ccExpiryDate", null, null, null));
		subFieldList.add(new FieldOrder(4, "isDefault", "com.sydedex.data.creditcard.CreditCardData", "BillingInfo.label.isDefault", null, null, null));
		temp.setSubFieldList(subFieldList);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);
		temp = new FieldOrder(13, LOYALTY, "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.pageHeader", null, null, null);
		subFieldList = new ArrayList<FieldOrder>();
		subFieldList.add(new FieldOrder(0, "programTypeCode", "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.progName", "CodeDesc", "LOYALTYTP", null));
		// Like state, this entry names a getter, getProgramTypeCode, which reads the field at
		// order 0 in the same list; its category is LOYALTYLV.
		subFieldList.add(new FieldOrder(1, "programLevel", "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.level", null, "LOYALTYLV", "getProgramTypeCode"));
		subFieldList.add(new FieldOrder(2, "holderName", "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.holderName", null, null, null));
		subFieldList.add(new FieldOrder(3, "membershipNumber", "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.membershipNumber", null, null, null));
		subFieldList.add(new FieldOrder(4, "signupDate", "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.signupDate", "Format.short", null, null));
		subFieldList.add(new FieldOrder(5, "expirationDate", "com.sydedex.data.profile.guest.ProfileLoyaltyData", "Membership.label.expiryDate", "Format.short", null, null));
		temp.setSubFieldList(subFieldList);
		orderList.add(temp);
		orderMap.put(temp.getFieldName(), temp);

	}

	/**
	 * An instance getter over static data: it returns the shared list itself, so a change made
	 * through it is seen by every caller.
	 */
	public List<FieldOrder> getOrderList() {
		return orderList;
	}

	/**
	 * Returns the shared map itself; it holds only top-level entries, so sub-fields are reached
	 * through a parent's sub-field list.
	 */
	public HashMap<String, FieldOrder> getOrderMap() {
		return orderMap;
	}

}
