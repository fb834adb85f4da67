/*
 * Lists the custom input kinds TEXT, SET, BOOLEAN and OPTION; toStrutKey prefixes
 * "CustomInputType.".
 */
package com.sydedex.enumerate;

public enum CustomInputType {
	
  TEXT,
  SET,
  BOOLEAN,
  OPTION;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
