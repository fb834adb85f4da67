/*
 * Flattens a reservation and its guest profile into one message object of mostly string
 * properties. setReservation, which the one-argument constructor calls, spreads the reservation's
 * profile into separate name, phone, email, address, passport document, card and folio state. The
 * getters and setters then read from or write back into those parts or the reservation itself.
 * Each part is created empty on first access, so no accessor finds it null. The passport's expiry
 * and issue dates are kept as day, month and year strings, and the Timestamps are rebuilt from
 * those strings on request.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;
import com.sydedex.data.contact.address.AddressData;
import com.sydedex.data.contact.address.AddressTypeCode;
import com.sydedex.data.contact.email.EmailData;
import com.sydedex.data.contact.phone.PhoneData;
import com.sydedex.data.creditcard.CreditCardData;
import com.sydedex.data.folio.FolioData;
import com.sydedex.data.globalcode.CodeValueData;
import com.sydedex.data.profile.guest.ProfileBizObj;
import com.sydedex.data.profile.guest.ProfileData;
import com.sydedex.data.profile.guest.ProfileDocumentData;
import com.sydedex.data.profile.guest.ProfileDocumentType;
import com.sydedex.data.profile.nameinfo.NameInfoData;
import com.sydedex.data.property.PropertyAttributeData;
import com.sydedex.data.tax.TaxDetailData;
import com.sydedex.data.wish.NotifyWishFoData;
import com.sydedex.enumerate.PropertyAttribute;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class QikpadMessageObj extends BaseData {

	private static final long serialVersionUID = 6630980845246568139L;
	
	/**
	 * Filled by setReservation from the reservation's profile. When unset, the matching getter
	 * creates an empty instance on first access.
	 */
	NameInfoData nameData;
	PhoneData phoneData;
	EmailData emailData;
	AddressData addressData;
	ProfileDocumentData profileDocumentData;
	
	String suppressRate;
	
	/**
	 * Day, month and year strings, with the month counted from 1. getExpirationDate rebuilds the
	 * document's expiration Timestamp from these three.
	 */
	String expiryDay;
	String expiryMonth;
	String expiryYear;
	/**
	 * Issue date as day, month and year strings, with the month counted from 1. getDateOfIssue and
	 * getIssueDate both rebuild from these.
	 */
	String issueDay;
	String issueMonth;
	String issueYear;
	
	String paymentMethod;
	Integer creditCardDataID;
	String ccExpiryMonth;
	String ccExpiryYear;
	/**
	 * When filled by setCreditCardData this holds the card's masked number, not the full one.
	 */
	String ccNumber;
	String ccHolder;
	String ccTypeCode;
	
	String terms;
	
	ReservationBizObj reservation;
	
	List<FolioData> folios;
	List<CodeValueData> paymentMethods;
	List<CodeValueData> ccTypeCodes;
	List<CodeValueData> countryCodes;
	Map<String, String> folioSignatures;
	Map<String, String> folioPrint;
	Map <String, TaxDetailData> taxDetailMap;
	Map<String, String> customFields;
	String signatureImg;
	String profileDocumentImg;
	String guestImg;
	/**
	 * Cache for the formatted birth date. Once set, either by setBirthDate or on the first
	 * getBirthDate call, later profile changes are not read.
	 */
	String birthDate;
	
	// display flag
	boolean isTerminal;
	boolean useGST;
    
    boolean displayOnly;
	
	private NotifyWishFoData notifyWishFoData;
	
	public QikpadMessageObj() {
	}
	
	/**
	 * Routes through setReservation so the profile, card and folio parts are filled from the
	 * reservation, not just the field.
	 */
	public QikpadMessageObj(ReservationBizObj reservation) {
	    this.setReservation(reservation);
	}
	
	@ForJSONUse
    public void setTaxDetailMap (Map<String, TaxDetailData> map) {
        taxDetailMap = map;
    }
	
	@ForJSONUse
    public Map<String, TaxDetailData> getTaxDetailMap() {
        return taxDetailMap;
    }
	
	@ForJSONUse
	public String getARCode(){
		// getReservation never returns null, because it creates an empty reservation when none is
		// held.
		return this.getReservation().getARCode();
	}
	
	@ForJSONUse
	public String getGroupName(){
		String name = "";
		// getReservation creates an empty reservation when none is set, so this check always
		// passes. The null group object is what yields "".
		if(this.getReservation() != null) {
			if (this.getReservation().getGroupBizObj()!=null) {
				name = this.getReservation().getGroupBizObj().getName();
			}
		}
		
		return name;
	}
	
    @ForJSONUse
	public String getGroupID(){
		String id = "";
		if(this.getReservation() != null) {
			if (this.getReservation().getGroupID() != null) {
				id = this.getReservation().getGroupID().toString();
			}
		}
		
		return id;
	}

    
    @ForJSONUse
	public String getOrganizationName(){
		String name = "";
		if(this.getReservation().getOrganizationBizObj() != null)
			name = this.getReservation().getOrganizationBizObj().getName();
		
		return name;
	}
	
	@ForJSONUse
	public String getTravelAgentName(){
		String name = "";
		if(this.getReservation().getTravelAgencyBizObj() != null)
			name = this.getReservation().getTravelAgencyBizObj().getName();
		
		return name;
	}
	
	@ForJSONUse
	public String getDocNumber() {
		return this.getProfileDocumentData().getDocNumber();
	}
	
	@ForJSONUse
	public String getDocType() {
		return this.getProfileDocumentData().getDocType();
	}
	
    @ForJSONUse
	public void setDocType(String type) {
		this.getProfileDocumentData().setDocType(type);
	}
	
    @ForJSONUse
	public void setDocNumber(String num) {
		this.getProfileDocumentData().setDocNumber(num);
	}

	@ForJSONUse
	public String getDocHolderName() {
		return this.getProfileDocumentData().getDocHolderName();
	}

	@ForJSONUse
	public String getDocHolderNationality() {
		return this.getProfileDocumentData().getDocHolderNationality();
	}
	
	@ForJSONUse
	public void setDocHolderNationality(String nationality) {
		if (this.getProfileDocumentData() != null) {
			this.getProfileDocumentData().setDocHolderNationality(nationality);
		}
	}
	
	@ForJSONUse
	public void setDocHolderName(String docHolderName) {
		this.getProfileDocumentData().setDocHolderName(docHolderName);
	}

	@ForJSONUse
	public String getDocIssueAuthority() {
		return this.getProfileDocumentData().getDocIssueAuthority();
	}
	
	@ForJSONUse
	public void setDocIssueAuthority(String authority) {
		this.getProfileDocumentData().setDocIssueAuthority(authority);
	}
	
	@ForJSONUse
	public Timestamp getDocIssueDate() {
		return this.getProfileDocumentData().getDocIssueDate();
	}
	
	@ForJSONUse
	public void setDocIssueDate(Timestamp stamp) {
		this.getProfileDocumentData().setDocIssueDate(stamp);
	}
	
	@ForJSONUse
	public String getSignatureImg() {
		return signatureImg;
	}

	@ForJSONUse
	public void setSignatureImg(String signatureImg) {
		this.signatureImg = signatureImg;
	}

	@ForJSONUse
	public String getGuestImg() {
		return guestImg;
	}

	@ForJSONUse
	public void setGuestImg(String guestImg) {
		this.guestImg = guestImg;
	}

	@ForJSONUse
	public String getStayTotal(){
		String total = "";
		if (this.getReservation() != null) {
			if (this.getReservation().getTotal() != null) {
				// Uses the formatted total when it has text and falls back to the raw total's
				// toString when it is blank. If the total itself is null, the result is "".
				total = this.getReservation().getTotalFormatted();
				if(total==null || total.trim().length()==0)
					total = this.getReservation().getTotal().toString();
			}
		}
		
		return total;
	}
	
	@ForJSONUse
	public String getNightsCount(){
		String nights = "";
		if (this.getReservation() != null) {
			nights = Integer.toString(this.getReservation().getNumOfNight());
		}
		
		return nights;
	}
	
	@ForJSONUse
	public String getGuestCount(){
		// Adds adults and children as shorts, with a null count adding nothing. For example, 2
		// adults and 1 child give "3", and two null counts give "0".
		short guestCount = 0;
		if (this.getReservation() != null) {
			if (this.getReservation().getAdultCount() != null)
				guestCount += this.getReservation().getAdultCount().shortValue();
			
			if (this.getReservation().getChildCount() != null)
				guestCount += this.getReservation().getChildCount().shortValue();
		}
		
		return Short.toString(guestCount);
	}
	
	@ForJSONUse
	public String getAdultCount(){
		String adultCount = "";
		if (this.getReservation() != null) {
			if (this.getReservation().getAdultCount() != null)
				adultCount = this.getReservation().getAdultCount().toString();
		}
		
		return adultCount;
	}
	
	@ForJSONUse
	public String getChildCount(){
		String childCount = "";
		if (this.getReservation() != null) {
			if (this.getReservation().getChildCount() != null)
				childCount = this.getReservation().getChildCount().toString();
		}
		
		return childCount;
	}
	
	@ForJSONUse
	public String getProfileID(){
		String id = "";
		if(this.getReservation() != null) {
			if (this.getReservation().getProfileID() != null)
				id = this.getReservation().getProfileID().toString();
		}
		
		return id;
	}
	
	@ForJSONUse
	public void setProfileID(String id){
		// A blank or null id leaves every part unchanged. Otherwise Integer.parseInt throws
		// NumberFormatException on non-numeric text before any part is touched.
		if(id != null && !"".equals(id.trim())) {
			Integer idInt = Integer.parseInt(id);
			// The same profile id goes to all four contact parts and the reservation. Each getter
			// creates its part if missing, so none of these calls meets a null.
			this.getNameData().setProfileID(idInt);
			this.getEmailData().setProfileID(idInt);
			this.getPhoneData().setProfileID(idInt);
			this.getAddressData().setProfileID(idInt);
			this.getReservation().setProfileID(idInt);
		}
	}
	
	@ForJSONUse
	public String getResvID(){
		String id = "";
		if(this.getReservation() != null) {
			if (this.getReservation().getResvID() != null)
				id = this.getReservation().getResvID().toString();
		}
		
		return id;
	}
	
	@ForJSONUse
	public void setResvID(String id) {
		// Blank or null ids are ignored and the existing reservation id stays. The ID setters that
		// follow apply the same rule to their own part.
		if(id != null && !"".equals(id.trim()))
			this.getReservation().setResvID(Integer.parseInt(id));
	}
	
	@ForJSONUse
	public String getNameInfoID() {
		String id = "";
		if(this.getNameData()!=null) {
			if (this.getNameData().getNameInfoID() != null)
				id = this.getNameData().getNameInfoID().toString();
		}
		
		return id;
	}
	
	@ForJSONUse
	public void setNameInfoID(String id) {
		if(id != null && !"".equals(id.trim()))
			this.getNameData().setNameInfoID(Integer.parseInt(id));
	}
	
	@ForJSONUse
	public String getAddressID() {
		String id = "";
		if(this.getAddressData()!=null) {
			if (this.getAddressData().getAddressID() != null)
				id = this.getAddressData().getAddressID().toString();
		}
		
		return id;
	}
	
	@ForJSONUse
	public void setAddressID(String id) {
		if(id != null && !"".equals(id.trim()))
			this.getAddressData().setAddressID(Integer.parseInt(id));
	}
	
	@ForJSONUse
	public String getPhoneID() {
		String id = "";
		if(this.getPhoneData()!=null) {
			if (this.getPhoneData().getPhoneID() != null)
				id = this.getPhoneData().getPhoneID().toString();
		}
		
		return id;
	}
	
	@ForJSONUse
	public void setPhoneID(String id) {
		if(id != null && !"".equals(id.trim()))
			this.getPhoneData().setPhoneID(Integer.parseInt(id));
	}
	
	@ForJSONUse
	public String getEmailID() {
		String id = "";
		if(this.getEmailData()!=null) {
			if (this.getEmailData().getEmailID() != null)
				id = this.getEmailData().getEmailID().toString();
		}
		
		return id;
	}
	
	@ForJSONUse
	public void setEmailID(String id) {
		if(id != null && !"".equals(id.trim()))
			this.getEmailData().setEmailID(Integer.parseInt(id));
	}
	
	@ForJSONUse
	public String getFirstName(){
		String firstName = "";
		if (this.getNameData().getFirstName()!=null)
			firstName = this.getNameData().getFirstName();
		
		return firstName;
	}
	
	@ForJSONUse
	public void setFirstName(String first){
		this.getNameData().setFirstName(first); 
	}
	
	@ForJSONUse
	public String getLastName(){
		String lastName = "";
		if (this.getNameData().getLastName()!=null)
			lastName = this.getNameData().getLastName();
		
		return lastName;
	}
	
	@ForJSONUse
	public void setLastName(String last){
		this.getNameData().setLastName(last);
	}

	@ForJSONUse
	public String getAliasFirstName(){
		String aliasFirstName = "";
		if (this.getNameData().getAliasFirstName()!=null)
			aliasFirstName = this.getNameData().getAliasFirstName();
		
		return aliasFirstName;
	}
	
	@ForJSONUse
	public void setAliasFirstName(String aliasFirst){
		this.getNameData().setAliasFirstName(aliasFirst);
	}

	
	@ForJSONUse
	public String getAliasLastName(){
		String aliasLastName = "";
		if (this.getNameData().getAliasLastName()!=null)
			aliasLastName = this.getNameData().getAliasLastName();
		
		return aliasLastName;
	}

	@ForJSONUse
	public String getPhoneNumber(){
		String phone = "";
		if (this.getPhoneData().getPhoneNumber()!=null) {
			// The outer check already excludes null, so this returns the stored number. A null
			// number yields "".
			phone = this.getPhoneData().getPhoneNumber() != null ?
					this.getPhoneData().getPhoneNumber() : "";
		}
		
		return phone;
	}
	
	@ForJSONUse
	public void setPhoneNumber(String phone){
		this.getPhoneData().setPhoneNumber(phone);
	}
	
	@ForJSONUse
	public String getEmailAddress(){
		String email = "";
		if (this.getEmailData().getEmailAddress()!=null)
			email = this.getEmailData().getEmailAddress();
		
		return email;
	}
	
	@ForJSONUse
	public void setEmailAddress(String email){
		this.getEmailData().setEmailAddress(email);
	}
	
	@ForJSONUse
	public String getAddress(){
		String address = "-";
		// getAddressData creates an empty address when none is held. This and the city, state and
		// postcode getters that follow therefore return whatever that address holds, which may be
		// null.
		if (this.getAddressData() != null)
			address = this.getAddressData().getAddress();
		
		return address;
	}

	@ForJSONUse
	public void setAddress(String add){
		this.getAddressData().setAddress(add);
	}

	@ForJSONUse
	public String getCity(){
		String city = "-";
		if (this.getAddressData() != null)
			city = this.getAddressData().getCity();
		
		return city;
	}
	
	@ForJSONUse
	public void setCity(String ct){
		this.getAddressData().setCity(ct);
	}
	
	@ForJSONUse
	public String getState(){
		String state = "-";
		if (this.getAddressData() != null)
			state = this.getAddressData().getState();
		
		return state;
	}
	
	@ForJSONUse
	public void setState(String st){
		this.getAddressData().setState(st);
	}
	
	@ForJSONUse
	public String getCountry(){
		String ctry = "";
		if (this.getAddressData() != null)
			ctry = this.getAddressData().getCountryCode();
		
		return ctry;
	}
	
	@ForJSONUse
	public void setCountry(String ctry){
		this.getAddressData().setCountryCode(ctry);
	}
	
	@ForJSONUse
	public String getPostCode(){
		String postcode = "-";
		if (this.getAddressData() != null)
			postcode = this.getAddressData().getZipCode();
		
		return postcode;
	}
	
	@ForJSONUse
	public void setPostCode(String post){
		
		this.getAddressData().setZipCode(post);
	}
	
	@ForJSONUse
	public String getStatus() {
		return this.getReservation().getStatus();
	}
	
	@ForJSONUse
	public void setStatus(String status){
		this.getReservation().setStatus(status);
	}
	
	/**
	 * Reads and writes the confirmation number, so a message sent back keeps it as it was.
	 */
	@ForJSONUse
	public String getReference(){
		return this.getReservation().getConfirmationNumber();
	}
	
	@ForJSONUse
	public void setReference(String ref){
		this.getReservation().setConfirmationNumber(ref);
	}
	
	@ForJSONUse
	public String getRatePlanDesc(){
	    if(this.getReservation() != null)
		return this.getReservation().getProductDescription(Locale.US.getLanguage(), null);
	    else return "--";
	}
	
	@ForJSONUse
	public String getRoomTypeName(){
		String roomType = "--";
	    if(this.getReservation() != null)
		{
		    roomType = this.getReservation().getProductItemName(Locale.US.getLanguage(), null);
		    return roomType;
				}
	    return roomType;
	}

	@ForJSONUse
	public String getRoomTypeDesc(){
		String roomType = "--";
		if(this.getReservation() != null)
		{
			roomType = this.getReservation().getProductItemDescription(Locale.US.getLanguage(), null);
		    return roomType;
				}
		return roomType;
	}
	
	@ForJSONUse
	public String getRoomNumber(){
		String roomNumber = "";
	    if(this.getReservation() != null)
		return this.getReservation().getRoomNumber();
	
	    return roomNumber;
	}
	
	@ForJSONUse
	public String getReservationNotes(){
		String notes = "";
	    if(this.getReservation() != null)
		return this.getReservation().getNotes();
	    
	    return notes;
	}
	
	@ForJSONUse
	public void setReservationNotes(String notes){
	    if(this.getReservation() != null)
			 this.getReservation().setNotes(notes);
	}
	
	@ForJSONUse
	public String getGuarantee(){
	    String guarantee = "";
	    if(this.getReservation() != null)
	            guarantee = this.getReservation().getGuaranteeCode();
	    return guarantee;
	}
	
	@ForJSONUse
	public void setGuarantee(String guarantee){
	    if(this.getReservation() != null)
	        if(guarantee!=null && !"".equals(guarantee.trim()))
	            this.getReservation().setGuaranteeCode(guarantee);
	}
	
	@ForJSONUse
	public String getRoomRate(){
		String roomRate = "";
	    if(this.getReservation() != null)
	            roomRate = this.getReservation().getRoomTotalFormatted();
	    return roomRate;
	}
	
	@ForJSONUse
	public String getArrivalDate(){
		String arrivalDate = "";
		if(this.getReservation()!=null)
			arrivalDate = this.getReservation().getCheckInDateTime().toString();
		
		return arrivalDate;
	}
	
	@ForJSONUse
	public String getDepartureDate(){
		String departureDate = "";
		if(this.getReservation()!=null)
			departureDate = this.getReservation().getCheckOutDateTime().toString();
		
		return departureDate;
	}
	
    @ForJSONUse
    public String getBirthDate() {
        if (birthDate == null) {
            if (getReservation() != null && getReservation().getProfileBizObj() != null && getReservation().getProfileBizObj().getProfileData() != null) {
                // Formats the profile birth date as yyyy-MM-dd only while no value is cached. If
                // the profile has no birth date, the result stays null and the next call tries
                // again.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                if(getReservation().getProfileBizObj().getProfileData().getBirthDate() != null) birthDate = formatter.format(getReservation().getProfileBizObj().getProfileData().getBirthDate());
            }
        }
        return birthDate;
    }

    @ForJSONUse
    public void setBirthDate(String dateString) {
        birthDate = dateString;
    }

	@NotForJSONUse
	public NameInfoData getNameData() {
		// Creates an empty NameInfoData on first access. Name getters and setters can then write
		// through without checks, and setNameData(null) just causes a fresh empty one on the next
		// call.
		if (nameData == null)
			nameData = new NameInfoData();
		return nameData;
	}

	@NotForJSONUse
	public void setNameData(NameInfoData nameData) {
		this.nameData = nameData;
	}

	@NotForJSONUse
	public PhoneData getPhoneData() {
		if (phoneData == null)
			phoneData = new PhoneData();
		return phoneData;
	}

	@NotForJSONUse
	public void setPhoneData(PhoneData phoneData) {
		this.phoneData = phoneData;
	}

	@NotForJSONUse
	public EmailData getEmailData() {
		if (emailData == null)
			emailData = new EmailData();
		return emailData;
	}

	@NotForJSONUse
	public void setEmailData(EmailData emailData) {
		this.emailData = emailData;
	}

	@NotForJSONUse
	public AddressData getAddressData() {
		if(addressData == null)
			addressData = new AddressData();
		return addressData;
	}

	@NotForJSONUse
	public void setAddressData(AddressData addressData) {
		this.addressData = addressData;
	}
	
	@NotForJSONUse
	public ReservationBizObj getReservation() {
		// Creates an empty reservation on demand, so every delegating accessor works before
		// setReservation is called. That empty object is not passed through setReservation, so no
		// parts are filled from it.
		if (reservation == null)
			reservation = new ReservationBizObj();
		return reservation;
	}

	@NotForJSONUse
	public void setReservation(ReservationBizObj reservation) {
	    // A null reservation skips all part filling, and the final assignment then stores null.
	    // The next getReservation replaces that null with an empty reservation.
	    if (reservation != null) {
	        this.reservation = reservation;
	        
	        // set payment method
	        setPaymentMethod(this.reservation.getGuaranteeCode());

	        // process profile data
	        ProfileBizObj profile = reservation.getProfileBizObj();
	        if (profile != null) {
	            ProfileData profileData = profile.getProfileData();
	            if (profileData != null) {
	                setNameData(profileData.getNameInfo());
	            }
	            
	            // The mobile phone and preferred email replace the current parts, even when they
	            // are null. The lazy getters then create empty ones.
	            setPhoneData(profile.getMobilePhone());
	            setEmailData(profile.getPreferredEmail());
	            
	            if(profile.getAddressList()!=null)
	            {
	                // set default to preferred address. if HOME address exist, override default address
	                AddressData defaultAddress = null;
	                for(AddressData address: profile.getAddressList())
	                {
	                    // The first address becomes the default, and a later preferred address
	                    // replaces it. For example, with [work, preferred office] the default ends
	                    // as the office address. Any HOME address is taken at once and stops the
	                    // loop.
	                    if(defaultAddress == null || Boolean.TRUE.equals(address.getIsPreferred()))
	                        defaultAddress= address;
	                    
	                    if(AddressTypeCode.HOME.name().equalsIgnoreCase(address.getAddressTypeCode()))
	                    {
	                        setAddressData(address);
	                        break;
	                    }
	                }
	                
	                // The copy is made only when no HOME address was found and no address part was
	                // already held, for example from an earlier setAddressData call.
	                if(addressData == null && defaultAddress != null)
	                {
	                    // The default address is copied, not shared. The copy is typed HOME and
	                    // linked to the profile by its id with the external type "Profile", so
	                    // edits to it leave the profile's own address objects unchanged.
	                    AddressData address = new AddressData();
	                    address.setAddress(defaultAddress.getAddress());
	                    address.setState(defaultAddress.getState());
	                    address.setCountryCode(defaultAddress.getCountryCode());
	                    address.setZipCode(defaultAddress.getZipCode());
	                    address.setCity(defaultAddress.getCity());
	                    address.setExternalID(profileData.getProfileID());
	                    address.setExternalType("Profile");
	                    address.setAddressTypeCode(AddressTypeCode.HOME.name());
	                    
	                    setAddressData(address);
	                }
	            }
	            
	            // get passport type
	            List<ProfileDocumentData> profileDocs = profile.getDocumentList();
	            // Takes the first document whose type matches PASSPORT, ignoring case, and skips
	            // null entries. Other document types are never loaded.
	            for (ProfileDocumentData doc : profileDocs) {
	                if (doc != null && ProfileDocumentType.PASSPORT.toString().equalsIgnoreCase(doc.getDocType())) {
	                    setProfileDocumentDataInternal(doc);
	                    break;
	                }
	            }
	            
	            // process credit card
	            setCreditCardData(reservation.getCreditCardData());
	            
	            if (reservation.getFolioList() != null)
	                setFolios(reservation.getFolioList());
	        }
	        
	    }

	    // Assigns again after the branch so that a null argument also clears the field.
	    this.reservation = reservation;
	}
	
	@ForJSONUse
	public ProfileDocumentData getProfileDocumentData() {
		if (profileDocumentData == null)
			profileDocumentData = new ProfileDocumentData();
		
		// Every read overwrites the document's expiration date with the Timestamp rebuilt from the
		// expiry strings. The strings, not the document's own value, decide what is returned. This
		// is why setProfileDocumentDataInternal and setExpirationDate split the date into those
		// strings first.
		profileDocumentData.setExpirationDate(getExpirationDate());
		
		return profileDocumentData;
	}
	
    @ForJSONUse
	public void setProfileDocumentData(ProfileDocumentData profileDoc) {
		this.profileDocumentData = profileDoc;
	}
	
    @ForJSONUse
	public void setProfileDocumentID(String id) {
		// Unlike the other ID setters, blank or null input clears the id to null instead of
		// leaving it unchanged.
		if (id != null && !"".equals(id.trim())) {
			getProfileDocumentData().setProfileDocID(Integer.parseInt(id));
		} else {
			getProfileDocumentData().setProfileDocID(null);
		}
	}
	
    @ForJSONUse
	public Integer getProfileDocumentID() {
		if (getProfileDocumentData().getProfileDocID() != null)
			return getProfileDocumentData().getProfileDocID();
		return null;
	}
	
    @NotForJSONUse
    public void setProfileDocumentDataInternal(ProfileDocumentData profileDocumentData) {
        this.profileDocumentData = profileDocumentData;
        
        if(this.profileDocumentData != null && this.profileDocumentData.getExpirationDate() != null) {
            Calendar expiryDate = Calendar.getInstance();
            expiryDate.setTimeInMillis(this.profileDocumentData.getExpirationDate().getTime());
            
            this.setExpiryDay(Integer.toString(expiryDate.get(Calendar.DAY_OF_MONTH)));
            this.setExpiryMonth(Integer.toString(expiryDate.get(Calendar.MONTH) + 1));
            this.setExpiryYear(Integer.toString(expiryDate.get(Calendar.YEAR)));
        }
        
        if(this.profileDocumentData != null && this.profileDocumentData.getDocIssueDate() != null) {
            Calendar issueDate = Calendar.getInstance();
            issueDate.setTimeInMillis(this.profileDocumentData.getDocIssueDate().getTime());
            
            this.setIssueDay(Integer.toString(issueDate.get(Calendar.DAY_OF_MONTH)));
            this.setIssueMonth(Integer.toString(issueDate.get(Calendar.MONTH) + 1));
            this.setIssueYear(Integer.toString(issueDate.get(Calendar.YEAR)));
        }
        
        if (this.profileDocumentData != null && this.profileDocumentData.getProfileDocumentImg() != null) {
            // getProfileDocumentData here also re-applies the expiration date from the strings
            // just set. The image content is turned into a String and stored in
            // profileDocumentImg.
            setProfileDocumentImg(new String(getProfileDocumentData().getProfileDocumentImg().getContent()));
        }
    }
    
    @ForJSONUse
    public void setCreditCardData(CreditCardData creditCardData) {
        // Copies only the id, expiry month and year, holder name, masked number and type code. A
        // null card leaves every card field as it was.
        if (creditCardData != null) {
            setCreditCardDataID(creditCardData.getCreditCardID());
            setCcExpiryMonth(creditCardData.getExpirationMonth());
            setCcExpiryYear(creditCardData.getExpirationYear());
            setCcHolder(creditCardData.getCCHolderName());
            setCcNumber(creditCardData.getMaskedCCNumber());
            setCcTypeCode(creditCardData.getCCTypeCode());
        }
    }
    
    @ForJSONUse
	public List<FolioData> getFolios() {
		return folios;
	}

    @ForJSONUse
	public void setFolios(List<FolioData> folios) {
		this.folios = folios;
	}

    @ForJSONUse
	public String getProfileDocumentImg() {
		return profileDocumentImg;
	}

    @ForJSONUse
	public void setProfileDocumentImg(String profileDocumentImg) {
		this.profileDocumentImg = profileDocumentImg;
	}

    @ForJSONUse
	public void setExpirationDate(Timestamp timestamp) {
		// Writes the Timestamp onto the document, then splits it into the expiry strings. A null
		// Timestamp clears all three strings, so the next getProfileDocumentData also sets the
		// document's date to null.
		this.getProfileDocumentData().setExpirationDate(timestamp);
		if( timestamp != null ) {
			Calendar expiryDate = Calendar.getInstance();
			expiryDate.clear();
			expiryDate.setTimeInMillis(timestamp.getTime());
			
			this.setExpiryDay(Integer.toString(expiryDate.get(Calendar.DAY_OF_MONTH)));
			this.setExpiryMonth(Integer.toString(expiryDate.get(Calendar.MONTH) + 1));
			this.setExpiryYear(Integer.toString(expiryDate.get(Calendar.YEAR)));
		}
		else {
			this.setExpiryDay(null);
			this.setExpiryMonth(null);
			this.setExpiryYear(null);
		}
	}

    @ForJSONUse
	public Timestamp getExpirationDate() {
		Timestamp result = null;
		// All three strings must be present before a date is built. Otherwise the result is null.
		if(this.getExpiryDay() != null && this.getExpiryDay().trim() != ""
				&& this.getExpiryMonth() != null && this.getExpiryMonth().trim() != ""
				&& this.getExpiryYear() != null && this.getExpiryYear().trim() != "") {
			try {
				Calendar expiryDate = Calendar.getInstance();
				// Clearing the calendar zeroes the time fields, so the result is midnight in the
				// default time zone. The month is shifted back by 1, so "5", "3" gives the 5th day
				// of Calendar month 2. The calendar is lenient by default, so an out-of-range day
				// rolls into the next month.
				expiryDate.clear();
				
				expiryDate.set(Integer.parseInt(this.getExpiryYear()), 
						Integer.parseInt(this.getExpiryMonth()) - 1, 
						Integer.parseInt(this.getExpiryDay()));
				result = new Timestamp(expiryDate.getTimeInMillis());
				
			} catch (NumberFormatException numEx) {
				this.setExpiryDay(null);
				this.setExpiryMonth(null);
				this.setExpiryYear(null);
			}
		}
		return result;
	}

    @ForJSONUse
	public String getExpiryDay() {
		return expiryDay;
	}

    @ForJSONUse
	public void setExpiryDay(String expiryDay) {
		this.expiryDay = expiryDay;
	}

    @ForJSONUse
	public String getExpiryMonth() {
		return expiryMonth;
	}

    @ForJSONUse
	public void setExpiryMonth(String expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

    @ForJSONUse
	public String getExpiryYear() {
		return expiryYear;
	}

    @ForJSONUse
	public void setExpiryYear(String expiryYear) {
		this.expiryYear = expiryYear;
	}

    @ForJSONUse
	public void setDateOfIssue(Timestamp timestamp) {
		// Mirrors setExpirationDate for the issue date. It writes the Timestamp onto the document
		// and splits it into the issue strings, or clears all three strings on null.
		this.getProfileDocumentData().setDocIssueDate(timestamp);
		if( timestamp != null ) {
			Calendar issueDate = Calendar.getInstance();
			issueDate.clear();
			issueDate.setTimeInMillis(timestamp.getTime());
			
			this.setIssueDay(Integer.toString(issueDate.get(Calendar.DAY_OF_MONTH)));
			this.setIssueMonth(Integer.toString(issueDate.get(Calendar.MONTH) + 1));
			this.setIssueYear(Integer.toString(issueDate.get(Calendar.YEAR)));
		}
		else {
			this.setIssueDay(null);
			this.setIssueMonth(null);
			this.setIssueYear(null);
		}
	}

    @ForJSONUse
	public Timestamp getDateOfIssue() {
		Timestamp result = null;
		// Builds midnight of the issue day from the three issue strings in the same way
		// getExpirationDate does for expiry. Non-numeric parts clear all three strings and give
		// null.
		if(this.getIssueDay() != null && this.getIssueDay().trim() != ""
				&& this.getIssueMonth() != null && this.getIssueMonth().trim() != ""
				&& this.getIssueYear() != null && this.getIssueYear().trim() != "") {
			try {
				Calendar issueDate = Calendar.getInstance();
				issueDate.clear();
				
				issueDate.set(Integer.parseInt(this.getIssueYear()), 
						Integer.parseInt(this.getIssueMonth()) - 1, 
						Integer.parseInt(this.getIssueDay()));
				result = new Timestamp(issueDate.getTimeInMillis());
				
			} catch (NumberFormatException numEx) {
				this.setIssueDay(null);
				this.setIssueMonth(null);
				this.setIssueYear(null);
			}
		}
		return result;
	}
	
	@ForJSONUse
	public Timestamp getIssueDate() {
		Timestamp result = null;
		if(this.getIssueDay() != null && this.getIssueDay().trim() != ""
				&& this.getIssueMonth() != null && this.getIssueMonth().trim() != ""
				&& this.getIssueYear() != null && this.getIssueYear().trim() != "") {
			try {
				Calendar issueDate = Calendar.getInstance();
				issueDate.clear();
				
				issueDate.set(Integer.parseInt(this.getIssueYear()), 
						Integer.parseInt(this.getIssueMonth()) - 1, 
						Integer.parseInt(this.getIssueDay()));
				result = new Timestamp(issueDate.getTimeInMillis());
				
			} catch (NumberFormatException numEx) {
				this.setIssueDay(null);
				this.setIssueMonth(null);
				this.setIssueYear(null);
			}
		}
		return result;
	}

    @ForJSONUse
	public String getIssueDay() {
		return issueDay;
	}

    @ForJSONUse
	public void setIssueDay(String issueDay) {
		this.issueDay = issueDay;
	}

    @ForJSONUse
	public String getIssueMonth() {
		return issueMonth;
	}

    @ForJSONUse
	public void setIssueMonth(String issueMonth) {
		this.issueMonth = issueMonth;
	}

    @ForJSONUse
	public String getIssueYear() {
		return issueYear;
	}

    @ForJSONUse
	public void setIssueYear(String issueYear) {
		this.issueYear = issueYear;
	}

    @ForJSONUse
	public String getPaymentMethod() {
		return paymentMethod;
	}

    @ForJSONUse
	public void setPaymentMethod(String payMethod) {
		this.paymentMethod = payMethod;
	}
	
	public List<Map<String, String>> getPaymentMethods(){
		// Builds a new list on each call, mapping each code value to a map with "code" and a US
		// English "desc". An unset list gives an empty result, and edits to the returned list are
		// not kept.
		List<Map<String, String>> paymentMethods = new ArrayList<Map<String,String>>();
		if (this.paymentMethods != null){
			for(CodeValueData method: this.paymentMethods){
				Map<String, String> paymentMethod = new HashMap<String, String>();
				paymentMethod.put("code", method.getCodeValueCode());
				paymentMethod.put("desc", method.getDesc(Locale.US.getLanguage()));
				paymentMethods.add(paymentMethod);
			}
		}
		return paymentMethods;
	}

	public void setPaymentMethods(List<CodeValueData> paymentMethods){
		this.paymentMethods = paymentMethods;
	}
	
	public List<Map<String, String>> getCcTypeCodes(){
		// Converts card type codes in the same way as getPaymentMethods. The result is a fresh
		// list on each call and empty when unset.
		List<Map<String, String>> ccTypeCodes = new ArrayList<Map<String, String>>();
		if (this.ccTypeCodes != null) {
			for(CodeValueData ccTypeCode: this.ccTypeCodes){
				Map<String, String> ccType = new HashMap<String, String>();
				ccType.put("code", ccTypeCode.getCodeValueCode());
				ccType.put("desc", ccTypeCode.getDesc(Locale.US.getLanguage()));
				ccTypeCodes.add(ccType);
			}
		}
		return ccTypeCodes;
	}
	
	public void setCcTypeCodes(List<CodeValueData> ccTypeCodes){
		this.ccTypeCodes = ccTypeCodes;
	}
	
	public List<Map<String, String>> getCountryCodes(){
		// Converts country code values in the same way, giving a fresh list of code/desc maps or
		// an empty list.
		List<Map<String, String>> countries = new ArrayList<Map<String, String>>();
		if (this.countryCodes != null) {
			for(CodeValueData countryCode: this.countryCodes){
				Map<String, String> country = new HashMap<String, String>();
				country.put("code", countryCode.getCodeValueCode());
				country.put("desc", countryCode.getDesc(Locale.US.getLanguage()));
				countries.add(country);
			}
		}
		return countries;
	}
	
	public void setCountryCodes(List<CodeValueData> countryCodes) {
		this.countryCodes = countryCodes;
	}

	/**
	 * Filled from the card's id by setCreditCardData.
	 */
	public Integer getCreditCardDataID() {
		return creditCardDataID;
	}

	public void setCreditCardDataID(Integer creditCardDataID) {
		this.creditCardDataID = creditCardDataID;
	}
	
	@ForJSONUse
	public void setCcNumber(String ccNum) {
		this.ccNumber = ccNum;
	}

	@ForJSONUse
	public String getCcNumber() {
		return ccNumber;
	}
	
	@ForJSONUse
	public String getCcHolder() {
		return ccHolder;
	}
	
	@ForJSONUse
	public void setCcHolder(String holder) {
		this.ccHolder = holder;
	}
	
	@ForJSONUse
	public String getCcTypeCode() {
		return ccTypeCode;
	}
	
	@ForJSONUse
	public void setCcTypeCode(String type) {
		this.ccTypeCode = type;
	}

	public String getCcExpiryMonth() {
		return ccExpiryMonth;
	}

	public void setCcExpiryMonth(String ccExpiryMonth) {
		this.ccExpiryMonth = ccExpiryMonth;
	}

	public String getCcExpiryYear() {
		return ccExpiryYear;
	}

	public void setCcExpiryYear(String ccExpiryYear) {
		this.ccExpiryYear = ccExpiryYear;
	}
	
	@ForJSONUse
	public String getTerms() {
		return terms;
	}
	
	@ForJSONUse
	public String getFolioTerms() {
		String result = null;
		// Reads the field directly, so an unset reservation gives null without creating one. If
		// several attributes match FOLIOTERM, ignoring case, the last one in the list wins. With
		// no match the result is null.
		if (reservation != null && reservation.getPropertyBizObj() != null && reservation.getPropertyBizObj().getPropertyData() != null) {
			for (PropertyAttributeData propertyAttribute : reservation.getPropertyBizObj().getPropertyData().getAttributeList()) {
				if (PropertyAttribute.FOLIOTERM.toString().equalsIgnoreCase(propertyAttribute.getAttributeCode()))
					result = propertyAttribute.getAttributeValue();
			}
		}
		return result;
	}
	
	@ForJSONUse
	public void setUseGST(boolean flag) {
	    this.useGST  = flag;
	}
	
	@ForJSONUse
	public boolean getUseGST() {
	    return this.useGST;
	}

	/**
	 * The audit fields inherited from BaseData are stored on the reservation, not on this object.
	 * Setting them before a reservation is attached writes them onto the empty one getReservation
	 * creates.
	 */
	@ForJSONUse
	@Override
	public void setUpdatedBy(String user) {
		if (this.getReservation() != null)
			this.getReservation().setUpdatedBy(user);
	}

    @ForJSONUse
	@Override
	public void setUpdatedOn(Timestamp time) {
		if (this.getReservation() != null)
			this.getReservation().setUpdatedOn(time);
	}

    @ForJSONUse
	@Override
	public String getUpdatedBy() {
		String result = null;
		if (this.getReservation() != null)
			result = this.getReservation().getUpdatedBy();
		return result;
	}

    @ForJSONUse
	@Override
	public Timestamp getUpdatedOn() {
		Timestamp result = null;
		if (this.getReservation() != null)
			result = this.getReservation().getUpdatedOn();
		return result;
	}
	
	@ForJSONUse
	public Map<String, String> getFolioSignatures() {
		// Created empty on first access so the map is never null. Callers can put signatures into
		// the returned map directly.
		if (folioSignatures == null)
			folioSignatures = new HashMap<String, String>();
		return folioSignatures;
	}

	@ForJSONUse
	public void setFolioSignatures(Map<String, String> folioSignatures) {
		this.folioSignatures = folioSignatures;
	}

	public void setTerms(String terms) {
		this.terms = terms;
	}
	
	/**
	 * Unlike folioSignatures, this map is not created on demand and can be null.
	 */
	public Map<String, String> getFolioPrint() {
		return folioPrint;
	}

	public void setFolioPrint(Map<String, String> folioPrint) {
		this.folioPrint = folioPrint;
	}

	public String getSuppressRate() {
		// The suppression flag comes from the reservation as its toString text, and "false" is
		// returned when the flag is unset.
		if(this.getReservation()!=null) {
			if (this.getReservation().getIsRateSuppressed() != null)
				return this.getReservation().getIsRateSuppressed().toString();
		}
		return "false";
	}

	public void setSuppressRate(String suppressRate) {
		
	}

	public NotifyWishFoData getNotifyWishFoData() {
		return notifyWishFoData;
	}

	public void setNotifyWishFoData(NotifyWishFoData notifyWishFoData) {
		this.notifyWishFoData = notifyWishFoData;
	}

	@ForJSONUse
	public Map<String, String> getCustomFields() {
		// Created empty on first access, so callers can add fields to the returned map directly.
		if(this.customFields == null)
			customFields = new HashMap<String, String>();
		return customFields;
	}

	@ForJSONUse
	public void setCustomFields(Map<String, String> customFields) {
		this.customFields = customFields;
	}

	public boolean isTerminal() {
		return isTerminal;
	}

	public void setTerminal(boolean isTerminal) {
		this.isTerminal = isTerminal;
	}


	public boolean isDisplayOnly() {
		return displayOnly;
	}


	public void setDisplayOnly(boolean displayOnly) {
		this.displayOnly = displayOnly;
	}
}
