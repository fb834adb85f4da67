package com.sydedex.data.promo;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;

/**
 * Discount header with validated codes, plus per-language descriptions kept twice: as a list and
 * as a map keyed by language code. The list is treated as the source when the two disagree in
 * size.
 */
public class DiscountData extends BaseData {
    private static final long serialVersionUID = 969196101722774410L;

    private Integer discountID;
    
	@NotBlank
	@MaxLength(20)
    private String discountCode;

	@NotBlank
	@MaxLength(10)
    private String status;

	@NotBlank
	@MaxLength(10)
    private String marketCode;

	@NotBlank
	@MaxLength(10)
    private String propertyCode;

    private Timestamp reservationStartDate;

    private Timestamp reservationEndDate;

    private Timestamp stayStartDate;

    private Timestamp stayEndDate;

    private Boolean isInternalUse;

    /**
     * At least one of the description list and map must be non-empty: the list is checked when
     * the map is null or empty, the map when the list is null.
     */
    @NotEmpty(applyIf = "discountDescMap is null or discountDescMap.empty = true")
    private List<DiscountDescData> discountDescList = new ArrayList<DiscountDescData>();

    @NotEmpty(applyIf = "discountDescList is null")
    private Map<String, DiscountDescData> discountDescMap = new HashMap<String, DiscountDescData>();

    private List<DiscountDetailData> discountDetailList = new ArrayList<DiscountDetailData>();
    
    private List<DiscountBlackoutDate> discountBlackoutDateList = new ArrayList<DiscountBlackoutDate>();

    public DiscountData() {

    }

    public DiscountData(Integer promoID) {
        this.discountID = promoID;
    }

    public DiscountData(String promoCode, String propertyCode) {
        this.discountCode = promoCode;
        this.propertyCode = propertyCode;
    }

    public Integer getDiscountID() {
        return discountID;
    }

