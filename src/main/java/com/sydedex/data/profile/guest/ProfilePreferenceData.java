/*
 * Holds one preference as a code and its value, with trimming setters and a compare that tests a
 * second record for the same pair. When compare finds no difference it marks this record MERGED.
 * getProfileKey keys the record by its preference code alone.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.AbstractProfileAttributeData;
import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

/**
 * 顾客偏好<br>
 */
public class ProfilePreferenceData extends AbstractProfileAttributeData<ProfilePreferenceData>
{
    private static final long serialVersionUID = -3649176244492957663L;
    /**
     * ProfilePrefID<br>
     * <b>数据属性</b>：整数<br>
     */
    private Integer profilePrefID;
    /**
     * 偏好代码<br>
     * <b>数据属性</b>：代码<br>
     * <b>长度</b>：10<br>
     */
    @NotBlank
    @MaxLength(value = 10)
    private String preferenceCode;
    /**
     * 偏好值<br>
     * <b>数据属性</b>：代码<br>
     * <b>长度</b>：10<br>
     */
    @NotBlank
    @MaxLength(value = 10)
    private String propertyCode;
    
    /**
     * 偏好代码<br>
     * <b>数据属性</b>：代码<br>
     * <b>长度</b>：10<br>
     */
    public String getPreferenceCode()
    {
        return preferenceCode;
    }
    
    public void setPreferenceCode(String preferenceCode)
    {
        // Null is kept; any other value is stored trimmed, so " A1 " becomes "A1" before the
        // 10-character limit is checked.
        this.preferenceCode = preferenceCode == null ? null : preferenceCode.trim();
    }
    
    /**
     * 偏好值<br>
     * <b>数据属性</b>：代码<br>
     * <b>长度</b>：10<br>
     */
    public String getPropertyCode()
    {
        return propertyCode;
    }
    
    public void setPropertyCode(String propertyCode)
    {
        this.propertyCode = propertyCode == null ? null : propertyCode.trim();
    }
    
    public void setProfilePrefID(Integer profilePrefID)
    {
        this.profilePrefID = profilePrefID;
    }
    
    public Integer getProfilePrefID()
    {
        return this.profilePrefID;
    }

    /**
     * Returns true when a non-null preferenceCode or propertyCode here differs from next's; a
     * field that is null here is not compared, and profilePrefID never is. A null next returns
     * false without changing state.
     */
    @Override
    public boolean compare(ProfilePreferenceData next)
    {
        if(next == null)
            return false;
        
        boolean gotDifferent = false;
        
        if(this.getPreferenceCode() != null)
        {
            if(!this.getPreferenceCode().equals(next.getPreferenceCode()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getPropertyCode() != null)
        {
            if(!this.getPropertyCode().equals(next.getPropertyCode()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getPreferenceCode() != null)
        {
            if(!this.getPreferenceCode().equals(next.getPreferenceCode()))
            {
                gotDifferent = true;
            }
        }
        
        if(!gotDifferent)
        {
            // Only a match on both codes marks this record MERGED.
            this.setObjectState(MERGED);
        }
        return gotDifferent;
    }

    @Override
    @BaseData.NotUseForCriteriaMap
    public String getProfileKey() {
        // Two records with the same preference code but different values share a key, and a null
        // code gives a null key.
        return this.preferenceCode;
    }
    
}
