/*
 * Holds one blackout timestamp tied to a discount by its ID; DiscountData keeps a list of these.
 * Each getter and setter passes its value through unchanged.
 */
package com.sydedex.data.promo;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

public class DiscountBlackoutDate extends BaseData {
    private static final long serialVersionUID = 2055004037779858021L;

    private Integer discountID;
    
    private Timestamp BlackoutDate;

    public Integer getDiscountID() {
        return discountID;
    }

    public void setDiscountID(Integer discountID) {
        this.discountID = discountID;
    }

    public Timestamp getBlackoutDate() {
        return BlackoutDate;
    }

    public void setBlackoutDate(Timestamp blackoutDate) {
        BlackoutDate = blackoutDate;
    }
    
}
