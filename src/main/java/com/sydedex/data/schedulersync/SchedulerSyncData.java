/*
 * Holds one scheduler sync record, keyed by customer ID, property code and job name, plus an
 * optional integer marker and a last-processed timestamp. Constructors and setJobName accept
 * either a plain string or a SchedulerJob enum. The enum form stores name(), so both forms end up
 * in the same string field.
 */
package com.sydedex.data.schedulersync;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.SchedulerJob;

import java.sql.Timestamp;

public class SchedulerSyncData extends BaseData {
	
	private static final long serialVersionUID = -3868363520822631153L;
	
	private String customerID;
    private String propertyCode;
    private String jobName;
    /**
     * Stays null unless the four-argument constructor or setMarker supplies it.
     */
    private Integer marker;
    /**
     * No constructor sets this, so it is null until setLastProcessedTime is called.
     */
    private Timestamp lastProcessedTime;
    
	public SchedulerSyncData() {}
    
    public SchedulerSyncData(String customerID, String propertyCode, String jobName) {
    	this.customerID = customerID;
    	this.propertyCode = propertyCode;
    	this.jobName = jobName;
    }
    
    /**
     * Calls name() on the enum, so a null job throws NullPointerException instead of storing null.
     */
    public SchedulerSyncData(String customerID, String propertyCode, SchedulerJob jobName) {
    	this.customerID = customerID;
    	this.propertyCode = propertyCode;
    	this.jobName = jobName.name();
    }
    
    public SchedulerSyncData(String customerID, String propertyCode, String jobName, Integer marker) {
    	this.customerID = customerID;
    	this.propertyCode = propertyCode;
    	this.jobName = jobName;
    	this.marker = marker;
    }

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	/**
	 * As with the enum constructor, a null argument throws NullPointerException because name() is
	 * called on it.
	 */
	public void setJobName(SchedulerJob jobName) {
		this.jobName = jobName.name();
	}
	
	public Integer getMarker() {
		return marker;
	}

	public void setMarker(Integer marker) {
		this.marker = marker;
	}

	public Timestamp getLastProcessedTime() {
		return lastProcessedTime;
	}

	public void setLastProcessedTime(Timestamp lastProcessedTime) {
		this.lastProcessedTime = lastProcessedTime;
	}
}
