/*
 * Lists the levels a control setting applies at: CUST, PROP or SYSTEM.
 */
package com.sydedex.enumerate;

public enum ControlSettingLevel {
	CUST,
	PROP,
	SYSTEM;
}
