package com.sydedex.enumerate;

/**
 * This is for Category of <code>Message</code>.
 *
 */
public enum MessageType {
    REQUEST, REMARK, INFORM, REPLY;
    /**
     * The key ends with the category constant, for example ".REMARK".
     */
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
