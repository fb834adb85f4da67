/*
 * Holds a custom field's configuration as plain properties: identifiers, parent and sequence,
 * input type, code, status, and the required flag. It also holds an optional value record and a
 * list of per-language descriptions. The two map methods rebuild, on each call, a lookup of those
 * descriptions by language code, and the second adds a fallback to a default language.
 * CustomFieldBizObj delegates to these accessors and repeats the same lookups.
 */
package com.sydedex.data.customfield;

import com.sydedex.data.BaseData.NotForJSONUse;
import com.sydedex.data.BaseData.NotUseForCriteriaMap;
import com.sydedex.data.JSONData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class CustomFieldConfigData extends JSONData{

	private static final long serialVersionUID = -1579012479769222548L;
	private Integer configID;
	private Integer parentConfigID;
	private Integer sequence;
	private Integer externalID;
	private String propertyCode;
	private String customerID;
	private String inputType;
	private String code;
	private String status;
	private Boolean isRequired;
	/**
	 * May be null; nothing in this class creates it, so callers reading the value must check for
	 * null.
	 */
	private CustomFieldValueData customFieldValueData;
	/**
	 * Starts empty; the setter can replace it with null, and the map methods then treat it as an
	 * empty list.
	 */
	private List<CustomFieldDescData> customFieldDescDataList = new ArrayList<CustomFieldDescData>();

	@NotForJSONUse
	public Integer getConfigID() {
		return configID;
	}
	public void setConfigID(Integer configID) {
		this.configID = configID;
	}
	@NotForJSONUse
	public Integer getParentConfigID() {
		return parentConfigID;
	}
	public void setParentConfigID(Integer parentConfigID) {
		this.parentConfigID = parentConfigID;
	}
	@NotForJSONUse
	public Integer getSequence() {
		return sequence;
	}
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
	@NotForJSONUse
	public Integer getExternalID() {
		return externalID;
	}
	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}
	@NotForJSONUse
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	@NotForJSONUse
	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	@NotForJSONUse
	public String getInputType() {
		return inputType;
	}
	public void setInputType(String inputType) {
		this.inputType = inputType;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	@NotForJSONUse
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	@NotForJSONUse
	public Boolean getIsRequired() {
		return isRequired;
	}
	public void setIsRequired(Boolean isRequired) {
		this.isRequired = isRequired;
	}
	public CustomFieldValueData getCustomFieldValueData() {
		return customFieldValueData;
	}
	public void setCustomFieldValueData(CustomFieldValueData customFieldValueData) {
		this.customFieldValueData = customFieldValueData;
	}
	@NotForJSONUse
	public List<CustomFieldDescData> getCustomFieldDescDataList() {
		return customFieldDescDataList;
	}
	public void setCustomFieldDescDataList(List<CustomFieldDescData> customFieldDescDataList) {
		this.customFieldDescDataList = customFieldDescDataList;
	}
	/**
	 * @return descriptions keyed by language code; entries without a language code are skipped
	 */
	@NotForJSONUse @NotUseForCriteriaMap
	public Map<String, CustomFieldDescData> getCustomFieldDescDataMap(){
		Map<String, CustomFieldDescData> customFieldDescDataMap = new HashMap<String, CustomFieldDescData>();
		customFieldDescDataMap = new HashMap<String, CustomFieldDescData>();
		// Rebuilt on every call rather than cached, so it reflects the list at call time; an entry
		// whose language code repeats an earlier one replaces it, and entries with a null code are
		// dropped.
		if(CollectionUtils.isNotEmpty(this.getCustomFieldDescDataList())){
			for(CustomFieldDescData customFieldDescData :this.getCustomFieldDescDataList()){
				if(customFieldDescData.getLanguageCode() != null){
					customFieldDescDataMap.put(customFieldDescData.getLanguageCode(), customFieldDescData);
				}
			}
		}
		return customFieldDescDataMap;
	}

	/**
	 * Looks up the description for lang, falling back to defLang when none exists.
	 */
	@NotUseForCriteriaMap
	public CustomFieldDescData getCustomFieldDescDataMap(String lang,String defLang) {
		// Builds the map up to twice. Example: with a list holding "en" and "de", lang "de"
		// returns the German entry, lang "fr" with defLang "en" returns English, and lang "fr"
		// with defLang "it" returns null.
		CustomFieldDescData fieldDesc = getCustomFieldDescDataMap().get(lang);
		if(fieldDesc==null){
			fieldDesc = getCustomFieldDescDataMap().get(defLang);
		}
		return fieldDesc;
	}
}
