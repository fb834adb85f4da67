/*
 * Holds one reservation cart's referral. It joins a cart, a referral program, that program's
 * discount and a list of per-email referral records. The object setters copy IDs and the discount
 * code into the plain fields. The getters for cart ID, program ID, discount code and status read
 * the linked objects first and fall back to the first email record. Setting a program also copies
 * its discount and, if the email list is still empty, adds one blank email record per program
 * referral. Calling setReferralEmailList afterwards replaces those seeded records.
 */
package com.sydedex.data.referral;

import com.sydedex.data.BaseData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.promo.DiscountData;
import com.sydedex.data.reservation.ReservationCartBizObj;
import com.sydedex.enumerate.ReferralStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/*
 * This class merges the parent (ReservationCartReferral) and the child (ReservationCartReferralEmail).
 */
public class ReservationCartReferralBizObj extends BaseData
{

    /**
     * These fields are written by the object setters and by their own setters, but no getter here
     * returns them: getResvCartID, getReferralProgramID and getDiscountCode work their values out
     * from the linked objects instead.
     */
    Integer resvCartID;
    Integer referralProgramID;
    String referrerEmail;
    String discountCode;
    
    ReservationCartBizObj reservationCartBizObj;
    ReferralProgramBizObj referralProgramBizObj;
    DiscountData discountData;
    /**
     * Created on first access by getReferralEmailList. Its first entry is the fallback source for
     * cart ID, program ID, discount code and status, and the only entry isNewRecord checks.
     */
    List<ReservationCartReferralEmailData> referralEmailList;
    
    public ReservationCartReferralBizObj()
    {
        super();
    }

    /**
     * The cart is set before the program, and the program setter may add blank email records to
     * the list.
     */
    public ReservationCartReferralBizObj(ReservationCartBizObj reservationCart, 
                                         ReferralProgramBizObj referralProgram)
    {
        this();
        this.setReservationCartBizObj(reservationCart);
        this.setReferralProgramBizObj(referralProgram);
    }
    
    /**
     * A linked cart always wins, even when its ID is null; the first email record is used only
     * when no cart is linked. With neither, the result is null.
     */
    public Integer getResvCartID()
    {
        Integer result = null;
        if (reservationCartBizObj != null)
        {
            result = reservationCartBizObj.getResvCartID();
        }
        else if (referralEmailList != null && !referralEmailList.isEmpty())
        {
            result = referralEmailList.get(0).getResvCartID();
        }
        return result;
    }
    
    /**
     * Follows the same order as getResvCartID: a linked program always wins, then the first email
     * record, then null.
     */
    public Integer getReferralProgramID()
    {
        Integer result = null;
        if (referralProgramBizObj != null)
        {
            result = referralProgramBizObj.getReferralProgramID();
        }
        else if (referralEmailList != null && !referralEmailList.isEmpty())
        {
            result = referralEmailList.get(0).getReferralProgramID();
        }

        return result;
    }
    
    /**
     * The first email record's code is used unless it is null or blank after trimming. For
     * example, a first record with "  " falls through to the discount data's code. Calling
     * getReferralEmailList here creates an empty list if none was set.
     */
    public String getDiscountCode()
    {
        
        String result = null;
        if (this.getReferralEmailList() != null && !this.getReferralEmailList().isEmpty())
        {
            result = this.getReferralEmailList().get(0).getDiscountCode();
        }
        
        if ((result == null || "".equalsIgnoreCase(result.trim()))
                && this.getDiscountData() != null)
        {
            result = this.getDiscountData().getDiscountCode();
        }

        return result;
    }
    
    /**
     * Only the first email record's status is read; isApplied looks at every record.
     */
    public String getStatus()
    {
        String status = null;
        if (this.getReferralEmailList() != null && !this.getReferralEmailList().isEmpty())
        {
            status = this.getReferralEmailList().get(0).getStatus();
        }
        return status;
    }

    /**
     * Collects each record's send status into a set, so repeated statuses appear once. An empty
     * list gives an empty set, not null.
     */
    @BaseData.NotUseForCriteriaMap
    public Set<Integer> getSendStatus()
    {
        Set<Integer> result = new HashSet<Integer>();
        if (CollectionUtils.isNotEmpty(this.getReferralEmailList()))
        {
           for (ReservationCartReferralEmailData referData: this.getReferralEmailList())
           {
               result.add(referData.getSendStatus());
           }
        }
        return result;
    }
    
    /**
     * getReferralEmailList never returns null, so this always gives a number: 0 for an empty list.
     * Blank records seeded by setReferralProgramBizObj are counted too.
     */
    @BaseData.NotUseForCriteriaMap
    public Integer getReferralCount()
    {
        Integer result = null;
        if (this.getReferralEmailList() != null)
        {
            result = this.getReferralEmailList().size();
        }
        return result;
    }
    
    /**
     * Comes only from the linked program and is null without one.
     */
    @BaseData.NotUseForCriteriaMap
    public String getPropertyCode()
    {
        String result = null;
        if (referralProgramBizObj != null)
        {
            result = referralProgramBizObj.getPropertyCode();
        }
        return result;
    }
    
    @BaseData.NotUseForCriteriaMap
    public ReservationCartBizObj getReservationCartBizObj()
    {
        return reservationCartBizObj;
    }

