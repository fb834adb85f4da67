/*
 * Carries one product's settings within a channel: availability percent and threshold, a status,
 * and the product's name and product status. ChannelData keeps these in a list and indexes them by
 * productCode. The availability percent is taken as text and parsed into a BigDecimal, while the
 * getter returns the parsed number.
 */
package com.sydedex.data.channel;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class ChannelProductData extends BaseData {

	private static final long serialVersionUID = -1761386960575613809L;

	private Integer channelID;
	private String productCode;
	private String productName;
	private String productStatus;
	private BigDecimal availabilityPercent;
	private Integer availabilityThreshold;
	private String status;
	
	private Boolean hasPriceChannel;
	
	public Integer getChannelID() {
		return channelID;
	}
	public void setChannelID(Integer channelID) {
		this.channelID = channelID;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	
	@NotUseForCriteriaMap
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	@NotUseForCriteriaMap
	public String getProductStatus() {
		return productStatus;
	}
	public void setProductStatus(String productStatus) {
		this.productStatus = productStatus;
	}
	public BigDecimal getAvailabilityPercent() {
		return availabilityPercent;
	}
	/**
	 * Null, empty or whitespace-only input clears the value to null. Any other text goes straight
	 * to the BigDecimal constructor without trimming: "12.5" stores 12.5, while text that is not a
	 * number throws NumberFormatException and leaves the old value in place.
	 */
	public void setAvailabilityPercent(String availabilityPercent) {
		if (StringUtils.isNotBlank(availabilityPercent)) {
			this.availabilityPercent = new BigDecimal(availabilityPercent);
		} else {
			this.availabilityPercent = null;
		}
	}	
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
		
	@NotUseForCriteriaMap
	public Boolean getHasPriceChannel() {
		return hasPriceChannel;
	}
	
	public void setHasPriceChannel(Boolean hasPriceChannel) {
		this.hasPriceChannel = hasPriceChannel;
	}
	public Integer getAvailabilityThreshold() {
		return availabilityThreshold;
	}
	public void setAvailabilityThreshold(Integer availabilityThreshold) {
		this.availabilityThreshold = availabilityThreshold;
	}
	
}
