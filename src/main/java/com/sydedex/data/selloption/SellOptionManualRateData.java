/*
 * Carries a manually entered rate for one effective date as plain values. It is keyed by property,
 * product and product item, each by code and by numeric ID, and is scoped to a currency and a
 * channel code. Prices are stored separately for single, double, triple and quad, along with
 * additional adult and additional child amounts. It has no logic and does not check that these
 * values are consistent.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Date;

public class SellOptionManualRateData extends BaseData {
	private static final long serialVersionUID = 4049549499586698817L;
	
	/**
	 * java.sql.Date, so the effective date holds a day without a time of day.
	 */
	private Date effectiveDate;
	private String propertyCode;
	private String productCode;
	/**
	 * The codes and the numeric IDs are stored with no link between them, so a caller that sets
	 * one must keep the other in step itself.
	 */
	private String productItemCode;
	private Integer productID;
	private Integer productItemID;
	/**
	 * All price fields are BigDecimal with no default, so each stays null until set.
	 */
	private BigDecimal singlePrice;
	private BigDecimal doublePrice;
	private BigDecimal triplePrice;
	private BigDecimal quadPrice;
	private BigDecimal additionalAdultPrice;
	private BigDecimal additionalChildPrice;
	private String currencyCode;
	private String channelCode;
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getProductItemCode() {
		return productItemCode;
	}
	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}
	public Integer getProductID() {
		return productID;
	}
	public void setProductID(Integer productID) {
		this.productID = productID;
	}
	public Integer getProductItemID() {
		return productItemID;
	}
	public void setProductItemID(Integer productItemID) {
		this.productItemID = productItemID;
	}
	public BigDecimal getSinglePrice() {
		return singlePrice;
	}
	public void setSinglePrice(BigDecimal singlePrice) {
		this.singlePrice = singlePrice;
	}
	public BigDecimal getDoublePrice() {
		return doublePrice;
	}
	public void setDoublePrice(BigDecimal doublePrice) {
		this.doublePrice = doublePrice;
	}
	public BigDecimal getTriplePrice() {
		return triplePrice;
	}
	public void setTriplePrice(BigDecimal triplePrice) {
		this.triplePrice = triplePrice;
	}
	public BigDecimal getQuadPrice() {
		return quadPrice;
	}
	public void setQuadPrice(BigDecimal quadPrice) {
		this.quadPrice = quadPrice;
	}
	public BigDecimal getAdditionalAdultPrice() {
		return additionalAdultPrice;
	}
	public void setAdditionalAdultPrice(BigDecimal additionalAdultPrice) {
		this.additionalAdultPrice = additionalAdultPrice;
	}
	public BigDecimal getAdditionalChildPrice() {
		return additionalChildPrice;
	}
	public void setAdditionalChildPrice(BigDecimal additionalChildPrice) {
		this.additionalChildPrice = additionalChildPrice;
	}
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	
}
