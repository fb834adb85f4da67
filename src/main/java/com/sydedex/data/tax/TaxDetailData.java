/*
 * Describes one line of a tax: its name, code, sequence position, amount and minimum amount,
 * percent, cumulative-base and room-count flags, status, category and type. Instances sort by
 * sequence number through compareTo, and isEqual compares content while ignoring identifiers. The
 * minimum amount is set from text and stored as a BigDecimal.
 */
package com.sydedex.data.tax;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class TaxDetailData extends BaseData implements Comparable<TaxDetailData>{

	private static final long serialVersionUID = -4300803775121859130L;
	
	Integer taxDetailID;
	Integer taxID;
	
	@NotBlank
	String taxDetailCode;
	
	@NotBlank
	Integer sequenceNumber;
	
	@NotBlank
	@MaxLength(value=50)
	String taxDetailName;
	
	@NotBlank
	BigDecimal amount;
	
	@NotBlank
	BigDecimal minAmount;

	@NotBlank
	Boolean isBaseAmtCumulative;
	
	@NotBlank
	Boolean useRoomCountFlag;

	@NotBlank
	Boolean isPercent;
	
	@NotBlank
	@MaxLength(value=10)
	String status;
	
	@NotBlank
	@MaxLength(value=10)
	String taxCategory;
	
	@NotBlank
	@MaxLength(value=10)
	String taxType;

	public Integer getTaxDetailID() {
		return taxDetailID;
	}

	public void setTaxDetailID(Integer taxDetailID) {
		this.taxDetailID = taxDetailID;
	}

	public Integer getTaxID() {
		return taxID;
	}

	public void setTaxID(Integer taxID) {
		this.taxID = taxID;
	}

	public String getTaxDetailName() {
		return taxDetailName;
	}

	public void setTaxDetailName(String taxDetailName) {
		this.taxDetailName = taxDetailName;
	}

	public Boolean getIsPercent() {
		return isPercent;
	}

	public void setIsPercent(Boolean isPercent) {
		this.isPercent = isPercent;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Boolean getIsBaseAmtCumulative() {
		return isBaseAmtCumulative;
	}

	public void setIsBaseAmtCumulative(Boolean isBaseAmtCumulative) {
		this.isBaseAmtCumulative = isBaseAmtCumulative;
	}

	public Boolean getUseRoomCountFlag() {
		return useRoomCountFlag;
	}

	public void setUseRoomCountFlag(Boolean useRoomCountFlag) {
		this.useRoomCountFlag = useRoomCountFlag;
	}

	public Integer getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTaxCategory() {
		return taxCategory;
	}

	public void setTaxCategory(String taxCategory) {
		this.taxCategory = taxCategory;
	}

	public String getTaxType() {
		return taxType;
	}

	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	public BigDecimal getMinAmount() {
		return minAmount;
	}

	/**
	 * Accepts text rather than a BigDecimal: null, empty or whitespace-only input clears the value
	 * to null, while "12.50" is stored as BigDecimal 12.50 with scale two; text that is not a
	 * valid number makes the BigDecimal constructor throw NumberFormatException.
	 */
	public void setMinAmount(String minAmount) {
		if(StringUtils.isNotBlank(minAmount)){
			this.minAmount = new BigDecimal(minAmount);
		} else {
			this.minAmount = null;
		}
	}

	/**
	 * Orders by sequence number ascending: this at 3 against another at 5 gives -2, so this sorts
	 * first. A null argument, or one without a sequence number, yields 0, which treats the two as
	 * equal in order.
	 */
	@Override
	public int compareTo(TaxDetailData taxDetailData) {
		int result = 0;
		if(taxDetailData != null && taxDetailData.getSequenceNumber() != null){
			result = this.getSequenceNumber() - taxDetailData.getSequenceNumber();
		}
		return result;
	}
	
	/**
	 * Compares content to detect changes: null gives false; otherwise ten fields are compared
	 * pairwise through BaseData.isEqual, and the chain stops at the first mismatch. taxDetailID,
	 * taxID and taxDetailCode are left out, so a copy with new identifiers but the same values
	 * still counts as equal.
	 */
	public boolean isEqual(TaxDetailData next) {
		if (next == null) {
			return false;
		}
		
		boolean result = BaseData.isEqual(next.getTaxDetailName(), this.getTaxDetailName())
				&& BaseData.isEqual(next.getIsPercent(), this.getIsPercent())
				&& BaseData.isEqual(next.getAmount(), this.getAmount())
				&& BaseData.isEqual(next.getMinAmount(), this.getMinAmount())
				&& BaseData.isEqual(next.getIsBaseAmtCumulative(), this.getIsBaseAmtCumulative())
				&& BaseData.isEqual(next.getUseRoomCountFlag(), this.getUseRoomCountFlag())
				&& BaseData.isEqual(next.getSequenceNumber(), this.getSequenceNumber())
				&& BaseData.isEqual(next.getStatus(), this.getStatus())
				&& BaseData.isEqual(next.getTaxCategory(), this.getTaxCategory())
				&& BaseData.isEqual(next.getTaxType(), this.getTaxType());
		
		return result;
	}

	public String getTaxDetailCode() {
		return taxDetailCode;
	}

	public void setTaxDetailCode(String taxDetailCode) {
		this.taxDetailCode = taxDetailCode;
	}

}
