/*
 * Holds one channel's settings for a property: an availability percent and threshold, a base
 * channel ID, a status, an attribute value and an overbooking flag. It also owns a list of
 * per-product records. getChannelProductMap turns that list into a lookup keyed by product code,
 * built fresh from the list on each call, so the list is the only stored copy of the product
 * records.
 */
package com.sydedex.data.channel;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class ChannelData extends BaseData {

	private static final long serialVersionUID = -6424377745909480780L;

	private Integer channelID;
	
	private String propertyCode;
	
	private String channelCode;
	
	private BigDecimal availabilityPercent;
	
	private Integer availabilityThreshold;
	
	private Integer baseChannelID;
	
	private String status;
	
	private String attributeValue;
	
	/**
	 * Starts as an empty list, so getChannelProdList returns null only after setChannelProdList
	 * has been given null.
	 */
	private List<ChannelProductData> channelProdList = new ArrayList<ChannelProductData>();
	
	private Boolean allowOverbooking;
	
	
	public Integer getChannelID() {
		return channelID;
	}

	public void setChannelID(Integer channelID) {
		this.channelID = channelID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public BigDecimal getAvailabilityPercent() {
		return availabilityPercent;
	}

	public void setAvailabilityPercent(BigDecimal availabilityPercent) {
		this.availabilityPercent = availabilityPercent;
	}

	public Integer getBaseChannelID() {
		return baseChannelID;
	}

	public void setBaseChannelID(Integer baseChannelID) {
		this.baseChannelID = baseChannelID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	public List<ChannelProductData> getChannelProdList() {
		return channelProdList;
	}

	/**
	 * Builds a new HashMap on every call, so editing the returned map never changes
	 * channelProdList. A null or empty list gives an empty map. When two products share a code,
	 * the later one in the list wins: products with codes [A, B, A] give a map of A to the third
	 * product and B to the second.
	 */
	@NotUseForCriteriaMap
	public Map<String, ChannelProductData> getChannelProductMap(){
		Map<String, ChannelProductData> result = new HashMap<String, ChannelProductData>();
		if(CollectionUtils.isNotEmpty(channelProdList)){
			for(ChannelProductData product : channelProdList){
				result.put(product.getProductCode(), product);
			}
		}
		
		
		return result;
	}
	
	/**
	 * Replaces the list as a whole. Passing null is tolerated by getChannelProductMap, because
	 * CollectionUtils.isNotEmpty treats null as empty and the map comes back empty.
	 */
	public void setChannelProdList(List<ChannelProductData> channelProdList) {
		this.channelProdList = channelProdList;
	}

	public Integer getAvailabilityThreshold() {
		return availabilityThreshold;
	}

	public void setAvailabilityThreshold(Integer availabilityThreshold) {
		this.availabilityThreshold = availabilityThreshold;
	}

	@NotUseForCriteriaMap
	public Boolean getAllowOverbooking() {
		return allowOverbooking;
	}

	public void setAllowOverbooking(Boolean allowOverbooking) {
		this.allowOverbooking = allowOverbooking;
	}
	
}
