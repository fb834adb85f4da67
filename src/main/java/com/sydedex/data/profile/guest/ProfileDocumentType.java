/*
 * Lists the four kinds of identity document a profile can hold.
 */
package com.sydedex.data.profile.guest;

public enum ProfileDocumentType {

	PASSPORT, VISA,
	DRIVERS_LICENCE,
	NATIONAL_IDENTITY_DOCUMENT
}
