/*
 * Four travel agency user roles, each giving a class-name-dot-constant key through toStrutKey.
 */
package com.sydedex.enumerate;

public enum TravelAgencyUserType {
	BOOKER, CONTACT, GUEST, ADMIN;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
}
