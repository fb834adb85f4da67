/*
 * Bundles a service proxy object with the details it relates to: a property code, the service
 * class, an interface type and a URL, plus a refresh interval and a timestamp held as longs. The
 * class computes nothing itself. Nothing here compares the interval with the timestamp, so any
 * refresh decision is left to the callers that read them.
 */
package com.sydedex.data.integration;

import com.sydedex.data.BaseData;

@SuppressWarnings("PMD.AvoidUsingOctalValues")
public class ProxyData extends BaseData {
	private static final long serialVersionUID = 1L;

	private String propertyCode;
	private Class<?> serviceClass;
	private String interfaceType;
	
	private long refreshInterval;
	private long timestamp;
	private String serviceURL;
	
	/**
	 * Typed as Object; nothing here checks that it is an instance of serviceClass, so readers must
	 * cast it themselves.
	 */
	private Object proxy;
	
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public Class<?> getServiceClass() {
		return serviceClass;
	}
	public void setServiceClass(Class<?> serviceClass) {
		this.serviceClass = serviceClass;
	}
	public String getInterfaceType() {
		return interfaceType;
	}
	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}
	public long getRefreshInterval() {
		return refreshInterval;
	}
	public void setRefreshInterval(long refreshInterval) {
		this.refreshInterval = refreshInterval;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public String getServiceURL() {
		return serviceURL;
	}
	public void setServiceURL(String serviceURL) {
		this.serviceURL = serviceURL;
	}
	public Object getProxy() {
		return proxy;
	}
	public void setProxy(Object proxy) {
		this.proxy = proxy;
	}

}
