/*
 * CreditCardData holds one stored card on a profile: its number, holder name, type code,
 * expiration, CVV, default flag and status. String setters trim their input, and the expiration is
 * kept as a single "MM/YYYY" string that the month and year accessors split and rebuild. The
 * masked-number accessors show only the last four characters and ignore masked text written back,
 * so the real number is kept. compare checks the card fields against another record and marks this
 * one MERGED when none differ, and getProfileKey joins the type code and the number.
 */
package com.sydedex.data.creditcard;

import com.sydedex.data.AbstractProfileAttributeData;
import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class CreditCardData extends AbstractProfileAttributeData<CreditCardData> implements
		Cloneable {

	private static final long serialVersionUID = -6238770234414351332L;
	
	private Integer creditCardID;
	
	/**
	 * Must be non-blank only when createdOn is set.
	 */
	@NotBlank(applyIf = "createdOn IS NOT NULL")
	@MaxLength(15)
	private String externalType;
	
	@NotBlank
	@MaxLength(50)
	private String expiration;
	
	@NotBlank
	@MaxLength(50)
	private String CCNumber;
	
	/**
	 * Unlike the other card fields, CVV has no validation annotations.
	 */
	private String CVV;
	
	@NotBlank
	@MaxLength(10)
	private String CCTypeCode;
	
	@NotBlank
	@MaxLength(100)
	private String CCHolderName;
	
	private Boolean isDefault;
	
	private String status;
	
	public CreditCardData() {
		
	}
	
	public CreditCardData(Integer externalID, String externalType) {
		this.setExternalID(externalID);
		this.externalType = externalType;
	}
	
	/**
	 * @return the cVV
	 */
	@BaseData.NotUseForCriteriaMap
	public String getCVV() {
		return CVV;
	}

	/**
	 * @param cvv the cVV to set
	 */
	public void setCVV(String cvv) {
		CVV = cvv;
	}

	/**
	 * @return Returns the creditCardID.
	 */
	public Integer getCreditCardID() {
		return creditCardID;
	}
	
	/**
	 * @param creditCardID The creditCardID to set.
	 */
	public void setCreditCardID(Integer creditCardID) {
		this.creditCardID = creditCardID;
	}
	
	/**
	 * @return Returns the externalType.
	 */
	public String getExternalType() {
		return externalType;
	}
	
	/**
	 * @param externalType The externalType to set.
	 */
	public void setExternalType(String externalType) {
		this.externalType = externalType == null ? null : externalType.trim();
	}
	
	/**
	 * For "03/2025" this returns "03". Null, blank or values shorter than 7 characters after
	 * trimming give null, and a value with no "/" gives an empty string.
	 */
	public String getExpirationMonth() {
		
		if((this.expiration == null) || (this.expiration.trim().length() == 0)){
			return null;
		}
		
		if(this.expiration.trim().length() < 7){
			return null;
		}
		
		int x = this.expiration.indexOf("/");
		if (x < 0){
			x = 0;
		}
		return this.expiration.substring(0, x);
	}
	
	/**
	 * For "03/2025" this returns "2025". With no "/", indexOf gives -1, so the whole string is
	 * returned.
	 */
	public String getExpirationYear() {
		if((this.expiration == null) || (this.expiration.trim().length() == 0)){
			return null;
		}
		
		if(this.expiration.trim().length() < 7){
			return null;
		}
		
		int x = this.expiration.indexOf("/");
		return this.expiration.substring(x + 1, this.expiration.length());
	}
	
	public void setExpiration(String month, String year){
		// The value is written only for a 2-character month and a 4-character year after trimming.
		// ("3", "2025") is ignored and the previous expiration stays.
		if((month != null) && (month.trim().length() == 2) && (year != null) && (year.trim().length() == 4)){
			this.expiration = month.trim() + "/" + year.trim();
		}
	}
	
	/**
	 * The current year is read back, so on a card with no valid expiration the year is null and
	 * this call does nothing. setExpirationYear likewise needs an existing month.
	 */
	public void setExpirationMonth(String month) {
		setExpiration(month, this.getExpirationYear());
	}
	
	public void setExpirationYear(String year) {
		setExpiration(this.getExpirationMonth(), year);
	}
	
	/**
	 * @return Returns the expiration.
	 */
	public String getExpiration() {
		return expiration;
	}
	
	/**
	 * @param expiration The expiration to set.
	 */
	public void setExpiration(String expiration) {
		this.expiration = expiration == null ? null : expiration.trim();
	}
	
	/**
	 * @return Returns the CCNumber.
	 */
	public String getCCNumber() {
		return CCNumber;
	}
	
	/**
	 * @return Returns the CCNumber.
	 */
	@BaseData.NotUseForCriteriaMap
	public String getCcNumber() {
		return getCCNumber();
	}
	
	/**
	 * @param number The CCNumber to set.
	 */
	public void setCCNumber(String number) {
		this.CCNumber = number == null ? null : number.trim();
	}
	
	
	@BaseData.NotUseForCriteriaMap
	public void setCcNumber(String number) {
		setCCNumber(number);
	}
	
	
	
	/**
	 * @return Returns the CCTypeCode.
	 */
	public String getCCTypeCode() {
		return CCTypeCode;
	}
	
	/**
	 * @return Returns the CCTypeCode.
	 */
	@BaseData.NotUseForCriteriaMap
	public String getCcTypeCode() {
		return getCCTypeCode();
	}
	
	/**
	 * @param CCTypeCode The CCTypeCode to set.
	 */
	public void setCCTypeCode(String CCTypeCode) {
		this.CCTypeCode = CCTypeCode == null ? null : CCTypeCode.trim();
	}
	
	public void setCcTypeCode(String CCTypeCode){
		setCCTypeCode(CCTypeCode);
	}
	
	/**
	 * @return Returns the CCHolderName.
	 */
	public String getCCHolderName() {
		return CCHolderName;
	}
	
	@BaseData.NotUseForCriteriaMap
	public String getCcHolderName() {
		return getCCHolderName();
	}
	
	/**
	 * @param holderName The CCHolderName to set.
	 */
	public void setCCHolderName(String holderName) {
		this.CCHolderName = holderName == null ? null : holderName.trim();
	}
	
	public void setCcHolderName(String ccHolderName){
		setCCHolderName(ccHolderName);
	}
	
	/**
	 * @return Returns the isDefault.
	 */
	public Boolean getIsDefault() {
		return isDefault;
	}
	/**
	 * @param isDefault The isDefault to set.
	 */
	public void setIsDefault(Boolean isDefault) {
		// Null is stored as FALSE, so after any call to this setter the flag is never null.
		this.isDefault = isDefault == null ? Boolean.FALSE : isDefault;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status == null ? null : status.trim();
	}
	
	@BaseData.NotUseForCriteriaMap
	public String getMaskedCCNumber() {
		return maskedCreditCardString(this.CCNumber, "*");
	}
	
	@BaseData.NotUseForCriteriaMap
	public void setMaskedCCNumber(String maskedCCNumber) {
		
		if(maskedCCNumber == null) {
			return;
		}
		
		// Text longer than 4 characters that starts with "****" is treated as output of
		// getMaskedCCNumber and dropped. "************1111" leaves the number unchanged, while
		// "4111111111111111" replaces it.
		if(maskedCCNumber.trim().length() > 4 && maskedCCNumber.trim().substring(0, 4).equalsIgnoreCase("****")) {
			return;
		}
		else {
			this.setCCNumber(maskedCCNumber);
		}
	}
	
	
	/**
	 * Replaces every word character before the last 4 characters of the
	 * credit card number with '*'.
	 */
	private String maskedCreditCardString(String creditCardNumber, String mask) {
		
		String returnValue;
		
		if ( creditCardNumber == null ){
			return creditCardNumber;
		}
		
		// Numbers of 4 characters or fewer come back unmasked.
		int intStartIndex = creditCardNumber.length() - 4;
		if( intStartIndex <= 0) {
			return creditCardNumber;
		}

		String first = creditCardNumber.substring(0, intStartIndex);
		String last   = creditCardNumber.substring(intStartIndex);
	   
		// Only word characters are replaced, so separators stay. "4111-1111-1111-1111" becomes
		// "****-****-****-1111".
		returnValue = first.replaceAll("\\w", "*") + last;

		return returnValue;
	}
	
	@Override
	public boolean compare(CreditCardData next) {
		if(next == null)  {
			return false;
		}
			
		// A field counts as different only when this record's value is non-null, so a null here
		// matches anything in next. A null next returns false without changing the state.
		boolean gotDifferent = false;
		
		if(this.getExpiration() != null && !this.getExpiration().equals(next.getExpiration())){
			gotDifferent = true;
		}
		
		if(this.getCCNumber() != null && !this.getCCNumber().equals(next.getCCNumber())){
			gotDifferent = true;
		}
		
		if(this.getCCHolderName() != null && !this.getCCHolderName().equals(next.getCCHolderName())){
			gotDifferent = true;
		}
		
		if(this.getCCTypeCode() != null && !this.getCCTypeCode().equals(next.getCCTypeCode())){
			gotDifferent = true;
		}
		
		if(!gotDifferent) {
			this.setObjectState(MERGED);
		}
		return gotDifferent;
			
	}

	@Override
	@BaseData.NotUseForCriteriaMap
	public String getProfileKey() {
		// String concatenation turns a null part into the text "null". Type "VI" with no number
		// gives "VInull".
		return this.CCTypeCode + this.CCNumber;
	}

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }	

}
