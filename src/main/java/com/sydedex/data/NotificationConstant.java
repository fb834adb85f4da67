/*
 * Defines notification category, channel and type codes plus queue names as public static final
 * Strings, with two nested enums whose constant names mirror some of the category and channel
 * strings. The strings are compile-time constants inlined into callers. Enum values convert to and
 * from these strings through name() and valueOf, but only where a matching enum constant exists.
 * Every code value is at most ten characters long; the queue names are longer.
 */
package com.sydedex.data;

public final class NotificationConstant {

    /**
     * NotifCat has eight constants, each named like one NOTIFCAT_ string below. FAILCO,
     * DAIRESVREP, MONRESVREP, GUEST, QIK_CUST and QIKSTAY have no enum constant, so
     * NotifCat.valueOf on any of them throws IllegalArgumentException.
     */
    public static enum NotifCat {CONF, PASS, MOBILECICO, FAILCICO, FAILCI, MARKET,SYSERROR,RESV_NOTIF}; 
    
    public static final String NOTIFCAT_CONFIRMATION = "CONF"; 
    public static final String NOTIFCAT_PASSWORD = "PASS"; 
    public static final String NOTIFCAT_MOBILE_CICO = "MOBILECICO"; 
    public static final String NOTIFCAT_FAIL_CICO = "FAILCICO"; 
    public static final String NOTIFCAT_FAIL_CI = "FAILCI"; 
    public static final String NOTIFCAT_FAIL_CO = "FAILCO";
    /**
     * The value equals NotifCat.MARKET.name().
     */
    public static final String NOTIFCAT_MERKETING = "MARKET"; 
    public static final String NOTIFCAT_SYSTEM_ERROR = "SYSERROR"; 
    public static final String NOTIFCAT_DAILY_RESV_REPORT = "DAIRESVREP"; 
    public static final String NOTIFCAT_MONTHLY_RESV_REPORT = "MONRESVREP"; 
    public static final String NOTIFCAT_RESV = "RESV_NOTIF";
    public static final String NOTIFCAT_GUEST = "GUEST";
    public static final String NOTIFCAT_QIKINN_CUSTOM = "QIK_CUST";
    public static final String NOTIFCAT_QIKSTAY = "QIKSTAY";
    
    /**
     * The NotifChan constant names equal the three NOTIFCHAN_ strings, so
     * NotifChan.valueOf(NOTIFCHAN_EMAIL) returns EMAIL and EMAIL.name() gives the string back.
     */
    public static enum NotifChan {SMS, EMAIL, ALL}; 
    public static final String NOTIFCHAN_SMS = "SMS"; 
    public static final String NOTIFCHAN_EMAIL = "EMAIL"; 
    public static final String NOTIFCHAN_ALL = "ALL"; 
    
