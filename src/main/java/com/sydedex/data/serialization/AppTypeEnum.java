/*
 * Lists the two app types, WEBAPP and MOBILE.
 */
package com.sydedex.data.serialization;

public enum AppTypeEnum {

	WEBAPP, MOBILE

}
