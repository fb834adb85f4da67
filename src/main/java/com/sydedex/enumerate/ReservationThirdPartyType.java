package com.sydedex.enumerate;

/**
 * Plain constants with no fields; name() and valueOf() identify each type.
 */
public enum ReservationThirdPartyType {
	/* DO NOT even try renaming these enums*/
	WISHPMS, OPERA, F2GO, EPITOME, EVENT;
}
