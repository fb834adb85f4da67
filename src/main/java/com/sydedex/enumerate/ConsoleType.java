package com.sydedex.enumerate;

/**
 * This handles the type of the MessageConsole. 
 *
 */
public enum ConsoleType {
	INCOMING,
	OUTGOING,
	UPSELL;
	
	/**
	 * Yields keys such as "ConsoleType.UPSELL".
	 */
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
