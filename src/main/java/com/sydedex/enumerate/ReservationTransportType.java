/*
 * Transport modes; toStrutKey returns the class-name string, a dot, then the constant, for example
 * ".AIR".
 */
package com.sydedex.enumerate;

public enum ReservationTransportType {
	AIR, RAIL, BUS, SHIP, CAR, OTHER;
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
