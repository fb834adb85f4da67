/*
 * Profile subtype that links a profile to a reservation. It overrides the profile ID accessors so
 * they read and write only the profileID field declared here.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.profile.guest.ProfileBizObj;

public class ReservationAdditionalProfileBizObj extends ProfileBizObj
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

    @Override
    public Integer getProfileID()
    {
        return profileID;
    }

    @Override
    public void setProfileID(Integer profileID)
    {
        this.profileID = profileID;
    }

}
