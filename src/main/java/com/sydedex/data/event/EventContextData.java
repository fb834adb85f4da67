package com.sydedex.data.event;

import com.sydedex.data.BaseData;

import java.sql.Date;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;

/**
 * Context of one event: product and item codes, property code, event date and status. Only
 * productCode and status carry length limits.
 */
public class EventContextData extends BaseData
{
	private static final long	serialVersionUID	= 28554432173681821L;

	@MaxLength(20)
	private String				productCode;

	/**
	 * Uses java.sql.Date, the JDBC date type, rather than java.util.Date.
	 */
	private Date				eventDate;

	@MaxLength(20)
	private String				status;

	/**
	 * Has no MaxLength, unlike productCode and status, so bean validation does not check its
	 * length.
	 */
	private String				productItemCode;

	private String				propertyCode;

	/**
	 * @return the productCode
	 */
	public String getProductCode()
	{
		return productCode;
	}

	/**
	 * @param productCode
	 *            the productCode to set
	 */
	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	/**
	 * @return the eventDate
	 */
	public Date getEventDate()
	{
		return eventDate;
	}

	/**
	 * @param eventDate
	 *            the eventDate to set
	 */
	public void setEventDate(Date eventDate)
	{
		this.eventDate = eventDate;
	}

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * @return the productItemCode
	 */
	public String getProductItemCode()
	{
		return productItemCode;
	}

	/**
	 * @param productItemCode
	 *            the productItemCode to set
	 */
	public void setProductItemCode(String productItemCode)
	{
		this.productItemCode = productItemCode;
	}

	public String getPropertyCode()
	{
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode)
	{
		this.propertyCode = propertyCode;
	}
	
}
