/*
 * Holds a value entered for a custom field, together with the external ID, external type and code
 * it belongs to, as plain properties with no logic of their own.
 */
package com.sydedex.data.customfield;

import com.sydedex.data.BaseData.NotForJSONUse;
import com.sydedex.data.JSONData;

public class CustomFieldValueData extends JSONData{

	private static final long serialVersionUID = -25072014110452L;
	private Integer externalID;
	private String externalType;
	private String code;
	private String inputValue;

	@NotForJSONUse
	public Integer getExternalID() {
		return externalID;
	}

	public void setExternalID(Integer externalID) {
		this.externalID = externalID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@NotForJSONUse
	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		this.externalType = externalType;
	}

	/**
	 * The wrapper's getInputValue reads this through the config's value record and returns null
	 * when no record is attached.
	 */
	public String getInputValue() {
		return inputValue;
	}

	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}

}
