package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

/**
 * 表 : loyalty_program
 * Loyalty Program的主要記錄
 */
public class LoyaltyProgramData extends BaseData
{
  /**
   * Fixed serial ID; changing it breaks deserialization of stored instances.
   */
  private static final long serialVersionUID = -8604489965318936727L;
  /**
   * key 前置字串
   */
  public static final String KEY_PREFIX = "LYLTYPRGRM";

  /**
   * 搜尋 key 前置字串
   */
  public static final String SEARCHKEY_PREFIX = "LYLTYPRGRMSRCH";
  
  /**忠誠計劃ID*/
  protected Integer loyaltyProgramID;
  /**客戶ID*/
  protected String customerID;
  /**忠誠計劃代碼*/
  protected String loyaltyProgramCode;
  /**累積類型(LOV_AccumulationType)*/
  protected String accumulationType;
  /**狀態(lov_status)*/
  protected String status;

  /**
   * 建構元
   */
  public LoyaltyProgramData()
  {
  }

  /**
   * 建構元
   * @param id
   */
  public LoyaltyProgramData(Integer id)
  {
    loyaltyProgramID = id;
  }
  /**
   * 取得 忠誠計劃ID
   * @return Integer
   */
  public Integer getLoyaltyProgramID()
  {
    return loyaltyProgramID;
  }

  /**
   * 設定 忠誠計劃ID
   * @param loyaltyProgramID
   */
  public void setLoyaltyProgramID(Integer loyaltyProgramID)
  {
    this.loyaltyProgramID = loyaltyProgramID;
  }

  /**
   * 取得 客戶ID
   * @return String
   */
  public String getCustomerID()
  {
    return customerID;
  }

  /**
   * 設定 客戶ID
   * @param customerID
   */
  public void setCustomerID(String customerID)
  {
   this.customerID = customerID;
  }

  /**
   * 取得 忠誠計劃代碼
   * @return String
   */
  public String getLoyaltyProgramCode()
  {
    return loyaltyProgramCode;
  }

  /**
   * 設定 忠誠計劃代碼
   * @param loyaltyProgramCode
   */
  public void setLoyaltyProgramCode(String loyaltyProgramCode)
  {
    this.loyaltyProgramCode = loyaltyProgramCode;
  }
  
  /**
   * 取得 累積類型(LOV_AccumulationType)
   * @return String
   */
  public String getAccumulationType()
  {
    return accumulationType;
  }

  /**
   * 設定 累積類型(LOV_AccumulationType)
   * @param accumulationType
   */
  public void setAccumulationType(String accumulationType)
  {
    this.accumulationType = accumulationType;
  }

  /**
   * 取得 狀態(LOV_Status)
   * @return String
   */
  public String getStatus()
  {
    return status;
  }

  /**
   * 設定 狀態(LOV_Status)
   * @param status
   */
  public void setStatus(String status)
  {
    this.status = status;
  }

  /**
   * 取得 主鍵 key
   * 
   * @see com.sydedex.data.BaseData#getKey()
   */
  @Override
  @NotUseForCriteriaMap
  public String getKey()
  {
    // Returns the name of the key property, not its value.
    return "loyaltyProgramID";
  }
  
  /**
   * 取得保存在 Cache 內的物件 key
   * 
   * @return
   */
  @NotUseForCriteriaMap
  public String getCacheKey()
  {
    // ID 42 gives "LYLTYPRGRM_42"; without an ID, customer C1 and code GOLD give
    // "LYLTYPRGRM_C1_GOLD".
    String result = null;
    
    if (this.loyaltyProgramID != null)
    {
      result = this.loyaltyProgramID.toString();
    }
    else
    {
      StringBuilder resultKey = new StringBuilder();
  
      if (customerID != null && !"".equalsIgnoreCase(customerID.trim()))
      {
        resultKey.append(customerID);
      }
      
      if (loyaltyProgramCode != null && !"".equalsIgnoreCase(loyaltyProgramCode.trim()))
      {
        if (resultKey.length() > 0)
        {
          resultKey.append("_");
        }
        
        resultKey.append(loyaltyProgramCode);
      }
      result = resultKey.toString();
    }
    
    result = (result != null) ? KEY_PREFIX + "_" + result : result;
    
    return result;
  }
}
