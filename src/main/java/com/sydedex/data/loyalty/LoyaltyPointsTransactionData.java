package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 忠誠點數交易記錄
 */
public class LoyaltyPointsTransactionData extends BaseData implements Cloneable
{
  /**
   * Fixed serial ID; changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -4213058511947715484L;

  /**交易ID*/
  protected Integer transactionID;
  /**會員忠誠ID*/
  protected Integer profileLoyaltyID;
  /**交易日期*/
  protected Timestamp transactionDate;
  /**交易類型點(LOV_LoyaltyPointsTransactionType)(*=必須)
   * DB = 點數扣除
   * CR = 點數新增
   * ADJ = 調整
   * EXP = 過期
   * VOID = 取消顧客的外部報告
  */
  protected String transactionType;
  /**交易描述*/
  protected String transactionDesc;
  /**交易點數金額(一)*/
  protected BigDecimal transactionAmount;
  /**外部報告類型(消費)*/
  protected String externalReferenceType;
  /**外部交易編號*/
  protected String externalReferenceID;
  /**過期日期(時間截記)*/
  protected Timestamp expirationDate;
  /**有效期限(時間截記)*/
  protected Timestamp effectiveDate;
  /**轉換金額*/
  protected BigDecimal conversionAmount;
  /**轉換率*/
  protected BigDecimal conversionFactor;

  /**
   * 建構元
   */
  public LoyaltyPointsTransactionData()
  {
  }

  /**
   * 建構元
   * @param profileLoyaltyID
   */
  public LoyaltyPointsTransactionData(Integer profileLoyaltyID)
  {
    // Only the loyalty ID is set; every other field, including transactionType, starts null.
    this.profileLoyaltyID = profileLoyaltyID;
  }

  /**
   * 取得 交易ID
   * @return Integer
   */
  public Integer getTransactionID()
  {
    return transactionID;
  }

  /**
   * 設定 交易ID
   * @param transactionID
   */
  public void setTransactionID(Integer transactionID)
  {
    this.transactionID = transactionID;
  }

  /**
   * 取得 會員忠誠ID
   * @return Integer
   */
  public Integer getProfileLoyaltyID()
  {
    return profileLoyaltyID;
  }

  /**
   * 設定 會員忠誠ID
   * @param loyaltyID
   */
  public void setProfileLoyaltyID(Integer loyaltyID)
  {
    this.profileLoyaltyID = loyaltyID;
  }

  /**
   * 取得 交易日期
   * @return Timestamp
   */
  public Timestamp getTransactionDate()
  {
    return transactionDate;
  }

  /**
   * 設定 交易日期
   * @param transactionDate
   */
  public void setTransactionDate(Timestamp transactionDate)
  {
    this.transactionDate = transactionDate;
  }

  /**
   * 取得 交易類型點(LOV_LoyaltyPointsTransactionType)(*=必須)
   * DB = 點數扣除
   * CR = 點數新增
   * ADJ = 調整
   * EXP = 過期
   * VOID = 取消顧客的外部報告
   * @return String
   */
  public String getTransactionType()
  {
    return transactionType;
  }

  /**
   * 設定 交易類型點(LOV_LoyaltyPointsTransactionType)(*=必須)
   * DB = 點數扣除
   * CR = 點數新增
   * ADJ = 調整
   * EXP = 過期
   * VOID = 取消顧客的外部報告
   * @param transactionType
   */
  public void setTransactionType(String transactionType)
  {
    // Any string is accepted here; the expected codes match the constant names of
    // LoyaltyPointsTransactionType, such as "CR" or "EXP".
    this.transactionType = transactionType;
  }

  /**
   * 取得 交易描述
   * @return String
   */
  public String getTransactionDesc()
  {
    return transactionDesc;
  }

  /**
   * 設定 交易描述
   * @param transactionDesc
   */
  public void setTransactionDesc(String transactionDesc)
  {
    this.transactionDesc = transactionDesc;
  }


  /**
   * 取得 交易金额(一)
   * @return BigDecimal
   */
  public BigDecimal getTransactionAmount()
  {
    return transactionAmount;
  }

  /**
   * 設定 交易金额(一)
   * @param transactionAmount
   */
  public void setTransactionAmount(BigDecimal transactionAmount)
  {
    // Any sign and scale are accepted; no rounding is applied here.
    this.transactionAmount = transactionAmount;
  }

  /**
   * 取得 過期日期(時間截記)
   * @return Timestamp
   */
  public Timestamp getExpirationDate()
  {
    return expirationDate;
  }

  /**
   * 設定 過期日期(時間截記)
   * @param expirationDate
   */
  public void setExpirationDate(Timestamp expirationDate)
  {
    this.expirationDate = expirationDate;
  }

  /**
   * 取得 有效期日期(時間截記)
   * @return Timestamp
   */
  public Timestamp getEffectiveDate()
  {
    return effectiveDate;
  }

  /**
   * 設定 有效期日期(時間截記)
   * @param effectiveDate
   */
  public void setEffectiveDate(Timestamp effectiveDate)
  {
    this.effectiveDate = effectiveDate;
  }

  /**
   * 取得 轉換量
   * @return BigDecimal
   */
  public BigDecimal getConversionAmount()
  {
    return conversionAmount;
  }

  /**
   * 設定 轉換量
   * @param conversionAmount
   */
  public void setConversionAmount(BigDecimal conversionAmount)
  {
    this.conversionAmount = conversionAmount;
  }

  /**
   * 取得 轉換率
   * @return BigDecimal
   */
  public BigDecimal getConversionFactor()
  {
    return conversionFactor;
  }

  /**
   * 設定 轉換率
   * @param conversionFactor
   */
  public void setConversionFactor(BigDecimal conversionFactor)
  {
    this.conversionFactor = conversionFactor;
  }

  /**
   * 取得 外部類型參照
   * @return String
   */
  public String getExternalReferenceType()
  {
    return externalReferenceType;
  }

  /**
   * 設定 外部類型參照
   * @param externalReferenceType
   */
  public void setExternalReferenceType(String externalReferenceType)
  {
    this.externalReferenceType = externalReferenceType;
  }

  /**
   * 取得 外部參照ID
   * @return String
   */
  public String getExternalReferenceID()
  {
    return externalReferenceID;
  }

  /**
   * 設定 外部參照ID(空白字串視為 null)
   * @param externalReferenceID
   */
  public void setExternalReferenceID(String externalReferenceID)
  {
    // Null, empty and whitespace-only values are all stored as null, so callers can test for a
    // reference with one null check. Non-blank input is kept as given, untrimmed: " A1 " is stored
    // as " A1 ".
    externalReferenceID = (externalReferenceID != null &&  !"".equals(externalReferenceID.trim())) ? externalReferenceID : null;
    this.externalReferenceID = externalReferenceID;
  }

  /**
   * 複製物件
   * @return Object
   * @throws CloneNotSupportedException
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // The result comes back as Object and must be cast, and the checked exception still has to be
    // handled even though the class implements Cloneable.
    return super.clone();
  }

}
