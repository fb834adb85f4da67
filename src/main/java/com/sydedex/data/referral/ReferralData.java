package com.sydedex.data.referral;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;

/**
 * ReferralData POJO
 */
public class ReferralData  extends BaseData {

	private static final long serialVersionUID = 969196101722774410L;
	
	private Integer referralProgramID;
	
	@NotBlank
	@MaxLength(10)
	private String referralProgramCode;
	@NotBlank
	@MaxLength(20)
	private String discountCode;
	@NotBlank
	@MaxLength(10)
	private String propertyCode;
	@NotBlank
	@MaxLength(10)
	private String status;

	@NotBlank
	private Integer referralCount;
	
	private Timestamp startDate;
	private Timestamp endDate;
	/**
	 * The list has to be non-empty when the map is null or empty, and the map when the list is
	 * null.
	 */
	@NotEmpty(applyIf = "referralDescMap is null or referralDescMap.empty = true")
	private List<ReferralDescData> referralDescList = new ArrayList<ReferralDescData>();
	@NotEmpty(applyIf = "referralDescList is null")
	private Map<String, ReferralDescData> referralDescMap = new HashMap<String, ReferralDescData>();
	
	public ReferralData() {
		
	}
	public ReferralData(Integer referralProgramID) {
		this.referralProgramID = referralProgramID;
	}
	
	public ReferralData(String referralProgramCode, String propertyCode){
		this.referralProgramCode = referralProgramCode;
		this.propertyCode = propertyCode;
	}
	
	public Integer getReferralProgramID() {
		return referralProgramID;
	}

	public void setReferralProgramID(Integer referralProgramID) {
		this.referralProgramID = referralProgramID;
	}

	public String getDiscountCode() {
		return discountCode;
	}

	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getReferralProgramCode() {
		return referralProgramCode;
	}

