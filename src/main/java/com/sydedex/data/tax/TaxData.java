/*
 * Holds a tax definition for a property: its ID, code, default flag, status and a list of detail
 * lines. Code, property and status carry NotBlank and ten-character MaxLength validation
 * annotations, and the detail list is created lazily on first read.
 */
package com.sydedex.data.tax;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class TaxData extends BaseData {

	private static final long serialVersionUID = 6047064228634187102L;

	Integer taxID;
	
	@NotBlank
	@MaxLength(value=10)
	String taxCode;
	
	@NotBlank
	@MaxLength(value=10)
	String propertyCode;
	
	Boolean isDefault;
	
	@NotBlank
	@MaxLength(value=10)
	String status;
	
	List<TaxDetailData> taxDetails;
	
	public TaxData() {
		super();
	}

	/**
	 * The constructors set either the ID alone or the code and property pair, leaving every other
	 * field null.
	 */
	public TaxData(Integer taxID) {
		super();
		this.taxID = taxID;
	}

	public TaxData(String taxCode, String propertyCode) {
		super();
		this.taxCode = taxCode;
		this.propertyCode = propertyCode;
	}

	public Integer getTaxID() {
		return taxID;
	}
	public void setTaxID(Integer taxID) {
		this.taxID = taxID;
	}
	public String getTaxCode() {
		return taxCode;
	}
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public Boolean getIsDefault() {
		return isDefault;
	}
	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Never returns null: a missing list is replaced by an empty ArrayList and kept, so callers
	 * can add details to the returned list directly; after setTaxDetails(null) the next read
	 * starts a fresh empty list.
	 */
	public List<TaxDetailData> getTaxDetails() {
		if(taxDetails == null){
			taxDetails = new ArrayList<TaxDetailData>();
		}
		return taxDetails;
	}

	public void setTaxDetails(List<TaxDetailData> taxDetail) {
		this.taxDetails = taxDetail;
	}
	
}
