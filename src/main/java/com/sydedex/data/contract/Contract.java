/*
 * Holds one contract's header data and the ContractProduct entries under it, with setters that
 * normalise the values they receive. String setters trim text, and the currency and property
 * setters turn blank text into null. The start and end dates can be set from text through the
 * inherited getTimestampFromStr, and are read back as MM/dd/yyyy text. The release settings are a
 * pair: releaseType decides how releaseValue is read. A FIXED value is parsed as a date by
 * getReleaseDate, and a ROLLING value is a digit count stored by setRollingDay, so releaseType
 * must be set before setRollingDay is called.
 */
package com.sydedex.data.contract;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.AllocationReleaseType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Contract extends BaseData implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private Integer contractID;
	private Integer externalID;
	private String externalType;
	private Date startDate;
	private Date endDate;
	private String currencyCode;
	private String propertyCode;
	private String customerID;
	private String status;
	private String remark;
	/**
	 * Compared as text against AllocationReleaseType names, so it must hold the enum constant's
	 * exact toString value for getReleaseDate or setRollingDay to act.
	 */
	private String releaseType;
	/**
	 * Meaning depends on releaseType: yyyy-MM-dd date text for FIXED, a whole number of days for
	 * ROLLING.
	 */
	private String releaseValue;
	private Timestamp releaseTime;
	private List<ContractProduct> contractProducts;

	public Integer getContractID()
	{
		return contractID;
	}

	public void setContractID(Integer contractID)
	{
		this.contractID = contractID;
	}

	public Integer getExternalID()
	{
		return externalID;
	}

	public void setExternalID(Integer externalID)
	{
		this.externalID = externalID;
	}

	public String getExternalType()
	{
		return externalType;
	}

	public void setExternalType(String externalType)
	{
		this.externalType = externalType == null ? null : externalType.trim();
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}
	
	public void setStartDateStr(String startDateStr) {
		// The parsed Timestamp is reduced to its millisecond value, so any nanosecond part is
		// dropped in the stored Date.
		this.startDate = new Date(getTimestampFromStr(startDateStr).getTime());
	}
	
	@NotUseForCriteriaMap
	public String getStartDateStr() {
		if(this.startDate!=null){
			// A new formatter is built on each call, so no formatter instance is shared between
			// callers.
			return new SimpleDateFormat("MM/dd/yyyy").format(this.startDate);
		}
		return null;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}
	
	public void setEndDateStr(String endDateStr) {
		this.endDate = new Date(getTimestampFromStr(endDateStr).getTime());
	}
	
	@NotUseForCriteriaMap
	public String getEndDateStr() {
		if(this.endDate!=null){
			return new SimpleDateFormat("MM/dd/yyyy").format(this.endDate);
		}
		return null;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode)
	{
		// Blank input such as three spaces becomes null rather than an empty string, while input
		// like "  ABC " is stored as "ABC".
		if (currencyCode != null && currencyCode.trim().length() <= 0)
			this.currencyCode = null;
		else
			this.currencyCode = currencyCode == null ? null : currencyCode.trim();
	}

	public String getPropertyCode()
	{
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode)
	{
		if (propertyCode != null && propertyCode.trim().length() <= 0)
			this.propertyCode = null;
		else
			this.propertyCode = propertyCode == null ? null : propertyCode.trim();
	}

	public String getCustomerID()
	{
		return customerID;
	}

	public void setCustomerID(String customerID)
	{
		this.customerID = customerID == null ? null : customerID.trim();
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status == null ? null : status.trim();
	}

	public List<ContractProduct> getContractProducts()
	{
		// Creates the list on first read, so callers can add products straight to the returned
		// list and never receive null, even after the setter stored null.
		if(this.contractProducts==null){
			this.contractProducts = new ArrayList<ContractProduct>();
		}
		return contractProducts;
	}

	public void setContractProducts(List<ContractProduct> contractProducts)
	{
		this.contractProducts = contractProducts;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getReleaseType()
	{
		return releaseType;
	}

	public void setReleaseType(String releaseType)
	{
		this.releaseType = releaseType;
	}

	public String getReleaseValue()
	{
		return releaseValue;
	}

	public void setReleaseValue(String releaseValue)
	{
		this.releaseValue = releaseValue;
	}

	public Timestamp getReleaseDate()
	{
		Timestamp result = null;
		// Only a FIXED release with a value yields a date; ROLLING or unset types return null.
		if (releaseValue != null && AllocationReleaseType.FIXED.toString().equals(releaseType))
		{
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			try
			{
				// The text is read as local midnight of the given day; text that does not start
				// with a yyyy-MM-dd pattern lands in the catch and the method returns null.
				result = new Timestamp(formatter.parse(releaseValue).getTime());
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

		return result;
	}

	public void setReleaseDate(Timestamp releaseDate)
	{
	}

	public void setRollingDay(String rollingDay)
	{
		// Takes effect only when releaseType is already ROLLING and the text is all digits, so "7"
		// is stored while "-1", "7.5" or any input given before releaseType is set are ignored and
		// the old value remains.
		if (rollingDay != null && AllocationReleaseType.ROLLING.toString().equals(releaseType) && StringUtils.isNumeric(rollingDay))
		{
			releaseValue = rollingDay;
		}
	}

	public Timestamp getReleaseTime()
	{
		return releaseTime;
	}

	public void setReleaseTime(Timestamp releaseTime)
	{
		this.releaseTime = releaseTime;
	}
}
