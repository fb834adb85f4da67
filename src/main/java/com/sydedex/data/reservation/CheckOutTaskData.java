/*
 * Check-out task record built on the generic reservation task, adding a check-out ID and a
 * check-out time.
 */
package com.sydedex.data.reservation;

import java.sql.Timestamp;

public class CheckOutTaskData extends ReservationTaskData
{
    private static final long serialVersionUID = 4910796357682196699L;
    
    private Integer checkOutTaskID;
    private Timestamp checkOutDateTime;
    
    public CheckOutTaskData()
    {
        super();
    }
    
    /**
     * The generic task ID and time become the check-out ID and time. The action, reservation ID,
     * property codes, communication window, exclusions and check-out offset are copied too. A null
     * source leaves the defaults, and the ignore condition, notification-without-ETA flag and
     * plain offset are not copied.
     */
    public CheckOutTaskData(ReservationTaskData data)
    {
        super();
        if (data != null)
        {
            this.checkOutTaskID = data.getTaskID();
            this.checkOutDateTime = data.getTaskDateTime();
            this.action = data.getAction();
            this.resvID = data.getResvID();
            this.setPropertyLocalTime(data.getPropertyLocalTime());
            this.setOffSetStr(data.getOffSetStr());
            this.setPropertyCode(data.getPropertyCode());
            this.setAssignedPropertyCode(data.getAssignedPropertyCode());
            this.setCommStartTimeStr(data.getCommStartTimeStr());
            this.setCommEndTimeStr(data.getCommEndTimeStr());
            this.setExcludeSOB(data.getExcludeSOB());
            this.setExcludeMS(data.getExcludeMS());
            this.setCheckOutOffSet(data.getCheckOutOffSet());
        }
    }

    public Integer getCheckOutTaskID()
    {
        return checkOutTaskID;
    }

    public void setCheckOutTaskID(Integer checkOutTaskID)
    {
        this.checkOutTaskID = checkOutTaskID;
    }

    public Timestamp getCheckOutDateTime()
    {
        return checkOutDateTime;
    }

    public void setCheckOutDateTime(Timestamp checkOutDateTime)
    {
        this.checkOutDateTime = checkOutDateTime;
    }

}
