package com.sydedex.data.customer;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

/**
 * Record of one license grant to a customer. appCode and grantedBy are trimmed on set, and a null
 * is kept as null.
 */
public class CustomerLicenseLogData extends BaseData {
    private Integer customerLicenseLogID;

    private String customerID;

    private String appCode;

    private Integer appEditionID;

    private Timestamp grantedDate;

    private String grantedBy;

    /**
     * Instances serialized under this value fail to deserialize if it changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @return the customerLicenseLogID
     */
    public Integer getCustomerLicenseLogID() {
        return customerLicenseLogID;
    }

    /**
     * @param customerLicenseLogID the customerLicenseLogID to set
     */
    public void setCustomerLicenseLogID(Integer customerLicenseLogID) {
        this.customerLicenseLogID = customerLicenseLogID;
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
        // The Timestamp is kept as passed, not copied, so later changes to the caller's object
        // show through here.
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
}
