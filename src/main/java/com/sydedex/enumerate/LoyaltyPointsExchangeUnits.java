/*
 * Units that loyalty points can be exchanged in: an amount or nights.
 */
package com.sydedex.enumerate;

public enum LoyaltyPointsExchangeUnits {
    AMOUNT, NIGHT
}
