/*
 * Wraps one CustomFieldConfigData and passes each of its properties through delegating getters and
 * setters, creating the config lazily so that reads and writes never meet a null holder. On top of
 * this delegation it builds language-based views of the config's description list: a map by
 * language code, a lookup with a fallback language, and a map of running indexes. It also flattens
 * two values: the entered input value and the first description. Each view is rebuilt from the
 * current list on every call, so nothing is cached and changes to the list show up at once. It
 * also holds a separate option list of further configs.
 */
package com.sydedex.data.customfield;

import com.sydedex.data.BaseData.ForJSONUse;
import com.sydedex.data.BaseData.NotForJSONUse;
import com.sydedex.data.BaseData.NotUseForCriteriaMap;
import com.sydedex.data.JSONData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class CustomFieldBizObj extends JSONData{

	private static final long serialVersionUID = -3441537796996210795L;
	private CustomFieldConfigData customFieldConfigData;
	/**
	 * Starts as an empty list and is independent of the wrapped config; the setter stores the
	 * given reference, which may be null.
	 */
	private List<CustomFieldConfigData>  optionList= new ArrayList<CustomFieldConfigData>();

	@NotForJSONUse
	public List<CustomFieldConfigData> getOptionList() {
		return optionList;
	}


	public void setOptionList(List<CustomFieldConfigData> optionList) {
		this.optionList = optionList;
	}


	@NotForJSONUse @NotUseForCriteriaMap
	public CustomFieldConfigData getCustomFieldConfigData() {
		// Lazy creation lets every delegating accessor below dereference the config safely; after
		// setCustomFieldConfigData(null), the next read starts a fresh empty config, so values set
		// earlier through the wrapper are lost.
		if(this.customFieldConfigData == null){
			this.customFieldConfigData = new CustomFieldConfigData();
		}
		return this.customFieldConfigData;
	}
	public void setCustomFieldConfigData(CustomFieldConfigData customFieldConfigData) {
		this.customFieldConfigData = customFieldConfigData;
	}

	@NotForJSONUse
	public Integer getConfigID() {
		return this.getCustomFieldConfigData().getConfigID();
	}
	public void setConfigID(Integer configID) {
		this.getCustomFieldConfigData().setConfigID(configID);
	}

	@NotForJSONUse
	public String getStatus() {
		return this.getCustomFieldConfigData().getStatus();
	}

	public void setStatus(String status) {
		this.getCustomFieldConfigData().setStatus(status);
	}

	@NotForJSONUse
	public String getCustomerID() {
		return this.getCustomFieldConfigData().getCustomerID();
	}
	public void setCustomerID(String customerID) {
		this.getCustomFieldConfigData().setCustomerID(customerID);
	}

	@NotForJSONUse
	public String getPropertyCode() {
		return this.getCustomFieldConfigData().getPropertyCode();
	}
	public void setPropertyCode(String propertyCode) {
		this.getCustomFieldConfigData().setPropertyCode(propertyCode);
	}

	@NotForJSONUse
	public Integer getSequence() {
		return this.getCustomFieldConfigData().getSequence();
	}
	public void setSequence(Integer sequence) {
		this.getCustomFieldConfigData().setSequence(sequence);
	}

	@NotForJSONUse
	public Integer getExternalID() {
		return this.getCustomFieldConfigData().getExternalID();
	}
	public void setExternalID(Integer externalID) {
		this.getCustomFieldConfigData().setExternalID(externalID);
	}

	@NotForJSONUse
	public Boolean getIsRequired() {
		return this.getCustomFieldConfigData().getIsRequired();
	}
	public void setIsRequired(Boolean isRequired) {
		this.getCustomFieldConfigData().setIsRequired(isRequired);
	}

	public String getCode() {
		return this.getCustomFieldConfigData().getCode();
	}
	public void setCode(String code) {
		this.getCustomFieldConfigData().setCode(code);
	}

	@NotForJSONUse
	public Integer getParentConfigID() {
		return this.getCustomFieldConfigData().getParentConfigID();
	}


	public void setParentConfigID(Integer parentConfigID) {
		this.getCustomFieldConfigData().setParentConfigID(parentConfigID);
	}

	@NotForJSONUse
	public String getInputType() {
		return this.getCustomFieldConfigData().getInputType();
	}
	public void setInputType(String inputType) {
		this.getCustomFieldConfigData().setInputType(inputType);
	}

	@NotForJSONUse
	public CustomFieldValueData getCustomFieldValueData() {
		return this.getCustomFieldConfigData().getCustomFieldValueData();
	}
	public void setCustomFieldValueData(CustomFieldValueData customValue) {
		this.getCustomFieldConfigData().setCustomFieldValueData(customValue);
	}


	@NotForJSONUse
	public List<CustomFieldDescData> getCustomFieldDescDataList() {
		// Returns the config's live list, so adding to it changes what the map, index and getDesc
		// methods see.
		return this.getCustomFieldConfigData().getCustomFieldDescDataList();
	}
	public void setCustomFieldDescDataList(List<CustomFieldDescData> customFieldDescDataList) {
		this.getCustomFieldConfigData().setCustomFieldDescDataList(customFieldDescDataList);
	}
	/**
	 * @return descriptions keyed by language code; entries without a language code are skipped
	 */
	@NotForJSONUse @NotUseForCriteriaMap
	public Map<String, CustomFieldDescData> getCustomFieldDescDataMap(){
		Map<String, CustomFieldDescData> customFieldDescDataMap = new HashMap<String, CustomFieldDescData>();
		customFieldDescDataMap = new HashMap<String, CustomFieldDescData>();
		// A null or empty list gives an empty map; when language codes repeat, the later entry
		// wins because put overwrites.
		if(CollectionUtils.isNotEmpty(this.getCustomFieldConfigData().getCustomFieldDescDataList())){
			for(CustomFieldDescData customFieldDescData :this.getCustomFieldConfigData().getCustomFieldDescDataList()){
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
	public CustomFieldDescData getCustomFieldDescDataMap(String lang,String defLang) {
		// Each lookup rebuilds the map. Example: with descriptions for "en" and "de", lang "fr"
		// and defLang "en" give the "en" entry; if neither code matches, or lang is null and
		// defLang has no match, the result is null.
		CustomFieldDescData fieldDesc = getCustomFieldDescDataMap().get(lang);
		if(fieldDesc==null){
			fieldDesc = getCustomFieldDescDataMap().get(defLang);
		}
		return fieldDesc;
	}
	/**
	 * @return running index of each description, keyed by language code plus "_index"
	 */
	@NotForJSONUse @NotUseForCriteriaMap
	public Map<String, Integer> getCustomFieldDescIndexMap(){
		Map<String, Integer> customFieldDescIndexMap = new HashMap<String, Integer>();
		customFieldDescIndexMap = new HashMap<String, Integer>();
		if(CollectionUtils.isNotEmpty(this.getCustomFieldConfigData().getCustomFieldDescDataList())){
			// The index counts only entries that have a language code, so codes [en, null, fr]
			// give {en_index=0, fr_index=1}; a repeated code keeps its last index while the
			// counter still advances.
			int index = 0;
			for(CustomFieldDescData customFieldDescData :this.getCustomFieldConfigData().getCustomFieldDescDataList()){
				if(customFieldDescData.getLanguageCode() != null){
					customFieldDescIndexMap.put(customFieldDescData.getLanguageCode()+"_index", index++);
				}
			}
		}
		return customFieldDescIndexMap;
	}
	@ForJSONUse @NotUseForCriteriaMap
	public String getInputValue(){
		// Null when no value record is attached to the config.
		if(this.getCustomFieldValueData() != null){
			return this.getCustomFieldValueData().getInputValue();
		}else{
			return null;
		}
	}
	@ForJSONUse @NotUseForCriteriaMap
	public String getDesc(){
		// Takes the first description in list order whatever its language; null when the list is
		// null or empty.
		if(CollectionUtils.isNotEmpty(this.getCustomFieldDescDataList())){
			return this.getCustomFieldDescDataList().get(0).getDesc();
		}
		return null;
	}
}
