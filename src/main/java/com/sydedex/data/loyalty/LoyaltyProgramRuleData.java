/*
 * Holds a loyalty program rule's own ID, the external type and ID it is attached to, and its
 * status, on top of BaseData. The fields are package-private, so same-package subclasses such as
 * LoyaltyProgramRuleBizObj set them directly without the setters.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

public class LoyaltyProgramRuleData
    extends BaseData
{
    private static final long serialVersionUID = 8759022148360026363L;
    
    /**
     * setRuleName and setRuleDesc in LoyaltyProgramRuleBizObj copy this value into each
     * description's external ID.
     */
    Integer loyaltyProgramRuleID;
    String externalType;
    Integer externalID;
    String status;
    
    public String getExternalType()
    {
        return externalType;
    }
    
    public void setExternalType(String externalType)
    {
        this.externalType = externalType;
    }
    
    public Integer getExternalID()
    {
        return externalID;
    }
    
    public void setExternalID(Integer externalID)
    {
        this.externalID = externalID;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
    /**
     * @return the loyaltyProgramRuleID
     */
    public Integer getLoyaltyProgramRuleID()
    {
        return loyaltyProgramRuleID;
    }
    
    /**
     * @param loyaltyProgramRuleID
     *            the loyaltyProgramRuleID to set
     */
    public void setLoyaltyProgramRuleID(Integer loyaltyProgramRuleID)
    {
        this.loyaltyProgramRuleID = loyaltyProgramRuleID;
    }
}
