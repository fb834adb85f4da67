/*
 * Records the sync state of one pulled object for a property: when it was last processed, its
 * action status, the interval and daily start time, and whether it runs per customer. String
 * getters and setters convert the timestamp and start time for display and form input through
 * BaseData helpers. getGMTLastProcessedTime shifts the stored timestamp by a time zone's raw
 * offset.
 */
package com.sydedex.data.property;

import com.sydedex.data.BaseData;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

public class IntegrationSyncData  extends BaseData{
	
	private static final long serialVersionUID = -5314744226212215331L;

	public IntegrationSyncData(){
		super();
	}

	/**
	 * Named states for a sync run; the action field itself is held as a plain String.
	 */
	public enum ActionType{
		QUEUE,
		COMPLETE,
		ERROR
	};
	
	/**
	 * Attribute
	 */
	private String propertyCode;
	private String pullObject;
	private Timestamp lastProcessedTime;
	private String action;
	private BigDecimal syncInterval;
	private Time startTime;
	private String wbeType;
	private String customerID;
	/**
	 * Defaults to false, so a record is property-level until customerLevel is set.
	 */
	private boolean customerLevel = false;
	

	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public String getPullObject() {
		return pullObject;
	}
	public void setPullObject(String pullObject) {
		this.pullObject = pullObject;
	}
	public Timestamp getLastProcessedTime() {
		return lastProcessedTime;
	}
	public void setLastProcessedTime(Timestamp lastProcessedTime) {
		this.lastProcessedTime = lastProcessedTime;
	}
	@NotForJSONUse
	public String getLastProcessedTimeStr() {
		return getDateTimeStringFromTimestamp(lastProcessedTime);
	}
	/**
	 * Parses the text with the BaseData helper and stores it through setLastProcessedTime, so both
	 * setters end in the same field.
	 */
	public void setLastProcessedTimeStr(String lastProcessedTimeStr) {
		setLastProcessedTime(BaseData.getTimestampFromDateTimeStr(lastProcessedTimeStr));
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * @return the syncInterval
	 */
	public BigDecimal getSyncInterval() {
		return syncInterval;
	}
	/**
	 * @param syncInterval the syncInterval to set
	 */
	public void setSyncInterval(BigDecimal syncInterval) {
		this.syncInterval = syncInterval;
	}
	
	
	/**
	 * @return the startTime
	 */
	public Time getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Time startTime) {
		this.startTime = startTime;
	}
	
	

	public void setStartTimeStr(String startTime) {
		this.startTime = getTimeFromStr(startTime);
	}
	/**
	 *  for displaying on the UI
	 */
	public String getStartTimeStr() {
		if(this.startTime != null){
			Calendar cal = Calendar.getInstance();
			cal.setTime(this.startTime);
			// Hour and minute are not zero-padded, so 09:05 is shown as 9:5, and Calendar reads
			// them in the JVM default time zone.
			return  "" + cal.get(Calendar.HOUR_OF_DAY)+ ":" + cal.get(Calendar.MINUTE);
		}
		return null;
	}
	
	
	/**
	 * @return the wbeType
	 */
	@NotUseForCriteriaMap
	public String getWbeType() {
		return wbeType;
	}
	/**
	 * @param wbeType the wbeType to set
	 */
	public void setWbeType(String wbeType) {
		this.wbeType = wbeType;
	}
	
	
	/**
	 * Shifts the last processed time by the raw offset of the given time zone.
	 */
	@NotUseForCriteriaMap
	public Timestamp getGMTLastProcessedTime(String timezoneID){
		try{
			if(this.lastProcessedTime == null){
				return null;
			}
			
			// TimeZone.getTimeZone falls back to GMT for an unknown ID, which gives a zero offset
			// and an unchanged time.
			TimeZone tz = TimeZone.getTimeZone(timezoneID);
			// The raw offset leaves out daylight saving, so a UTC+7 zone always adds 25200000 ms
			// whatever the date.
			int offset = tz.getRawOffset();
			long ts = this.lastProcessedTime.getTime();
			ts = ts + (long)offset;
			return new Timestamp(ts);
		}catch(Exception e){
			return null;
		}
	}
	
	/**
	 * @return the customerID
	 */
	public String getCustomerID() {
		return customerID;
	}
	/**
	 * @param customerID the customerID to set
	 */
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	
	
	/**
	 * @return the customerLevel
	 */
	@NotUseForCriteriaMap
	public boolean getCustomerLevel() {
		return customerLevel;
	}
	/**
	 * @param customerLevel the customerLevel to set
	 */
	public void setCustomerLevel(boolean customerLevel) {
		this.customerLevel = customerLevel;
	}
}
