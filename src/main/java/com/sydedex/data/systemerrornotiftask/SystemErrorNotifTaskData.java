/*
 * Carries one system error notification task record as a serializable bean: an integer ID,
 * property, error, system type and record type codes, source, queue name, record ID, free-text
 * additional info, a keep-days count and a method string. It holds no logic; each field is read
 * and written only through its paired getter and setter, with no checks, so any field may be null.
 */
package com.sydedex.data.systemerrornotiftask;

import com.sydedex.data.BaseData;

public class SystemErrorNotifTaskData extends BaseData{

    /**
     * The fixed serial version keeps previously serialized instances readable while the field set
     * stays compatible; changing it breaks deserialization of stored or transmitted copies.
     */
    private static final long serialVersionUID = 10102012084415L;


    private Integer systemErrorNotifTaskID;
    private String propertyCode;
    private String errorCode;
    private String systemTypeCode;
    private String additionalInfo;
    private String source;
    private String queueName;
    /**
     * The record ID is held as text, not as an Integer like the task ID, so non-numeric
     * identifiers pass through unchanged.
     */
    private String recordID;
    private String recordTypeCode;
    private Integer keepDays;
    private String method;

    public Integer getSystemErrorNotifTaskID() {
        return systemErrorNotifTaskID;
    }

    public void setSystemErrorNotifTaskID(Integer systemErrorNotifTaskID) {
        this.systemErrorNotifTaskID = systemErrorNotifTaskID;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getSystemTypeCode() {
        return systemTypeCode;
    }

    public void setSystemTypeCode(String systemTypeCode) {
        this.systemTypeCode = systemTypeCode;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    public String getRecordTypeCode() {
        return recordTypeCode;
    }

    public void setRecordTypeCode(String recordTypeCode) {
        this.recordTypeCode = recordTypeCode;
    }

    /**
     * Only this getter carries the NotUseForCriteriaMap marker; keep it with the method if it is
     * renamed or moved.
     */
    @NotUseForCriteriaMap
    public Integer getKeepDays() {
        return keepDays;
    }

    public void setKeepDays(Integer keepDays) {
        this.keepDays = keepDays;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

}
