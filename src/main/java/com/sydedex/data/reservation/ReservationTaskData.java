/*
 * Carries the data for one task tied to a reservation: identifiers, the task time and
 * property-local time, offsets kept as text, property codes, exclusion and condition settings, a
 * retry count, a status and a ready time. Each member is a field with a getter and setter that
 * store and return the value unchanged, with no trimming, defaults or validation, so null in means
 * null out. Nothing in the class links one field to another.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;
import java.util.List;

public class ReservationTaskData extends BaseData {

	private static final long serialVersionUID = -6400474012488727451L;

	/**
	 * Unlike the other fields, resvID and action are protected, so subclasses and classes in this
	 * package can reach them without the accessors.
	 */
	protected Integer resvID;

    protected String action;

    private Integer resvTaskID;

    private Integer stepStatus;

    private Timestamp taskDateTime;

    private Integer taskID;

    private Timestamp propertyLocalTime;

    /**
     * offSetStr and offSet are separate fields with their own accessors; setting one does not
     * change the other.
     */
    private String offSetStr;

    private String propertyCode;

    /**
     * The setter keeps the caller's list and the getter returns that same instance, so changes
     * made through either reference show up here.
     */
    private List<String> assignedPropertyCode;

    private String offSet;

    /**
     * Boolean wrappers have three states, and a field that was never set is null rather than
     * false, so unboxing it directly throws NullPointerException.
     */
    private Boolean ignoreCondition;

    /**
     * Communication start and end times are held as raw strings; no parsing or format check
     * happens in this class.
     */
    private String commStartTimeStr;

    private String commEndTimeStr;

    /**
     * Exclusion settings are stored as plain strings and are not interpreted here.
     */
    private String excludeSOB;
    
    private String excludeMS;

    private String checkInOffSet;

    private String checkOutOffSet;

    private Boolean allowNotifNoETA;

	/**
	 * Starts as null rather than 0, so code that increments it must handle the null case first.
	 */
	private Integer retryCount;
	
	private String status;
	
	private Timestamp readyTime;

    public Integer getResvID() {
        return resvID;
    }

    public void setResvID(Integer resvID) {
        this.resvID = resvID;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTaskDateTime(Timestamp taskDateTime) {
    	this.taskDateTime = taskDateTime;
    }

    public Timestamp getTaskDateTime() {
        return taskDateTime;
    }

    public void setTaskID(Integer taskID) {
    	this.taskID = taskID;
    }

    public Integer getTaskID() {
        return taskID;
    }

    public void setPropertyLocalTime(Timestamp propertyLocalTime) {
    	this.propertyLocalTime = propertyLocalTime;
    }

    public Timestamp getPropertyLocalTime() {
        return propertyLocalTime;
    }

    public void setOffSetStr(String offSetStr) {
    	this.offSetStr = offSetStr;
    }

    public String getOffSetStr() {
    	return this.offSetStr;
    }

    public void setPropertyCode(String propertyCode) {
    	this.propertyCode = propertyCode;
    }

    public String getPropertyCode() {
    	return this.propertyCode;
    }

    public void setAssignedPropertyCode(List<String> assignedPropertyCode) {
    	this.assignedPropertyCode = assignedPropertyCode;
    }

    public List<String> getAssignedPropertyCode() {
    	return this.assignedPropertyCode;
    }

    public void setOffSet(String offSet) {
    	this.offSet = offSet;
    }

    public String getOffSet() {
    	return this.offSet;
    }

    public void setStatus(String status) {
    	this.status = status;
    }

    public String getStatus() {
    	return this.status;
    }

	public Boolean getIgnoreCondition() {
		return ignoreCondition;
	}

	public void setIgnoreCondition(Boolean ignoreCondition) {
		this.ignoreCondition = ignoreCondition;
	}

	public Integer getResvTaskID() {
		return resvTaskID;
	}

	public void setResvTaskID(Integer resvTaskID) {
		this.resvTaskID = resvTaskID;
	}

	public Integer getStepStatus() {
		return stepStatus;
	}

	public void setStepStatus(Integer stepStatus) {
		this.stepStatus = stepStatus;
	}

	public String getCommStartTimeStr() {
		return commStartTimeStr;
	}

	public void setCommStartTimeStr(String commStartTimeStr) {
		this.commStartTimeStr = commStartTimeStr;
	}

	public String getCommEndTimeStr() {
		return commEndTimeStr;
	}

	public void setCommEndTimeStr(String commEndTimeStr) {
		this.commEndTimeStr = commEndTimeStr;
	}

	public String getExcludeSOB() {
		return excludeSOB;
	}

	public void setExcludeSOB(String excludeSOB) {
		this.excludeSOB = excludeSOB;
	}

	public String getCheckInOffSet() {
		return checkInOffSet;
	}

	public void setCheckInOffSet(String checkInOffSet) {
		this.checkInOffSet = checkInOffSet;
	}

	public String getCheckOutOffSet() {
		return checkOutOffSet;
	}

	public void setCheckOutOffSet(String checkOutOffSet) {
		this.checkOutOffSet = checkOutOffSet;
	}

	public Boolean getAllowNotifNoETA() {
		return allowNotifNoETA;
	}

	public void setAllowNotifNoETA(Boolean allowNotifNoETA) {
		this.allowNotifNoETA = allowNotifNoETA;
	}

	public String getExcludeMS() {
		return excludeMS;
	}

	public void setExcludeMS(String excludeMS) {
		this.excludeMS = excludeMS;
	}

	public Integer getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}

	public Timestamp getReadyTime() {
		return readyTime;
	}

	public void setReadyTime(Timestamp readyTime) {
		this.readyTime = readyTime;
	}
	
	

}
