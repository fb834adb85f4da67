/*
 * Links one preference code to a reservation ID. The code is trimmed on set, and null stays null.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;

public class ReservationPreferenceData extends BaseData
{
	private static final long serialVersionUID = 8650937781747827191L;
	
	private Integer resvID;

    private String preferenceCode;

    public Integer getResvID() 
    {
        return resvID;
    }

    public void setResvID(Integer resvID) 
    {
        this.resvID = resvID;
    }

    public String getPreferenceCode() 
    {
        return preferenceCode;
    }

    public void setPreferenceCode(String preferenceCode) 
    {
        this.preferenceCode = preferenceCode == null ? null : preferenceCode.trim();
    }

}
