/*
 * Promotion categories as plain constants: room, dining, meeting, wedding.
 */
package com.sydedex.enumerate;

public enum PromotionCategoryCode {
    ROOM, DINING, MEETING, WEDDING
}
