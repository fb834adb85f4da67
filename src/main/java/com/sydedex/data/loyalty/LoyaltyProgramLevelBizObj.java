/*
 * Holds one loyalty program level with its per-language name and description entries and its rule
 * list. Entries are kept twice, in descList and in descMap keyed by language code; getDescMap
 * rebuilds the map from the list whenever their sizes differ, and setDescList clears the map to
 * force that. setLevelName and setLevelDesc update or create the entry for one language and mark
 * its object state. getLevelName and getLevelDesc read through getLoyaltyLevelDescData, which
 * picks an entry by language preference.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 表 : loyalty_program_level
 * 忠誠計劃等級的主要記錄(含多語系描述及等級規則)
 */
public class LoyaltyProgramLevelBizObj extends LoyaltyProgramLevelData
{

  private static final long serialVersionUID = 58736615377514332L;

  /** 等級描述列表 */
  List<LoyaltyProgramDescData> descList = new ArrayList<LoyaltyProgramDescData>();

  /** 等級描述對應 */
  Map<String, LoyaltyProgramDescData> descMap = new HashMap<String, LoyaltyProgramDescData>();

  /** 等級有關的Rule */
  List<LoyaltyProgramRuleBizObj> loyaltyProgramRuleList = new LinkedList<LoyaltyProgramRuleBizObj>();

  /**
   * 依照國別(languageCode)的優先順位取得顯示的資料
   * 
   * @param languageCode
   * @param defaultLanguage
   * @return
   */
  public LoyaltyProgramDescData getLoyaltyLevelDescData(String languageCode, List<String> defaultLanguage)
  {
    LoyaltyProgramDescData result = null;

    // Null is returned when the map is null or empty, so getLevelDesc and getLevelName need at
    // least one entry or they throw NullPointerException.
    if (MapUtils.isNotEmpty(getDescMap()))
    {
      // Keys are tried in order: first the localeVariant list, then defaultLanguage. The
      // localeVariant list is appended to, so it must be modifiable. With defaults ["en"] and only
      // an "en" entry, the variant keys miss and the "en" entry is returned.
      List<String> languageList = localeVariant(languageCode);

      if (defaultLanguage != null)
      {
        languageList.addAll(defaultLanguage);
      }

      for (String language : languageList)
      {
        LoyaltyProgramDescData descData = getDescMap().get(language);

        if (descData != null)
        {
          result = descData;
          break;
        }
      }

      if (result == null)
      {
        // With no match, this falls back to whichever entry the map's iterator yields first. For
        // the default HashMap, that order is not insertion order.
        result = getDescMap().values().iterator().next();
      }

      return result;
    }

    return result;
  }

  /**
   * 取得 等級描述資料列表
   * 
   * @return List
   */
  public List<LoyaltyProgramDescData> getDescList()
  {
    return descList;
  }

  /**
   * 設定 等級描述資料列表
   * 
   * @param descList
   */
  public void setDescList(List<LoyaltyProgramDescData> descList)
  {
    // State is marked updated only while change tracking is on and the new list differs; descMap
    // is emptied, so getDescMap rebuilds it from the new list.
    if (trackChange && !BaseData.isEqual(descList, this.descList))
    {
      // 3 = 已更新
      setObjectState(CHANGE);
    }

    this.descList = descList;
    if (descMap != null)
    {
      descMap.clear();
    }
  }

  /**
   * 取得 等級描述資料對應
   * 
   * @return Map
   */
  public Map<String, LoyaltyProgramDescData> getDescMap()
  {
    // Only a size mismatch triggers a rebuild, so a list edited in place with the same count is
    // not re-read. Entries sharing a language code collapse: two "en" entries give a map of 1
    // against a list of 2, so the map is rebuilt on every call and the later entry wins.
    if ((descMap != null && descList != null) && descMap.size() != descList.size())
    {
      descMap.clear();

      for (LoyaltyProgramDescData descData : descList)
      {
        descMap.put(descData.getLanguageCode(), descData);
      }
    }

    return descMap;
  }

