/*
 * Check-in task record built on the generic reservation task. It adds a check-in ID, a check-in
 * time, a remark and a notification channel code. The copy constructor turns a generic task into a
 * check-in task: the generic task ID and time become the check-in ID and time, and the action,
 * reservation ID and scheduling settings are copied across.
 */
package com.sydedex.data.reservation;

import java.sql.Timestamp;

public class CheckInTaskData extends ReservationTaskData
{
    private static final long serialVersionUID = -8451943026603233233L;

    private Integer checkInTaskID;
    private Timestamp checkInDateTime;
    private String remark;
    private String notificationChanCode;
    
    public CheckInTaskData()
    {
        super();
    }
    
    /**
     * A null source leaves every field at its default. Remark and notification channel code are
     * never copied and stay null. Besides the settings the check-out version copies, this one also
     * copies the ignore condition, the notification-without-ETA flag, the check-in offset and the
     * offset.
     */
    public CheckInTaskData(ReservationTaskData data)
    {
        super();
        if (data != null)
        {
            this.checkInTaskID = data.getTaskID();
            this.checkInDateTime = data.getTaskDateTime();
            this.action = data.getAction();
            this.resvID = data.getResvID();
            this.setPropertyLocalTime(data.getPropertyLocalTime());
            this.setOffSetStr(data.getOffSetStr());
            this.setPropertyCode(data.getPropertyCode());
            this.setAssignedPropertyCode(data.getAssignedPropertyCode());
            this.setIgnoreCondition(data.getIgnoreCondition());
            this.setCommStartTimeStr(data.getCommStartTimeStr());
            this.setCommEndTimeStr(data.getCommEndTimeStr());
            this.setExcludeSOB(data.getExcludeSOB());
            this.setExcludeMS(data.getExcludeMS());
            this.setAllowNotifNoETA(data.getAllowNotifNoETA());
            this.setCheckInOffSet(data.getCheckInOffSet());
            this.setOffSet(data.getOffSet());
        }
    }

    public Integer getCheckInTaskID()
    {
        return checkInTaskID;
    }

    public void setCheckInTaskID(Integer checkInTaskID)
    {
        this.checkInTaskID = checkInTaskID;
    }

    public Timestamp getCheckInDateTime()
    {
        return checkInDateTime;
    }

    public void setCheckInDateTime(Timestamp checkInDateTime)
    {
        this.checkInDateTime = checkInDateTime;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getNotificationChanCode()
    {
        return notificationChanCode;
    }

    public void setNotificationChanCode(String notificationChanCode)
    {
        this.notificationChanCode = notificationChanCode;
    }

}
