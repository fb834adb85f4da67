/*
 * Links a package product to one item product it contains, with a quantity and a list of
 * ProductRuleData, on top of everything ProductData carries. The two-argument constructor sets the
 * containing product's ID through the inherited setter, the item's ID and a count of 1. The
 * no-argument constructor leaves all of these null. adjustment and isPercent are deprecated and
 * are only stored and returned. getPromotionCategoryCode keeps the ProductData value and only adds
 * an annotation.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.util.List;

/**
 * The Class ProductPackageData. Represents the Package of the package/tour as defined in CB/S
 *
 * @see ProductData
 */
public class ProductPackageData extends ProductData {
	private static final long serialVersionUID = -4007029944808411544L;

	private Integer productPackageID;
	private Integer productItemID;	// productID of the item package
	private Short count;
	private List<ProductRuleData> ruleList;

	@Deprecated
	private BigDecimal adjustment;
	@Deprecated
	private Boolean isPercent;

	public ProductPackageData() {
	}

	/**
	 * Count starts at 1, so a package built this way holds a single unit of the item unless
	 * setCount changes it.
	 */
	public ProductPackageData(Integer productID, Integer productItemID) {
		this.setProductID(productID);
		this.productItemID = productItemID;
		this.count = 1;
	}

	public Integer getProductPackageID() {
		return productPackageID;
	}

	public void setProductPackageID(Integer productPackageID) {
		this.productPackageID = productPackageID;
	}

	public Integer getProductItemID() {
		return productItemID;
	}

	public void setProductItemID(Integer productItemID) {
		this.productItemID = productItemID;
	}

	public Short getCount() {
		return count;
	}

	public void setCount(Short count) {
		this.count = count;
	}

	@Deprecated
	public BigDecimal getAdjustment() {
		return adjustment;
	}

	@Deprecated
	public void setAdjustment(BigDecimal adjustment) {
		this.adjustment = adjustment;
	}

	@Deprecated
	public Boolean getIsPercent() {
		return isPercent;
	}

	@Deprecated
	public void setIsPercent(Boolean isPercent) {
		this.isPercent = isPercent;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show up here.
	 */
	public void setRuleList(List<ProductRuleData> ruleList) {
		this.ruleList = ruleList;
	}

	public List<ProductRuleData> getRuleList() {
		return ruleList;
	}

	/**
	 * Only adds the NotUseForCriteriaMap annotation; the value still comes from ProductData.
	 */
	@Override
	@BaseData.NotUseForCriteriaMap
	public String getPromotionCategoryCode() {
		return super.getPromotionCategoryCode();
	}
}
