package com.sydedex.enumerate;

/**
 * Represent method name for the HTNG Web Service.
 *
 */
public enum HTNGWebServiceMethodType {
    /**
     * These are plain constants with no key method, so only name() identifies each method type.
     */
    CHECK_IN, CHECK_OUT, PUSH_RESERVATION, PUSH_RATE_PLAN, PULL_RESERVATION, PUSH_AVAILABILITY, PULL_RATE_PLAN, PULL_AVAILABILITY, PULL_FULL_AVAIL, PULL_PROFILE, PULL_COMPANY_PROFILE, PUSH_PROFILE, PUSH_COMPANY_PROFILE, PULL_TA_PROFILE, PUSH_TA_PROFILE
}
