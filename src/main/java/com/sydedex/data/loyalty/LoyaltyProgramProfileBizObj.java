/*
 * Extends a guest's loyalty profile with contact lists, a last transaction time, a customer ID and
 * yearly point summaries, and derives views from them. The preferred-phone and preferred-email
 * getters scan their list for the first entry flagged preferred and fall back to the first entry.
 * Yearly summaries are read either by year, through a map rebuilt from the list on each call, or
 * as one total built by adding every entry's counters.
 */
package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;
import com.sydedex.data.profile.guest.ProfileLoyaltyData;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LoyaltyProgramProfileBizObj extends ProfileLoyaltyData
{
    
    private static final long serialVersionUID = 7684722751693977161L;
    private List<EmailData> emailList;
    private List<PhoneData> phoneList;
    private Timestamp lastTransactionDate;
    private String customerID;
    
    /**
     * Package-private, unlike the other fields; the summary methods below read only this list and
     * cache nothing derived from it, so a change to it shows on the next call.
     */
    List<LoyaltyPointsAnnualSummaryData> annualPointsSummaryList;
    
    public LoyaltyProgramProfileBizObj()
    {
        super();
    }
    
    public LoyaltyProgramProfileBizObj(List<EmailData> emailList, List<PhoneData> phoneList, Timestamp lastTransactionDate,
            String customerID, List<LoyaltyPointsAnnualSummaryData> annualPointsSummaryList)
    {
        this.emailList = emailList;
        this.phoneList = phoneList;
        this.lastTransactionDate = lastTransactionDate;
        this.customerID = customerID;
        this.annualPointsSummaryList = annualPointsSummaryList;
    }
    
    /**
     * @return the emailList
     */
    public List<EmailData> getEmailList()
    {
        return emailList;
    }
    
    /**
     * @param emailList the emailList to set
     */
    public void setEmailList(List<EmailData> emailList)
    {
        this.emailList = emailList;
    }
    
    /**
     * @return the phoneList
     */
    public List<PhoneData> getPhoneList()
    {
        return phoneList;
    }
    
    /**
     * @param phoneList the phoneList to set
     */
    public void setPhoneList(List<PhoneData> phoneList)
    {
        this.phoneList = phoneList;
    }
    
    /**
     * @return the lastTransactionDate
     */
    public Timestamp getLastTransactionDate()
    {
        return lastTransactionDate;
    }
    
    /**
     * @param lastTransactionDate the lastTransactionDate to set
     */
    public void setLastTransactionDate(Timestamp lastTransactionDate)
    {
        this.lastTransactionDate = lastTransactionDate;
    }
    
    /**
     * @return the customerID
     */
    public String getCustomerID()
    {
        return customerID;
    }
    
    /**
     * @param customerID the customerID to set
     */
    public void setCustomerID(String customerID)
    {
        this.customerID = customerID;
    }
    
    /**
     * A null preferred flag counts as not preferred, and a null or empty list gives null. For
     * example, flags [false, null, true] pick the third phone, while [false, null] pick the first.
     */
    public PhoneData getPreferredPhone()
    {
        PhoneData result = null;
        PhoneData tempData = null;
        if (phoneList != null && phoneList.size() != 0)
        {
            for (PhoneData data : phoneList)
            {
                if (Boolean.TRUE.equals(data.getIsPreferred()))
                {
                    tempData = data;
                    break;
                }
            }
            if (tempData == null)
            {
                // no preferred phone number was set, use the first one
                tempData = phoneList.get(0);
            }
            result = tempData;
        }
        
        return result;
    }
    
    /**
     * Same selection as getPreferredPhone over the email list: the first entry flagged TRUE, else
     * index 0, else null for a null or empty list.
     */
    public EmailData getPreferredEmail()
    {
        EmailData result = null;
        EmailData tempEmailData = null;
        
        if (emailList != null && emailList.size() != 0)
        {
            for (EmailData emailData : emailList)
            {
                if (Boolean.TRUE.equals(emailData.getIsPreferred()))
                {
                    // it is the preferred
                    tempEmailData = emailData;
                    break;
                }
            }
            
            if (tempEmailData == null)
            {
                // no preferred email was set, use the first one
                tempEmailData = emailList.get(0);
            }
            result = tempEmailData;
        }
        
        return result;
    }
    
    @BaseData.NotUseForCriteriaMap
    public List<LoyaltyPointsAnnualSummaryData> getAnnualPointsSummaryList()
    {
        return annualPointsSummaryList;
    }
    
    public void setAnnualPointsSummaryList(List<LoyaltyPointsAnnualSummaryData> annualPointsSummary)
    {
        this.annualPointsSummaryList = annualPointsSummary;
    }
    
    /**
     * 
     * @return a summary for all the annual summary points available
     */
    @BaseData.NotUseForCriteriaMap
    public LoyaltyPointsAnnualSummaryData getAnnualPointsSummary()
    {
        return getAnnualPointsSummary(null);
    }
    
    /**
     * 
     * @param year the year to be summary, if year is null the summary of all the annual summary points
     * of all years will be returned
     */
    public LoyaltyPointsAnnualSummaryData getAnnualPointsSummary(Integer year)
    {
        LoyaltyPointsAnnualSummaryData result = null;
        
        // A null year builds a new object carrying this profile's loyalty ID and a null year, then
        // adds each entry's accumulated, redeemed, adjusted, voided and expired values onto it in
        // turn. Entries with a null year count here, though the year map skips them. A null list
        // leaves the object at its starting values.
        if (year == null)
        {
            result = new LoyaltyPointsAnnualSummaryData(getLoyaltyID(), year);
            
            if (annualPointsSummaryList != null)
            {
                for (LoyaltyPointsAnnualSummaryData summary : annualPointsSummaryList)
                {
                    result.setAccumulated(result.getAccumulated().add(summary.getAccumulated()));
                    
                    result.setRedeemed(result.getRedeemed().add(summary.getRedeemed()));
                    result.setAdjusted(result.getAdjusted().add(summary.getAdjusted()));
                    result.setVoided(result.getVoided().add(summary.getVoided()));
                    result.setExpired(result.getExpired().add(summary.getExpired()));
                }
            }
        }
        else
        {
            
            // A given year goes through the year map, so a year with no entry returns null, and
            // when two entries share a year the later one in the list is returned.
            result = getAnnualPointsSummaryByYear().get(year);
            
        }
        return result;
    }
    
    /**
     * 
     * @return {@link Map} containing all the annual summary data in a year based Map
     */
    @BaseData.NotUseForCriteriaMap
    public Map<Integer, LoyaltyPointsAnnualSummaryData> getAnnualPointsSummaryByYear()
    {
        // A TreeMap keeps the years in ascending order when iterated. Entries with a null year are
        // left out, and a later entry with the same year replaces an earlier one. A null list
        // gives an empty map, never null.
        TreeMap<Integer, LoyaltyPointsAnnualSummaryData> result = new TreeMap<Integer, LoyaltyPointsAnnualSummaryData>();
        if (annualPointsSummaryList != null)
        {
            for (LoyaltyPointsAnnualSummaryData summary : annualPointsSummaryList)
            {
                if (summary.getYear() != null)
                {
                    result.put(summary.getYear(), summary);
                }
            }
        }
        return result;
    }
    
}
