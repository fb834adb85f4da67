/*
 * Holds the description of a code in one language, along with a customer ID and an external type.
 */
package com.sydedex.data.globalcode;

import com.sydedex.data.BaseData;

/**
 * One language's description of a code type or code value.
 */
public class CodeDescData extends BaseData {

	private static final long serialVersionUID = -664637295091323171L;

	private String customerID;
	private String externalType;
	private String languageCode;
	private String desc;

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		// All four setters trim their argument and keep null as null, so a padded customer ID such
		// as " C1 " is stored as "C1".
		this.customerID = customerID == null ? null : customerID.trim();
	}

	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		this.externalType = externalType == null ? null : externalType.trim();
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode == null ? null : languageCode.trim();
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc == null ? null : desc.trim();
	}
}
