/*
 * Holds one product line of a contract: its product and item codes, status, release settings and
 * the promotion rules that apply to it. Product codes fall back to other values when unset.
 * getProductCode uses the attached ProductData, and getProductItemCode uses the stored product
 * code. Both rule lists are created on first read, so callers can add rules directly. The release
 * pair works as in Contract: a FIXED releaseType makes getReleaseDate parse releaseValue as
 * yyyy-MM-dd.
 */
package com.sydedex.data.contract;

import com.sydedex.data.BaseData;
import com.sydedex.data.product.ProductData;
import com.sydedex.enumerate.AllocationReleaseType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ContractProduct extends BaseData implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private Integer contractProductID;
	private Integer contractID;
	private String status;
	private String productCode;
	private String productItemCode;
	private String releaseType;
	private String releaseValue;
	private Timestamp releaseTime;
	
	private List<EarlyResvPromotionRule> earlyReservationPromotionRules;
	private List<LongStayPromotionRule> longStayPromotionRules;
	/**
	 * Supplies the product code only while productCode is null.
	 */
	private ProductData productData;
	
	public Integer getContractProductID()
	{
		return contractProductID;
	}
	public void setContractProductID(Integer contractProductID)
	{
		this.contractProductID = contractProductID;
	}
	public Integer getContractID()
	{
		return contractID;
	}
	public void setContractID(Integer contractID)
	{
		this.contractID = contractID;
	}
	public String getProductCode()
	{
		// An explicitly set code takes priority, so the ProductData code is used only as a
		// fallback and is not stored.
		if(this.productCode==null&&this.productData!=null)
			return this.productData.getProductCode();
		else
			return productCode;
	}
	public void setProductCode(String productCode)
	{
		this.productCode = productCode == null ? null : productCode.trim();
	}
	public String getProductItemCode()
	{
		// Reads the productCode field, not getProductCode, so a code held only in productData is
		// not used here. The fallback is written into the field, so after an item code of null and
		// a product code of "A1" return "A1", a later setProductCode("B2") still leaves the item
		// code at "A1".
		if(productItemCode==null)
			productItemCode = productCode;
		return productItemCode;
	}
	public void setProductItemCode(String productItemCode)
	{
		this.productItemCode = productItemCode == null ? null : productItemCode.trim();
	}
	public String getStatus()
	{
		return status;
	}
	public void setStatus(String status)
	{
		this.status = status == null ? null : status.trim();
	}
	public List<EarlyResvPromotionRule> getEarlyReservationPromotionRules()
	{
		// Lazy creation means the getter never returns null and additions to the returned list are
		// kept.
		if(this.earlyReservationPromotionRules==null){
			this.earlyReservationPromotionRules = new ArrayList<EarlyResvPromotionRule>();
		}
		return earlyReservationPromotionRules;
	}
	public void setEarlyReservationPromotionRules(List<EarlyResvPromotionRule> earlyReservationPromotionRule)
	{
		this.earlyReservationPromotionRules = earlyReservationPromotionRule;
	}
	public List<LongStayPromotionRule> getLongStayPromotionRules()
	{
		if(this.longStayPromotionRules==null){
			this.longStayPromotionRules = new ArrayList<LongStayPromotionRule>();
		}
		return longStayPromotionRules;
	}
	public void setLongStayPromotionRules(List<LongStayPromotionRule> longStayPromotionRule)
	{
		this.longStayPromotionRules = longStayPromotionRule;
	}
	
	public ProductData getProductData()
	{
		return productData;
	}
	
	public void setProductData(ProductData productData) {
		this.productData = productData;
	}
	public String getReleaseType()
	{
		return releaseType;
	}

	public void setReleaseType(String releaseType)
	{
		this.releaseType = releaseType;
	}

	public String getReleaseValue()
	{
		return releaseValue;
	}

	public void setReleaseValue(String releaseValue)
	{
		this.releaseValue = releaseValue;
	}

	public Timestamp getReleaseDate()
	{
		Timestamp result = null;
		// Returns null unless releaseType is FIXED and a value is present; a value that fails to
		// parse also yields null after the stack trace is printed.
		if (releaseValue != null && AllocationReleaseType.FIXED.toString().equals(releaseType))
		{
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			try
			{
				result = new Timestamp(formatter.parse(releaseValue).getTime());
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

		return result;
	}

	public Timestamp getReleaseTime()
	{
		return releaseTime;
	}

	public void setReleaseTime(Timestamp releaseTime)
	{
		this.releaseTime = releaseTime;
	}
}
