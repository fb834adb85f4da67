/*
 * Lists address kinds, each of which builds a text key from the class name given by DataUtility, a
 * dot and the constant's name.
 */
package com.sydedex.data.contact.address;

import com.sydedex.enumerate.DataUtility;

public enum AddressTypeCode {
	HOME, OFFICE,BILL,LOCAL,INTER;

	public String toStrutKey(){
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
