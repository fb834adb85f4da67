/*
 * Describes an early-reservation promotion by adding to the stay period of PromotionRule a
 * reservation window, a discount, a length of stay and a lead time. Both window ends can be set as
 * Date or as text parsed by the inherited getTimestampFromStr, and are read back as MM/dd/yyyy
 * text. The discount can likewise be given as a BigDecimal or as numeric text.
 */
package com.sydedex.data.contract;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EarlyResvPromotionRule extends PromotionRule
{
	private static final long serialVersionUID = 1L;
	
	private Integer earlyResvPromotionRuleID;
	private Date resvPeriodStartDateTime;
	private Date resvPeriodEndDateTime;
	private BigDecimal discount;
	private Integer lengthOfStay;
	private Integer resvLeadTime;
	
	public Integer getEarlyResvPromotionRuleID()
	{
		return earlyResvPromotionRuleID;
	}
	public void setEarlyResvPromotionRuleID(Integer earlyResvPromotionRuleID)
	{
		this.earlyResvPromotionRuleID = earlyResvPromotionRuleID;
	}
	public Date getResvPeriodStartDateTime()
	{
		return resvPeriodStartDateTime;
	}
	public void setResvPeriodStartDateTime(Date resvPeriodStartDateTime)
	{
		this.resvPeriodStartDateTime = resvPeriodStartDateTime;
	}
	public Date getResvPeriodEndDateTime()
	{
		return resvPeriodEndDateTime;
	}
	public void setResvPeriodEndDateTime(Date resvPeriodEndDateTime)
	{
		this.resvPeriodEndDateTime = resvPeriodEndDateTime;
	}
	
	/**
	 * Sets the reservation period start. The text is parsed by getTimestampFromStr.
	 */
	public void setResvPeriodStartDateTimeStr(String resvPeriodStartDateTimeStr) {
		// The parsed Timestamp is turned into a plain Date by its millisecond value, dropping any
		// nanosecond part.
		this.resvPeriodStartDateTime = new Date(getTimestampFromStr(resvPeriodStartDateTimeStr).getTime());
	}
	@NotUseForCriteriaMap
	public String getResvPeriodStartDateTimeStr() {
		if(this.resvPeriodStartDateTime!=null){
			// Shows the day only, so a time of day set through the Date setter does not appear in
			// this text.
			return new SimpleDateFormat("MM/dd/yyyy").format(this.resvPeriodStartDateTime);
		}
		return null;
	}
	/**
	 * Sets the reservation period end.
	 */
	public void setResvPeriodEndDateTimeStr(String resvPeriodEndDateTimeStr) {
		this.resvPeriodEndDateTime = new Date(getTimestampFromStr(resvPeriodEndDateTimeStr).getTime());
	}
	@NotUseForCriteriaMap
	public String getResvPeriodEndDateTimeStr() {
		if(this.resvPeriodEndDateTime!=null){
			return new SimpleDateFormat("MM/dd/yyyy").format(this.resvPeriodEndDateTime);
		}
		return null;
	}
	public BigDecimal getDiscount()
	{
		return discount;
	}
	/**
	 * Parses exact decimal text, so "12.5" becomes 12.5 with scale 1, while text that is not a
	 * number throws NumberFormatException. A bare null argument does not compile, because both
	 * overloads match it.
	 */
	public void setDiscount(String discountStr)
	{
		this.discount = new BigDecimal(discountStr);
	}
	
	public void setDiscount(BigDecimal discount)
	{
		this.discount = discount;
	}
	public Integer getLengthOfStay()
	{
		return lengthOfStay;
	}
	public void setLengthOfStay(Integer lengthOfStay)
	{
		this.lengthOfStay = lengthOfStay;
	}
	public Integer getResvLeadTime()
	{
		return resvLeadTime;
	}
	public void setResvLeadTime(Integer resvLeadTime)
	{
		this.resvLeadTime = resvLeadTime;
	}
}
