/*
 * Carries two profile IDs, a profile and the master profile it is paired with, as a plain bean
 * with no validation or logic.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.BaseData;

public class ProfileMergePendingData extends BaseData
{
    private static final long serialVersionUID = 3703166997552083859L;
    private Integer profileID;
    private Integer masterProfileID;
    
    public ProfileMergePendingData()
    {
        super();
    }
    
    /**
     * Takes the master ID first and the profile ID second. Because both parameters are Integer,
     * swapped arguments still compile.
     */
    public ProfileMergePendingData(Integer masterProfileID, Integer profileID)
    {
        super();
        this.masterProfileID = masterProfileID;
        this.profileID = profileID;
    }
    
    public Integer getProfileID()
    {
        return profileID;
    }
    
    public void setProfileID(Integer profileID)
    {
        this.profileID = profileID;
    }
    
    public Integer getMasterProfileID()
    {
        return masterProfileID;
    }
    
    public void setMasterProfileID(Integer masterProfileID)
    {
        this.masterProfileID = masterProfileID;
    }
}
