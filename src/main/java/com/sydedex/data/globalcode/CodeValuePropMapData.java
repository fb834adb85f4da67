/*
 * Links one code value to one property, with a flag saying whether the value is valid there, and
 * Spring Modules validation requires all three. The other fields carry the value's code and
 * description, its customer and its type ID and type code alongside, with no validation.
 */
package com.sydedex.data.globalcode;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class CodeValuePropMapData extends BaseData
{

    private static final long serialVersionUID = 6044882953027106151L;

    /**
     * codeValueID and propertyCode are the two field names that getKey reports.
     */
    @NotNull
    private Integer           codeValueID;

    @NotNull
    private Boolean           isValidForProp;

    @NotNull
    private String            propertyCode;

    private String            codeValueDesc;
    
    private String            codeValueCode;
    
    private String            customerID;
    
    private Integer           codeTypeID;
    
    private String            codeTypeCode;

    public Integer getCodeValueID()
    {
        return codeValueID;
    }

    public void setCodeValueID(Integer codeValueID)
    {
        this.codeValueID = codeValueID;
    }

    public Boolean getIsValidForProp()
    {
        return isValidForProp;
    }

    public void setIsValidForProp(Boolean isValidForProp)
    {
        this.isValidForProp = isValidForProp;
    }

    public String getPropertyCode()
    {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode)
    {
        // Surrounding blanks are trimmed and null stays null; the other setters store values as
        // given.
        this.propertyCode = propertyCode == null ? null : propertyCode.trim();
    }

    public void setCodeValueDesc(String codeValueDesc)
    {
        this.codeValueDesc = codeValueDesc;
    }

    public String getCodeValueDesc()
    {
        return codeValueDesc;
    }
    
    public void setCodeValueCode(String codeValueCode)
    {
        this.codeValueCode = codeValueCode;
    }

    public String getCodeValueCode()
    {
        return codeValueCode;
    }

    @Override
    @NotUseForCriteriaMap
    public String getKey(){
        // The two identifying field names as one fixed text, not their values.
        return "codeValueID, propertyCode";
    }

    public String getCustomerID()
    {
        return customerID;
    }

    public void setCustomerID(String customerID)
    {
        this.customerID = customerID;
    }

    @NotUseForCriteriaMap
    public Integer getCodeTypeID()
    {
        return codeTypeID;
    }

    public void setCodeTypeID(Integer codeTypeID)
    {
        this.codeTypeID = codeTypeID;
    }

    @NotUseForCriteriaMap
    public String getCodeTypeCode()
    {
        return codeTypeCode;
    }

    public void setCodeTypeCode(String codeTypeCode)
    {
        this.codeTypeCode = codeTypeCode;
    }
    
}
