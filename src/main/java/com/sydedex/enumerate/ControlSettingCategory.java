/*
 * Lists the categories control settings are grouped under; toStrutKey gives keys like
 * "ControlSettingCategory.EMAIL".
 */
package com.sydedex.enumerate;

public enum ControlSettingCategory {
	QPAD,
	WBE,
	GENERAL,
	EMAIL,
	REPORT,
	INTGTN,
    SMS,
    QIKINN,
    QIKSTAY;
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
