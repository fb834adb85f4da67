/*
 * Parts of a loyalty program rule: qualifier or modifier constants.
 */
package com.sydedex.enumerate;

public enum LoyaltyProgramRuleComponentType {
    QUALIFIER,
    MODIFIER
}
