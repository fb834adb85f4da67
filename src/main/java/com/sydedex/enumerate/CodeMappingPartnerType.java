/*
 * Lists code mapping partner types; toStrutKey gives keys such as
 * "CodeMappingPartnerType.DEFINEOWN".
 */
package com.sydedex.enumerate;

public enum CodeMappingPartnerType {
	WISHPMS,
	EPITOME,
	OPERA,
	F2GO,
	DEFINEOWN;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
