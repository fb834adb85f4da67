/*
 * Lists console message statuses and flags which apply to incoming messages. Only COLLECT is
 * flagged; the others use the no-argument constructor and keep the field's false.
 */
package com.sydedex.enumerate;

public enum ConsoleStatus {
	
	NEW,
	PROCESS,
	COLLECT(true),
	FAIL,
	ARCHIVE;
	
	private ConsoleStatus(boolean isForIncoming) {
		this.forIncoming = isForIncoming;
	}
	
	private ConsoleStatus() {
	}

	private boolean forIncoming = false;

	public boolean isForIncoming() {
		return forIncoming;
	}
	
	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(this.getClass())).append(".").append(super.toString()).toString();
	}
}
