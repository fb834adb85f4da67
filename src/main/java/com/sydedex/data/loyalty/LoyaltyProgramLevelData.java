package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

/**
 * 表 : loyalty_program_level
 * 忠誠計劃等級的主要記錄
 */
public class LoyaltyProgramLevelData extends BaseData
{
  private static final long serialVersionUID = -3375184919295937785L;

  /**會員忠誠計劃等級的主要記錄表*/
  protected Integer loyaltyProgramLevelID;
  
  /**會員忠誠計劃主要記錄表*/
  protected Integer loyaltyProgramID;
  
  /**層次遞的順序等級*/
  protected Integer levelSequence;
  
  /**會員期間*/
  protected Integer membershipPeriod;
  
  /**忠誠計劃等級代碼*/
  protected String programLevelCode;
  
  /**狀態(STA_LoyaltyLevelStatus)(*): A = 活動，D=不啟用*/
  protected String status;
  
  /**等級類型*/
  protected String programLevelType;
  
  /**是否預設等級*/
  protected Boolean isDefault;

  /**
   * 取得 會員忠誠計劃等級的主要記錄表
   * @return Integer
   */
  public Integer getLoyaltyProgramLevelID()
  {
    return loyaltyProgramLevelID;
  }

  /**
   * 設定 會員忠誠計劃等級的主要記錄表
   * @param loyaltyProgramLevelID
   */
  public void setLoyaltyProgramLevelID(Integer loyaltyProgramLevelID)
  {
    // Description entries copy this ID: setLevelName refreshes it on each call, setLevelDesc only
    // when it creates the entry.
    this.loyaltyProgramLevelID = loyaltyProgramLevelID;
  }
  
  /**
   * 取得 會員忠誠計劃主要記錄表
   * @return Integer
   */
  public Integer getLoyaltyProgramID()
  {
    return loyaltyProgramID;
  }

  /**
   * 設定 會員忠誠計劃主要記錄表
   * @param loyaltyProgramID
   */
  public void setLoyaltyProgramID(Integer loyaltyProgramID)
  {
    this.loyaltyProgramID = loyaltyProgramID;
  }
  
  /**
   * 取得 層次遞的順序等級
   * @return Integer
   */
  public Integer getLevelSequence()
  {
    return levelSequence;
  }

  /**
   * 設定 層次遞的順序等級
   * @param levelSequence
   */
  public void setLevelSequence(Integer levelSequence)
  {
    this.levelSequence = levelSequence;
  }
  
  /**
   * 取得 會員期間
   * @return Integer
   */
  public Integer getMembershipPeriod()
  {
    return membershipPeriod;
  }

  /**
   * 設定 會員期間
   * @param membershipPeriod
   */
  public void setMembershipPeriod(Integer membershipPeriod)
  {
    this.membershipPeriod = membershipPeriod;
  }
  
  /**
   * 取得 忠誠計劃等級代碼
   * @return String
   */
  public String getProgramLevelCode()
  {
    return programLevelCode;
  }

  /**
   * 設定 忠誠計劃等級代碼
   * @param programLevelCode
   */
  public void setProgramLevelCode(String programLevelCode)
  {
    this.programLevelCode = programLevelCode;
  }
  
  /**
   * 取得 狀態(LOV_Status)(*): A = 活動，D=不啟用
   * @return String
   */
  public String getStatus()
  {
    return status;
  }

  /**
   * 設定 狀態(LOV_Status)(*): A = 活動，D=不啟用
   * @param status
   */
  public void setStatus(String status)
  {
    this.status = status;
  }
  
  /**
   * 取得 等級類型
   * @return String
   */
  public String getProgramLevelType()
  {
    return programLevelType;
  }

  /**
   * 設定 等級類型
   * @param programLevelType
   */
  public void setProgramLevelType(String programLevelType)
  {
    // getLoyaltyLevelListByType compares this ignoring case; a null type never matches.
    this.programLevelType = programLevelType;
  }
  
  /**
   * 取得 是否預設等級
   * @return Boolean
   */
  public Boolean getIsDefault()
  {
    // May be null when unset, so unboxing to boolean without a check throws.
    return isDefault;
  }

  /**
   * 設定 是否預設等級
   * @param isDefault
   */
  public void setIsDefault(Boolean isDefault)
  {
    this.isDefault = isDefault;
  }
}
