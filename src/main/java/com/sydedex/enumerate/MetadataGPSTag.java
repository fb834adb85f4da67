package com.sydedex.enumerate;

/**
 * This is for Metadata (GPS) Tag.
 *
 */
public enum MetadataGPSTag {
    /**
     * There are two constants; valueOf() accepts only "LATITUDE" or "LONGITUDE".
     */
    LATITUDE, LONGITUDE;
}
