/*
 * Holds a product's name and description in one language, and extends JSONData. Each of the three
 * string setters trims its input and keeps null as null. When the inherited trackChange flag is on
 * and the new value differs from the stored one, the setter first marks the object CHANGE through
 * setObjectState. The two ID setters store their value without touching the object state.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

/**
 * The Class ProductDescData. Represents the description of packages/tours in CB/S
 *
 * @see ProductData
 */
public class ProductDescData extends JSONData {
	private static final long serialVersionUID = 5404734144521752564L;

	private Integer productDescID;
	@NotBlank
	private Integer productID;
	@NotBlank
	@MaxLength(10)
	private String languageCode;
	@NotBlank
	@MaxLength(50)
	private String name;
	@NotBlank
	@MaxLength(1000)
	private String desc;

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
		// The comparison sees the raw argument before it is trimmed, and this code only ever sets
		// the state to CHANGE, never back.
		if (trackChange && !BaseData.isEqual(languageCode, this.languageCode)) {
			setObjectState(CHANGE);
		}

		this.languageCode = languageCode == null ? null : languageCode.trim();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (trackChange && !BaseData.isEqual(name, this.name)) {
			setObjectState(CHANGE);
		}

		this.name = name == null ? null : name.trim();
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		if (trackChange && !BaseData.isEqual(desc, this.desc)) {
			setObjectState(CHANGE);
		}

		this.desc = desc == null ? null : desc.trim();
	}

	@NotForJSONUse
	public Integer getProductDescID() {
		return productDescID;
	}

	public void setProductDescID(Integer productDescID) {
		this.productDescID = productDescID;
	}

}
