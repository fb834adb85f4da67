/*
 * Bundles a guest profile's core record with its address, phone, email, card, loyalty and other
 * attribute lists, and merges data from other profile objects into it. Scalar accessors such as
 * the ID, customer ID, status, audit users and change set delegate to a lazily created
 * ProfileData, and most list getters create an empty list on first use. When change tracking is
 * on, the tracked list setters compare the new list with the old one and record a change state
 * plus a change type in that shared change set. The compare method walks incoming profiles, flags
 * each one's differences, and appends serialization-made copies of unmatched incoming attributes
 * to this object's own lists. The preferred and alternate setters edit entries in place, and the
 * alternate email and phone are only held until the matching preferred-data setter appends them.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.AbstractProfileAttributeData;
import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;
import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.address.AddressTypeCode;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.data.profile.ProfileThirdPartyNumberData;
import com.sydedex.data.profile.contactlink.ContactLinkData;
import com.sydedex.enumerate.EmailType;
import com.sydedex.enumerate.ExternalType;
import com.sydedex.enumerate.PhoneType;
import com.sydedex.enumerate.ProfileChangeType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Relies on the inherited trackChange flag, setObjectState and the state constants CHANGE,
 * DIFFERENT, EXISTED, NEW and MERGED used throughout.
 */
public class ProfileBizObj extends JSONData {

	private static final long serialVersionUID = 5717752021576235729L;

	/**
	 * Reached through getProfileData so delegating accessors never see null; it also owns the
	 * change set that the list setters add to.
	 */
	private ProfileData profileData;
	/**
	 * Keys such as "creditCard" or "address" are mapped to TRUE by compare for each attribute kind
	 * where any compared profile differed; nothing here ever puts FALSE.
	 */
	private Map<String, Boolean> gotDiffSummaryMap = new HashMap<String, Boolean>();
	/**
	 * Collects the field diff maps of every compared ProfileData that differed; putAll means a
	 * later profile overwrites an earlier one's value for the same key.
	 */
	private Map<String, Boolean> profileFieldDiffMap = new HashMap<String, Boolean>();
		
	/**
	 * compare writes the profile, card, address, phone, email and loyalty flags on the incoming
	 * objects passed to it, not on the object it is called on; the other flags change only through
	 * their setters.
	 */
	private boolean profileGotDifferent = false; 
	private boolean creditCardGotDifferent = false; // list
	private boolean addressGotDifferent = false; // list
	private boolean phoneGotDifferent = false; // list
	private boolean contactLinkGotDifferent = false; // list
	private boolean profilePreferenceGotDifferent = false; // list
	private boolean profileCommentGotDifferent = false; // list
	private boolean profileDocumentDifferent = false; // list
	private boolean emailGotDifferent = false; // list
	private boolean documentStoreGotDifferent = false; // list
	private boolean profileLoyaltyGotDifferent = false; // list
	
	/**
	 * Attribute lists are created empty on first get, except thirdPartyNumberList and
	 * interestList, which stay null until set.
	 */
	private List<CreditCardData> creditCardList;
	private List<AddressData> addressList;
	private List<PhoneData> phoneList;
	private List<ContactLinkData> contactLinkList;
	private List<ProfilePreferenceData> preferenceList;
	private List<ProfileCommentData> commentList;
	private List<ProfileDocumentData> documentList;
	private List<EmailData> emailList;
	private List<DocumentStoreData> documentStoreList;
	private List<ProfileLoyaltyData> loyaltyList;
	protected List<ProfileThirdPartyNumberData> thirdPartyNumberList;
	
	private Timestamp lastCheckOutDate;
	
	private String profileNotifType;
	
	/**
	 * Held by setAlternatePhoneData and setAlternateEmailData until setPreferredPhoneData or
	 * setPreferredEmailData appends them to the list.
	 */
	private PhoneData alternatePhone;
	private EmailData alternateEmail;
		
	private List<ProfileInterestData> interestList;
	
	public void setProfileData(ProfileData profileData) {
    	this.profileData = profileData;
    }

	/**
	 * Creates an empty ProfileData on first call, so every delegating accessor below reads and
	 * writes the same instance from then on.
	 */
	@NotUseForCriteriaMap
    public ProfileData getProfileData() {
		if (profileData == null)
			profileData = new ProfileData();
    	return profileData;
    }

	@NotForJSONUse
	public List<CreditCardData> getCreditCardList() {
		if (creditCardList == null)
			creditCardList = new ArrayList<CreditCardData>();
		return creditCardList;
	}

	public void setCreditCardList(List<CreditCardData> creditCardList) {
		// Only with tracking on and a differing list is the object marked CHANGE and
		// BILLING_CHANGE added to the profile data's change set; the caller's list is stored
		// either way.
		if(trackChange && !BaseData.isEqual(creditCardList, this.creditCardList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.BILLING_CHANGE);
		}
		this.creditCardList = creditCardList;
	}