    /**
     * A null cart clears the cart ID and referrer email. Otherwise the referrer email is replaced
     * only when the preferred email exists and its address is not empty, so an empty or null
     * address keeps the earlier value.
     */
    public void setReservationCartBizObj(ReservationCartBizObj resvCart)
    {
        this.reservationCartBizObj = resvCart;
        if (this.reservationCartBizObj != null)
        {
            this.resvCartID = this.reservationCartBizObj.getResvCartID();
            
            if (this.reservationCartBizObj.getProfileBizObj()!=null)
            {
                ProfileBizObj profileBizObj = this.reservationCartBizObj.getProfileBizObj();
                if (profileBizObj.getPreferredEmail()!=null 
                        && StringUtils.isNotEmpty(profileBizObj.getPreferredEmail().getEmailAddress()))
                {
                    this.referrerEmail = profileBizObj.getPreferredEmail().getEmailAddress();
                }
            }
        }
        else
        {
            this.resvCartID = null;
            this.referrerEmail = null;
        }
    }
    
    @BaseData.NotUseForCriteriaMap
    public ReferralProgramBizObj getReferralProgramBizObj()
    {
        return referralProgramBizObj;
    }

    /**
     * A non-null program that has no discount data keeps any discount set earlier. Only a null
     * program clears the discount. Records are seeded only into an empty list: with a program
     * count of 3 and an empty list, three blank records are added, but a list that already has
     * entries is left as it is, whatever the count.
     */
    public void setReferralProgramBizObj(ReferralProgramBizObj referralProgramBizObj)
    {
        this.referralProgramBizObj = referralProgramBizObj;
        if (this.referralProgramBizObj!=null)
        {
            this.referralProgramID = this.referralProgramBizObj.getReferralProgramID();
            if (this.referralProgramBizObj.getDiscountData()!=null)
            {
                this.setDiscountData(this.referralProgramBizObj.getDiscountData());
            }
            
            if (this.getReferralEmailList().isEmpty())
            {
                for (int i=0; i<this.referralProgramBizObj.getReferralCount(); i++)
                {
                    ReservationCartReferralEmailData referral = new ReservationCartReferralEmailData();
                    this.getReferralEmailList().add(referral);
                }
            }
        }
        else
        {
            this.referralProgramID = null;
            this.setDiscountData(null);
        }
    }

    @BaseData.NotUseForCriteriaMap
    public DiscountData getDiscountData()
    {
        return discountData;
    }

    /**
     * Keeps discountCode in step with the discount object, so passing null clears the code as
     * well.
     */
    public void setDiscountData(DiscountData discountData)
    {
        this.discountData = discountData;
        if (this.discountData!=null)
        {
            this.discountCode = this.discountData.getDiscountCode();
        }
        else
        {
            this.discountCode = null;
        }
    }

    /**
     * Creates the list on first access, so callers can add to the result without a null check.
     */
    @BaseData.NotUseForCriteriaMap
    public List<ReservationCartReferralEmailData> getReferralEmailList()
    {
        if (referralEmailList==null)
        {
            referralEmailList = new ArrayList<ReservationCartReferralEmailData>();
        }
        return referralEmailList;
    }

    /**
     * A null set here is replaced by a new empty list the next time getReferralEmailList is
     * called.
     */
    public void setReferralEmailList(List<ReservationCartReferralEmailData> referralEmailList)
    {
        this.referralEmailList = referralEmailList;
    }

    public String getReferrerEmail()
    {
        return referrerEmail;
    }

    public void setReferrerEmail(String referrerEmail)
    {
        this.referrerEmail = referrerEmail;
    }

    /**
     * These setters change only the plain fields and do not change what the matching getters
     * return, since those getters read the linked objects.
     */
    public void setResvCartID(Integer reservationCartID)
    {
        this.resvCartID = reservationCartID;
    }

    public void setReferralProgramID(Integer referralProgramID)
    {
        this.referralProgramID = referralProgramID;
    }

    public void setDiscountCode(String discountCode)
    {
        this.discountCode = discountCode;
    }


    
    /**
     * True as soon as any record's status matches the APPLIED name, ignoring case. A null status
     * never matches, and an empty list gives false.
     */
    @BaseData.NotUseForCriteriaMap
    public boolean isApplied()
    {
        boolean result = false;
        
        for (ReservationCartReferralEmailData referralEmailData : this.getReferralEmailList())
        {
            if (ReferralStatus.APPLIED.name().equalsIgnoreCase(referralEmailData.getStatus()))
            {
                result = true;
                break;
            }
        }
        
        return result;
        
    }
    
    /*
     * New record has no ID until it is being saved into the database.
     */
    @BaseData.NotUseForCriteriaMap
    public boolean isNewRecord()
    {
        // Only the first record's ID decides the answer. An empty list or a null first entry
        // counts as new.
        if (CollectionUtils.isNotEmpty(this.getReferralEmailList()))
        {
            ReservationCartReferralEmailData firstRefer
                                        = this.getReferralEmailList().get(0);
            if (firstRefer != null)
            {
                return firstRefer.getResvCartReferralEmailID()==null;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return true;
        }
    }
    
}
