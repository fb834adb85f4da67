/*
 * Holds one code type with its descriptions in several languages and resolves the description for
 * a requested language. The description list is the source. codeDescMap is an index over it:
 * setCodeTypeID and setCodeDescList drop it, and getCodeDescMap rebuilds it when it is null or its
 * size differs from the list's. getDesc reads through that index and falls back from the exact
 * language to the part before an underscore, then to English, then to any entry.
 */
package com.sydedex.data.globalcode;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CodeTypeData extends BaseData
{

    private static final long  serialVersionUID     = -810200682590057235L;

    /**
     * Shared with CodeValueData as the last named language tried before any description at all is
     * taken.
     */
    public final static String DEFAULT_FALLBACK_LANGUAGE = "en";

    private String             customerID;

    private Integer            codeTypeID;

    private String             codeTypeCode;

    private String             catCodeType;

    private Boolean            isSystemControlled;

    private Boolean            allowedPropLevel;


    public CodeTypeData()
    {}

    /**
     * Builds a type with a single description. codeTypeID stays null here, and a later
     * setCodeTypeID drops the map so its key is rebuilt with the real ID.
     */
    public CodeTypeData(String customerID, String codeTypeCode, String languageCode, String desc)
    {
        CodeDescData tmp = new CodeDescData();
        tmp.setCustomerID(customerID);
        tmp.setDesc(desc);
        tmp.setExternalType("CodeType");
        tmp.setLanguageCode(languageCode);
        // The list already exists here, because field initializers run before the constructor body
        // even when they are written below it.
        codeDescList.add(tmp);

        this.customerID = customerID;
        this.languageCode = languageCode;
        this.codeTypeCode = codeTypeCode;

    }

    /**
     * Starts empty, not null. setCodeDescList may replace it with null, after which getCodeDescMap
     * returns null and getDesc returns null.
     */
    private List<CodeDescData> codeDescList = new ArrayList<CodeDescData>();

    private String             languageCode;

    private Integer codeValueCount;
    
    private Map<String, CodeDescData> codeDescMap           = new HashMap<String, CodeDescData>();

    public Integer getCodeTypeID()
    {
        return codeTypeID;
    }

    public void setCodeTypeID(Integer codeTypeID)
    {
        this.codeTypeID = codeTypeID;
        // the map's keys carry the ID, so it is rebuilt on its next read
        this.codeDescMap = null;
    }
    public String getCodeTypeCode()
    {
        return codeTypeCode;
    }

    public void setCodeTypeCode(String codeTypeCode)
    {
        // Surrounding blanks are trimmed, and null stays null.
        this.codeTypeCode = codeTypeCode == null ? null : codeTypeCode.trim();
    }

    public String getCatCodeType()
    {
        return catCodeType;
    }

    public void setCatCodeType(String catCodeType)
    {
        this.catCodeType = catCodeType == null ? null : catCodeType.trim();
    }
    public Boolean getIsSystemControlled()
    {
        return isSystemControlled;
    }

    public void setIsSystemControlled(Boolean isSystemControlled)
    {
        this.isSystemControlled = isSystemControlled;
    }

    public Boolean getAllowedPropLevel()
    {
        return allowedPropLevel;
    }

    public void setAllowedPropLevel(Boolean allowedPropLevel)
    {
        this.allowedPropLevel = allowedPropLevel;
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
        // Map keys come from each entry's own language, not from this field, so the map need not
        // be rebuilt here.
        this.languageCode = languageCode;
    }

    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setCustomerID(String customerID)
    {
        this.customerID = customerID;
    }

    public String getCustomerID()
    {
        return customerID;
    }

    public void setCodeValueCount(Integer codeValueCount)
    {
        this.codeValueCount = codeValueCount;
    }

    public Integer getCodeValueCount()
    {
        return codeValueCount;
    }

    
    @NotUseForCriteriaMap
    public Map<String, CodeDescData> getCodeDescMap() {
        // Rebuilt when the list or the ID was set, or the sizes differ. Keys join codeTypeID and
        // language, and a null ID gives the text "null". Two entries with the same language share
        // one key, so the map stays smaller than the list and is rebuilt on every call.
        if( (this.codeDescMap == null && codeDescList != null) 
                || (this.codeDescMap != null && codeDescList != null && codeDescMap.size() != codeDescList.size())) {

            if(this.codeDescMap != null){
                codeDescMap.clear();
            }else {
                codeDescMap = new HashMap<String, CodeDescData>();
            }

            Iterator<CodeDescData> iterator = this.codeDescList.iterator();
            while(iterator.hasNext()) {
                CodeDescData attr = iterator.next();
                codeDescMap.put(this.getLanguageKey(this.getCodeTypeID()+"", attr.getLanguageCode()), attr);
            }
        }

        return this.codeDescMap;
    }

    /**
     * Example: with entries for en and fr, asking for fr_CA misses and then finds fr, while asking
     * for de_DE misses de too and returns the en text. With neither a match nor English, the entry
     * returned depends on HashMap iteration order, which is not fixed.
     */
    @NotUseForCriteriaMap
    public String getDesc(String languageCode) {
        String result = null;
        Map<String, CodeDescData> codeDecMap = getCodeDescMap();
        // An empty map gives null rather than reaching the any-entry fallback, which would throw
        // on an empty map.
        if(codeDecMap != null &&  codeDecMap.size() > 0) {
            CodeDescData name = codeDecMap.get(getLanguageKey(this.getCodeTypeID()+"", languageCode));
            if(name == null) {
                // A null languageCode that misses the first lookup throws NullPointerException
                // here.
                int index = languageCode.indexOf("_");
                languageCode = languageCode.substring(0, (index==-1 ? languageCode.length() : index));
                name = codeDecMap.get(getLanguageKey(this.getCodeTypeID()+"", languageCode));
            }

            if(name != null ) {
                result = name.getDesc();
            }else { //Fetch the English first, otherwise fetch any available desc
                String fallBackKey = getLanguageKey(this.getCodeTypeID()+"", DEFAULT_FALLBACK_LANGUAGE);
                if(codeDecMap.containsKey(fallBackKey)) {
                    result = codeDecMap.get(fallBackKey).getDesc();
                }else {
                    result = codeDescMap.values().iterator().next().getDesc();
                }
            }
        }

        return result;
    }
}
