package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 表 : loyalty_program
 * 忠誠計劃的主要記錄(含多語系描述及等級)
 */
public class LoyaltyProgramBizObj extends LoyaltyProgramData
{
  private static final long serialVersionUID = -7211734145282807174L;

  /** 忠誠計劃代碼描述 */
  private List<LoyaltyProgramDescData> loyaltyDescList = new ArrayList<LoyaltyProgramDescData>();

  /** 忠誠計劃代碼描述對應 */
  private Map<String, LoyaltyProgramDescData> loyaltyDescMap = new HashMap<String, LoyaltyProgramDescData>();
  
  /** 忠誠計劃的參考等級 */
  private List<LoyaltyProgramLevelBizObj> loyaltyLevelList = new ArrayList<LoyaltyProgramLevelBizObj>();    

  /**
   * 取得 宣導的活動描述
   * 
   * @return List
   */
  public List<LoyaltyProgramDescData> getLoyaltyDescList()
  {
    return loyaltyDescList;
  }

  /**
   * 設定 宣導的活動描述
   * 
   * @param loyaltyDescList
   */
  public void setLoyaltyDescList(List<LoyaltyProgramDescData> loyaltyDescList)
  {
    // State is marked updated only while change tracking is on and the new list differs. The map
    // is emptied, so getLoyaltyDescMap rebuilds it from the new list.
    if (trackChange && !BaseData.isEqual(loyaltyDescList, this.loyaltyDescList))
    {
      // 3 = 已更新
      setObjectState(CHANGE);
    }

    this.loyaltyDescList = loyaltyDescList;
    if (loyaltyDescMap != null)
    {
      loyaltyDescMap.clear();
    }
  }
  
  /**
   * 取得 忠誠計劃的等級
   * @return
   */
  public List<LoyaltyProgramLevelBizObj> getLoyaltyLevelList()
  {
    return loyaltyLevelList;
  }

  /**
   * 取得 指定類型的忠誠計劃等級
   * @param levelType 等級類型(不分大小寫)
   * @return
   */
  public List<LoyaltyProgramLevelBizObj> getLoyaltyLevelListByType(String levelType)
  {
    List<LoyaltyProgramLevelBizObj> result = null;
    if (levelType != null)
    {
      List<LoyaltyProgramLevelBizObj> fullList = getLoyaltyLevelList();
      if (fullList != null)
      {
        for (LoyaltyProgramLevelBizObj item: fullList)
        {
          if (levelType.equalsIgnoreCase(item.getProgramLevelType()))
          {
            if (result == null)
            {
              result = new ArrayList<LoyaltyProgramLevelBizObj>();
            }
            result.add(item);
          }
        }
      }
    }
    // Never returns null: a null levelType, a null level list or no match all give a new empty
    // list. Matching ignores case, and levels with a null type never match.
    return (result != null) ? result : new ArrayList<LoyaltyProgramLevelBizObj>();
  }
  
  /**
   * 設定 忠誠計劃的等級
   * @param loyaltyLevelList
   */
  public void setLoyaltyLevelList(List<LoyaltyProgramLevelBizObj> loyaltyLevelList)
  {
    this.loyaltyLevelList = loyaltyLevelList;
  }
  
  /**
   * 設定 忠誠計劃代碼描述對應
   * 
   * @param loyaltyDescMap
   */
  public void setLoyaltyDescMap(Map<String, LoyaltyProgramDescData> loyaltyDescMap)
  {
    this.loyaltyDescMap = loyaltyDescMap;

    // The map must not be null. The list is rebuilt from the map's values.
    loyaltyDescList = new ArrayList<LoyaltyProgramDescData>();
    loyaltyDescList.addAll(loyaltyDescMap.values());
  }

  /**
   * 取得 LoyaltyProgram 的名稱
   * 
   * @param languageCode
   * @param defaultLanguage
   * @return
   */
  public String getLoyaltyProgramName(String languageCode, List<String> defaultLanguage)
  {
    return getLoyaltyDescData(languageCode, defaultLanguage).getName();
  }
  
  /**
   * 設定 LoyaltyProgram 的描述
   * 
   * @param loyaltyDesc
   * @param languageCode
   */
  public void setLoyaltyDesc(String loyaltyDesc, String languageCode)
  {
    if (StringUtils.isEmpty(loyaltyDesc))
    {
      return;
    }

    if (loyaltyDescMap == null)
    {
      loyaltyDescMap = new HashMap<String, LoyaltyProgramDescData>();
    }

    if (loyaltyDescList == null)
    {
      loyaltyDescList = new ArrayList<LoyaltyProgramDescData>();
    }

    LoyaltyProgramDescData desc = null;
    String descKey = languageCode;

    // An existing entry for this language is reused and marked state 3, unless it is still new
    // (state 1). A new one gets state 1 and takes this program's ID as it is now; later ID changes
    // do not reach it.
    if (getLoyaltyDescMap().containsKey(descKey))
    {
      desc = getLoyaltyDescMap().get(descKey);
      desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
    }
    else
    {
      desc = new LoyaltyProgramDescData();
      desc.setObjectState(NEW);

      desc.setLanguageCode(languageCode);
      desc.setExternalID(this.loyaltyProgramID);
      desc.setExternalType("LoyaltyProgram");

      loyaltyDescList.add(desc);

      loyaltyDescMap.put(descKey, desc);
    }

    desc.setDesc(loyaltyDesc);
  }

