package com.sydedex.data.customer;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

/**
 * Log of one serialization grant. It holds the edition by both ID and code, plus expiryDay and
 * concurrentUser limits, which may be null.
 */
public class CustomerSerializationLogData extends BaseData {
    private Integer customerSerializationLogID;

    private String customerID;

    private String appCode;

    private Integer appEditionID;

    /**
     * Unlike appCode, the edition code is stored untrimmed.
     */
    private String appEditionCode;

    private Integer expiryDay;

    private Integer concurrentUser;

    private Timestamp grantedDate;

    private String grantedBy;

    /**
     * Instances serialized under this value fail to deserialize if it changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @return the customerSerializationLogID
     */
    public Integer getCustomerSerializationLogID() {
        return customerSerializationLogID;
    }

    /**
     * @param customerSerializationLogID the customerSerializationLogID to set
     */
    public void setCustomerSerializationLogID(Integer customerSerializationLogID) {
        this.customerSerializationLogID = customerSerializationLogID;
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
     * @return the appCode
     */
    public String getAppCode() {
        return appCode;
    }

    /**
     * @param appCode the appCode to set
     */
    public void setAppCode(String appCode) {
        // Trimmed so surrounding spaces do not split one app code into two values; null passes
        // through.
        this.appCode = appCode == null ? null : appCode.trim();
    }

    /**
     * @return the appEditionID
     */
    public Integer getAppEditionID() {
        return appEditionID;
    }

    /**
     * @param appEditionID the appEditionID to set
     */
    public void setAppEditionID(Integer appEditionID) {
        this.appEditionID = appEditionID;
    }

    /**
     * @return the grantedDate
     */
    public Timestamp getGrantedDate() {
        return grantedDate;
    }

    /**
     * @param grantedDate the grantedDate to set
     */
    public void setGrantedDate(Timestamp grantedDate) {
        // The Timestamp is kept as passed, not copied.
        this.grantedDate = grantedDate;
    }

    /**
     * @return the grantedBy
     */
    public String getGrantedBy() {
        return grantedBy;
    }

    /**
     * @param grantedBy the grantedBy to set
     */
    public void setGrantedBy(String grantedBy) {
        this.grantedBy = grantedBy == null ? null : grantedBy.trim();
    }

    /**
     * @return the appEditionCode
     */
    public String getAppEditionCode() {
        return appEditionCode;
    }

    /**
     * @param appEditionCode the appEditionCode to set
     */
    public void setAppEditionCode(String appEditionCode) {
        this.appEditionCode = appEditionCode;
    }

    /**
     * @return the expiryDay
     */
    public Integer getExpiryDay() {
        return expiryDay;
    }

    /**
     * @param expiryDay the expiryDay to set
     */
    public void setExpiryDay(Integer expiryDay) {
        this.expiryDay = expiryDay;
    }

    /**
     * @return the concurrentUser
     */
    public Integer getConcurrentUser() {
        return concurrentUser;
    }

    /**
     * @param concurrentUser the concurrentUser to set
     */
    public void setConcurrentUser(Integer concurrentUser) {
        this.concurrentUser = concurrentUser;
    }
}
