/*
 * Holds one app configuration for an app code and customer, along with its key/value detail rows.
 * Setting the detail list rebuilds a key-to-value map from those rows, and get(key) reads only
 * from that map. A sorted set of mapped property names can be read or replaced either as a set or
 * as a list. The getters for the detail list and the mapped-property set create empty collections
 * on first access, so those two never return null.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.collections.CollectionUtils;

public class AppConfigurationData extends BaseData {
	private static final long serialVersionUID = 2376501867496604944L;
	
	Integer appConfigurationID;
	String name;
	String appCode;
	String customerID;
	Integer appEditionID;
	String status;
	
	List<AppConfigurationDetailData> appConfigurationDetails;
	
	Set<String> mappedProperties;
	
	Map<String, String> appConfigurations;
	
	public AppConfigurationData() {
	}
	
	/**
	 * Goes through setAppConfigurationDetails, so the lookup map is built at construction time as
	 * well.
	 */
	public AppConfigurationData(String app, String customer, List<AppConfigurationDetailData> details) {
		this.setAppCode(app);
		this.setCustomerID(customer);
		this.setAppConfigurationDetails(details);
	}
	
	@ForJSONUse
	public Integer getAppConfigurationID() {
		return appConfigurationID;
	}
	
	@ForJSONUse
	public void setAppConfigurationID(Integer appConfigrationID) {
		this.appConfigurationID= appConfigrationID;
	}
	
	public Integer getAppEditionID() {
		return appEditionID;
	}
	
	public void setAppEditionID(Integer appEditionID) {
		this.appEditionID = appEditionID;
	}
	
	@ForJSONUse
	public String getAppCode() {
		return appCode;
	}
	
	@ForJSONUse
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	
	@ForJSONUse
	public String getCustomerID() {
		return customerID;
	}
	
	@ForJSONUse
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	@NotUseForCriteriaMap
	public List<AppConfigurationDetailData> getAppConfigurationDetails() {
		// The lazily made list is not fed into the lookup map, so rows added through the returned
		// list are not seen by get(key) until a list is passed to setAppConfigurationDetails.
		if (appConfigurationDetails == null) {
			appConfigurationDetails = new ArrayList<AppConfigurationDetailData>();
		}
		return appConfigurationDetails;
	}
	
	@NotUseForCriteriaMap
	public void setAppConfigurationDetails(List<AppConfigurationDetailData> appConfigurationDetails) {
		this.appConfigurationDetails = appConfigurationDetails;
		// remake the properties map
		if (this.appConfigurationDetails != null) {
			Map<String, String> configDetails = new HashMap<String, String>();
			for (AppConfigurationDetailData detail : this.appConfigurationDetails) {
				configDetails.put(detail.getAppConfigKey(), detail.getAppConfigValue());
			}
			this.setAppConfigurations(configDetails);
		}
	}
	
	public Set<String> getMappedProperties() {
		if (mappedProperties == null) {
			mappedProperties = new TreeSet<String>();
		}
		return mappedProperties;
	}

	/**
	 * A null argument is ignored. Otherwise the elements are copied into this object's own
	 * TreeSet, so later changes to the argument do not reach it, and duplicates collapse into one
	 * sorted entry.
	 */
	public void setMappedProperties(Set<String> mapped) {
		if (mapped != null) {
			if (this.mappedProperties == null) {
				mappedProperties = new TreeSet<String>();
			}
			mappedProperties.clear();
			mappedProperties.addAll(mapped);
		}
	}

	public List<String> getMappedPropertiesList() {
		// A new list in the set's sorted order; changing the list does not touch the set.
		return new ArrayList<String>(this.getMappedProperties());
	}

	public void setMappedPropertiesList(List<String> list) {
		// Unlike setMappedProperties, a null or empty list here clears the set.
		this.getMappedProperties().clear();
		if (CollectionUtils.isNotEmpty(list)) {
			this.getMappedProperties().addAll(list);
		}
	}

	@NotUseForCriteriaMap
	public Map<String, String> getAppConfigurations() {
		return appConfigurations;
	}
	
	@NotUseForCriteriaMap
	public void setAppConfigurations(Map<String, String> appConfigurations) {
		this.appConfigurations = appConfigurations;
	}
	
	@NotUseForCriteriaMap
	public String get(final String key) {
		// Null when no map has been set or the key is absent.
		String result = null;
		if (this.getAppConfigurations() != null) {
			result = this.getAppConfigurations().get(key);
		}
		return result;
	}
}
