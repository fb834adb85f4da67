package com.sydedex.data.contract;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a long-stay promotion as a PromotionRule plus a list of LongStayDiscount steps, one per
 * stayNight value. The list is created on first read, so callers can add steps to it directly and
 * never get null.
 */
public class LongStayPromotionRule extends PromotionRule
{
	private static final long serialVersionUID = 1L;
	
	private Integer longStayPromotionRuleID;
	private List<LongStayDiscount> longStayDiscounts;
	
	public Integer getLongStayPromotionRuleID()
	{
		return longStayPromotionRuleID;
	}
	public void setLongStayPromotionRuleID(Integer longStayPromotionRuleID)
	{
		this.longStayPromotionRuleID = longStayPromotionRuleID;
	}
	public List<LongStayDiscount> getLongStayDiscounts()
	{
		if(this.longStayDiscounts==null){
			this.longStayDiscounts = new ArrayList<LongStayDiscount>();
		}
		return longStayDiscounts;
	}
	public void setLongStayDiscounts(List<LongStayDiscount> longStayDiscounts)
	{
		this.longStayDiscounts = longStayDiscounts;
	}
	
	
}
