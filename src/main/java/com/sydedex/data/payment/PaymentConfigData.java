/*
 * Carries one payment gateway configuration for a customer: gateway name, merchant code and key,
 * secure hash, login credentials, domain URL, status, default flag, property code and the property
 * AR records it applies to. Each member is a plain field read and written through a getter and
 * setter, with no validation, trimming or change tracking, so values are stored exactly as passed.
 */
package com.sydedex.data.payment;

import com.sydedex.data.BaseData;
import com.sydedex.data.ar.ARData;

import java.util.List;
import java.util.Map;

public class PaymentConfigData extends BaseData
{

	private static final long serialVersionUID = 9058113122016682064L;
	private Integer paymentConfigID;
    private String paymentGateway;
    private String merchantCode;
    private String merchantKey;
    private String customerID;
    /**
     * Holds AR data keyed by string alongside the separate propertyARs list; neither setter
     * updates the other, so callers that rely on both must fill both.
     */
    private Map<String, ARData> propertyARMap;
    private String secureHash;
    private List<ARData> propertyARs;
    private String status;
    /**
     * A Boolean object with no default, so getIsDefault returns null until set, and unboxing it to
     * a boolean in that state throws NullPointerException.
     */
    private Boolean isDefault;
    private String propertyCode;
    private String 				userName;
	private		 String 				password;
	private String 			domainURL;
	
    /**
     * Leaves every field null, including both AR collections.
     */
    public PaymentConfigData()
    {

    }

    /**
     * Sets only the customer ID; all other fields stay null.
     */
    public PaymentConfigData(String customerID)
    {
        this.customerID = customerID;
    }
    

    public String getPaymentGateway()
    {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway)
    {
        this.paymentGateway = paymentGateway;
    }

    public String getMerchantCode()
    {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode)
    {
        this.merchantCode = merchantCode;
    }

    public String getMerchantKey()
    {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey)
    {
        this.merchantKey = merchantKey;
    }

    public String getCustomerID()
    {
        return customerID;
    }

    public void setCustomerID(String customerID)
    {
        this.customerID = customerID;
    }

    public String getSecureHash()
    {
        return secureHash;
    }

    public void setSecureHash(String secureHash)
    {
        this.secureHash = secureHash;
    }

    public Integer getPaymentConfigID()
    {
        return paymentConfigID;
    }

    public void setPaymentConfigID(Integer paymentConfigID)
    {
        this.paymentConfigID = paymentConfigID;
    }

    public Map<String, ARData> getPropertyARMap()
    {
        return propertyARMap;
    }

    public void setPropertyARMap(Map<String, ARData> propertyARMap)
    {
        this.propertyARMap = propertyARMap;
    }

    public List<ARData> getPropertyARs()
    {
        return propertyARs;
    }

    /**
     * Stores the given list reference as propertyARs; the parameter name differs from the field
     * but the same list is kept.
     */
    public void setPropertyARs(List<ARData> propertyARList)
    {
        this.propertyARs = propertyARList;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public Boolean getIsDefault()
    {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault)
    {
        this.isDefault = isDefault;
    }

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getDomainURL() {
		return domainURL;
	}

	public void setDomainURL(String domainURL) {
		this.domainURL = domainURL;
	}

    
}
