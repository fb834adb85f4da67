/*
 * Adds the referrer's profile to an email referral record as a plain reference with a getter and a
 * setter.
 */
package com.sydedex.data.referral;

import com.sydedex.data.profile.guest.ProfileBizObj;

public class ReservationCartReferralEmailBizObj extends ReservationCartReferralEmailData
{

    ProfileBizObj referrerProfile;
    
    public ReservationCartReferralEmailBizObj()
    {
        super();
    }
    
    public ProfileBizObj getReferrerProfile()
    {
        return referrerProfile;
    }

    public void setReferrerProfile(ProfileBizObj referrerProfile)
    {
        this.referrerProfile = referrerProfile;
    }
    
}
