package com.sydedex.enumerate;

/**
 * This is for Metadata (EXIF) Tag.
 *
 */
public enum MetadataExifTag {
    /**
     * There is a single constant, so valueOf() accepts only "DATE_TAKEN".
     */
    DATE_TAKEN;
}
