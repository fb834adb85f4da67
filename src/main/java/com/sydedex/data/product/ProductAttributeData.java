/*
 * Holds one language-specific dynamic attribute of a product as a code/value pair, and extends
 * JSONData. Every string setter trims its input and passes null through unchanged, so the stored
 * code, language and value carry no outer whitespace and the length limits of 10 and 100 apply to
 * the trimmed text. getKey names attributeCode as the identifying property. Both ID getters carry
 * NotForJSONUse, and the product ID setter takes its value as given.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;

/**
 * The Class ProductAttributeData. Represents product dynamic attributes.
 *
 * @see ProductData
 */
public class ProductAttributeData extends JSONData {
	private static final long serialVersionUID = 5867410344804556380L;

	private Integer productAttributeID;
	@NotEmpty
	private Integer productID;
	@NotBlank
	@MaxLength(10)
	private String languageCode;
	@NotBlank
	@MaxLength(10)
	private String attributeCode;
	@NotBlank
	@MaxLength(100)
	private String attributeValue;

	@Override
	@BaseData.NotForJSONUse
	@BaseData.NotUseForCriteriaMap
	public String getKey() {
		// Returns the name of the property itself, not the attribute's code value.
		return "attributeCode";
	}

	@NotForJSONUse
	public Integer getProductID() {
		return productID;
	}

	public void setProductID(Integer productID) {
		this.productID = productID;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		// Trimming means " EN " is stored as "EN"; a null argument stays null rather than becoming
		// an empty string.
		this.languageCode = languageCode == null ? null : languageCode.trim();
	}

	public String getAttributeCode() {
		return attributeCode;
	}

	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode == null ? null : attributeCode.trim();
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue == null ? null : attributeValue.trim();
	}

	@NotForJSONUse
	public Integer getProductAttributeID() {
		return productAttributeID;
	}

	public void setProductAttributeID(Integer productAttributeID) {
		this.productAttributeID = productAttributeID;
	}

}
