/*
 * Referral states, PENDING or APPLIED, each with a toStrutKey key.
 */
package com.sydedex.enumerate;

public enum ReferralStatus {

	PENDING, APPLIED;

	public String toStrutKey() {
		return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
	}
}
