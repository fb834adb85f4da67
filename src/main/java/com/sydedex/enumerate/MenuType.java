package com.sydedex.enumerate;

/**
 * This is the type for MEAL MENU.
 *
 */
public enum MenuType {
    WEDDING, DINING, MEETING, ROOM;
    
    /**
     * The key ends with the menu constant, for example ".WEDDING".
     */
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