    public static final String NOTIFTYPE_CUST_RESPOND = "RESPOND"; //From Kiosk
    public static final String NOTIFTYPE_CUST_RESPOND_CI = "RESPONDCI";
    public static final String NOTIFTYPE_CUST_RESPOND_CO = "RESPONDCO";
    /**
     * CI is a prefix of CIRSFMSG, CIRSFCONF, CIRSFPHONE and CIRSFTIME, so a startsWith("CI") test
     * matches all five codes; compare whole strings.
     */
    public static final String NOTIFTYPE_CHECKIN = "CI";
    public static final String NOTIFTYPE_RESP_CI_SUCCESS = "RESCI"; 
    public static final String NOTIFTYPE_RESP_CI_FAIL = "RESFAIL"; 
    /**
     * Values such as RESCHKOSUC and RESCHKOFAI are shorter than the words in their constant names,
     * so a code must be read through its constant rather than rebuilt from the name.
     */
    public static final String NOTIFTYPE_RESP_CO_SUCCESS = "RESCHKOSUC";
    public static final String NOTIFTYPE_RESP_CO_FAIL = "RESCHKOFAI";
    public static final String NOTIFTYPE_CI_RS_FAIL_MSG = "CIRSFMSG"; 
    public static final String NOTIFTYPE_CI_RS_FAIL_CONF = "CIRSFCONF";
    public static final String NOTIFTYPE_CI_RS_FAIL_PHONE = "CIRSFPHONE";
    public static final String NOTIFTYPE_CI_RS_FAIL_TIME = "CIRSFTIME";
    public static final String NOTIFTYPE_CO_RS_FAIL_TIME = "CORSFTIME";
    public static final String NOTIFTYPE_CF_RS_FAIL_CC = "CFRSCC";
    public static final String NOTIFTYPE_CF_RS_FAIL_PAYMENT = "CFRSPAY"; 
    public static final String NOTIFTYPE_UP_RS_FAIL_CONF = "UPRSFCONF"; 
    public static final String NOTIFTYPE_UP_RS_FAIL_PHONE = "UPRSFPHONE"; 
    public static final String NOTIFTYPE_UP_RS_FAIL_MSG = "UPRSFMSG"; 
    public static final String NOTIFTYPE_UP_RS_QUALIFY = "UPRSFQUA"; //Upgrade Result Message To Guest
    /**
     * The value is spelled RESVCONFIM; comparisons must use this exact string.
     */
    public static final String NOTIFTYPE_RESRV_CONFIRM = "RESVCONFIM"; // for reservation confirmation to guest
    public static final String NOTIFTYPE_RESRV_CANCEL = "RESVCANCEL";
    public static final String NOTIFTYPE_ARRIVAL = "ARRIVAL"; // notification for guest arrival   
    /**
     * CO is a prefix of both CORSFTIME and COMM, so a startsWith("CO") test would also match the
     * communication type; match the whole string.
     */
    public static final String NOTIFTYPE_CHECKOUT = "CO";    
    public static final String NOTIFTYPE_RESRV_CONFIRM_SUM = "RESVCOFSUM"; // for reservation confirmation to staff
    public static final String NOTIFTYPE_ARRIVAL_SUM = "ARRIVALSUM"; // notification for guest arrival to staff
    public static final String NOTIFTYPE_UPSELL = "UPSELL"; // UpSell Result Notification to Staff    
   	public static final String NOTIFTYPE_UPSELL_REQUEST = "UPSELLRQ"; // UpSell request Notification
	public static final String NOTIFTYPE_UPSELL_SUCCESS = "UPSELLSUC"; // UpSell Result Notification to Guest
    public static final String NOTIFTYPE_INTERNAL_COMM = "INTERNALCO"; // Internal Communication
    public static final String NOTIFTYPE_COMM = "COMM"; // Communication
    public static final String NOTIFTYPE_RESV_PUSH_ERROR = "RESVERROR"; // archived if the reservation push to MMS response error
    public static final String NOTIFTYPE_RESV_INFORM = "RESVINFORM"; // archived if the reservation push to MMS is successful
    public static final String NOTIFTYPE_POSTSTAY = "POSTSTAY"; // notification for guest for post stay
    public static final String NOTIFTYPE_POSTSTAY_SUM = "POSTSTYSUM"; // notification for staff for post stay result
    public static final String NOTIFTYPE_REPORT = "REPORT";
    /**
     * CF is also the leading part of CFRSCC, CFRSPAY and CFOVERPAY, so startsWith("CF") matches
     * all four codes.
     */
    public static final String NOTIFTYPE_CHECKOUT_FOLIO= "CF";
    public static final String NOTIFTYPE_FOLIO_OVER_PAY= "CFOVERPAY";
    public static final String NOTIFTYPE_RESET_PASSWORD= "RESETPASS";
    public static final String NOTIFTYPE_RESET_GUEST_PWD= "RSTGSTPWD";
    public static final String NOTIFTYPE_WELCOME_GUEST= "WELGUEST";
    public static final String NOTIFTYPE_REG_CARD = "REGCARD";
    public static final String NOTIFTYPE_FOLIO = "GSTFOLIO";
    public static final String NOTIFTYPE_EMAIL_FOLIO = "FOLIOEMAIL";
    public static final String NOTIFTYPE_REFERRAL_INTRO = "REFERINTRO";
    public static final String NOTIFTYPE_LOYALTY_STATEMENT = "LOYALTYSMT";
    public static final String NOTIFTYPE_TRIP_SHARE = "TRIPSHARE";
    
    
    //qikinn
    public final static String GUEST_BIRTHDAY = "BIRTHDAY";
    
    
    // JMS message queues
    public static final String CHECK_IN_QUEUE = "resv.checkin.queue";      
    /**
     * The two check-in and check-out queue names use a lower-case dotted form while the others use
     * camelCase, so a new queue name cannot be inferred from its neighbours.
     */
    public static final String CHECK_OUT_QUEUE = "resv.checkout.queue";
    public static final String PULL_AVAILABILITY_QUEUE = "pullAvailabilityQueue";
    public static final String PULL_RATES_QUEUE = "pullRatesQueue";
    public static final String PULL_RESERVATION_QUEUE = "pullReservationQueue";
    public static final String PUSH_RATES_QUEUE = "pushRatesQueue";
    public static final String PUSH_RESERVATION_QUEUE = "pushReservationQueue";
    public final static String PULL_ORG_QUEUE = "pullOrgQueue";
    public final static String PUSH_ORG_NEW_QUEUE = "pushOrgNewQueue";
    public final static String PUSH_ORG_UPDATE_QUEUE = "pushOrgUpdateQueue";
    public final static String PULL_TA_QUEUE = "pullTAQueue";
    public final static String PUSH_TA_NEW_QUEUE = "pushTANewQueue";
    public final static String PUSH_TA_UPDATE_QUEUE = "pushTAUpdateQueue";
    public final static String PULL_GUEST_QUEUE = "pullGuestQueue";
    public final static String PUSH_GUEST_NEW_QUEUE = "pushGuestNewQueue";
    /**
     * The constant name reads UDPATE but its value spells Update, so searching the code for the
     * value text will not find this name.
     */
    public final static String PUSH_GUEST_UDPATE_QUEUE = "pushGuestUpdateQueue";
    public final static String PULL_RESERVATION_JOB_QUEUE = "pullReservationJobQueue";
    public final static String LOYALTY_EXPIRY_QUEUE = "loyaltyExpiryQueue";


}
