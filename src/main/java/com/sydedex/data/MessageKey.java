/*
 * Collects string keys, default values, date patterns and BigDecimal version numbers as public
 * static fields with no methods. The String fields are compile-time constants that the compiler
 * inlines into callers. The three BigDecimal fields are built once, when the class initializes,
 * and are read as shared objects.
 */
package com.sydedex.data;

import java.math.BigDecimal;

public class MessageKey {
	public static final String REQUESTOR_ID = "UBIQ";
	public static final String CUSTOMER_ID = "customerID";
	public static final String COMPANY_CODE = "UBICOMP";
	public static final String COMPANY_NAME = "Example Systems";
	public static final String PROPERTY_CODE = "propertyCode";
	public static final String PROPERTY_NAME = "propertyName";
	public static final String START_DATE = "startDate";
	public static final String END_DATE = "endDate";
	/**
	 * Both defaults are written in the DEFAULT_DATE_FORMAT pattern, so a SimpleDateFormat built
	 * from that pattern parses them.
	 */
	public static final String DEFAULT_START_DATE = "1999-01-01";
	public static final String DEFAULT_END_DATE = "2999-12-31";
	public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * hh is the 1 to 12 hour and a adds the AM/PM marker, so 14:05:30 formats as 02:05:30 PM. The
	 * job pattern below uses 24-hour HH and a literal 00 for seconds, so 14:05:37 becomes
	 * 14:05:00.
	 */
	public static final String DEFAULT_TIMESTAMP_FORMAT = "yyyy-MM-dd hh:mm:ss a";
	public static final String DEFAULT_JOB_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:00";
    public static final String HOTEL_DATE = "hotelDate";
	public static final String LANGUAGE_CODE = "languageCode";
	public static final String RECIPIENT_EMAIL = "recipientEmail";
	public static final String SOURCE = "source";
	public static final String ID = "ID";
	public static final String PROFILE_ID = "profileID";
	public static final String PROFILE_TYPE = "profileType";
	/**
	 * new BigDecimal(1.0) yields exactly 1 with scale 0, so toString gives 1. Also, equals against
	 * new BigDecimal("1.0") is false while compareTo returns 0.
	 */
	public static final BigDecimal PDS_HOTELRATEPLANNOTIF_VERSION = new BigDecimal(1.0);
	public static final BigDecimal PDS_HOTELRESNOTIF_VERSION = new BigDecimal(1.0);
	public static final BigDecimal PDS_HOTELAVAILNOTIF_VERSION = new BigDecimal(1.0);
	public static final String JOB_START_TIME = "jobStartTime";
	public static final String LAST_PROCESSED_TIME = "lastProcessedTime";
	public static final String DATE_TYPE = "LastUpdateDate";
	public static final String SELECTION_TYPE = "All";	
	public static final String DUMMY_EMAIL = "filler@no.email.acc";
	public static final String UPDATED_AVAILABILITY = "updatedAvailability";
	public static final String ROOM_TYPE_CODE = "roomTypeCode";
	public static final String FROM_INTERFACE_EXCEPTION_UI = "fromInterfaceExceptionUI";
	public static final String RESV_NUM = "RESV_NUM";
	public static final String PULL_ARRIVAL = "PULL_ARRIVAL";
	public static final String PULL_BACK_RESERVATION = "BackReservation";
	public static final String ECHO_TOKEN = "ECHO_TOKEN";
	public static final String CORRELATION_ID = "CORRELATION_ID";
	public static final String RATEPLAN_LIST = "RATEPLAN_LIST";
	public static final String TAX_MAP = "TAX_MAP";
	public static final String AVAILABILITY_LIST = "AVAILABILITY_LIST";
	public static final String PULL_FULL_AVAILIBILITY = "FullAvailability";
}
