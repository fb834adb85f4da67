/*
 * Two WBE setups, each holding the fixed label key string passed to its constructor, which
 * getLabelKey returns unchanged.
 */
package com.sydedex.enumerate;

public enum WBEType {
	STANDALONE("Customer.wizard.qikres.standalone"), PMSINTEGRATED("Customer.wizard.qikres.pmsintergrated");

	private String labelKey;

	private WBEType(String key) {
		this.labelKey = key;
	}

	public String getLabelKey() {
		return labelKey;
	}
}
