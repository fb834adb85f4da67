package com.sydedex.data.announcement;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;

/** Store the property announcement details.
 *
 */
public class AnnouncementData extends JSONData {
	private static final long serialVersionUID = 969196101722774410L;
	
	private Integer announcementID;
	
	@NotBlank
	@MaxLength(10)
	private String status;

	@NotBlank
	@MaxLength(10)
	private String propertyCode;

	private Timestamp effectiveStartDate;

	private Timestamp effectiveEndDate;

    private String type;

    @NotEmpty(applyIf= "announcementDescMap is null or announcementDescMap.empty = true")
    private List<AnnouncementDescData> announcementDescList = new ArrayList<AnnouncementDescData>();

    @NotEmpty(applyIf= "announcementDescList is null")
    private Map<String, AnnouncementDescData> announcementDescMap = new HashMap<String, AnnouncementDescData>();

    /**
     * Reused buffers for getSubjectMap and getMessageMap; they are cleared and refilled on every
     * call.
     */
    private Map<String, String> subjectMap = new HashMap<String, String>();

    private Map<String, String> messageMap = new HashMap<String, String>();
	
	public AnnouncementData(){
		
	}
	
	public AnnouncementData(Integer announcementID) {
		this.announcementID = announcementID;
	}
	
	@NotForJSONUse
	public Integer getAnnouncementID() {
		return announcementID;
	}