	public void setReferralProgramCode(String referralProgramCode) {
		this.referralProgramCode = referralProgramCode;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	public String getReferralName(String languageCode, List<String> defaultLanguage) {
		// Null when there are no descriptions.
		ReferralDescData descData = getReferralDescData(languageCode, defaultLanguage);
		return descData == null ? null : descData.getName();
	}
	
	
	/**
	 * setReferralDesc
	 * @param referralDesc String
	 * @param languageCode String
	 */
	public void setReferralDesc(String referralDesc, String languageCode) {
		// Null or empty text is ignored, so a description cannot be cleared through this method.
		if (StringUtils.isEmpty(referralDesc)) {
			return;
		}
		if (this.referralDescMap == null) {
			this.referralDescMap = new HashMap<String, ReferralDescData>();
		}
		if (this.referralDescList == null) {
			this.referralDescList = new ArrayList<ReferralDescData>();
		}
		ReferralDescData desc = null;
		String descKey = languageCode;
		if (this.getReferralDescMap().containsKey(descKey)) {
			desc = this.getReferralDescMap().get(descKey);
			// An existing entry moves to state 3, unless it is still new (state 1), and keeps its own
			// language code and program ID. A new entry starts in state 1 with the program ID this
			// object has now.
			desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
		} else {
			desc = new ReferralDescData();
			desc.setObjectState(NEW);
			desc.setLanguageCode(languageCode);
			desc.setReferralProgramID(this.referralProgramID);
			
			//Add to detailList for update/saving in DB
			this.referralDescList.add(desc);
			//Add to maplist so can reuse the same object in next change
			this.referralDescMap.put(descKey, desc);
		}
		desc.setDesc(referralDesc);
	}

	/**
	 * getReferralDescMap
	 * @return Map
	 */
	public Map<String, ReferralDescData> getReferralDescMap() {
		// Need to rebuild the map if the detail was changed
		if (referralDescMap != null && referralDescList != null
				&& referralDescMap.size() != referralDescList.size()) {
			// The map is rebuilt only when the sizes differ, so replacing a list entry without
			// changing the count leaves the map stale. Entries sharing a language code collapse
			// into one key. For example, three entries with two in the same language give a map of
			// 2, so the map is rebuilt on every call.
			referralDescMap.clear();
			for (ReferralDescData descData : referralDescList) {
				referralDescMap.put(descData.getLanguageCode(), descData);
			}
		}

		return referralDescMap;
	}

	
	public String getReferralDesc(String languageCode, List<String> defaultLanguage) {
		ReferralDescData descData = getReferralDescData(languageCode, defaultLanguage);
		return descData == null ? null : descData.getDesc();
	}
	
	/**
	 * getReferralDescData
	 * @param languageCode String
	 * @param defaultLanguage List&lt;String&gt;
	 * @return ReferralDescData
	 */
	public ReferralDescData getReferralDescData(String languageCode, List<String> defaultLanguage) {
		ReferralDescData result = null;
		// Lookup order is the localeVariant results for languageCode, then defaultLanguage in its
		// given order, and the first hit wins. With no hit, the first value in HashMap iteration
		// order is taken. The result is null only when there are no descriptions. localeVariant
		// must return a modifiable list, because the defaults are appended to it.
		if (MapUtils.isNotEmpty(getReferralDescMap())) {
			List<String> languageList = this.localeVariant(languageCode);
			if (defaultLanguage != null) {
				languageList.addAll(defaultLanguage);
			}
			for (String language : languageList) {
				ReferralDescData descData = this.getReferralDescMap().get(language);
				if (descData != null) {
					result = descData;
					break;
				}
			}
			if (result == null) {
				result = this.getReferralDescMap().values().iterator().next();
			}
			return result;
		}
		return result;
	}
	
	/**
	 * setReferralDescList
	 * @param referralDescList List&lt;ReferralDescData&gt;
	 */
	public void setReferralDescList(List<ReferralDescData> referralDescList) {
		// This marks this object as state 3 and empties the map, so getReferralDescMap rebuilds it
		// from the new list.
		if (trackChange && !isEqual(referralDescList, this.referralDescList)) {
			this.setObjectState(CHANGE);
		}
		this.referralDescList = referralDescList;
		if (this.referralDescMap != null) {
			this.referralDescMap.clear();
		}
	}
	
	/**
	 * setReferralName
	 * @param referralName String
	 * @param languageCode String
	 */
	public void setReferralName(String referralName, String languageCode) {
		if (StringUtils.isEmpty(referralName)) {
			return;
		}
		if (this.referralDescMap == null) {
			this.referralDescMap = new HashMap<String, ReferralDescData>();
		}
		if (this.referralDescList == null) {
			this.referralDescList = new ArrayList<ReferralDescData>();
		}
		ReferralDescData name = null;
		String nameKey = languageCode;
		if (this.getReferralDescMap().containsKey(nameKey)) {
			name = this.getReferralDescMap().get(nameKey);
			name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
		} else {
			name = new ReferralDescData();
			name.setObjectState(NEW);
			//Add to detailList for update/saving in DB
			this.referralDescList.add(name);
		}
		name.setName(referralName);
		// Unlike setReferralDesc, the language code and program ID are rewritten and the map entry
		// is re-put on every call, even for an existing entry.
		name.setLanguageCode(languageCode);
		name.setReferralProgramID(this.referralProgramID);
		//Add to maplist so can reuse the same object in next change
		this.referralDescMap.put(nameKey, name);
	}
	
	/**
	 * setReferralDescMap
	 * @param referralDescMap Map
	 */
	public void setReferralDescMap(Map<String, ReferralDescData> referralDescMap) {
		this.referralDescMap = referralDescMap;
		// The map must not be null. The list is replaced by the map's values.
		this.referralDescList = new ArrayList<ReferralDescData>();
		this.referralDescList.addAll(referralDescMap.values());
	}

	/**
	 * getReferralDescList
	 * @return List
	 */
	public List<ReferralDescData> getReferralDescList() {
		return referralDescList;
	}
	public Integer getReferralCount() {
		return referralCount;
	}
	public void setReferralCount(Integer referralCount) {
		this.referralCount = referralCount;
	}

	
	
}
