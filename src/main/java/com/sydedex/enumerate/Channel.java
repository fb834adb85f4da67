/*
 * Lists channels, each flagged for the password policy: true for RATETIGER, WEB, CA and STAAH, and
 * false for PMS and GDS. toStrutKey prefixes "Channel.".
 */
package com.sydedex.enumerate;

public enum Channel {
	RATETIGER(true),
	WEB(true),
	CA(true),
	PMS(false),
	GDS(false),
	STAAH(true);
	
	private Channel(boolean forPwdPolicy) {
		this.forPwdPolicy = forPwdPolicy;
	}
	
	private Channel() {}

	private boolean forPwdPolicy = true;
	
	public boolean isForPwdPolicy() {
		return forPwdPolicy;
	}
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
