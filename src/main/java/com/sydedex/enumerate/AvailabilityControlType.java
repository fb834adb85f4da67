package com.sydedex.enumerate;

public enum AvailabilityControlType {
	PROP,//Property level
	PROD,//Room Type level
	PACK;//Rate Plan level
	
	/**
	 * Yields keys such as "AvailabilityControlType.PROD".
	 */
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