  /**
   * 設定 等級描述資料對應
   * 
   * @param descMap
   */
  public void setDescMap(Map<String, LoyaltyProgramDescData> descMap)
  {
    this.descMap = descMap;

    // descMap must not be null. descList is replaced by the map's values.
    descList = new ArrayList<LoyaltyProgramDescData>();
    descList.addAll(descMap.values());
  }

  /**
   * 設定 LoyaltyProgramLevel 的描述
   * 
   * @param levelDesc
   * @param languageCode
   */
  public void setLevelDesc(String levelDesc, String languageCode)
  {
    if (StringUtils.isEmpty(levelDesc))
    {
      return;
    }

    if (descMap == null)
    {
      descMap = new HashMap<String, LoyaltyProgramDescData>();
    }

    if (descList == null)
    {
      descList = new ArrayList<LoyaltyProgramDescData>();
    }

    LoyaltyProgramDescData desc = null;
    String descKey = languageCode;

    // getDescMap may rebuild the map here, so this lookup also sees entries added to the list
    // directly.
    if (getDescMap().containsKey(descKey))
    {
      desc = getDescMap().get(descKey);
      desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
    }
    else
    {
      desc = new LoyaltyProgramDescData();
      desc.setObjectState(NEW);

      desc.setLanguageCode(languageCode);
      // The ID is copied as it is now; setting loyaltyProgramLevelID later does not update this
      // entry.
      desc.setExternalID(this.loyaltyProgramLevelID);
      desc.setExternalType("LoyaltyProgramLevel");

      // Adding to both the list and the map keeps their sizes equal, so getDescMap does not
      // rebuild.
      descList.add(desc);

      descMap.put(descKey, desc);
    }

    desc.setDesc(levelDesc);
  }

  /**
   * 取得 等級描述資料
   * 
   * @param languageCode
   * @param defaultLanguage
   * @return String
   */
  public String getLevelDesc(String languageCode, List<String> defaultLanguage)
  {
    return getLoyaltyLevelDescData(languageCode, defaultLanguage).getDesc();
  }

  /**
   * 設定 LoyaltyProgramLevel 的名稱
   * 
   * @param levelName
   * @param languageCode
   */
  public void setLevelName(String levelName, String languageCode)
  {
    if (StringUtils.isEmpty(levelName))
    {
      return;
    }

    if (descMap == null)
    {
      descMap = new HashMap<String, LoyaltyProgramDescData>();
    }

    if (descList == null)
    {
      descList = new ArrayList<LoyaltyProgramDescData>();
    }

    LoyaltyProgramDescData name = null;
    String nameKey = languageCode;

    if (getDescMap().containsKey(nameKey))
    {
      name = getDescMap().get(nameKey);
      name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
    }
    else
    {
      name = new LoyaltyProgramDescData();
      name.setObjectState(NEW);

      descList.add(name);
    }

    // Unlike setLevelDesc, this rewrites the language code, external ID and type on existing
    // entries too, so they take the current level ID.
    name.setName(levelName);
    name.setLanguageCode(languageCode);
    name.setExternalID(this.loyaltyProgramLevelID);
    name.setExternalType("LoyaltyProgramLevel");

    // The put runs in both branches; for a new entry it matches the list add above, keeping the
    // sizes equal.
    descMap.put(nameKey, name);
  }

  /**
   * 取得 等級名稱
   * 
   * @param languageCode
   * @param defaultLanguage
   * @return String
   */
  public String getLevelName(String languageCode, List<String> defaultLanguage)
  {
    return getLoyaltyLevelDescData(languageCode, defaultLanguage).getName();
  }

  /**
   * 取得 等級的Rule設定
   * 
   * @return
   */
  public List<LoyaltyProgramRuleBizObj> getLoyaltyProgramRuleList()
  {
    return loyaltyProgramRuleList;
  }

  /**
   * 設定 等級的Rule設定
   * 
   * @param loyaltyProgramRuleList
   */
  public void setLoyaltyProgramRuleList(List<LoyaltyProgramRuleBizObj> loyaltyProgramRuleList)
  {
    this.loyaltyProgramRuleList = loyaltyProgramRuleList;
  }

}
