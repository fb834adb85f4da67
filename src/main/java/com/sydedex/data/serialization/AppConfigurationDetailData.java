/*
 * One key/value row of an app configuration, tied to its parent through appConfigurationID.
 * AppConfigurationData turns a list of these rows into its lookup map, keyed by appConfigKey.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

public class AppConfigurationDetailData extends BaseData {
	Integer appConfigurationDetailID;
	Integer appConfigurationID;
	String appConfigKey;
	String appConfigValue;
	
	public AppConfigurationDetailData() {
	}
	
	/**
	 * Sets only the parent ID, the key and the value; appConfigurationDetailID stays null until it
	 * is set.
	 */
	public AppConfigurationDetailData(Integer configID, String key, String value) {
		this.setAppConfigurationID(configID);
		this.setAppConfigKey(key);
		this.setAppConfigValue(value);
	}
	
	@ForJSONUse
	public Integer getAppConfigurationDetailID() {
		return appConfigurationDetailID;
	}
	@ForJSONUse
	public void setAppConfigurationDetailID(Integer appConfigurationDetailID) {
		this.appConfigurationDetailID = appConfigurationDetailID;
	}
	@ForJSONUse
	public Integer getAppConfigurationID() {
		return appConfigurationID;
	}
	@ForJSONUse
	public void setAppConfigurationID(Integer appConfigurationID) {
		this.appConfigurationID = appConfigurationID;
	}
	@ForJSONUse
	public String getAppConfigKey() {
		return appConfigKey;
	}
	@ForJSONUse
	public void setAppConfigKey(String appConfigKey) {
		this.appConfigKey = appConfigKey;
	}
	@ForJSONUse
	public String getAppConfigValue() {
		return appConfigValue;
	}
	@ForJSONUse
	public void setAppConfigValue(String appConfigValue) {
		this.appConfigValue = appConfigValue;
	}
	
}
