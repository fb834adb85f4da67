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
 * ReferralProgramData POJO
 */
public class ReferralProgramData  extends BaseData {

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
	@NotEmpty(applyIf = "referralProgramDescMap is null or referralProgramDescMap.empty = true")
	private List<ReferralProgramDescData> referralProgramDescList = new ArrayList<ReferralProgramDescData>();
	@NotEmpty(applyIf = "referralProgramDescMap is null")
	private Map<String, ReferralProgramDescData> referralProgramDescMap = new HashMap<String, ReferralProgramDescData>();
	
	public ReferralProgramData() {
		
	}
	public ReferralProgramData(Integer referralProgramID) {
		this.referralProgramID = referralProgramID;
	}
	
	public ReferralProgramData(String referralProgramCode, String propertyCode){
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
		ReferralProgramDescData descData = getReferralProgramDescData(languageCode, defaultLanguage);
		return descData == null ? null : descData.getName();
	}
	
	
	/**
	 * setReferralDesc
	 * @param referralDesc String
	 * @param languageCode String
	 */
	public void setReferralDesc(String referralDesc, String languageCode) {
		// Null or empty text is ignored, so the description cannot be cleared this way.
		if (StringUtils.isEmpty(referralDesc)) {
			return;
		}
		if (this.referralProgramDescMap == null) {
			this.referralProgramDescMap = new HashMap<String, ReferralProgramDescData>();
		}
		if (this.referralProgramDescList == null) {
			this.referralProgramDescList = new ArrayList<ReferralProgramDescData>();
		}
		ReferralProgramDescData desc = null;
		String descKey = languageCode;
		if (this.getReferralProgramDescMap().containsKey(descKey)) {
			desc = this.getReferralProgramDescMap().get(descKey);
			// An existing entry moves to state 3, unless it is still new (state 1), and keeps its
			// language code and program ID. A new entry is created in state 1 and takes this
			// object's current program ID, which a later setReferralProgramID call does not update.
			desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
		} else {
			desc = new ReferralProgramDescData();
			desc.setObjectState(NEW);
			desc.setLanguageCode(languageCode);
			desc.setReferralProgramID(this.referralProgramID);
			
			//Add to detailList for update/saving in DB
			this.referralProgramDescList.add(desc);
			//Add to maplist so can reuse the same object in next change
			this.referralProgramDescMap.put(descKey, desc);
		}
		desc.setDescription(referralDesc);
	}

	/**
	 * getReferralProgramDescMap
	 * @return Map
	 */
	public Map<String, ReferralProgramDescData> getReferralProgramDescMap() {
		// Need to rebuild the map if the detail was changed
		if (referralProgramDescMap != null && referralProgramDescList != null
				&& referralProgramDescMap.size() != referralProgramDescList.size()) {
			// The rebuild happens only on a size mismatch, so swapping one list entry for another
			// leaves the map stale. Two entries with the same language code share one key. A list
			// of 3 with one duplicated language then gives a map of 2, so the rebuild repeats on
			// every call.
			referralProgramDescMap.clear();
			for (ReferralProgramDescData descData : referralProgramDescList) {
				referralProgramDescMap.put(descData.getLanguageCode(), descData);
			}
		}

		return referralProgramDescMap;
	}

	
	public String getReferralDesc(String languageCode, List<String> defaultLanguage) {
		ReferralProgramDescData descData = getReferralProgramDescData(languageCode, defaultLanguage);
		return descData == null ? null : descData.getDescription();
	}
	
	/**
	 * getReferralProgramDescData
	 * @param languageCode String
	 * @param defaultLanguage List&lt;String&gt;
	 * @return ReferralProgramDescData
	 */
	public ReferralProgramDescData getReferralProgramDescData(String languageCode, List<String> defaultLanguage) {
		ReferralProgramDescData result = null;
		// Candidates are the localeVariant results for languageCode first, then defaultLanguage in
		// order, and the first match wins. Failing all, an arbitrary entry in HashMap order is
		// returned. The result is null only when no descriptions exist. The list from
		// localeVariant must accept addAll.
		if (MapUtils.isNotEmpty(getReferralProgramDescMap())) {
			List<String> languageList = this.localeVariant(languageCode);
			if (defaultLanguage != null) {
				languageList.addAll(defaultLanguage);
			}
			for (String language : languageList) {
				ReferralProgramDescData descData = this.getReferralProgramDescMap().get(language);
				if (descData != null) {
					result = descData;
					break;
				}
			}
			if (result == null) {
				result = this.getReferralProgramDescMap().values().iterator().next();
			}
			return result;
		}
		return result;
	}
	
	/**
	 * setReferralProgramDescList
	 * @param referralProgramDescList List&lt;ReferralProgramDescData&gt;
	 */
	public void setReferralProgramDescList(List<ReferralProgramDescData> referralProgramDescList) {
		// This object's state changes, and the map is emptied, so getReferralProgramDescMap rebuilds
		// it from the new list.
		if (trackChange && !isEqual(referralProgramDescList, this.referralProgramDescList)) {
			this.setObjectState(CHANGE);
		}
		this.referralProgramDescList = referralProgramDescList;
		if (this.referralProgramDescMap != null) {
			this.referralProgramDescMap.clear();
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
		if (this.referralProgramDescMap == null) {
			this.referralProgramDescMap = new HashMap<String, ReferralProgramDescData>();
		}
		if (this.referralProgramDescList == null) {
			this.referralProgramDescList = new ArrayList<ReferralProgramDescData>();
		}
		ReferralProgramDescData name = null;
		String nameKey = languageCode;
		if (this.getReferralProgramDescMap().containsKey(nameKey)) {
			name = this.getReferralProgramDescMap().get(nameKey);
			name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
		} else {
			name = new ReferralProgramDescData();
			name.setObjectState(NEW);
			//Add to detailList for update/saving in DB
			this.referralProgramDescList.add(name);
		}
		name.setName(referralName);
		// Unlike setReferralDesc, the language code and program ID are rewritten and the map entry
		// is re-put even when the entry already existed.
		name.setLanguageCode(languageCode);
		name.setReferralProgramID(this.referralProgramID);
		//Add to maplist so can reuse the same object in next change
		this.referralProgramDescMap.put(nameKey, name);
	}
	
	/**
	 * setReferralProgramDescMap
	 * @param referralProgramDescMap Map
	 */
	public void setReferralProgramDescMap(Map<String, ReferralProgramDescData> referralProgramDescMap) {
		this.referralProgramDescMap = referralProgramDescMap;
		// The map must not be null. The list is replaced by the map's values.
		this.referralProgramDescList = new ArrayList<ReferralProgramDescData>();
		this.referralProgramDescList.addAll(referralProgramDescMap.values());
	}

	/**
	 * getReferralProgramDescList
	 * @return List&lt;ReferralProgramDescData&gt;
	 */
	public List<ReferralProgramDescData> getReferralProgramDescList() {
		return referralProgramDescList;
	}
	public Integer getReferralCount() {
		return referralCount;
	}
	public void setReferralCount(Integer referralCount) {
		this.referralCount = referralCount;
	}

	
	
}
