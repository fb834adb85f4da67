/*
 * Device types, with toStrutKey joining the class name, a dot and WEB.
 */
package com.sydedex.enumerate;

public enum DeviceType {
    WEB;
    
    public String toStrutKey(){
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
