/*
 * Carries one deal's settings as plain values: a deal window of dates and times, a stay window of
 * dates, and the property, product and product item it targets. It also holds a country code, a
 * flash deal code, and an adjustment value qualified by the isPercent flag. It has no logic, and
 * each field is read and written through its own getter and setter.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;

public class SellOptionDealData extends BaseData {
	private static final long serialVersionUID = -2718706604884333325L;
	
	/**
	 * java.sql.Date and java.sql.Time keep the day and the time of day as separate fields, so the
	 * start and end of the deal window each need both.
	 */
	private Date dealStartDate;
	private Date dealEndDate;
	private Time dealStartTime;
	private Time dealEndTime;
	
	private Date stayStartDate;
	private Date stayEndDate;
	
	private String productCode;
	private String productItemCode;
	/**
	 * A Boolean, so it may be null as well as true or false; callers that unbox it must handle
	 * null.
	 */
	private Boolean isPercent;
	private BigDecimal adjustmentValue;
	private String propertyCode;
	private String flashDealCode;
	private String countryCode;
	public Date getDealStartDate() {
		return dealStartDate;
	}
	public void setDealStartDate(Date dealStartDate) {
		this.dealStartDate = dealStartDate;
	}
	public Date getDealEndDate() {
		return dealEndDate;
	}
	public void setDealEndDate(Date dealEndDate) {
		this.dealEndDate = dealEndDate;
	}
	public Time getDealStartTime() {
		return dealStartTime;
	}
	public void setDealStartTime(Time dealStartTime) {
		this.dealStartTime = dealStartTime;
	}
	public Time getDealEndTime() {
		return dealEndTime;
	}
	public void setDealEndTime(Time dealEndTime) {
		this.dealEndTime = dealEndTime;
	}
	public Date getStayStartDate() {
		return stayStartDate;
	}
	public Boolean getIsPercent() {
		return isPercent;
	}
	public void setIsPercent(Boolean isPercent) {
		this.isPercent = isPercent;
	}
	public void setStayStartDate(Date stayStartDate) {
		this.stayStartDate = stayStartDate;
	}
	public Date getStayEndDate() {
		return stayEndDate;
	}
	public void setStayEndDate(Date stayEndDate) {
		this.stayEndDate = stayEndDate;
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
	public BigDecimal getAdjustmentValue() {
		return adjustmentValue;
	}
	public void setAdjustmentValue(BigDecimal adjustmentValue) {
		this.adjustmentValue = adjustmentValue;
	}
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public String getFlashDealCode() {
		return flashDealCode;
	}
	public void setFlashDealCode(String flashDealCode) {
		this.flashDealCode = flashDealCode;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	
}
