/*
 * Plain link record pairing a reservation ID with a profile ID. Both are nullable Integers with
 * simple getters and setters.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;

public class ReservationAdditionalProfileData extends BaseData
{

    private static final long serialVersionUID = -851201363019977687L;

    private Integer resvID;

    private Integer profileID;

    public Integer getResvID()
    {
        return resvID;
    }

    public void setResvID(Integer resvID)
    {
        this.resvID = resvID;
    }

    public Integer getProfileID()
    {
        return profileID;
    }

    public void setProfileID(Integer profileID)
    {
        this.profileID = profileID;
    }

}
