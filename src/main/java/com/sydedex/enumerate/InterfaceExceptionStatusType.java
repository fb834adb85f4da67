package com.sydedex.enumerate;

/**
 * This is the  type of <code>InterfaceException</code> status.
 *
 */
public enum InterfaceExceptionStatusType {
    /**
     * These are plain constants with no extra data; only name and ordinal distinguish them.
     */
    NEW, RESUBMIT, FAIL
}
