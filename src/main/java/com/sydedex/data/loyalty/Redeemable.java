/*
 * Declares the redemption rate, multiplier, points and amount that an implementing type exposes
 * and accepts, plus a read-only redeemable amount, all as BigDecimal.
 */
package com.sydedex.data.loyalty;

import java.math.BigDecimal;

public interface Redeemable
{
    public BigDecimal getQuotedRedemptionRate();
    
    public void setQuotedRedemptionRate(BigDecimal quotedRedemptionRate);
    
    public BigDecimal getQuotedRedemptionMultiplier();
    
    public void setQuotedRedemptionMultiplier(BigDecimal quotedRedemptionMultiplier);
    
    public BigDecimal getRedemptionPoints();
    
    public void setRedemptionPoints(BigDecimal redemptionPoints);
    
    public BigDecimal getRedemptionAmount();
    
    public void setRedemptionAmount(BigDecimal redemptionAmount);
    
    public BigDecimal getRedeemableAmount();
}
