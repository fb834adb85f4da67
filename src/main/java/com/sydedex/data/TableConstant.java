/*
 * Lists names as public static final String compile-time constants, grouped by blank lines and one
 * comment, with no methods or state. Every value except AR is written in PascalCase. String.equals
 * is case-sensitive, so profile does not match the value of PROFILE.
 */
package com.sydedex.data;

public final class TableConstant {
	public final static String AR = "AR";
	public final static String CODEVALUE = "CodeValue";
	public final static String CODETYPE = "CodeType";
	public final static String PROFILE = "Profile";
	public final static String ORGANIZATION = "Organization";
	public final static String TRAVELAGENCY = "TravelAgency";
	public final static String GROUP = "Group";
	public final static String PROPERTY = "Property";
	
	//date range table
	public final static String EMAIL = "Email";
	public final static String PHONE = "Phone";
	public final static String ADDRESS = "Address";
	public final static String CREDITCARD = "CreditCard";
	public final static String NAMEINFO = "NameInfo";
	public final static String LOGININFO = "LoginInfo";
	public final static String PROFILEDOCUMENT = "ProfileDocument";
	
	/**
	 * Several values are shorter than their names, e.g. ProfIDImg here and ReservationReg for
	 * RESERVATION_REGCARD, so values cannot be derived from constant names.
	 */
	public final static String PROFILEIDIMG = "ProfIDImg";
	public final static String PROFILELOYALTY = "ProfileLoyalty";

	public final static String RESERVATION = "Reservation";
	public final static String RESERVATION_REGCARD = "ReservationReg";
	/**
	 * ReservationRegImg starts with the ReservationReg value above, so a prefix match on
	 * ReservationReg hits both.
	 */
	public final static String RESERVATION_REGIMG = "ReservationRegImg";
	
	
	public final static String TEMPLATE = "Template";
	public final static String PRODUCT = "Product";
	
	public final static String AVAILABILITY = "Availability";
	/**
	 * AvailabilityControlDate starts with the Availability value, so a startsWith test on
	 * Availability matches both.
	 */
	public final static String AVAILABILITY_CONTROL_DATE = "AvailabilityControlDate";
	
	public final static String CHECKIN = "CheckIn";
	public final static String CHECKOUT = "CheckOut";
	
	/**
	 * The tab inside the declaration is whitespace only; the value is exactly Folio.
	 */
	public final static String FOLIO	 = "Folio";
	
	public final static String KIOSK = "Kiosk";
	
	public final static String CONTRACTPRODUCT = "ContractProduct";
	public final static String TAX = "Tax";
	public final static String THEME = "Theme";
	public final static String CUSTDESC = "CustDesc";
	public final static String PROPWEBMENU = "PropertyWebMenu";
	
	public final static String NOTIFICATION_MSG_Q = "NotificationMessageQueue";

	public final static String PRE 	= "Pre";
	public final static String EXECUTION 	= "Execution";
	public final static String POST 	= "Post";
	public final static String CUSTOMFOLDER = "CustomFolder";
	public final static String PAGE = "Page";
	
	public final static String PAYMENT_CONFIG = "PaymentConfig";
	
	public final static String CHANNEL = "Channel";
	public final static String CHANNEL_PRODUCT = "ChannelProduct";
	public final static String INVENTORY_ALLOCATION_DATE = "InventoryAllocationDate";
	public final static String INVENTORY_DATE = "InventoryDate";
	public final static String PRICE_CHANNEL = "PriceChannel";
	public final static String PICKUP_DATE = "PickupDate";
	
	public final static String RESVCART_REFERRAL = "ResvCartReferralEmail";
	public final static String ITINERARY = "Itinerary";
	/**
	 * The constant name has a doubled T but its value is ItineraryItem.
	 */
	public final static String ITINERARYITTEM = "ItineraryItem";
	
	public final static String LOYALTY_PROGRAM = "LoyaltyProgram";
	public final static String LOYALTY_PROGRAM_LEVEL = "LoyaltyProgramLevel";
	public final static String LOYALTY_PROGRAM_RULE = "LoyaltyProgramRule";
        public final static String LOYALTY_POINTS_TRANSACTION = "LoyaltyPointsTransaction";
}
