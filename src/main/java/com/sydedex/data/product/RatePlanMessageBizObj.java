/*
 * Carries the data for one rates message: the property, channel and system type codes, the product
 * list, a tax map keyed by string, and a generation time set when the object is built.
 * getEchoToken returns an explicitly set, non-blank token. Otherwise it builds one from the codes
 * and the generation time. getCorrelationID always builds that form and ignores any token that was
 * set.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.tax.TaxData;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

public class RatePlanMessageBizObj extends BaseData {
	String propertyCode;
	String channelCode;
	String systemTypeCode;
	/**
	 * Stamped at construction, so two objects built in different milliseconds give different
	 * derived tokens unless this is overwritten.
	 */
	Timestamp generationDate = new Timestamp(System.currentTimeMillis());
	List<? extends ProductData> products;
	HashMap<String, TaxData> taxMap;	
	String echoToken;
		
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
	public String getSystemTypeCode() {
		return systemTypeCode;
	}
	public void setSystemTypeCode(String systemTypeCode) {
		this.systemTypeCode = systemTypeCode;
	}
	public Timestamp getGenerationDate() {
		return generationDate;
	}
	public void setGenerationDate(Timestamp generationDate) {
		this.generationDate = generationDate;
	}
	public List<? extends ProductData> getProducts() {
		return products;
	}
	public void setProducts(List<? extends ProductData> products) {
		this.products = products;
	}
	public String getEchoToken() {
		// A blank or whitespace-only token counts as unset and falls through to the derived form.
		if (echoToken != null && !"".equalsIgnoreCase(echoToken.trim()))return echoToken;
		StringBuffer result = new StringBuffer();		
		// Blank codes are left out, and trimmed codes are joined with dashes. For example, system
		// " X ", property "P1" and time 1000 give "X-P1-RATES-1000", both codes null give
		// "RATES-1000", and a null date gives "X-P1-RATES-".
		if (systemTypeCode != null && !"".equalsIgnoreCase(systemTypeCode.trim()))result.append( systemTypeCode.trim() + "-");
		if (propertyCode != null && !"".equalsIgnoreCase(propertyCode.trim()))result.append( propertyCode.trim() + "-");
		result.append("RATES-");
		if (generationDate != null)result.append(generationDate.getTime() );
		return result.toString();
	}
	public void setEchoToken(String echoToken) {
		this.echoToken = echoToken;
	}
	/**
	 * Same derivation as the fallback in getEchoToken, but without the explicit-token check.
	 */
	public String getCorrelationID() {
		StringBuffer result = new StringBuffer();
		if (systemTypeCode != null && !"".equalsIgnoreCase(systemTypeCode.trim()))result.append( systemTypeCode.trim() + "-");
		if (propertyCode != null && !"".equalsIgnoreCase(propertyCode.trim()))result.append( propertyCode.trim() + "-");
		result.append("RATES-");
		if (generationDate != null)result.append(generationDate.getTime() );
		return result.toString();
	}
	public HashMap<String, TaxData> getTaxMap() {
		return taxMap;
	}
	public void setTaxMap(HashMap<String, TaxData> taxMap) {
		this.taxMap = taxMap;
	}	
	
}
