/*
 * Defines a flat set of public static final String codes with no methods or mutable state. Each is
 * a compile-time constant, so the Java compiler copies its value into every class that reads it,
 * and a changed value only takes effect once those classes are recompiled. Most values equal their
 * constant name, but several do not. Every value is between three and ten characters long.
 */
package com.sydedex.data;

public final class CodeConstant {

    /**
     * The trailing B in ADDRTYPEB, EMAILTYPEB and PHONETYPEB makes each a separate string from
     * ADDRTYPE, EMAILTYPE and PHONETYPE, so a check against one never matches the other.
     */
    public final static String ADDRTYPE = "ADDRTYPE"; 
    public final static String ADDRTYPEB = "ADDRTYPEB"; 
    public final static String BLACKLIST = "BLACKLIST"; 
    public final static String CCTYPE = "CCTYPE";
    public final static String CANCELLRN = "CANCELLRN";
    public final static String CHAIN = "CHAIN";
    public final static String CHANNEL = "CHANNEL";
    public final static String SUBCHANNEL = "SUBCHANNEL";
    public final static String COMMENTCAT = "COMMENTCAT";
    public final static String COUNTRY = "COUNTRY";
    public final static String ORGCONTACT = "ORGCONTACT";
    public final static String DEPT = "DEPT";
    public final static String DAYWEEK = "DAYWEEK";
    public final static String DOCTYPE = "DOCTYPE";
    public final static String DOCAUTH = "DOCAUTH";
    public final static String EMAILTYPE = "EMAILTYPE";
    public final static String EMAILTYPEB = "EMAILTYPEB";
    public final static String FEATURES = "FEATURES";
    public final static String GENDER = "GENDER";
    public final static String GTDCODE = "GTDCODE";
    public final static String GTDTYPE = "GTDTYPE";
    public final static String ITEMFREQ = "ITEMFREQ";
    public final static String JOBCAT = "JOBCAT";
    public final static String LANGUAGE = "LANGUAGE";
    public final static String LOYALTYTP = "LOYALTYTP";
    public final static String LOYALTYLV = "LOYALTYLV";
    public final static String LOSTOFBIZ = "LOSTOFBIZ";
    public final static String LOSTBIZTYP = "LOSTBIZTYP";
    public final static String MARKET = "MARKET";
    public final static String NOTIFTYPE = "NOTIFTYPE";
    public final static String NOTIFCHAN = "NOTIFCHAN";
    public final static String NOTIFCAT = "NOTIFCAT";
    public final static String PASSPORTTP = "PASSPORTTP";
    public final static String PHONETYPE = "PHONETYPE";
    public final static String PHONETYPEB = "PHONETYPEB";
    public final static String POICAT = "POICAT";
    public final static String PRODUCTCAT = "PRODUCTCAT";
    public final static String PROMOCAT = "PROMOCAT";
    public final static String PREFCAT = "PREFCAT";
    public final static String RESVTYPE = "RESVTYPE";
    public final static String RESVSTATUS = "RESVSTATUS";
    public final static String REWARD = "REWARD";
    public final static String REWARDLVL = "REWARDLVL";
    public final static String SOURCE = "SOURCE";
    public final static String SECUREQ = "SECUREQ";
    public final static String STATE = "STATE";
    public final static String STRTGY = "STRTGY";
    public final static String TACONTACT = "TACONTACT";
    public final static String TATYPE = "TATYPE";
    public final static String TAXCAT = "TAXCAT";
    /**
     * The value drops the final E of the constant name, so comparing against the literal TAXTYPE
     * would not match; go through the constant.
     */
    public final static String TAXTYPE = "TAXTYP";
    /**
     * These two values begin with a digit rather than spelling out the constant name, e.g.
     * THIRD_PARTY_TYPE holds 3TYPE.
     */
    public final static String THIRD_PARTY_NUMBER_TYPE = "3NUMTYPE";
    public final static String THIRD_PARTY_TYPE = "3TYPE";
    public final static String TIMEZONE = "TIMEZONE";
    public final static String TITLE = "TITLE";
    public final static String VIP = "VIP";
    /**
     * From here on several values are shorter than their names, such as FEATURECAT, PRODATTR,
     * PRODFEACAT, GRPTYP, LOCHEAD and LOCCAT, while PRODUCTFEA matches its name, so a value cannot
     * be rebuilt from the constant name.
     */
    public final static String FEATURESCAT = "FEATURECAT";
    public final static String PRODUCTATTR = "PRODATTR";    
    public final static String PRODUCTFEA = "PRODUCTFEA";    
    public final static String PRODUCTFEACAT = "PRODFEACAT";
    public final static String GROUPTYPE = "GRPTYP";
    public final static String LOCATION_HEADER = "LOCHEAD";
    public final static String LOCATION_CATEGORY = "LOCCAT";
    public final static String IMAGE_CATEGORY = "IMAGECAT";
    public final static String CARDSTATUS = "CARDSTATUS";
    public final static String ANNCTYPE = "ANNCTYPE";
    /**
     * The category constants hold shortened values (INTERCAT, POSCAT) while INTEREST and POSITION
     * hold their full names.
     */
    public final static String INTEREST_CATEGORY = "INTERCAT";
    public final static String INTEREST = "INTEREST";
    public final static String POSITION_CATEGORY = "POSCAT";
    public final static String POSITION = "POSITION";
    /**
     * LEADSRC and SPECLEAD both differ from their constant names; MESSAGECAT sits at the
     * ten-character upper bound.
     */
    public final static String LEADSRC = "LEADSRC";  
    public final static String SPECIFIC_LEAD = "SPECLEAD";  
    public final static String MESSAGE_CATEGORY = "MESSAGECAT";  
}
