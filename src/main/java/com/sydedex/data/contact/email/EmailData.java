/*
 * Models one email entry tied to an external owner, with validation annotations on its type code
 * and address. Setters trim strings and turn a null preferred flag into false. compare checks the
 * type code and address against another entry and marks this one MERGED when both match. The type
 * code also serves as the profile key.
 */
package com.sydedex.data.contact.email;

import com.sydedex.data.AbstractProfileAttributeData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.Email;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class EmailData extends AbstractProfileAttributeData<EmailData>{

	private static final long serialVersionUID = 1241511626592064779L;

	private Integer emailID;
	private String externalType;
	@NotBlank
	@MaxLength(10)
	private String emailTypeCode;
	private Boolean isPreferred;
	@NotBlank
	@MaxLength(100)
	@Email
	private String emailAddress;
	
	public EmailData(){}
	/**
	 * Stores externalType as given, without the trimming that setExternalType applies.
	 */
	public EmailData(Integer externalID, String externalType){
		this.setExternalID(externalID);
		this.externalType = externalType;
	}

	@NotForJSONUse
	public String getExternalType() {
		return externalType;
	}

	public void setExternalType(String externalType) {
		this.externalType = externalType == null ? null : externalType.trim();
	}
	@NotForJSONUse
	public String getEmailTypeCode() {
		return emailTypeCode;
	}
	
	public void setEmailTypeCode(String emailTypeCode) {
		this.emailTypeCode = emailTypeCode == null ? null : emailTypeCode.trim();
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
	public String getEmailAddress() {
		return emailAddress;
	}
	
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress == null ? null : emailAddress.trim();
	}
	public void setEmailID(Integer emailID) {
		this.emailID = emailID;
	}
	@NotForJSONUse
	public Integer getEmailID() {
		return emailID;
	}	
	
	/**
	 * Returns true when the type code or the address differs, and false when both match or next is
	 * null. Only the all-match case changes state, so a null next leaves this object's state as it
	 * was.
	 */
	@Override
	public boolean compare(EmailData next){
		if(next == null){
			return false;
		}
		boolean gotDifferent = false;
		if(!hasSameValue(this.getEmailTypeCode(), next.getEmailTypeCode())){
			gotDifferent = true;
		}
		if(!hasSameValue(this.getEmailAddress(), next.getEmailAddress())){
			gotDifferent = true;
		}
		if(!gotDifferent){
			this.setObjectState(MERGED);
		}
		
		return gotDifferent;
		
	}
	
	@NotForJSONUse
	@NotUseForCriteriaMap
	@Override
	public String getProfileKey() {
		return this.emailTypeCode;
	}
	
}
