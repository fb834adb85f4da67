/*
 * Product attributes, each flagged by isRoomUse. SIZE and ROOMGROUP are true, and the rest are
 * false.
 */
package com.sydedex.enumerate;

public enum ProductAttribute {
    SIZE, DIMENSION(false), GROUP(false), ROOMGROUP(true),CUTOFFTIME(false);
    /**
     * Defaults to true, so a constant built with the no-argument constructor, such as SIZE, keeps
     * true.
     */
    private boolean isRoomUse = true;
    
    private ProductAttribute(){}
 
    private ProductAttribute(boolean isRoomUse){this.isRoomUse = isRoomUse;}
    
    public boolean isRoomUse() { 
        return isRoomUse; 
    }
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
