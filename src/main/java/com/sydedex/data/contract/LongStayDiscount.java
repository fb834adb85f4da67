/*
 * Holds one step of a long-stay promotion: a stayNight count paired with a discount amount. It is
 * linked back to its rule through longStayPromotionRuleID, and LongStayPromotionRule keeps these
 * entries in its longStayDiscounts list.
 */
package com.sydedex.data.contract;

import com.sydedex.data.BaseData;

import java.io.Serializable;
import java.math.BigDecimal;

public class LongStayDiscount extends BaseData implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private Integer longStayDiscountID;
	private Integer longStayPromotionRuleID;
	private Integer stayNight;
	private BigDecimal discount;
	
	public Integer getLongStayDiscountID()
	{
		return longStayDiscountID;
	}
	public void setLongStayDiscountID(Integer longStayDiscountID)
	{
		this.longStayDiscountID = longStayDiscountID;
	}
	public Integer getLongStayPromotionRuleID()
	{
		return longStayPromotionRuleID;
	}
	public void setLongStayPromotionRuleID(Integer longStayPromotionRuleID)
	{
		this.longStayPromotionRuleID = longStayPromotionRuleID;
	}
	public Integer getStayNight()
	{
		return stayNight;
	}
	public void setStayNight(Integer stayNight)
	{
		this.stayNight = stayNight;
	}
	public BigDecimal getDiscount()
	{
		return discount;
	}
	public void setDiscount(BigDecimal discount)
	{
		this.discount = discount;
	}
	
	
}
