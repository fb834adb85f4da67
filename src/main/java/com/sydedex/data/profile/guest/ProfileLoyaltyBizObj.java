/*
 * Gathers a profile's emails, phones and loyalty memberships together with its customer ID,
 * profile ID and last transaction date, and picks one preferred item from each list. The three
 * pickers share one rule: a null or empty list gives null; otherwise they return the first entry
 * whose isPreferred is Boolean.TRUE, or the first entry when none is flagged. The lists are held
 * by reference and are not copied on set.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.BaseData;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;

import java.sql.Timestamp;
import java.util.List;

public class ProfileLoyaltyBizObj extends BaseData {

	private static final long serialVersionUID = -1420568417466925343L;
	
    private List<EmailData> emailList;
    private List<PhoneData> phoneList;
    private List<ProfileLoyaltyData> profileLoyaltyList;
    private Timestamp lastTransactionDate;
    private String  customerID;
    private Integer profileID;
    
    public PhoneData getPreferredPhone() {
    	if (phoneList == null || phoneList.size() == 0) {
    		return null;
    	}
    	PhoneData tempData = null;
    	for(PhoneData data : phoneList) {
    		// Boolean.TRUE.equals treats a null flag as not preferred without unboxing it.
    		// Example: flags false, null, true, true return the third entry, since the loop stops
    		// at the first match.
    		if(Boolean.TRUE.equals(data.getIsPreferred())) {
    			tempData = data;
    			break;
    		}
    	}
    	
    	// Falls back to the first phone, so a non-empty list returns an entry rather than null
    	// even when nothing is flagged.
    	if(tempData == null) {
    		tempData = phoneList.get(0);
    	}
    	
    	return tempData;
    }
    
    /**
     * Same rule as the phone picker, applied to email addresses.
     */
    public EmailData getPreferredEmail() {
        if (emailList == null || emailList.size() == 0) {
            return null;
        }

        EmailData tempEmailData = null;
        for(EmailData emailData : emailList) {
            if(Boolean.TRUE.equals(emailData.getIsPreferred())) {
            	tempEmailData = emailData;
                break;
            }
        }
        
        if(tempEmailData == null) {
        	tempEmailData = emailList.get(0);
        }
        
        return tempEmailData;
    }
    
	/**
	 * Same rule again for memberships; a list whose only entries are unflagged yields its first
	 * membership.
	 */
	public ProfileLoyaltyData getPreferredMembership() {
		if (profileLoyaltyList == null || profileLoyaltyList.size() == 0) {
			return null;
		}
		ProfileLoyaltyData tempData = null;
		for(ProfileLoyaltyData data : profileLoyaltyList) {
			if(Boolean.TRUE.equals(data.getIsPreferred())) {
				tempData = data;
				break;
			}
		}
		
    	if(tempData == null) {
    		tempData = profileLoyaltyList.get(0);
    	}
		
		return tempData;
	}
    public List<EmailData> getEmailList() {
        return emailList;
    }
    public void setEmailList(List<EmailData> emailList) {
        this.emailList = emailList;
    }
    public List<PhoneData> getPhoneList() {
        return phoneList;
    }
    public void setPhoneList(List<PhoneData> phoneList) {
        this.phoneList = phoneList;
    }
    @NotForJSONUse
    public Timestamp getLastTransactionDate() {
        return lastTransactionDate;
    }
    public void setLastTransactionDate(Timestamp lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }
    public String getCustomerID() {
        return customerID;
    }
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

	public List<ProfileLoyaltyData> getProfileLoyaltyList() {
		return profileLoyaltyList;
	}

	public void setProfileLoyaltyList(List<ProfileLoyaltyData> profileLoyaltyList) {
		this.profileLoyaltyList = profileLoyaltyList;
	}

	public Integer getProfileID() {
		return profileID;
	}

	public void setProfileID(Integer profileID) {
		this.profileID = profileID;
	}
}
