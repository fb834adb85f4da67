/*
 * Base for promotion rules, holding what every rule shares: an external id and type, a stay period
 * and an isPercent flag. The second constructor sets only the external pair and leaves the stay
 * dates and the flag null. Stay dates can be set as Date or as text parsed by the inherited
 * getTimestampFromStr, and are read back as MM/dd/yyyy text with any time of day left out.
 * Subclasses such as EarlyResvPromotionRule and LongStayPromotionRule add their own terms on top.
 */
package com.sydedex.data.contract;

import com.sydedex.data.BaseData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PromotionRule extends BaseData implements Serializable
{
	private static final long serialVersionUID = 5137391786733798911L;
	private Integer externalID;
    private String externalType;
    private Date stayPeriodStartDateTime;
    private Date stayPeriodEndDateTime;
    /**
     * Boxed, so it stays null until set, and unboxing it before then throws NullPointerException.
     */
    private Boolean isPercent;
    
    public PromotionRule(){}
    
    public PromotionRule(Integer externalID, String externalType){
    	this.externalID = externalID;
    	this.externalType = externalType;
    }

    public Integer getExternalID() {
        return externalID;
    }

    public void setExternalID(Integer externalID) {
        this.externalID = externalID;
    }

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    public Date getStayPeriodStartDateTime() {
        return stayPeriodStartDateTime;
    }

    public void setStayPeriodStartDateTime(Date stayPeriodStartDateTime) {
        this.stayPeriodStartDateTime = stayPeriodStartDateTime;
    }

    public Date getStayPeriodEndDateTime() {
        return stayPeriodEndDateTime;
    }

    public void setStayPeriodEndDateTime(Date stayPeriodEndDateTime) {
        this.stayPeriodEndDateTime = stayPeriodEndDateTime;
    }

	public Boolean getIsPercent()
	{
		return isPercent;
	}

	public void setIsPercent(Boolean isPercent)
	{
		this.isPercent = isPercent;
	}
	
	public void setStayPeriodStartDateTimeStr(String stayPeriodStartDateTimeStr) {
		// Keeps only the millisecond value of the parsed Timestamp in a plain Date.
		this.stayPeriodStartDateTime = new Date(getTimestampFromStr(stayPeriodStartDateTimeStr).getTime());
	}
	@NotUseForCriteriaMap
	public String getStayPeriodStartDateTimeStr() {
		if(this.stayPeriodStartDateTime!=null){
			// A new formatter is built per call, so no formatter instance is shared between
			// callers.
			return new SimpleDateFormat("MM/dd/yyyy").format(this.stayPeriodStartDateTime);
		}
		return null;
	}
	public void setStayPeriodEndDateTimeStr(String stayPeriodEndDateTimeStr) {
		this.stayPeriodEndDateTime = new Date(getTimestampFromStr(stayPeriodEndDateTimeStr).getTime());
	}
	@NotUseForCriteriaMap
	public String getStayPeriodEndDateTimeStr() {
		if(this.stayPeriodEndDateTime!=null){
			return new SimpleDateFormat("MM/dd/yyyy").format(this.stayPeriodEndDateTime);
		}
		return null;
	}
}