	public void setAnnouncementID(Integer announcementID) {
		this.announcementID = announcementID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	/** Set the property this announcement belongs to.
	 * @param propertyCode property code this announcement belongs to.
	 */
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	@NotForJSONUse
	public Timestamp getEffectiveStartDate() {
		return effectiveStartDate;
	}

	@NotUseForCriteriaMap
	public String getEffectiveStartDateStr() {
		return getStringFromTimestamp(effectiveStartDate, "yyyy-MM-dd");
	}

	public void setEffectiveStartDate(Timestamp effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	@NotForJSONUse
	public Timestamp getEffectiveEndDate() {
		return effectiveEndDate;
	}

	@NotUseForCriteriaMap
	public String getEffectiveEndDateStr() {
		return getStringFromTimestamp(effectiveEndDate, "yyyy-MM-dd");
	}

	public void setEffectiveEndDate(Timestamp effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}
	
	@NotUseForCriteriaMap
	public String getAnnouncementName(String languageCode, List<String> defaultLanguage){
		// Throws NullPointerException when no description exists, because the lookup then returns
		// null.
		return getAnnouncementDescData(languageCode, defaultLanguage).getSubject();
	}

    @NotUseForCriteriaMap
	public String getAnnouncementName() {
		// hardcode default json output to language 'en' in format of object.getAnnouncementName().
		// Otherwise use getAnnouncementName(String languageCode, List<String> defaultLanguage)
		// where aware of multiple language
		final List<String> defaultLanguage = Arrays.asList("en");
		// Fixed to "en". Throws NullPointerException when no description exists, because the
		// lookup then returns null.
		return getAnnouncementDescData("en", defaultLanguage).getSubject();
	}


    /** Use this method to set a message with different languages.
     * @param message text body of the message.
     * @param languageCode language this message is written in.
     */
    public void setAnnouncementMessage(final String message, final String languageCode){
        // Null or empty messages are ignored and leave any existing entry untouched.
        if (StringUtils.isEmpty(message)){
            return;
        }
        if (announcementDescMap == null){
            announcementDescMap = new HashMap<String, AnnouncementDescData>();
        }
        if (announcementDescList == null){
            announcementDescList = new ArrayList<AnnouncementDescData>();
        }

        AnnouncementDescData desc = null;
        final String descKey = languageCode;
        // An existing entry is marked state 3, unless it is still new (state 1), and only its
        // message changes. A new entry is marked 1 and also gets the language code and
        // announcementID.
        if (getAnnouncementDescMap().containsKey(descKey)){
            desc = getAnnouncementDescMap().get(descKey);
            desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
        }
        else{
            desc = new AnnouncementDescData();
            desc.setObjectState(NEW);
            desc.setLanguageCode(languageCode);
            desc.setAnnouncementID(announcementID);
            // add to both list and map for setter efficiency.
            // otherwise, setAnnouncementMessage(String message, String languageCode) methods
            // will be O(n), so n.setAnnouncementMessages = O(n^2) for each call
            announcementDescList.add(desc);
            // Adding to both keeps their sizes equal, and size is all getAnnouncementDescMap
            // checks before rebuilding.
            announcementDescMap.put(descKey, desc);
        }
        desc.setMessage(message);
    }

    /** Use to return a Map for getting independent message object
     * for each locale when constructing announcement details.
     * The key is locale code, value is a AnnouncementDescData object.
     * @return map of language code to AnnouncementDescData, rebuilt from the list when their sizes differ
     */
    @NotForJSONUse
    @NotUseForCriteriaMap
    public Map<String, AnnouncementDescData> getAnnouncementDescMap(){
        // sync value with list
        if (announcementDescMap != null && announcementDescList != null && (announcementDescMap.size() != announcementDescList.size()) ){
            // Rebuilt only on a size mismatch, so an entry replaced in place in the list is not
            // detected, while setAnnouncementDescList empties the map. Duplicate language codes in the list keep the last entry and leave the map
            // smaller, so it is rebuilt on every call.
            announcementDescMap.clear();
            for (AnnouncementDescData descData: announcementDescList){
                announcementDescMap.put(descData.getLanguageCode(), descData);
            }
        }
        return announcementDescMap;
    }

    /**
     * Get AnnouncementDescData's message occurrence based on specified language code and default language priority.
     * @param languageCode known user locale based on web
     * @param defaultLanguage known default locale when selected locale is not found.
     * @return announcement details message
     */
    @NotForJSONUse
    @NotUseForCriteriaMap
    public String getAnnouncementDesc(final String languageCode, final List<String> defaultLanguage){
        return getAnnouncementDescData(languageCode, defaultLanguage).getMessage();
    }

    /** Search AnnouncementDescData based on specified language code and default language.
     * Locale variants of the language code are tried first, then the default languages;
     * if none matches, the first available entry is returned.
     *
     * @param languageCode language to look for
     * @param defaultLanguage languages to fall back to
     * @return AnnouncementDescData probably with the same or similar language as specified, or null when there is none
     */
    @NotForJSONUse
    @NotUseForCriteriaMap
    public AnnouncementDescData getAnnouncementDescData(final String languageCode, final List<String> defaultLanguage){
        AnnouncementDescData result = null;
        if (MapUtils.isNotEmpty(getAnnouncementDescMap())){
            // Lookup order is the locale variants of languageCode, then defaultLanguage in its
            // given order. The first hit wins.
            final List<String> languageList = localeVariant(languageCode);
            if (defaultLanguage != null){
                languageList.addAll(defaultLanguage);
            }
            for (String language: languageList){
                final AnnouncementDescData descData = getAnnouncementDescMap().get(language);
                if (descData != null){
                    result = descData;
                    break;
                }
            }
            if (result == null){
                // With no match, falls back to whichever entry the map yields first; a HashMap
                // gives no defined order.
                result = getAnnouncementDescMap().values().iterator().next();
            }
            return result;
        }
        return result;
    }

    /**
     * Set announcementDescList. Marks this object dirty when change tracking is on and the list differs.
     * @param announcementDescList list of announcement_desc values
     */
    public void setAnnouncementDescList(final List<AnnouncementDescData> announcementDescList) {
        // Marks this object state 3 when tracking is on and the new list differs. The map is
        // emptied, so getAnnouncementDescMap rebuilds it from the new list.
        if (trackChange && !BaseData.isEqual(announcementDescList, this.announcementDescList)){
            setObjectState(CHANGE);
        }

        this.announcementDescList = announcementDescList;
        if (announcementDescMap != null){
            announcementDescMap.clear();
        }
    }

    /** Set a subject with different languages.
     */
    public void setAnnouncementSubject(final String subject, final String languageCode){
        if (StringUtils.isEmpty(subject)){
            return;
        }
        if (announcementDescMap == null){
            announcementDescMap = new HashMap<String, AnnouncementDescData>();
        }
        if (announcementDescList == null){
            announcementDescList = new ArrayList<AnnouncementDescData>();
        }

        AnnouncementDescData name = null;
        final String nameKey = languageCode;
        // Unlike setAnnouncementMessage, the language code and announcementID are set on existing
        // entries too. The entry is put back into the map on every call.
        if (getAnnouncementDescMap().containsKey(nameKey)){
            name = getAnnouncementDescMap().get(nameKey);
            name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
        }
        else{
            name = new AnnouncementDescData();
            name.setObjectState(NEW);
            // add to both list and map for setter efficiency.
            // otherwise, setAnnouncementMessage(String message, String languageCode) methods
            // will be O(n), so n.setAnnouncementMessages = O(n^2) for each call
            announcementDescList.add(name);
        }
        name.setSubject(subject);
        name.setLanguageCode(languageCode);
        name.setAnnouncementID(announcementID);
        announcementDescMap.put(nameKey, name);
    }

    /** Set the map of AnnouncementDescData; the list is rebuilt from the map.
     *
     * @param announcementDescMap map of language code to AnnouncementDescData
     */
    public void setAnnouncementDescMap(final Map<String, AnnouncementDescData> announcementDescMap) {
        // synchronize value with list
        this.announcementDescMap = announcementDescMap;
        // A null map throws NullPointerException here. The rebuilt list follows the map's
        // iteration order.
        announcementDescList = new ArrayList<AnnouncementDescData>();
        announcementDescList.addAll(announcementDescMap.values());

    }


    /** Getter for list of AnnouncementDescData.
    *
    * @return list of AnnouncementDescData
    */
    @NotForJSONUse
    public List<AnnouncementDescData> getAnnouncementDescList() {
        return announcementDescList;
    }

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@NotUseForCriteriaMap
	@ForJSONUse
    public Map<String, String> getMessageMap(){
        // Built from the list, not the map. The same instance is returned each time, so an earlier
        // result changes on the next call. Duplicate language codes keep the last entry.
        messageMap.clear();
        if (CollectionUtils.isNotEmpty(announcementDescList)){
            for (AnnouncementDescData descData: announcementDescList){
                messageMap.put(descData.getLanguageCode(), descData.getMessage());
            }
            return messageMap;
        }
        return messageMap;
    }

    @NotUseForCriteriaMap
    @ForJSONUse
    public Map<String, String> getSubjectMap(){
        subjectMap.clear();
        if (CollectionUtils.isNotEmpty(announcementDescList)){
            for (AnnouncementDescData descData: announcementDescList){
                subjectMap.put(descData.getLanguageCode(), descData.getSubject());
            }
            return subjectMap;
        }
        return subjectMap;
    }

}
