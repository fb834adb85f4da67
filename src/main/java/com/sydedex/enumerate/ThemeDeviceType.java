/*
 * Two theme device types as plain constants, with no fields or methods.
 */
package com.sydedex.enumerate;

public enum ThemeDeviceType {
	WBE, MOBILE
}
