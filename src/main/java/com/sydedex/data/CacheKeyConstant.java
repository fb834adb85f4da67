/*
 * Holds string constants used as cache key prefixes for the different kinds of cached data, plus
 * two complete keys with no trailing underscore. The class is final and has no instance members,
 * so it is only read through its static fields.
 */
package com.sydedex.data;

public final class CacheKeyConstant {

	/**
	 * Each prefix ends at its only underscore, so none begins with another: "PROP_" and "PROPF_"
	 * differ at their fifth character. A string that starts with one prefix therefore cannot also
	 * start with a different one, and any new prefix should keep to this rule.
	 */
	public static final String PROPERTY_PREFIX = "PROP_";
	public static final String PROPERTY_FEA_PREFIX = "PROPF_";
	public static final String PROPERTY_PREF_PREFIX = "PROPP_";
	public static final String PROPERTY_ATTR_PREFIX = "PROPA_";
	public static final String PWDPOLICY_PREFIX = "PPLCY_";
	public static final String CODEVALUE_PREFIX = "CV_";
	public static final String CODEVALUEPROPMAP_PREFIX = "CVPM_";
	/**
	 * Unlike the prefixes, these two are whole keys.
	 */
	public static final String SZ_CUST_MAP_KEY = "SZ_CUST_MAP";
	public static final String SZ_MAP_KEY = "SZ_MAP";
	public static final String TEMPLATE_PREFIX = "TEMP_";
	public static final String CONTROL_SET_PREFIX = "CONTROL_";
	public static final String CURRENCY_PREFIX = "CURRENCY_";
	public static final String VERSION_PREFIX = "VER_";
	public static final String EXCHANGERATE_PREFIX = "EXCHANGE_";
	public static final String PRODUCT_PREFIX = "PROD_";
	public static final String PRODUCT_FEA_PREFIX = "PRODF_";
	public static final String PRODUCT_ATTR_PREFIX = "PRODA_";
	public static final String NOTIFICATION_SETUP_PREFIX = "NOTIFS_";

	public static final String THEME_PREFIX = "THEME_";
	public static final String PROPERTY_WEB_MENU = "PROPWEBMENU_";
	public static final String CHANNEL_PREFIX = "CHANNEL_";
	public static final String MENUMANAGEMENT_PREFIX = "MENUMAN_";
	public static final String MENUDETAIL_PREFIX = "MENUDET_";
	public static final String PAYCONFIG_PREFIX = "PAYCONF_";
	public static final String ARCHIVE_PREFIX = "ARCHIVE_";

    /**
     * "CUSTOMFIELD_" and "CUSTOMFIELDWITHVALUE_" differ at the twelfth character, underscore
     * against W, so they stay distinct.
     */
    public static final String CUSTOMFIELD_PREFIX = "CUSTOMFIELD_";
	public static final String CUSTOMFIELDWITHVALUE_PREFIX = "CUSTOMFIELDWITHVALUE_";
	
	public static final String BOOKINGPOLICY_PREFIX = "BOOKPOLICY_";
	
	public static final String DISCOUNT_PREFIX = "DISCOUNT_";
	public static final String ANNOUNCEMENT_PREFIX = "ANNOUNCEMENT_";
	public static final String REFERRAL_PREFIX = "REFERRAL_";
	public static final String ITINERARY_PREFIX = "ITINERARY_";

	public static final String FLASHDEAL_PREFIX = "FLASHDEAL_";

	public static final String IMAGEMETADATA_PREFIX = "IMAGEMETADATA_";
	public static final String FUNCTIONCODE_PREFIX = "FUNCTIONCODE_";
}