  /**
   * 取得 忠誠計劃代碼描述對應
   * 
   * @return
   */
  public Map<String, LoyaltyProgramDescData> getLoyaltyDescMap()
  {
    // The map is rebuilt from the list, keyed by language code, only when the sizes differ. Two
    // list entries for one language keep the sizes apart, so the rebuild repeats on every call.
    if ((loyaltyDescMap != null && loyaltyDescList != null)
        && loyaltyDescMap.size() != loyaltyDescList.size())
    {
      loyaltyDescMap.clear();

      for (LoyaltyProgramDescData descData : loyaltyDescList)
      {
        loyaltyDescMap.put(descData.getLanguageCode(), descData);
      }
    }

    return loyaltyDescMap;
  }

  /**
   * 代碼的描述
   * 
   * @param languageCode
   * @param defaultLanguage
   * @return
   */
  public String getLoyaltyDesc(String languageCode, List<String> defaultLanguage)
  {
    return getLoyaltyDescData(languageCode, defaultLanguage).getDesc();
  }

  /**
   * 依照國別(languageCode)的優先順位取得顯示的資料
   * 
   * @param languageCode
   * @param defaultLanguage
   * @return
   */
  public LoyaltyProgramDescData getLoyaltyDescData(String languageCode, List<String> defaultLanguage)
  {
    LoyaltyProgramDescData result = null;

    if (MapUtils.isNotEmpty(getLoyaltyDescMap()))
    {
      // The list from localeVariant is appended to, so it must be modifiable. Lookup order is its
      // variants of languageCode, then defaultLanguage in the given order.
      List<String> languageList = localeVariant(languageCode);

      if (defaultLanguage != null)
      {
        languageList.addAll(defaultLanguage);
      }

      for (String language : languageList)
      {
        LoyaltyProgramDescData descData = getLoyaltyDescMap().get(language);

        if (descData != null)
        {
          result = descData;
          break;
        }
      }

      if (result == null)
      {
        // With no language match, any entry is returned; HashMap iteration order decides which.
        result = getLoyaltyDescMap().values().iterator().next();
      }

      return result;
    }

    // Null only when there are no descriptions; getLoyaltyProgramName and getLoyaltyDesc
    // dereference this, so they need at least one.
    return result;
  }

  /**
   * 設定 LoyaltyProgram 的名稱
   * 
   * @param loyaltyName
   * @param languageCode
   */
  public void setLoyaltyName(String loyaltyName, String languageCode)
  {
    if (StringUtils.isEmpty(loyaltyName))
    {
      return;
    }

    if (loyaltyDescMap == null)
    {
      loyaltyDescMap = new HashMap<String, LoyaltyProgramDescData>();
    }

    if (loyaltyDescList == null)
    {
      loyaltyDescList = new ArrayList<LoyaltyProgramDescData>();
    }

    LoyaltyProgramDescData name = null;
    String nameKey = languageCode;

    if (getLoyaltyDescMap().containsKey(nameKey))
    {
      name = getLoyaltyDescMap().get(nameKey);
      name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
    }
    else
    {
      name = new LoyaltyProgramDescData();
      name.setObjectState(NEW);

      loyaltyDescList.add(name);
    }

    // Unlike setLoyaltyDesc, language, external ID and type are rewritten on every call, so a
    // program ID set after creation is picked up here.
    name.setName(loyaltyName);
    name.setLanguageCode(languageCode);
    name.setExternalID(this.loyaltyProgramID);
    name.setExternalType("LoyaltyProgram");

    loyaltyDescMap.put(nameKey, name);
  }

  /**
   * 設定 LoyaltyProgram 的條款
   *
   * @param loyaltyTerms
   * @param languageCode
   */
  public void setLoyaltyTerms(String loyaltyTerms, String languageCode)
  {
    if (StringUtils.isEmpty(loyaltyTerms))
    {
      return;
    }

    if (loyaltyDescMap == null)
    {
      loyaltyDescMap = new HashMap<String, LoyaltyProgramDescData>();
    }

    if (loyaltyDescList == null)
    {
      loyaltyDescList = new ArrayList<LoyaltyProgramDescData>();
    }

    LoyaltyProgramDescData terms = null;
    String termsKey = languageCode;

    if (getLoyaltyDescMap().containsKey(termsKey))
    {
      terms = getLoyaltyDescMap().get(termsKey);
      terms.setObjectState(terms.getObjectState() == NEW ? NEW : CHANGE);
    }
    else
    {
      terms = new LoyaltyProgramDescData();
      terms.setObjectState(NEW);

      terms.setLanguageCode(languageCode);
      terms.setExternalID(this.loyaltyProgramID);
      terms.setExternalType("LoyaltyProgram");

      loyaltyDescList.add(terms);

      loyaltyDescMap.put(termsKey, terms);
    }

    terms.setTerms(loyaltyTerms);
  }
}
