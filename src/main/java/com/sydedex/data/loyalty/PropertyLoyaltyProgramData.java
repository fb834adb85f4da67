/*
 * Links a property code to a loyalty program ID, with the link's own ID and a status, as a plain
 * BaseData bean whose constructors each fill only part of it.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

public class PropertyLoyaltyProgramData
    extends BaseData
{
    
    private static final long serialVersionUID = 376237551061877398L;
    
    private Integer propertyLoyaltyProgramID;
    private Integer loyaltyProgramID;
    private String propertyCode;
    private String status;
    
    public PropertyLoyaltyProgramData()
    {
        super();
    }
    
    /**
     * Fills only the link's own ID, leaving the property code, program ID and status null.
     */
    public PropertyLoyaltyProgramData(Integer propertyLoyaltyProgramID)
    {
        this.propertyLoyaltyProgramID = propertyLoyaltyProgramID;
    }
    
    /**
     * Fills only the property code and program ID; the link's own ID and status stay null.
     */
    public PropertyLoyaltyProgramData(String propertyCode, Integer loyaltyProgramID)
    {
        this.propertyCode = propertyCode;
        this.loyaltyProgramID = loyaltyProgramID;
    }
    
    public Integer getPropertyLoyaltyProgramID()
    {
        return propertyLoyaltyProgramID;
    }
    
    public void setPropertyLoyaltyProgramID(Integer propertyLoyaltyProgramID)
    {
        this.propertyLoyaltyProgramID = propertyLoyaltyProgramID;
    }
    
    public Integer getLoyaltyProgramID()
    {
        return loyaltyProgramID;
    }
    
    public void setLoyaltyProgramID(Integer loyaltyProgramID)
    {
        this.loyaltyProgramID = loyaltyProgramID;
    }
    
    public String getPropertyCode()
    {
        return propertyCode;
    }
    
    public void setPropertyCode(String propertyCode)
    {
        this.propertyCode = propertyCode;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
}
