/*
 * Lists input kinds for a control setting, such as TIME_RANGE or SELECT_MULTI.
 */
package com.sydedex.enumerate;

public enum ControlSettingHtmlType {
	TEXT,
	TIME,
	NUMBER,
	EMAIL,
	BOOLEAN,
	TIME_RANGE,
	SELECT,
	TIME_INTERVAL,
	SELECT_MULTI;
}
