/*
 * Holds a person's name in its main and alias forms, with trimming setters and validation that
 * requires a last name whenever the first name is blank. compare reports which fields differ by
 * writing each differing field's name into the other record's fieldDiffMap, and marks this record
 * MERGED when all seven name fields match. hasName looks only at the first, middle and last names.
 */
package com.sydedex.data.profile.nameinfo;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

/**
 * 中英文名字<br>
 */
public class NameInfoData extends JSONData
{
    private static final long serialVersionUID = 7578306544204753833L;
    /**
     * Keyed by field name. compare only ever puts true for a differing field and never removes
     * entries, so marks from earlier comparisons remain until the map is replaced.
     */
    private Map<String, Boolean> fieldDiffMap = new HashMap<String, Boolean>();
    /**
     * <b>数据属性</b>：整数<br>
     */
    private Integer nameInfoID;
    /**
     * profileID becomes mandatory once nameInfoID is set.
     */
    @NotNull(applyIf="nameInfoID IS NOT NULL")
    private Integer profileID;
    @MaxLength(value = 50)
    private String nameTitle;
    @MaxLength(value = 50)
    private String firstName;
    @MaxLength(value = 50)
    private String middleName;
    /**
     * Together with the unconditional length limit, this requires at least one of firstName and
     * lastName to be non-blank: first "Ann" with last null passes, while both blank fails.
     */
    @NotBlank(applyIf="firstName IS BLANK")
    @MaxLength(value = 50)
    private String lastName;
    
    @MaxLength(value = 50)
    private String aliasFirstName;
    @MaxLength(value = 50)
    private String aliasMiddleName;
    @MaxLength(value = 50)
    private String aliasLastName;
    
    public NameInfoData()
    {
        super();
    }
    
    /**
     * Stores the arguments as given, without the trimming the setters apply.
     */
    public NameInfoData(String firstName, String lastName)
    {
        super();
        this.firstName = firstName;
        this.lastName = lastName;
    }
    
    @BaseData.NotForJSONUse
    public Integer getNameInfoID()
    {
        return nameInfoID;
    }
    
    public void setNameInfoID(Integer nameInfoID)
    {
        this.nameInfoID = nameInfoID;
    }
    
    @BaseData.NotForJSONUse
    public Integer getProfileID()
    {
        return profileID;
    }
    
    public void setProfileID(Integer profileID)
    {
        this.profileID = profileID;
    }
    
    public String getNameTitle()
    {
        return nameTitle;
    }
    
    public void setNameTitle(String nameTitle)
    {
        this.nameTitle = nameTitle == null ? null : nameTitle.trim();
    }
    
    public String getFirstName()
    {
        return firstName;
    }
    
    public void setFirstName(String firstName)
    {
        this.firstName = firstName == null ? null : firstName.trim();
    }
    
    public String getMiddleName()
    {
        return middleName;
    }
    
    public void setMiddleName(String middleName)
    {
        this.middleName = middleName == null ? null : middleName.trim();
    }
    
    public String getLastName()
    {
        return lastName;
    }
    
    public void setLastName(String lastName)
    {
        this.lastName = lastName == null ? null : lastName.trim();
    }
    
    @BaseData.NotForJSONUse
    public String getAliasFirstName()
    {
        return aliasFirstName;
    }
    
    public void setAliasFirstName(String aliasFirstName)
    {
        this.aliasFirstName = aliasFirstName == null ? null : aliasFirstName.trim();
    }
    
    @BaseData.NotForJSONUse
    public String getAliasMiddleName()
    {
        return aliasMiddleName;
    }
    
    public void setAliasMiddleName(String aliasMiddleName)
    {
        this.aliasMiddleName = aliasMiddleName == null ? null : aliasMiddleName.trim();
    }
    
    @BaseData.NotForJSONUse
    public String getAliasLastName()
    {
        return aliasLastName;
    }
    
    public void setAliasLastName(String aliasLastName)
    {
        this.aliasLastName = aliasLastName == null ? null : aliasLastName.trim();
    }
    
    @BaseData.NotForJSONUse
    public boolean hasName()
    {
        // Title and alias names are ignored, and a part made only of spaces counts as absent
        // because isNotBlank treats whitespace as blank.
        return StringUtils.isNotBlank(lastName) || StringUtils.isNotBlank(firstName)
                || StringUtils.isNotBlank(middleName);
    }
    
    @BaseData.NotForJSONUse
    public Map<String, Boolean> getFieldDiffMap()
    {
        return fieldDiffMap;
    }
    
    /**
     * A null map here makes a later compare that finds a difference throw NullPointerException,
     * because compare calls put on next's map.
     */
    public void setFieldDiffMap(Map<String, Boolean> fieldDiffMap)
    {
        this.fieldDiffMap = fieldDiffMap;
    }
    
    /**
     * Unlike the attribute classes, every field goes to hasSameValue whatever its value here, so
     * null handling rests with that method. Differences are recorded on next, not on this record,
     * and a null next returns false without touching any map.
     */
    public boolean compare(NameInfoData next)
    {
        if (next == null)
        {
            return false;
        }
        
        boolean gotDifferent = false;
        
        if (!hasSameValue(this.getNameTitle(), next.getNameTitle()))
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("nameTitle", true);
        }   
        if (!hasSameValue(this.getAliasFirstName(), next.getAliasFirstName()))
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("aliasFirstName", true);
        }
        if (!hasSameValue(this.getAliasLastName(), next.getAliasLastName()))
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("aliasLastName", true);
        }
        if (!hasSameValue(this.getAliasMiddleName(), next.getAliasMiddleName()))
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("aliasMiddleName", true);
        }
        if (!hasSameValue(this.getFirstName(), next.getFirstName()))
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("firstName", true);
        }
        if (!hasSameValue(this.getLastName(), next.getLastName()))
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("lastName", true);
        }
        
        if (!hasSameValue(this.getMiddleName(), next.getMiddleName()))
        
        {
            gotDifferent = true;
            next.getFieldDiffMap().put("middleName", true);
        }
        
        // A full match marks this record MERGED; any difference leaves its state unchanged.
        if (!gotDifferent)
        {
            this.setObjectState(MERGED);
        }
        
        return gotDifferent;
    }
}
