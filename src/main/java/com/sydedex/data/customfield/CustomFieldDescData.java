/*
 * One description of a custom field in one language, tied to a config ID; its language code is the
 * key the config and wrapper classes use for their lookups, and they leave out entries whose code
 * is null.
 */
package com.sydedex.data.customfield;

import com.sydedex.data.BaseData.NotForJSONUse;
import com.sydedex.data.JSONData;

public class CustomFieldDescData extends JSONData{

	private static final long serialVersionUID = -25072014105359L;
	private Integer configID;
	private String languageCode;
	private String desc;

	@NotForJSONUse
	public Integer getConfigID() {
		return configID;
	}

	public void setConfigID(Integer configID) {
		this.configID = configID;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
