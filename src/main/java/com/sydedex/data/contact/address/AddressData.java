/*
 * Holds one postal address of a profile; its string setters trim and keep null, and a null
 * preferred flag is stored as FALSE. compare checks it field by field against another address and
 * marks it merged when nothing differs, and getProfileKey keys it by address type code.
 */
package com.sydedex.data.contact.address;

import com.sydedex.data.AbstractProfileAttributeData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class AddressData extends AbstractProfileAttributeData<AddressData>{

	private static final long serialVersionUID = -4829264532093337431L;

	private Integer addressID;
	private String externalType;
	/**
	 * The type code is validated as not blank and at most 10 characters; since getProfileKey
	 * returns it, it is what tells one address of a profile from another.
	 */
	@NotBlank
	@MaxLength(10)
	private String addressTypeCode;
	private Boolean isPreferred;
	private String address;
	private String city;
	private String state;
	private String countryCode;
	private String zipCode;

	@NotForJSONUse
	public Integer getAddressID() {
		return addressID;
	}
	public void setAddressID(Integer addressID) {
		this.addressID = addressID;
	}
	@NotForJSONUse
	public String getExternalType() {
		return externalType;
	}
	public void setExternalType(String externalType) {
		this.externalType = externalType == null ? null : externalType.trim();
	}
	public String getAddressTypeCode() {
		return addressTypeCode;
	}
	public void setAddressTypeCode(String addressTypeCode) {
		this.addressTypeCode = addressTypeCode == null ? null : addressTypeCode.trim();
	}
	public Boolean getIsPreferred() {
		return isPreferred;
	}
	/**
	 * A null argument is stored as FALSE, as in PhoneData and EmailData.
	 */
	public void setIsPreferred(Boolean isPreferred) {
		this.isPreferred = isPreferred == null ? Boolean.FALSE : isPreferred;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address == null ? null : address.trim();
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city == null ? null : city.trim();
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state == null ? null : state.trim();
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode == null ? null : countryCode.trim();
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode == null ? null : zipCode.trim();
	}

	/**
	 * Compares the address fields that ProfileFieldOrderConstant lists, leaving out the preferred
	 * flag as PhoneData and EmailData do. Equal addresses get state 6.
	 */
	@Override
	public boolean compare(AddressData next){
		// A null argument returns false without changing the object state, so the result alone
		// does not tell a missing address from an equal one.
		if(next == null){
			return false;
		}
		// Every field is checked even after one differs; the result is true when any differs, so
		// true here means different, not equal.
		boolean gotDifferent = false;
		if(!hasSameValue(this.getAddressTypeCode(), next.getAddressTypeCode())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getAddress(), next.getAddress())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getCity(), next.getCity())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getCountryCode(), next.getCountryCode())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getState(), next.getState())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getZipCode(), next.getZipCode())){
			gotDifferent = true;
		}
		// MERGED is set only on this object, never on next.
		if(!gotDifferent){
			this.setObjectState(MERGED);
		}

		return gotDifferent;
	}

	@NotForJSONUse
	@NotUseForCriteriaMap
	@Override
	public String getProfileKey() {
		// Two addresses with the same type code give the same key, whatever their other fields.
		return this.addressTypeCode;
	}
}
