/*
 * Abstract holder for a business-to-business profile: one entity record of type T plus lists of
 * cards, addresses, phones, contact links, preferences of type P, comments of type C, emails,
 * documents, third-party numbers and contracts. Identity, status, audit fields and the change set
 * are all read and written through entityBase, so it must be set before any of those calls. When
 * the inherited trackChange flag is on, most list setters compare the new list with the old one
 * via isEqual. On a difference they mark the object CHANGE and add a ProfileChangeType to
 * entityBase's change set. Most list getters create an empty list on first read, and the
 * preferred-item lookups return the first element unless a later one is flagged preferred.
 */
package com.sydedex.data.profile;

import com.sydedex.data.BaseData;
import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.address.AddressTypeCode;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;
import com.sydedex.data.contract.Contract;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.data.profile.guest.ContactProfileBizObj;
import com.sydedex.enumerate.ProfileChangeType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public abstract class AbstractB2BEntityBizObj<T extends EntityProfileData, C extends AbstractCommentData, P extends AbstractPreferenceData> extends BaseData {
    private static final long serialVersionUID = 7463129110035281344L;    
    
    /**
     * Null until setEntityBase is called; every delegating accessor below dereferences it.
     */
    protected T      entityBase;
    protected List<CreditCardData>            creditCardList;
    protected List<AddressData>            addressList;
    protected List<PhoneData>                   phoneList;    
    protected List<ContactProfileBizObj>          contactLinkList;        
    protected List<P>         preferenceList;
    protected List<C>        commentList;
    protected List<EmailData>                 emailList;
    protected List<DocumentStoreData>            documentStoreList;
    protected List<ProfileThirdPartyNumberData> thirdPartyNumberList;
    protected String profileNotifType;
    
    protected List<Contract> contractList;
    
    
    /**
     * Leaves entityBase and all lists null; subclasses or callers must supply the entity record.
     */
    protected AbstractB2BEntityBizObj(){
    }
    
    /**
     * Delegates to entityBase, so a NullPointerException is thrown if it has not been set.
     */
    public void setCustomerID(String customerID) {
        getEntityBase().setCustomerID(customerID);
    }

    public String getCustomerID() {
        return getEntityBase().getCustomerID();
    }

    public void setName(String name) {
        getEntityBase().setName(name);
    }

    public String getName() {
        return getEntityBase().getName();
    }

    /**
     * Subclasses define where the numeric entity identifier is stored.
     */
    public abstract Integer getB2BEntityID();
    public abstract void setB2BEntityID(Integer b2bStakeholderID);
    
    public void setStatus(String status) {
        getEntityBase().setStatus(status);
    }

    public String getStatus() {
        return getEntityBase().getStatus();
    }    
    
    public abstract String getB2BEntityType();
    
    
    /**
     * @return the creditCardList
     */
    public List<CreditCardData> getCreditCardList() {
        // Returns the stored list itself, so callers can add to it directly; such edits bypass the
        // change tracking done in setCreditCardList.
        if (creditCardList == null){
            creditCardList = new ArrayList<CreditCardData>();
        }
        return creditCardList;
    }
    
    /**
     * @return the default credit card, or the first card if none is marked default
     */
    public CreditCardData getDefaultCard() {
        CreditCardData result = null;
        // Reads the field rather than the lazy getter, so a never-set list gives null without
        // creating one. For example, [A, B(default)] gives B, [A, B] gives A, and [A(default), B]
        // gives A.
        if (CollectionUtils.isNotEmpty(creditCardList)) {
            for(CreditCardData ccData : creditCardList){
                if (result == null) {
                    result = ccData;
                }
                if (ccData.getIsDefault()) {
                    result = ccData;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @param creditCardList the creditCardList to set
     */
    public void setCreditCardList(List<CreditCardData> creditCardList) {
        // Compares before assigning, since the old list is needed. A differing card list is
        // recorded as BILLING_CHANGE rather than PROFILE_CHANGE.
        if (trackChange && !isEqual(creditCardList, this.creditCardList)) {
            setObjectState(CHANGE);
            getChangeSet().add(ProfileChangeType.BILLING_CHANGE);
        }
        
        this.creditCardList = creditCardList;
    }
    
    /**
     * @return the addressList
     */
    public List<AddressData> getAddressList() {
        if (addressList == null){
            addressList = new ArrayList<AddressData>();
        }
        return addressList;
    }
    
    /**
     * @return billing address
     */
    public AddressData getBillingAddress(){
        // Matches on the enum constant's name, so type codes must be stored as that name.
        return getAddress(AddressTypeCode.BILL.name());
    }
    
    /**
     * @param addressType
     * @return first address with the given type. Used AddressTypeCode
     */
    public AddressData getAddress(String addressType) {
    	AddressData result = null;
        if (CollectionUtils.isNotEmpty(addressList)) {
        	for(AddressData address : addressList){        	
        		// Returns the first match only; entries with a null type code are skipped, and a
        		// null addressType matches nothing.
        		if (address.getAddressTypeCode() != null && address.getAddressTypeCode().equals(addressType)) {
        			result = address;
        			break;
        		}
        		
        	}
        }
        
        return result;
    }

    /**
     * @param addressList the addressList to set
     */
    public void setAddressList(List<AddressData> addressList) {
        // Address, phone and email list changes are all recorded as PROFILE_CHANGE.
        if (trackChange && !isEqual(addressList, this.addressList)) {
            setObjectState(CHANGE);
            getChangeSet().add(ProfileChangeType.PROFILE_CHANGE);
        }
        this.addressList = addressList;
    }



    /**
     * @return the phoneList
     */
    public List<PhoneData> getPhoneList() {
        if (phoneList == null){
            phoneList = new ArrayList<PhoneData>();
        }
        return phoneList;
    }

    /**
     * @param phoneList the phoneList to set
     */
    public void setPhoneList(List<PhoneData> phoneList) {
        if (trackChange && !isEqual(phoneList, this.phoneList)) {
            setObjectState(CHANGE);
            getChangeSet().add(ProfileChangeType.PROFILE_CHANGE);
        }
        this.phoneList = phoneList;
    }



    /**
     * @return the contactLinkList
     */
    public List<ContactProfileBizObj> getContactLinkList() {
        if (contactLinkList == null){
            contactLinkList = new ArrayList<ContactProfileBizObj>();
        }
        return contactLinkList;
    }


    /**
     * @param contactLinkList the contactLinkList to set
     */
    public void setContactLinkList(List<ContactProfileBizObj> contactLinkList) {
        // Contact links are replaced without any change tracking.
        this.contactLinkList = contactLinkList;
    }

    /**
     * @return the preferenceList
     */
    public List<P> getPreferenceList() {
        if (preferenceList == null){
            preferenceList = new ArrayList<P>();
        }
        return preferenceList;
    }

    /**
     * @param preferenceList the preferenceList to set
     */
    public void setPreferenceList(List<P> preferenceList) {
        // Preference list changes are recorded as PREFERENCE_CHANGE.
        if (trackChange && !isEqual(preferenceList, this.preferenceList)) {
            setObjectState(CHANGE);
            getChangeSet().add(ProfileChangeType.PREFERENCE_CHANGE);
        }
        this.preferenceList = preferenceList;
    }
    

    /**
     * @return the commentList
     */
    public List<C> getCommentList() {
        if (commentList == null){
            commentList = new ArrayList<C>();
        }
        return commentList;
    }

    /**
     * @param commentList the commentList to set
     */
    public void setCommentList(List<C> commentList) {
        // Comment list changes are recorded as COMMENT_CHANGE.
        if (trackChange && !isEqual(commentList, this.commentList)) {
            setObjectState(CHANGE);
            getChangeSet().add(ProfileChangeType.COMMENT_CHANGE);
        }
        this.commentList = commentList;
    }



    /**
     * @return the emailList
     */
    public List<EmailData> getEmailList() {
        if (emailList == null){
            emailList = new ArrayList<EmailData>();
        }
        return emailList;
    }

    /**
     * @param emailList the emailList to set
     */
    public void setEmailList(List<EmailData> emailList) {
        if (trackChange && !isEqual(emailList, this.emailList)) {
            setObjectState(CHANGE);
            getChangeSet().add(ProfileChangeType.PROFILE_CHANGE);
        }
        this.emailList = emailList;
    }
    

    
    /**
     * @return the documentStoreList
     */
    public List<DocumentStoreData> getDocumentStoreList() {
        if (documentStoreList == null){
            documentStoreList = new ArrayList<DocumentStoreData>();
        }
        return documentStoreList;
    }


    /**
     * @param documentStoreList the documentStoreList to set
     */
    public void setDocumentStoreList(List<DocumentStoreData> documentStoreList) {
        // Document lists are replaced without any change tracking.
        this.documentStoreList = documentStoreList;
    }

    /**
     * @return preferred address, or the first address if none is marked preferred
     */
    public AddressData getPreferredAddress() {
        // An account with no addresses gives null. The first non-null element
        // is kept without checking its flag. Later entries replace it only when preferred. For
        // example, [A, B(pref), C(pref)] gives B, and [A, B] gives A.
        AddressData result = null;
        
        // Goes through getAddressList, so calling this on a fresh object leaves an empty list in
        // the field.
        for (AddressData address : getAddressList()) {
            if (result == null) {
                result = address;
            } else {
                if (address != null && Boolean.TRUE.equals(address.getIsPreferred())){
                    result = address;
                    break;
                }
            }
        }
        
        return result;
    }

    /**
     * @return preferred phone, or the first phone if none is marked preferred
     */
    public PhoneData getPreferredPhone() {
        // Same rule as getPreferredAddress.
        PhoneData result = null;
        
        for (PhoneData phone : getPhoneList()) {
            if (result == null) {
                result = phone;
            } else {
                if (phone != null && Boolean.TRUE.equals(phone.getIsPreferred())){
                    result = phone;
                    break;
                }
            }
        }
        
        return result;
    }

    /**
     * @return the preferred email, or the first email if none is marked preferred
     */
    public EmailData getPreferredEmail() {
        // Same rule as getPreferredAddress.
        EmailData result = null;
        
        for (EmailData email : getEmailList()) {
            if (result == null) {
                result = email;
            } else {
                if (email != null && Boolean.TRUE.equals(email.getIsPreferred())){
                    result = email;
                    break;
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * Audit values live on entityBase, not on this object's inherited fields; the getters and
     * setters below read and write there.
     */
    @Override
    public String getCreatedBy() {
        return getEntityBase().getCreatedBy();
    }


    @Override
    public Timestamp getCreatedOn() {
        return getEntityBase().getCreatedOn();
    }


    @Override
    public String getUpdatedBy() {
        return getEntityBase().getUpdatedBy();
    }


    @Override
    public Timestamp getUpdatedOn() {
        return getEntityBase().getUpdatedOn();
    }


    @Override
    public void setCreatedBy(String createdBy) {
        getEntityBase().setCreatedBy(createdBy);
    }


    @Override
    public void setCreatedOn(Timestamp createdOn) {
        getEntityBase().setCreatedOn(createdOn);
    }


    @Override
    public void setUpdatedBy(String updatedBy) {
        getEntityBase().setUpdatedBy(updatedBy);
    }


    @Override
    public void setUpdatedOn(Timestamp updatedOn) {
        getEntityBase().setUpdatedOn(updatedOn);
    }    
    
    
    public T getEntityBase() {
        return entityBase;
    }

    public void setEntityBase(T entityBase) {
        this.entityBase = entityBase;
    }

    /**
     * @return the contractList
     */
    public List<Contract> getContractList() {
        // No lazy creation here; this returns null until a list is set.
        return contractList;
    }

    /**
     * @param contractList the contractList to set
     */
    public void setContractList(List<Contract> contractList) {
        this.contractList = contractList;
    }
    
    /**
     * The change set is owned by entityBase, so replacing entityBase also replaces the set of
     * changes recorded so far.
     */
    public EnumSet<ProfileChangeType> getChangeSet() {
        return getEntityBase().getChangeSet();
    }

    public void setChangeSet(EnumSet<ProfileChangeType> changeSet) {
        getEntityBase().setChangeSet(changeSet);
    }

	public String getProfileNotifType() {
		return profileNotifType;
	}

	public void setProfileNotifType(String profileNotifType) {
		this.profileNotifType = profileNotifType;
	}

	/**
	 * No lazy creation here; this returns null until a list is set.
	 */
	public List<ProfileThirdPartyNumberData> getThirdPartyNumberList() {
		return thirdPartyNumberList;
	}

	public void setThirdPartyNumberList(
			List<ProfileThirdPartyNumberData> thirdPartyNumberList) {
		this.thirdPartyNumberList = thirdPartyNumberList;
	}
    
}
