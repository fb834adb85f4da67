/*
 * Lists the four tax kinds as plain constants with no extra data.
 */
package com.sydedex.enumerate;

public enum TaxTypes {
	GOVT, VAT, GST, SVCCHARGE;
}