    public void setDiscountID(Integer discountID) {
        this.discountID = discountID;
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

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public Timestamp getReservationStartDate() {
        return reservationStartDate;
    }

    public void setReservationStartDate(Timestamp reservationStartDate) {
        this.reservationStartDate = reservationStartDate;
    }

    public Timestamp getReservationEndDate() {
        return reservationEndDate;
    }

    public void setReservationEndDate(Timestamp reservationEndDate) {
        this.reservationEndDate = reservationEndDate;
    }

    public Timestamp getStayStartDate() {
        return stayStartDate;
    }

    public void setStayStartDate(Timestamp stayStartDate) {
        this.stayStartDate = stayStartDate;
    }

    public Timestamp getStayEndDate() {
        return stayEndDate;
    }

    public void setStayEndDate(Timestamp stayEndDate) {
        this.stayEndDate = stayEndDate;
    }

    public Boolean getIsInternalUse() {
        return isInternalUse;
    }

    public void setIsInternalUse(Boolean isInternalUse) {
        this.isInternalUse = isInternalUse;
    }

    /**
     * Throws NullPointerException when there are no descriptions, because getDiscountDescData then
     * returns null.
     */
    public String getDiscountName(String languageCode, List<String> defaultLanguage) {
        return getDiscountDescData(languageCode, defaultLanguage).getName();
    }

    /**
     * A null or empty text is ignored. An entry already present for the language gets state 3,
     * unless it is still new (state 1). A new one gets state 1 and is added to both the list and
     * the map, so their sizes stay equal.
     */
    public void setDiscountDesc(String discountDesc, String languageCode) {
        if (StringUtils.isEmpty(discountDesc)) {
            return;
        }
        if (discountDescMap == null) {
            this.discountDescMap = new HashMap<String, DiscountDescData>();
        }
        if (discountDescList == null) {
            this.discountDescList = new ArrayList<DiscountDescData>();
        }
        
        DiscountDescData desc = null;

        String descKey = languageCode;
        // Unlike setDiscountName, an existing entry keeps its language code and discountID here;
        // only the text changes.
        if (getDiscountDescMap().containsKey(descKey)) {
            desc = getDiscountDescMap().get(descKey);
            desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
        } else {
            desc = new DiscountDescData();
            desc.setObjectState(NEW);
            desc.setLanguageCode(languageCode);
            desc.setDiscountID(discountID);
            this.discountDescList.add(desc);
            this.discountDescMap.put(descKey, desc);
        }
        desc.setDesc(discountDesc);
        
    }

    /**
     * Rebuilds the map from the list whenever their sizes differ, so entries added only to the
     * list show up here. Only sizes are compared: an entry replaced in place in the list is not
     * resynced, while setDiscountDescList empties the map. With duplicate language codes in the list the later entry wins, the sizes
     * stay unequal, and the map is rebuilt on every call.
     */
    public Map<String, DiscountDescData> getDiscountDescMap() {
        if (this.discountDescMap != null && this.discountDescList != null) {
            if (this.discountDescMap.size() != this.discountDescList.size()) {
                this.discountDescMap.clear();
                for (DiscountDescData descData : this.discountDescList) {
                    this.discountDescMap.put(descData.getLanguageCode(), descData);
                }
            }            
        }
        return this.discountDescMap;
    }
   
    public String getDiscountDesc(String languageCode, List<String> defaultLanguage) {
        return getDiscountDescData(languageCode, defaultLanguage).getDesc();
    }

    /**
     * Returns null when the map is null or empty. Otherwise it tries each variant from
     * localeVariant, then each default language in order. If none matches, it returns an arbitrary
     * entry in HashMap iteration order.
     */
    public DiscountDescData getDiscountDescData(String languageCode, List<String> defaultLanguage) {
        DiscountDescData result = null;        
        if (MapUtils.isNotEmpty(getDiscountDescMap())) {
            DiscountDescData descData = null;
            List<String> languageList = localeVariant(languageCode);
            if (defaultLanguage != null) {
                // The list from localeVariant must be modifiable, since the defaults are appended
                // to it.
                languageList.addAll(defaultLanguage);
            }
    
            for (String language : languageList) {
                descData = getDiscountDescMap().get(language);
                if (descData != null) {
                    result = descData;
                    break;
                }
            }
            if (result == null) {
                result = getDiscountDescMap().values().iterator().next();
            }            
        }
        
        return result;
    }

    /**
     * When trackChange is on, a list that differs per BaseData.isEqual marks this object with
     * state 3. The map is emptied, so getDiscountDescMap rebuilds it from the new list.
     */
    public void setDiscountDescList(List<DiscountDescData> discountDescList) {
        if (trackChange) {
            if (!BaseData.isEqual(discountDescList, this.discountDescList)) {
                setObjectState(CHANGE);
            }
        }
        this.discountDescList = discountDescList;
        if (this.discountDescMap != null) {
            this.discountDescMap.clear();
        }
    }

    /**
     * Same rules as setDiscountDesc, except that an existing entry also has its language code and
     * discountID overwritten and is put into the map again.
     */
    public void setDiscountName(String discountName, String languageCode) {
        if (StringUtils.isEmpty(discountName)) {
            return;
        }
        if (discountDescMap == null) {
            this.discountDescMap = new HashMap<String, DiscountDescData>();
        }
        if (discountDescList == null) {
            this.discountDescList = new ArrayList<DiscountDescData>();
        }
        
        DiscountDescData name = null;

        String nameKey = languageCode;
        if (getDiscountDescMap().containsKey(nameKey)) {
            name = getDiscountDescMap().get(nameKey);
            name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
        } else {
            name = new DiscountDescData();
            name.setObjectState(NEW);
            this.discountDescList.add(name);
        }
        name.setName(discountName);
        name.setLanguageCode(languageCode);
        name.setDiscountID(discountID);
        this.discountDescMap.put(nameKey, name);
        
    }

    /**
     * A null map throws NullPointerException. The list is replaced by the map's values, in map
     * iteration order.
     */
    public void setDiscountDescMap(Map<String, DiscountDescData> discountDescMap) {
        this.discountDescMap = discountDescMap;
        this.discountDescList = new ArrayList<DiscountDescData>();
        this.discountDescList.addAll(this.discountDescMap.values());
    }

    public List<DiscountDetailData> getDiscountDetailList() {
        return discountDetailList;
    }

    public void setDiscountDetailList(List<DiscountDetailData> discountDetailList) {
        this.discountDetailList = discountDetailList;
    }

    public List<DiscountDescData> getDiscountDescList() {
        return discountDescList;
    }

    /**
     * Joins the values with commas, escaping commas inside each value. For example {"A", "B,C"}
     * gives "A,B&#44;C", in the collection's iteration order. A null or empty collection gives "".
     */
    public static String stringify(Collection<String> stringCollection) {
        StringBuffer result = new StringBuffer();
        if (stringCollection != null && !stringCollection.isEmpty()) {
            Iterator<String> iterator = stringCollection.iterator();
            
            if(stringCollection.size() >1) {
                 while (iterator.hasNext()) {
                     String param = escapeString(iterator.next());
                     
                     result.append(param);
                     
                     if(iterator.hasNext()) {
                         result.append(",");
                     }
                 }
               
            }else {
                result.append(escapeString(iterator.next()));
               
            }
            
        }
      
        
        return result.toString();
    }

    /**
     * Inverse of stringify. Null or "" gives an empty set. Duplicates collapse and order is lost,
     * so "A,B&#44;C,A" gives {"A", "B,C"}. Trailing empty tokens are dropped by split.
     */
    public static Set<String> parse(String stringList) {
        HashSet<String> result = new HashSet<String>();
        if (stringList != null && stringList.length() > 0) {
            String[] tokens = stringList.split(",");
            if (tokens != null && tokens.length >  0) {
                for (String token : tokens) {
                    result.add(unescapeString(token));
                }
            }
        }
        
        return result;
    }

    /**
     * replaceAll takes a regex, but a comma has no special meaning in one. Null passes through
     * unchanged. For example "B,C" becomes "B&#44;C".
     */
    public static String escapeString(String str) {
        String result = str; 
        if(str != null) {
            result = result.replaceAll(",", "&#44;");
        }        
        return result;
    }

    public static String unescapeString(String str) {
        String result = str; 
        if(str != null) {
           
            result = result.replaceAll("&#44;", ",");
        }
        
        return result;
    }

    public List<DiscountBlackoutDate> getDiscountBlackoutDateList() {
        return discountBlackoutDateList;
    }

    public void setDiscountBlackoutDateList(List<DiscountBlackoutDate> discountBlackoutDateList) {
        this.discountBlackoutDateList = discountBlackoutDateList;
    }
    
}
