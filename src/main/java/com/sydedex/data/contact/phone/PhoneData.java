/*
 * Models one phone entry tied to an external owner. Its validation annotations cap each part's
 * length, and the type code, number and external type must not be blank. Setters trim strings and
 * turn a null preferred flag into false. compare treats two entries as equal when type code and
 * number match, marking this one MERGED. The type code is also the profile key.
 */
package com.sydedex.data.contact.phone;

import com.sydedex.data.AbstractProfileAttributeData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class PhoneData extends AbstractProfileAttributeData<PhoneData>{

	private static final long serialVersionUID = 7772693872315515942L;

	private Integer phoneID;
	@NotBlank
	@MaxLength(15)
	private String externalType;
	private Boolean isPreferred;
	@NotBlank
	@MaxLength(15)
	private String phoneTypeCode;
	@MaxLength(50)
	private String areaCityCode;
	@MaxLength(10)
	private String countryAccessCode;
	@NotBlank
	@MaxLength(20)
	private String phoneNumber;
	@MaxLength(10)
	private String extension;
	
	public PhoneData(){
		
	}
	/**
	 * Stores externalType as given, without the trimming that setExternalType applies.
	 */
	public PhoneData(Integer externalID, String externalType){
		this.setExternalID(externalID);
		this.externalType = externalType;
	}
	
	public String getExternalType() {
		return externalType;
	}
	@NotForJSONUse
	public void setExternalType(String externalType) {
		this.externalType = externalType == null ? null : externalType.trim();
	}
	public Boolean getIsPreferred() {
		return isPreferred;
	}
	/**
	 * Null becomes FALSE, so getIsPreferred returns null only while this setter has never been
	 * called.
	 */
	public void setIsPreferred(Boolean isPreferred) {
		this.isPreferred = isPreferred == null ? Boolean.FALSE : isPreferred;
	}
	public String getPhoneTypeCode() {
		return phoneTypeCode;
	}
	public void setPhoneTypeCode(String phoneTypeCode) {
		this.phoneTypeCode = phoneTypeCode == null ? null : phoneTypeCode.trim();
	}
	@NotForJSONUse
	public String getAreaCityCode() {
		return areaCityCode;
	}
	public void setAreaCityCode(String areaCityCode) {
		this.areaCityCode = areaCityCode == null ? null :areaCityCode.trim();
	}
	@NotForJSONUse
	public String getCountryAccessCode() {
		return countryAccessCode;
	}
	public void setCountryAccessCode(String countryAccessCode) {
		this.countryAccessCode = countryAccessCode == null ? null : countryAccessCode.trim();
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber == null ? null : phoneNumber.trim();
	}
	@NotForJSONUse
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension == null ? null :extension.trim();
	}
	public void setPhoneID(Integer phoneID) {
		this.phoneID = phoneID;
	}
	@NotForJSONUse
	public Integer getPhoneID() {
		return phoneID;
	}	
	
	/**
	 * Area code, country code and extension are ignored here. With the same type code and number
	 * but different extensions, the result is false and this entry becomes MERGED. A different
	 * number gives true and leaves the state unchanged. A null next gives false with no state
	 * change.
	 */
	@Override
	public boolean compare(PhoneData next){
		if(next == null){
			return false;
		}
		boolean gotDifferent = false;
		if(!hasSameValue(this.getPhoneTypeCode(), next.getPhoneTypeCode())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getPhoneNumber(),next.getPhoneNumber())){
			gotDifferent = true;
		}
		if(!gotDifferent){
			this.setObjectState(MERGED);
		}
		
		return gotDifferent;
		
	}
	
	/**
	 * Returns the raw type code, so two entries with the same phoneTypeCode report the same
	 * profile key.
	 */
	@NotForJSONUse
	@NotUseForCriteriaMap
	@Override
	public String getProfileKey() {
		return this.phoneTypeCode;
	}
}
