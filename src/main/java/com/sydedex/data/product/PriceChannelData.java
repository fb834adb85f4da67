/*
 * Holds one channel's price adjustment for a price: the channel code, the adjustment amount and
 * whether it is a percentage. The setters for code, adjustment and percent flag mark the object
 * changed through the inherited object state when trackChange is on and the value differs; the two
 * ID setters store without tracking.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class PriceChannelData extends BaseData{
	private static final long serialVersionUID = 2642321425240033606L;
	private Integer priceChannelID;
	@NotBlank
	private Integer priceID;
	@NotBlank
	@MaxLength(10)
	private String channelCode;
	@NotBlank
	private BigDecimal adjustment;
	@NotBlank
	private Boolean isPercent;
	
	public Integer getPriceID() {
		return priceID;
	}
	public void setPriceID(Integer priceID) {
		this.priceID = priceID;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		// isEqual and setObjectState come from BaseData; the check runs before the assignment so
		// it compares against the old code.
		if (trackChange && !isEqual(channelCode, this.channelCode))
			setObjectState(CHANGE);

		// Trims surrounding whitespace and keeps null as null, so " WEB " is stored as "WEB".
		this.channelCode = channelCode==null?null:channelCode.trim();
	}
	public BigDecimal getAdjustment() {
		return adjustment;
	}
	public void setAdjustment(BigDecimal adjustment) {
		if (trackChange && !isEqual(adjustment, this.adjustment))
			setObjectState(CHANGE);

		this.adjustment = adjustment;
	}
	public Boolean getIsPercent() {
		return isPercent;
	}
	public void setIsPercent(Boolean isPercent) {
		if (trackChange && !isEqual(isPercent, this.isPercent))
			setObjectState(CHANGE);

		this.isPercent = isPercent;
	}
	public Integer getPriceChannelID() {
		return priceChannelID;
	}
	public void setPriceChannelID(Integer priceChannelID) {
		this.priceChannelID = priceChannelID;
	}
	
}
