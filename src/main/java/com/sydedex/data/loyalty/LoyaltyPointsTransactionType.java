package com.sydedex.data.loyalty;

import com.sydedex.enumerate.DataUtility;

/**
 * 點數交易類型
 */
public enum LoyaltyPointsTransactionType
{
  /**
   * 扣帳(-)
   */
  DB,
  
  /**
   * 入帳(+)
   */
  CR,
  
  /**
   * 調整
   */
  ADJ,
  
  /**
   * 過期
   */
  EXP,
  
  /**
   * 取消交易
   */
  VOID;
  
  /**
   * 回傳 struts 資源檔對應的 key值
   * @return key 代號
   */
  public String toStrutKey() {
    // Uses super.toString(), the constant name, so a toString override on the enum cannot change
    // the key; for CR the key ends in ".CR".
    return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
  }
}
