package com.sydedex.enumerate;

/**
 * This is for HTML Meta, such as keyword, description n domain name
 *
 */
public enum HtmlMetaType {
	KEYWORDS,DESCRIPTION,DOMAINNAME;
	
    /**
     * The key is DataUtility's class name, a dot, then for example "KEYWORDS".
     */
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
