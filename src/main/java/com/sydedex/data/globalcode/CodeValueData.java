/*
 * Holds one code value of a code type, with its descriptions per language, its category
 * descriptions and its per-property mappings. Descriptions follow the same pattern as
 * CodeTypeData. The list is the source, and codeDescMap is an index keyed by codeValueID:
 * setCodeValueID and setCodeDescList drop it, getCodeDescMap rebuilds it, and getDesc resolves a
 * language through it. It also overrides BaseData's getKey, getUniqueKey and getDefaultSortColumn,
 * and uses Spring Modules annotations to require the code, customer, type ID, language and at
 * least one description.
 */
package com.sydedex.data.globalcode;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class CodeValueData extends BaseData
{

    private static final long       serialVersionUID  = 300828844257039861L;

    private Integer                 codeValueID;

    /**
     * Required and at most 10 characters; setCodeValueCode trims it before it is stored.
     */
    @NotBlank
    @MaxLength(10)
    private String                  codeValueCode;

    @NotBlank
    private String                  customerID;

    @NotNull
    private Integer                 codeTypeID;

    @NotBlank
    private String                  languageCode;

    private String                  categoryCodeValue;

    private List<CodeDescData>      categoryDescList;

    private Boolean                 isSystemControlled;

    private Boolean                 isPublished;

    private String                  remark;

    private String                  status;

    private String                  longCodeValueCode;
    
    private Boolean                 isCustomerLevel;

    public CodeValueData()
    {
    }

    /**
     * Fills the fields directly, so the trimming done by the setters does not apply. codeValueID
     * stays null until setCodeValueID, which also drops the map.
     */
    public CodeValueData(String customerID, Integer codeTypeID, String codeValueCode, String languageCode, String desc)
    {
        CodeDescData tmp = new CodeDescData();
        tmp.setDesc(desc);
        tmp.setExternalType("CodeValue");
        tmp.setLanguageCode(languageCode);
        this.customerID = customerID;
        codeDescList.add(tmp);

        this.codeTypeID = codeTypeID;
        this.languageCode = languageCode;
        this.codeValueCode = codeValueCode;
    }

    /**
     * Initialized before any constructor body runs, so the constructor's add finds a list.
     * NotEmpty makes validation reject a value that has no description.
     */
    @NotEmpty
    private List<CodeDescData>      codeDescList      = new ArrayList<CodeDescData>();

    private List<CodeValuePropMapData> propMapList;

    private Map<String, CodeDescData>  codeDescMap       = new HashMap<String, CodeDescData>();

    private String  codeTypeCode;
    
	private String propertyCode;

    public Integer getCodeValueID()
    {
        return codeValueID;
    }

    public void setCodeValueID(Integer codeValueID)
    {
        this.codeValueID = codeValueID;
        // the map's keys carry the ID, so it is rebuilt on its next read
        this.codeDescMap = null;
    }

    public String getCodeValueCode()
    {
    	return this.codeValueCode;
	}

    /**
     * Surrounding blanks are trimmed and null stays null, as in the other trimming setters below.
     */
    public void setCodeValueCode(String codeValue)
    {
        this.codeValueCode = codeValue == null ? null : codeValue.trim();
    }

    public String getCustomerID()
    {
        return customerID;
    }

    public void setCustomerID(String customerID)
    {
        this.customerID = customerID == null ? null : customerID.trim();
    }

    public String getCategoryCodeValue()
    {
        return categoryCodeValue;
    }

    public void setCategoryCodeValue(String categoryCodeValue)
    {
        this.categoryCodeValue = categoryCodeValue == null ? null : categoryCodeValue.trim();
    }

    public Boolean getIsSystemControlled()
    {
        return isSystemControlled;
    }

    public void setIsSystemControlled(Boolean isSystemControlled)
    {
        this.isSystemControlled = isSystemControlled;
    }

    public Boolean getIsPublished()
    {
        return isPublished;
    }

    public void setIsPublished(Boolean isPublished)
    {
        this.isPublished = isPublished;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark == null ? null : remark.trim();
    }

    public String getLongCodeValueCode()
    {
        return longCodeValueCode;
    }

    public void setLongCodeValueCode(String longCodeValueCode)
    {
        this.longCodeValueCode = longCodeValueCode;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status == null ? null : status.trim();
    }

    public void setCodeTypeID(Integer codeTypeID)
    {
        // No map reset is needed, because the map's keys use codeValueID, not the type ID.
        this.codeTypeID = codeTypeID;
    }

    public Integer getCodeTypeID()
    {
        return codeTypeID;
    }

    public void setCodeDescList(List<CodeDescData> codeDescList)
    {
        this.codeDescList = codeDescList;
        this.codeDescMap = null;
    }

    public List<CodeDescData> getCodeDescList()
    {
        return codeDescList;
    }

    public void setLanguageCode(String languageCode)
    {
        // Map keys use each entry's own language, so this field does not affect the map.
        this.languageCode = languageCode;
    }

    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setCodeTypeCode(String codeTypeCode)
    {
        this.codeTypeCode = codeTypeCode;
    }

    public String getCodeTypeCode()
    {
        return codeTypeCode;
    }

    public void setCategoryDescList(List<CodeDescData> categoryDesc)
    {
        this.categoryDescList = categoryDesc;
    }

    @NotUseForCriteriaMap
    public List<CodeDescData> getCategoryDescList()
    {
        return categoryDescList;
    }

    public void setPropMapList(List<CodeValuePropMapData> propMapList)
    {
        this.propMapList = propMapList;
    }

    @NotUseForCriteriaMap
    public List<CodeValuePropMapData> getPropMapList()
    {
        // Created on first read, so this never returns null, and entries added to the returned
        // list stay on the object. After a set to null, the next read yields a new empty list.
        if(propMapList == null) {
            propMapList = new ArrayList<CodeValuePropMapData>();
        }
        return propMapList;
    }

    @NotUseForCriteriaMap
    public Map<String, CodeDescData> getCodeDescMap()
    {
        // Same rebuild rule as CodeTypeData, keyed by codeValueID.
        if( (codeDescMap == null && codeDescList != null)
                || (codeDescMap != null && codeDescList != null && codeDescMap.size() != codeDescList.size())) {

            if(codeDescMap != null) {
                codeDescMap.clear();
            }else {
                codeDescMap = new HashMap<String, CodeDescData>();
            }

            Iterator<CodeDescData> iterator = codeDescList.iterator();
            while(iterator.hasNext()) {
                CodeDescData attr = iterator.next();
                codeDescMap.put(getLanguageKey(getCodeValueID()+"", attr.getLanguageCode()), attr);
            }
        }

        return codeDescMap;
    }

    /**
     * Example: with entries en and fr, asking for fr_CA tries fr_CA and then fr, while asking for
     * de tries de twice and then en. Without a match or English, which entry's text comes back
     * depends on HashMap order. An empty or null map gives null.
     */
    @NotUseForCriteriaMap
    public String getDesc(String languageCode)
    {
        String result = null;
        Map<String, CodeDescData> codeDecMap = getCodeDescMap();
        if(codeDecMap != null &&  codeDecMap.size() > 0) {
            CodeDescData name = codeDecMap.get(getLanguageKey(getCodeValueID()+"", languageCode));
            if(name == null) {
                // A null languageCode that misses the first lookup throws NullPointerException
                // here.
                int index = languageCode.indexOf("_");
                languageCode = languageCode.substring(0, (index==-1 ? languageCode.length() : index));
                name = codeDecMap.get(getLanguageKey(getCodeValueID()+"", languageCode));
            }

            if(name != null ) {
                result = name.getDesc();
            }else { //Fetch the English first, otherwise fetch any available desc
                String fallBackKey = getLanguageKey(getCodeValueID()+"", CodeTypeData.DEFAULT_FALLBACK_LANGUAGE);
                if(codeDecMap.containsKey(fallBackKey)) {
                    result = codeDecMap.get(fallBackKey).getDesc();
                }else {
                    // codeDescMap is the same object as the local codeDecMap, since getCodeDescMap
                    // returns the field.
                    result = codeDescMap.values().iterator().next().getDesc();
                }
            }
        }

        return result;
    }

    /**
     * Unlike getDesc, there is no underscore step and no any-entry fallback. An exact match wins
     * at once, an English entry is kept while the scan goes on, and anything else gives null.
     * Example: [en Food, fr Nourriture] asked for fr gives Nourriture and asked for de gives Food,
     * while [fr Nourriture] asked for de gives null.
     */
    @NotUseForCriteriaMap
    public String getCategoryDesc(String languageCode)
    {
        String result = null;
        if(CollectionUtils.isNotEmpty(categoryDescList)) {
            for(CodeDescData codeDesc : categoryDescList) {
                // An entry with a null language code throws NullPointerException here. A null
                // argument never matches, so it gets the English text if there is one.
                if(codeDesc.getLanguageCode().equals(languageCode)) {
                    result = codeDesc.getDesc();
                    break;
                }else if(codeDesc.getLanguageCode().equals(CodeTypeData.DEFAULT_FALLBACK_LANGUAGE)) {
                    result = codeDesc.getDesc();
                }
            }
        }
        return result;
    }

    @Override
    @NotUseForCriteriaMap
    public String getKey()
    {
        // Returns the field name as fixed text, not its value; getUniqueKey returns the value.
        return "codeValueCode";
    }

    @Override
    @NotUseForCriteriaMap
    public String getDefaultSortColumn()
    {
        // The first description's text, or null when the list is null or empty.
        return this.codeDescList != null && this.codeDescList.size() > 0 ? this.codeDescList.get(0).getDesc() : null;
    }

    @Override
    @NotUseForCriteriaMap
    public String getUniqueKey()
    {
        return codeValueCode;
    }

	public String getPropertyCode()
	{
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode)
	{
		this.propertyCode = propertyCode;
	}

    public Boolean getIsCustomerLevel()
    {
        return isCustomerLevel;
    }

    public void setIsCustomerLevel(Boolean isCustomerLevel)
    {
        this.isCustomerLevel = isCustomerLevel;
    }

}