	/**
	 * Returns the first address whose isPreferred is TRUE, else the first address; a null
	 * isPreferred counts as not preferred, and a null or empty list gives null. For [A(false),
	 * B(null)] it returns A.
	 */
	public AddressData getPreferredAddress() {
		if(addressList == null || addressList.size() == 0)
			return null;  
		AddressData tempData = null;
		for(AddressData data : addressList) {
			if(Boolean.TRUE.equals(data.getIsPreferred())) {
				tempData = data;
				break;
			}
		}
		if(tempData == null) {
			tempData = addressList.get(0); // get the first one on the list.
		}
		return tempData;
	}
	
	public List<AddressData> getAddressList() {
		if (addressList == null)
			addressList = new ArrayList<AddressData>();
		return addressList;
	}

	public void setAddressList(List<AddressData> addressList) {
		// Address, phone and email setters all record PROFILE_CHANGE, so the change set alone
		// cannot tell which of the three lists changed.
		if(trackChange && !BaseData.isEqual(addressList, this.addressList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.addressList = addressList;
	}

	public PhoneData getPreferredPhone() {
		if(phoneList == null || phoneList.size() == 0)
			return null; 
		PhoneData tempData = null;
		for(PhoneData data : phoneList) {
			if(Boolean.TRUE.equals(data.getIsPreferred())) {
				tempData = data;
				break;
			}
		}
		if(tempData == null) {
			tempData = phoneList.get(0); // get the first one on the list.
		}
		return tempData;
	}
	
	public List<PhoneData> getPhoneList() {
		if (phoneList == null)
			phoneList = new ArrayList<PhoneData>();
		return phoneList;
	}

	public void setPhoneList(List<PhoneData> phoneList) {
		if(trackChange && !BaseData.isEqual(phoneList, this.phoneList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.phoneList = phoneList;
	}

	@NotForJSONUse
	public List<ContactLinkData> getContactLinkList() {
		if (contactLinkList == null)
			contactLinkList = new ArrayList<ContactLinkData>();
		return contactLinkList;
	}

	/**
	 * Contact links, and the document store list below, are replaced without any change state or
	 * change-set entry.
	 */
	public void setContactLinkList(List<ContactLinkData> contactLinkList) {
		this.contactLinkList = contactLinkList;
	}
	
	@NotForJSONUse
	public List<ProfilePreferenceData> getPreferenceList() {
		if (preferenceList == null)
			preferenceList = new ArrayList<ProfilePreferenceData>();
		return preferenceList;
	}
	
	public void setPreferenceList(List<ProfilePreferenceData> preferenceList) {
		if(trackChange && !BaseData.isEqual(preferenceList, this.preferenceList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.PREFERENCE_CHANGE);
		}
		this.preferenceList = preferenceList;
	}
	
	@NotForJSONUse
	public List<ProfileCommentData> getCommentList() {
		if (commentList == null)
			commentList = new ArrayList<ProfileCommentData>();
		return commentList;
	}

	public void setCommentList(List<ProfileCommentData> commentList) {
		if(trackChange && !BaseData.isEqual(commentList, this.commentList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.COMMENT_CHANGE);
		}
		this.commentList = commentList;
	}

	public List<ProfileDocumentData> getDocumentList() {
		if (documentList == null)
			documentList = new ArrayList<ProfileDocumentData>();
		return documentList;
	}

	public void setDocumentList(List<ProfileDocumentData> documentList) {
		if(trackChange && !BaseData.isEqual(documentList, this.documentList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.DOCUMENT_CHANGE);
		}
		this.documentList = documentList;
	}
	
	/**
	 * Same rule as getPreferredAddress; getPreferredEmailData differs in letting a PRIMARY-typed
	 * email win over the preferred flag.
	 */
	public EmailData getPreferredEmail() {
		if(emailList == null || emailList.size() == 0)
			return null;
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
	 * With a preferred email present, only its address is overwritten in place and the entry
	 * marked CHANGE; otherwise the passed object itself is stamped with this profile as owner,
	 * typed PRIMARY, flagged preferred and appended.
	 */
	public void setPreferredEmail(EmailData emailData) {
		EmailData temp = getPreferredEmail();
		if(temp != null) {
			if(emailData.getEmailAddress() != null && !(emailData.getEmailAddress().trim().equalsIgnoreCase(temp.getEmailAddress().trim()))) {
				temp.setObjectState(CHANGE);
				temp.setEmailAddress(emailData.getEmailAddress());
			}				
		} else {
			emailData.setExternalID(getProfileID());
			emailData.setExternalType(ExternalType.PROFILE.name());
			emailData.setEmailTypeCode(EmailType.PRIMARY.name());
			emailData.setIsPreferred(true);
			getEmailList().add(emailData);
		}
	}
	
	
	/**
	 * Mirrors setPreferredEmail for phones: a new entry is typed MOBILE and flagged preferred,
	 * while an existing one only gets its number replaced when the trimmed, case-insensitive
	 * values differ.
	 */
	public void setPreferredPhone(PhoneData phoneData) {
		PhoneData temp = getPreferredPhone();
		if(temp != null) {
			if(phoneData.getPhoneNumber() != null && !(phoneData.getPhoneNumber().trim().equalsIgnoreCase(temp.getPhoneNumber().trim()))) {
				temp.setObjectState(CHANGE);
				temp.setPhoneNumber(phoneData.getPhoneNumber());
			}				
		} else {
			phoneData.setExternalID(getProfileID());
			phoneData.setExternalType(ExternalType.PROFILE.name());
			phoneData.setPhoneTypeCode(PhoneType.MOBILE.name());
			phoneData.setIsPreferred(true);
			getPhoneList().add(phoneData);
		}
	}
	
	public List<EmailData> getEmailList() {
		if (emailList == null)
			emailList = new ArrayList<EmailData>();
		return emailList;
	}
	
	public void setEmailList(List<EmailData> emailList) {
		if(trackChange && !BaseData.isEqual(emailList, this.emailList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.PROFILE_CHANGE);
		}
		this.emailList = emailList;
	}

	public List<DocumentStoreData> getDocumentStoreList() {
		if (documentStoreList == null)
			documentStoreList = new ArrayList<DocumentStoreData>();
		return documentStoreList;
	}

	public void setDocumentStoreList(List<DocumentStoreData> documentStoreList) {
		this.documentStoreList = documentStoreList;
	}

	public void setLoyaltyList(List<ProfileLoyaltyData> loyaltyList) {
		// Loyalty changes are recorded as MEMBERSHIP_CHANGE.
		if(trackChange && !BaseData.isEqual(loyaltyList, this.loyaltyList)) {
			this.setObjectState(CHANGE);
			getChangeSet().add(ProfileChangeType.MEMBERSHIP_CHANGE);
		}
		this.loyaltyList = loyaltyList;
	}

	public List<ProfileLoyaltyData> getLoyaltyList() {
		if (loyaltyList == null)
			loyaltyList = new ArrayList<ProfileLoyaltyData>();
		return loyaltyList;
	}
	
	public void setProfileID(Integer profileID) {
		getProfileData().setProfileID(profileID);
	}

	@NotForJSONUse
	public Integer getProfileID() {
		return getProfileData().getProfileID();
	}
	
	public void setCustomerID(String customerID) {
		getProfileData().setCustomerID(customerID);
	}
	
	@NotForJSONUse
	public String getCustomerID() {
		return getProfileData().getCustomerID();
	}
	
	public void setStatus(String status) {
		getProfileData().setStatus(status);
	}
	
	public String getStatus() {
		return getProfileData().getStatus();
	}
	
	/**
	 * Reads the field directly instead of through getProfileData, so it returns an empty string
	 * without creating a ProfileData.
	 */
	@NotUseForCriteriaMap
	public String getFormattedName() {
		if(profileData != null) {
			return profileData.getFormattedName();
		}
		return "";
	}
	
	/**
	 * Picks the first phone typed MOBILE regardless of the preferred flag; null when there is
	 * none.
	 */
	@NotUseForCriteriaMap
	public PhoneData getMobilePhone() {
		PhoneData mobilePhoneData = null;
		if(getPhoneList() != null) {
			for(PhoneData phoneData : getPhoneList()) {
				if(PhoneType.MOBILE.name().equals(phoneData.getPhoneTypeCode())) {
					mobilePhoneData = phoneData;
					break;
				}					
			}
		}
		return mobilePhoneData;
	}
	
	/**
	 * Updates the number of the first MOBILE phone or appends the passed object typed MOBILE;
	 * unlike setPreferredPhone, the isPreferred flag is left as passed.
	 */
	public void setMobilePhone(PhoneData mobilePhoneData) {
		PhoneData temp = getMobilePhone();
		if(temp != null) {
			if(mobilePhoneData.getPhoneNumber() != null && !(mobilePhoneData.getPhoneNumber().trim().equalsIgnoreCase(temp.getPhoneNumber().trim()))) {
				temp.setObjectState(CHANGE);
				temp.setPhoneNumber(mobilePhoneData.getPhoneNumber());
			}				
		} else {
			mobilePhoneData.setExternalID(getProfileID());
			mobilePhoneData.setExternalType("Profile");
			mobilePhoneData.setPhoneTypeCode(PhoneType.MOBILE.name());
			getPhoneList().add(mobilePhoneData);
		}
	}
	
	@Override
	@NotForJSONUse
	public String getUpdatedBy() {
		return getProfileData().getUpdatedBy();
	}

	@Override
	public void setUpdatedBy(String user) {
		getProfileData().setUpdatedBy(user);
	}

	@Override
	@NotForJSONUse
	public String getCreatedBy() {
		return getProfileData().getCreatedBy();
	}

	@Override
	public void setCreatedBy(String user) {
		getProfileData().setCreatedBy(user);
	}
	
	@NotForJSONUse
	public boolean isCreditCardGotDifferent() {
		return creditCardGotDifferent;
	}

	public void setCreditCardGotDifferent(boolean creditCardGotDifferent) {
		this.creditCardGotDifferent = creditCardGotDifferent;
	}
	
	@NotForJSONUse
	public boolean isAddressGotDifferent() {
		return addressGotDifferent;
	}

	public void setAddressGotDifferent(boolean addressGotDifferent) {
		this.addressGotDifferent = addressGotDifferent;
	}
	
	@NotForJSONUse
	public boolean isPhoneGotDifferent() {
		return phoneGotDifferent;
	}

	public void setPhoneGotDifferent(boolean phoneGotDifferent) {
		this.phoneGotDifferent = phoneGotDifferent;
	}
	
	@NotForJSONUse
	public boolean isContactLinkGotDifferent() {
		return contactLinkGotDifferent;
	}

	public void setContactLinkGotDifferent(boolean contactLinkGotDifferent) {
		this.contactLinkGotDifferent = contactLinkGotDifferent;
	}

	@NotForJSONUse
	public boolean isProfilePreferenceGotDifferent() {
		return profilePreferenceGotDifferent;
	}

	public void setProfilePreferenceGotDifferent(boolean profilePreferenceGotDifferent) {
		this.profilePreferenceGotDifferent = profilePreferenceGotDifferent;
	}

	@NotForJSONUse
	public boolean isProfileCommentGotDifferent() {
		return profileCommentGotDifferent;
	}

	public void setProfileCommentGotDifferent(boolean profileCommentGotDifferent) {
		this.profileCommentGotDifferent = profileCommentGotDifferent;
	}

	@NotForJSONUse
	public boolean isProfileDocumentDifferent() {
		return profileDocumentDifferent;
	}

	public void setProfileDocumentDifferent(boolean profileDocumentDifferent) {
		this.profileDocumentDifferent = profileDocumentDifferent;
	}

	@NotForJSONUse
	public boolean isEmailGotDifferent() {
		return emailGotDifferent;
	}

	public void setEmailGotDifferent(boolean emailGotDifferent) {
		this.emailGotDifferent = emailGotDifferent;
	}

	@NotForJSONUse
	public boolean isDocumentStoreGotDifferent() {
		return documentStoreGotDifferent;
	}

	public void setDocumentStoreGotDifferent(boolean documentStoreGotDifferent) {
		this.documentStoreGotDifferent = documentStoreGotDifferent;
	}

	@NotForJSONUse
	public boolean isProfileLoyaltyGotDifferent() {
		return profileLoyaltyGotDifferent;
	}

	public void setProfileLoyaltyGotDifferent(boolean profileLoyaltyGotDifferent) {
		this.profileLoyaltyGotDifferent = profileLoyaltyGotDifferent;
	}

	@NotForJSONUse
	public boolean isProfileGotDifferent() {
		return profileGotDifferent;
	}

	public void setProfileGotDifferent(boolean profileGotDifferent) {
		this.profileGotDifferent = profileGotDifferent;
	}

	@NotForJSONUse
	public Map<String, Boolean> getGotDiffSummaryMap() {
		return gotDiffSummaryMap;
	}

	public void setGotDiffSummaryMap(Map<String, Boolean> gotDiffSummaryMap) {
		this.gotDiffSummaryMap = gotDiffSummaryMap;
	}

	/**
	 * Compares this profile with each incoming one and returns TRUE if any differed in the core
	 * record, cards, addresses, phones, emails or loyalty; a null or empty list returns FALSE.
	 * Flags and states are set on each incoming object, both maps accumulate across calls, and new
	 * incoming attributes are copied into this object's own lists.
	 */
	public Boolean compare(List<ProfileBizObj> list) {
		boolean gotDifferent = false;
		if(list == null || list.size() == 0)
			return gotDifferent;
		for(ProfileBizObj profileBizObj : list) {
			profileBizObj.setProfileGotDifferent(getProfileData().compare(profileBizObj.getProfileData()));
			if(profileBizObj.isProfileGotDifferent()) {				
				// Field diffs are taken from the incoming ProfileData only when its core record
				// differed.
				profileFieldDiffMap.putAll(profileBizObj.getProfileData().getFieldDiffMap());
			}			
			gotDifferent = profileBizObj.isProfileGotDifferent() ? true : gotDifferent;
			// Each compareObject call gets this object's live list, so entries appended while
			// handling one incoming profile are matched by key against the next one.
			profileBizObj.setCreditCardGotDifferent(compareObject(getCreditCardList(), profileBizObj.getCreditCardList()));
			if(profileBizObj.isCreditCardGotDifferent())
				gotDiffSummaryMap.put("creditCard", Boolean.TRUE);
			gotDifferent = profileBizObj.isCreditCardGotDifferent() ? true : gotDifferent;

			profileBizObj.setAddressGotDifferent(compareObject(getAddressList(), profileBizObj.getAddressList()));
			if(profileBizObj.isAddressGotDifferent())
				gotDiffSummaryMap.put("address", Boolean.TRUE);
			gotDifferent = profileBizObj.isAddressGotDifferent() ? true : gotDifferent;
			
			profileBizObj.setPhoneGotDifferent(compareObject(getPhoneList(), profileBizObj.getPhoneList()));
			if(profileBizObj.isPhoneGotDifferent())
				gotDiffSummaryMap.put("phone", Boolean.TRUE);
			gotDifferent = profileBizObj.isPhoneGotDifferent() ? true : gotDifferent;
			
			profileBizObj.setEmailGotDifferent(compareObject(getEmailList(), profileBizObj.getEmailList()));
			if(profileBizObj.isEmailGotDifferent())
				gotDiffSummaryMap.put("email", Boolean.TRUE);
			gotDifferent = profileBizObj.isEmailGotDifferent() ? true : gotDifferent;
			
			profileBizObj.setProfileLoyaltyGotDifferent(compareObject(getLoyaltyList(), profileBizObj.getLoyaltyList()));
			if(profileBizObj.isProfileLoyaltyGotDifferent())
				gotDiffSummaryMap.put("loyalty", Boolean.TRUE);
			gotDifferent = profileBizObj.isProfileLoyaltyGotDifferent() ? true : gotDifferent;
			
			// State 8 follows from this element's own differences.
			if(profileBizObj.isProfileGotDifferent() || profileBizObj.isCreditCardGotDifferent() || profileBizObj.isAddressGotDifferent()
					|| profileBizObj.isPhoneGotDifferent() || profileBizObj.isEmailGotDifferent() || profileBizObj.isProfileLoyaltyGotDifferent())
				profileBizObj.setObjectState(DIFFERENT);
		}
		return gotDifferent;
	}

	@NotForJSONUse
	public Map<String, Boolean> getProfileFieldDiffMap() {
		return profileFieldDiffMap;
	}

	public void setProfileFieldDiffMap(Map<String, Boolean> profileFieldDiffMap) {
		this.profileFieldDiffMap = profileFieldDiffMap;
	}

	@NotForJSONUse
	public Timestamp getLastCheckOutDate() {
		return lastCheckOutDate;
	}

	public void setLastCheckOutDate(Timestamp lastCheckOutDate) {
		this.lastCheckOutDate = lastCheckOutDate;
	}

	/**
	 * The set lives on ProfileData, so replacing profileData through setProfileData also swaps the
	 * change set the list setters write to.
	 */
	@NotForJSONUse
	public EnumSet<ProfileChangeType> getChangeSet() {
		return getProfileData().getChangeSet();
	}

	public void setChangeSet(EnumSet<ProfileChangeType> changeSet) {
		getProfileData().setChangeSet(changeSet);
	}
	
	/**
	 * Matches incoming entries to current ones by getProfileKey and marks both sides DIFFERENT or
	 * EXISTED; incoming entries left unmarked are deep-copied, marked NEW, given this profile's ID
	 * and appended to current, while the incoming original becomes MERGED. A null or empty
	 * incoming list returns false without touching current.
	 */
	@SuppressWarnings("unchecked")
	private <T extends AbstractProfileAttributeData> boolean compareObject(List<T> current, List<T> next) {
		if(next == null || next.size() == 0)
			return false;
		Map<String, T> temp = new HashMap<String, T>();
		for(T nextData : next) {
			// With duplicate keys in the incoming list only the last entry stays in the map, so
			// only that one can be matched or copied.
			temp.put(nextData.getProfileKey(), nextData);
		}
		boolean gotDifferentGrand = false;
		boolean gotDifferent = false;
		T tempData = null;
		for(T data : current) {
			tempData = temp.get(data.getProfileKey());
			if(tempData != null) {
				// data.compare decides the difference; current entries with no key match keep
				// whatever state they already had.
				gotDifferent = data.compare(tempData);
				if(gotDifferent) {					
					data.setObjectState(DIFFERENT);
					tempData.setObjectState(DIFFERENT);
				}  else {
					data.setObjectState(EXISTED);
					tempData.setObjectState(EXISTED);
				}	
			}
			gotDifferentGrand = gotDifferent ? true : gotDifferentGrand;
		}
		//objects in profile is differ from external, and external attribute is new object. set to current object as new.
		if(temp.size() > 0) {
			Iterator<T> itr = temp.values().iterator();
			while (itr.hasNext()){
				tempData = itr.next();
				// An incoming entry already in DIFFERENT or EXISTED state before this call is
				// treated as matched and is not copied.
				if(DIFFERENT != tempData.getObjectState() && EXISTED != tempData.getObjectState()){
					// Found new attributes, add a copy to the current list.
					T newData = (T)copy(tempData);
					// The copy, not the incoming object, goes into current, so the incoming list
					// keeps its own instance, which is then marked MERGED.
					newData.setObjectState(NEW);
					// Both IDs are rewritten to this profile so the copy belongs here, whatever
					// owner the incoming entry had.
					newData.setExternalID(getProfileID());
					newData.setProfileID(getProfileID());
					current.add(newData);
					tempData.setObjectState(MERGED);
					gotDifferent = true;
					gotDifferentGrand = gotDifferent ? true : gotDifferentGrand;
				}						
			}
		}
		return gotDifferentGrand;
	}
	
	
	/**
	 * Sentinel the reader thread stores when deserialization yields nothing, because a null result
	 * field means the read has not finished yet.
	 */
	@SuppressWarnings({ "rawtypes" })
	private static final Object ERROR = new Object();

	/**
	 * Deep copy by serializing orig into a pipe and reading it back on a second thread; orig and
	 * everything it references must be Serializable, and null is returned when writing or reading
	 * fails. A separate reader is needed because a piped stream has a bounded buffer, so one
	 * thread writing and then reading could block once it fills.
	 */
	@SuppressWarnings({ "rawtypes" })
	public static Object copy(Object orig) {
		Object obj = null;
		Deserializer des = null;
		try {
			PipedInputStream in = new PipedInputStream();
			PipedOutputStream pos = new PipedOutputStream(in);
			// The reader thread starts before the ObjectOutputStream is created, because that
			// constructor already writes the stream header into the pipe.
			des = new ProfileBizObj.Deserializer(in);
			ObjectOutputStream out = new ObjectOutputStream(pos);
			out.writeObject(orig);
			// Blocks until the reader thread has stored either the object or ERROR.
			obj = des.getDeserializedObject();
			if (obj == ERROR)
				obj = null;
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} 

		return obj;
	}

	/**
	 * Reads one object from the pipe on its own thread and hands it to the caller through a
	 * lock-guarded field.
	 */
	private static class Deserializer extends Thread {
		@SuppressWarnings({ "rawtypes" })
		private Object obj = null;
		private Object lock = null;
		private PipedInputStream in = null;

		public Deserializer(PipedInputStream pin) throws IOException {
			lock = new Object();
			in = pin;
			// Starting in the constructor means the reader is already draining the pipe before
			// copy writes anything.
			start();
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		public void run() {
			Object o = null;
			try {
				ObjectInputStream oin = new ObjectInputStream(in);
				o = oin.readObject();
			}	catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException cnfe) {
				cnfe.printStackTrace();
			}
			// Setting the field and notifying under the same lock pairs with the wait loop in
			// getDeserializedObject, so the result cannot be missed.
			synchronized (lock) {
				// A null read, from an exception or a serialized null, becomes ERROR so the
				// waiting caller stops looping.
				if (o == null) {
					obj = ERROR;
				} else {
					obj = o;
				}
				lock.notifyAll();
			}
		}
		
		@SuppressWarnings({ "rawtypes" })
		public Object getDeserializedObject() {
			try {
				synchronized (lock) {
					// The loop tolerates spurious wakeups; an interrupt ends the wait and returns
					// whatever is stored, possibly null.
					while (obj == null) {
						lock.wait();
					}
				}
			} catch (InterruptedException ie) {
			}
			return obj;
		}
	}

	
	public String getProfileNotifType() {
		return profileNotifType;
	}
	
	public void setProfileNotifType(String profileNotifType) {
		this.profileNotifType = profileNotifType;
	}	
	
	
	@Override
	public void setTrackChange(boolean trackChange) {
		super.setTrackChange(trackChange);
		// Gives the profile data the same tracking flag as this object, keeping both levels in
		// step.
		getProfileData().setTrackChange(trackChange);
	}

	/**
	 * May return null: this list has no lazy creation.
	 */
	public List<ProfileThirdPartyNumberData> getThirdPartyNumberList() {
		return thirdPartyNumberList;
	}
	
	public void setThirdPartyNumberList(List<ProfileThirdPartyNumberData> thirdPartyNumberList) {
		this.thirdPartyNumberList = thirdPartyNumberList;
	}

	/**
	 * With an existing preferred address, each non-null incoming field that differs (trimmed,
	 * case-insensitive) or fills an empty stored one is copied in and the entry marked CHANGE
	 * once; null incoming fields are ignored. Without one, a NEW address of type HOME holding the
	 * non-null fields is appended.
	 */
	public void setPreferredAddress(AddressData addressData) {
		AddressData temp = getPreferredAddress();
		if(temp != null) {
			// The stored value may be null here; for example stored null and incoming "1 Main St"
			// copies the line in.
			if(addressData.getAddress() != null && (temp.getAddress() == null || !(addressData.getAddress().trim().equalsIgnoreCase(temp.getAddress().trim())))) {
				temp.setObjectState(CHANGE);
				temp.setAddress(addressData.getAddress());
			}
			if(addressData.getCity() != null) {
				if(temp.getCity() != null) {
					if(!(addressData.getCity().trim().equalsIgnoreCase(temp.getCity().trim())) ) {
						if(temp.getObjectState() != CHANGE) {
							temp.setObjectState(CHANGE);
						}
						temp.setCity(addressData.getCity());
					}
				} else {
					if(temp.getObjectState() != CHANGE) {
						temp.setObjectState(CHANGE);
					}
					temp.setCity(addressData.getCity());
				}
			}
			if(addressData.getState() != null) {
				if(temp.getState() != null) {
					if(!(addressData.getState().trim().equalsIgnoreCase(temp.getState().trim())) ) {
						if(temp.getObjectState() != CHANGE) {
							temp.setObjectState(CHANGE);
						}
						temp.setState(addressData.getState());
					}
				} else {
					if(temp.getObjectState() != CHANGE) {
						temp.setObjectState(CHANGE);
					}
					temp.setState(addressData.getState());
				}
			}
			if(addressData.getCountryCode() != null) {
				if(temp.getCountryCode() != null) {
					if(!(addressData.getCountryCode().trim().equalsIgnoreCase(temp.getCountryCode().trim())) ) {
						if(temp.getObjectState() != CHANGE) {
							temp.setObjectState(CHANGE);
						}
						temp.setCountryCode(addressData.getCountryCode());
					}
				} else {
					if(temp.getObjectState() != CHANGE) {
						temp.setObjectState(CHANGE);
					}
					temp.setCountryCode(addressData.getCountryCode());
				}
			}
			if(addressData.getZipCode() != null) {
				if(temp.getZipCode() != null) {
					if(!(addressData.getZipCode().trim().equalsIgnoreCase(temp.getZipCode().trim())) ) {
						if(temp.getObjectState() != CHANGE) {
							temp.setObjectState(CHANGE);
						}
						temp.setZipCode(addressData.getZipCode());
					}
				} else {
					if(temp.getObjectState() != CHANGE) {
						temp.setObjectState(CHANGE);
					}
					temp.setZipCode(addressData.getZipCode());
				}
			}
			// The entry is flagged preferred even when it was picked only as the first in the
			// list, so a later getPreferredAddress finds it by flag.
			if(!Boolean.TRUE.equals(temp.getIsPreferred())) {
				temp.setIsPreferred(true);
			}
		} else {
			// A fresh AddressData is appended rather than the passed object, so later edits to the
			// argument do not reach the list.
			temp = new AddressData();
			temp.setObjectState(NEW);
			if(addressData.getAddress() != null) {
				temp.setAddress(addressData.getAddress());
			}
			if(addressData.getCity() != null) {
				temp.setCity(addressData.getCity());
			}
			if(addressData.getCountryCode() != null) {
				temp.setCountryCode(addressData.getCountryCode());
			}
			if(addressData.getState() != null) {
				temp.setState(addressData.getState());
			}
			if(addressData.getZipCode() != null) {
				temp.setZipCode(addressData.getZipCode());
			}
			temp.setAddressTypeCode(AddressTypeCode.HOME.name());
			temp.setIsPreferred(true);
			getAddressList().add(temp);
		}
	}
	
	/**
	 * Takes the first email typed ALTERNATE; the preferred flag plays no part and there is no
	 * fallback, so null when none matches.
	 */
	public EmailData getAlternateEmailData() {
		if(emailList == null || emailList.size() == 0)
			return null;
		EmailData tempEmailData = null;
		for(EmailData emailData : emailList) {
			if(EmailType.ALTERNATE.name().equals(emailData.getEmailTypeCode())) {
				tempEmailData = emailData;
				break;
			}
		}
		return tempEmailData;
	}
	
	/**
	 * Type wins over flag: a preferred email is found first, but any PRIMARY-typed email then
	 * replaces it, and the first entry is used only if both are missing. For [A preferred
	 * ALTERNATE, B PRIMARY] it returns B.
	 */
	public EmailData getPreferredEmailData() {
		if(emailList == null || emailList.size() == 0)
			return null;
		EmailData tempEmailData = null;
		for(EmailData emailData : emailList) {
			if(Boolean.TRUE.equals(emailData.getIsPreferred())) {
				tempEmailData = emailData;
				break;
			}
		}
		for(EmailData emailData : emailList) {
			if(EmailType.PRIMARY.name().equals(emailData.getEmailTypeCode())) {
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
	 * Updates or adds the preferred email as setPreferredEmail does but chooses the entry with
	 * getPreferredEmailData, then forces its flag TRUE and appends any alternate held by
	 * setAlternateEmailData; call that setter first for the alternate to be included.
	 */
	public void setPreferredEmailData(EmailData emailData) {
		EmailData temp = getPreferredEmailData();
		if(temp != null) {
			if(emailData.getEmailAddress() != null && !(emailData.getEmailAddress().trim().equalsIgnoreCase(temp.getEmailAddress().trim()))) {
				temp.setObjectState(CHANGE);
				temp.setEmailAddress(emailData.getEmailAddress());
			}				
		} else {
			emailData.setExternalID(getProfileID());
			emailData.setExternalType(ExternalType.PROFILE.name());
			emailData.setEmailTypeCode(EmailType.PRIMARY.name());
			emailData.setIsPreferred(true);
			getEmailList().add(emailData);
		}
			
		if((temp != null) && !Boolean.TRUE.equals(temp.getIsPreferred())) {
			temp.setIsPreferred(true);
		}
		
		if(alternateEmail != null) {
			getEmailList().add(alternateEmail); 
		}		
	}
	
	/**
	 * An email with an ID is treated as an existing record and only marked CHANGE; one without is
	 * stamped with this profile, typed ALTERNATE and made non-preferred. Neither is added to the
	 * list here.
	 */
	public void setAlternateEmailData(EmailData emailData) {
		if(emailData.getEmailID() != null) {			
			emailData.setObjectState(CHANGE);
			alternateEmail = emailData; 
		} else {
			emailData.setExternalID(getProfileID());
			emailData.setExternalType(ExternalType.PROFILE.name());
			emailData.setEmailTypeCode(EmailType.ALTERNATE.name());
			emailData.setIsPreferred(false);
			alternateEmail = emailData; // to hold the email
		}
	}
	
	/**
	 * The alternate phone is the first one typed DAY, the type setAlternatePhoneData gives new
	 * entries; null when none.
	 */
	public PhoneData getAlternatePhoneData() {
		if(phoneList == null || phoneList.size() == 0)
			return null;
		PhoneData tempData = null;
		for(PhoneData data : phoneList) {
			if(PhoneType.DAY.name().equals(data.getPhoneTypeCode())) {
				tempData = data;
				break;
			}
		}
		return tempData;
	}
	
	// The alternate phone is held here and added to the phone list by setPreferredPhoneData.
	public void setAlternatePhoneData(PhoneData phoneData) {
		if(phoneData.getPhoneID() != null) {			
			phoneData.setObjectState(CHANGE);
			alternatePhone = phoneData;
		} else {
			phoneData.setExternalID(getProfileID());
			phoneData.setExternalType(ExternalType.PROFILE.name());
			phoneData.setPhoneTypeCode(PhoneType.DAY.name());
			phoneData.setIsPreferred(false);
			alternatePhone = phoneData; // to hold the phone
		}
	}
	
	/**
	 * Like setPreferredEmailData for phones: picks via getPreferredPhoneData, replaces the number
	 * when the trimmed, case-insensitive values differ, or appends the passed phone as a preferred
	 * MOBILE entry, then appends the held alternate phone if any.
	 */
	public void setPreferredPhoneData(PhoneData phoneData) {
		PhoneData temp = getPreferredPhoneData();
		if(temp != null) {
			if(phoneData.getPhoneNumber() != null && !(phoneData.getPhoneNumber().trim().equalsIgnoreCase(temp.getPhoneNumber().trim()))) {
				temp.setObjectState(CHANGE);
				temp.setPhoneNumber(phoneData.getPhoneNumber());
				if(!Boolean.TRUE.equals(temp.getIsPreferred())) {
					temp.setIsPreferred(true);
				}
			}				
		} else {
			phoneData.setExternalID(getProfileID());
			phoneData.setExternalType(ExternalType.PROFILE.name());
			phoneData.setPhoneTypeCode(PhoneType.MOBILE.name());
			phoneData.setIsPreferred(true);
			getPhoneList().add(phoneData);
		}		
		// Forces the flag even when the number was unchanged, so the chosen entry is found by flag
		// in later lookups.
		if((temp != null) && !Boolean.TRUE.equals(temp.getIsPreferred())) {
			temp.setIsPreferred(true);
		}
		if(alternatePhone != null) {
			getPhoneList().add(alternatePhone); 
		}	
	}
	
	/**
	 * As in getPreferredEmailData, a MOBILE-typed phone overrides one found by the preferred flag;
	 * the first entry is used only when neither exists.
	 */
	public PhoneData getPreferredPhoneData() {
		if(phoneList == null || phoneList.size() == 0)
			return null;
		
		PhoneData tempData = null;
		for(PhoneData data : phoneList) {
			if(Boolean.TRUE.equals(data.getIsPreferred())) {
				tempData = data;
				break;
			}
		}
		
		for(PhoneData data : phoneList) {
			if(PhoneType.MOBILE.name().equals(data.getPhoneTypeCode())) {
				tempData = data;
				break;
			}
		}
		
		if(tempData == null) {
			tempData = phoneList.get(0);
		}
		return tempData;
	}
	
	/**
	 * Returns trimmed interest codes in list order, or null rather than an empty list when there
	 * are no interests.
	 */
	public List<String> getInterest() {
		if(CollectionUtils.isNotEmpty(interestList)){
			List<String> result = new ArrayList<String>();
			for(ProfileInterestData tmp : interestList){
				result.add(tmp.getInterestCode().trim());
			}				
			return result;
		} else {
			return null;
		}
	}
	
	/**
	 * Always replaces the list.
	 */
	public void setInterest(List<String> interest) {
		// Each string becomes a ProfileInterestData stamped with the current profile ID, so set
		// the ID before calling; a null or empty input leaves an empty list, not null.
		interestList = new ArrayList<ProfileInterestData>();
		if((getProfileData() != null) && CollectionUtils.isNotEmpty(interest)){
			for(String tmpString : interest){
				ProfileInterestData tmp = new ProfileInterestData(getProfileData().getProfileID(), tmpString);
				interestList.add(tmp);
			}
		}		
	}
	
	public List<ProfileInterestData> getInterestList() {
		return interestList;
	}

	public void setInterestList(List<ProfileInterestData> interestList) {
		this.interestList = interestList;
	}
		
}
