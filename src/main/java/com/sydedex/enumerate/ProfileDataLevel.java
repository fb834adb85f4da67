/*
 * Profile data levels as plain constants, with no fields or methods.
 */
package com.sydedex.enumerate;

public enum ProfileDataLevel {
    SELECTIVE, PROFILE, GENERAL, FOLIO, DOC, MEMBERSHIP, INTEREST, FULL
}
