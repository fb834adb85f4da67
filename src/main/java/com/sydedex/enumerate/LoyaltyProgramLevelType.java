/*
 * Loyalty program levels as two plain constants, FIT and BOOKER.
 */
package com.sydedex.enumerate;

public enum LoyaltyProgramLevelType {
    FIT, BOOKER
}
