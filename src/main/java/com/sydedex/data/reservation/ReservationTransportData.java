/*
 * Describes one transport entry for a reservation, marked as arrival or not, with a type, a
 * number, notes and a scheduled time. The scheduled time is stored only as a Timestamp. It can
 * also be read and written as text through getDateTimeStringFromTimestamp and
 * getTimestampFromDateTimeStr from the base class.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

public class ReservationTransportData extends BaseData {

	private static final long serialVersionUID = -6250684909726850669L;

	private Integer resvTransportID;
    
    private Integer resvID;

    /**
     * A Boolean wrapper, so an unset value is null, which is distinct from false.
     */
    private Boolean isArrival;

    private String transportType;

    private String transportNumber;

    private String notes;
    
    private Timestamp scheduleTime;
    
    /**
     * Leaves every field null.
     */
    public ReservationTransportData() {
    	
    }

    /**
     * Sets only the transport id and leaves the other fields null.
     */
    public ReservationTransportData(Integer resvTransportID) {
    	this.resvTransportID = resvTransportID;
    }

    public Integer getResvID() {
        return resvID;
    }

    public void setResvID(Integer resvID) {
        this.resvID = resvID;
    }

    public Boolean getIsArrival() {
        return isArrival;
    }

    public void setIsArrival(Boolean isArrival) {
        this.isArrival = isArrival;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getResvTransportID() {
        return resvTransportID;
    }

    public void setResvTransportID(Integer resvTransportID) {
        this.resvTransportID = resvTransportID;
    }

	public String getTransportNumber() {
		return transportNumber;
	}

	public void setTransportNumber(String transportNumber) {
		this.transportNumber = transportNumber;
	}

	public Timestamp getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(Timestamp scheduleTime) {
		this.scheduleTime = scheduleTime;
	}
	
	/**
	 * Converts the stored Timestamp to text each time it is called; nothing is cached.
	 */
	@NotForJSONUse
	public String getScheduleTimeStr() {
		return getDateTimeStringFromTimestamp( scheduleTime );
	}

	/**
	 * Delegates to the String overload of setScheduleTime, so both text entry points go through
	 * the same conversion before reaching the Timestamp setter.
	 */
	public void setScheduleTimeStr(String scheduleTimeStr) {
		this.setScheduleTime( scheduleTimeStr );
	}
	
	/**
	 * Because both setScheduleTime overloads accept a reference, a bare null argument is ambiguous
	 * at compile time and needs a cast to pick one.
	 */
	public void setScheduleTime(String scheduleTime) {
		this.setScheduleTime( getTimestampFromDateTimeStr( scheduleTime ) );
	}
	
	
}
