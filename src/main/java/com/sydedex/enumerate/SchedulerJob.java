/*
 * Names the two scheduler jobs and builds a dotted message key for each.
 */
package com.sydedex.enumerate;

public enum SchedulerJob{
	
	LOYALTY_STATEMENT, CONSOLE_ARCHIVE;
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(toString()).toString();
	}
	
}
