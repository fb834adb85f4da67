/*
 * Holds one identity document attached to an owner record, with its number, type, holder, issue
 * and validity dates, status and an optional stored image, and declares springmodules validation
 * rules on its fields. String setters trim their input and keep null as null, so length limits
 * such as the 50 characters on the document number apply to the trimmed text. Each date can be set
 * as a Timestamp or as text. Text is parsed by the inherited getTimestamp and read back through
 * getStringFromTimestamp, so a form can bind the ...Str properties while the field stays a
 * Timestamp.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.BaseData;
import com.sydedex.data.documentstore.DocumentStoreData;

import java.sql.Timestamp;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class ProfileDocumentData extends BaseData {
	private static final long serialVersionUID = 8766708415144231277L;

	/**
	 * Key of the document row; it has no validation annotation, so a null key passes the rules
	 * declared here.
	 */
	private Integer profileDocID;
	
    @NotBlank
    @MaxLength(50)
    private String docNumber;
    /**
     * The owner ID and owner type become required only once createdOn is non-null; before that a
     * document validates without them.
     */
    @NotNull(applyIf = "createdOn IS NOT NULL")
    private Integer externalID;
    @NotBlank(applyIf = "createdOn IS NOT NULL")
    @MaxLength(15)
    private String externalType;
    @NotBlank
    @MaxLength(10)
    private String docType;
    private Timestamp effectiveDate;
    private Timestamp expirationDate;
    private Timestamp docIssueDate;
    @NotBlank
    @MaxLength(100)
    private String docHolderName;
    @MaxLength(100)
    private String docIssueAuthority;
    @MaxLength(100)
    private String docHolderNationality;
    @MaxLength(10)
    private String status;
    @MaxLength(100)
    private String remark;
    
    /**
     * Nested stored image; unlike the scalar fields it carries no blank or length rule.
     */
    private DocumentStoreData profileDocumentImg;
    
    public ProfileDocumentData() {}
    
    /**
     * Ties the document to its owner at construction; the type is stored as passed here, while
     * setExternalType would trim it.
     */
    public ProfileDocumentData(Integer externalID, String externalType) {
    	this.externalID = externalID;
    	this.externalType = externalType;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        // Example: "  P1234567 " is stored as "P1234567", and null stays null rather than
        // throwing.
        this.docNumber = docNumber == null ? null : docNumber.trim();
    }

    public Integer getExternalID() {
        return externalID;
    }

    public void setExternalID(Integer externalID) {
        this.externalID = externalID;
    }

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType == null ? null : externalType.trim();
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType == null ? null : docType.trim();
    }

    public Timestamp getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Timestamp effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
    
    /**
     * String overload so a binder can hand text straight to the effectiveDate property; parsing is
     * left to the inherited getTimestamp.
     */
    public void setEffectiveDate(String effectiveDateStr) {
        this.effectiveDate = getTimestamp(effectiveDateStr);
    }
    
    /**
     * Routes through the String overload so both the effectiveDate and effectiveDateStr paths
     * store the same parsed value.
     */
    public void setEffectiveDateStr(String effectiveDateStr) {
        setEffectiveDate(effectiveDateStr);
    }
    
    /**
     * Formats whatever Timestamp is currently stored, so the text reflects the last setter used,
     * whichever form it took.
     */
    public String getEffectiveDateStr() {
        return getStringFromTimestamp(effectiveDate);
    }

    public Timestamp getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Timestamp expirationDate) {
        this.expirationDate = expirationDate;
    }
    
    /**
     * Same text-to-Timestamp path as the effective date, shared through getTimestamp.
     */
    public void setExpirationDate(String expirationDateStr) {
        this.expirationDate = getTimestamp(expirationDateStr);
    }
    
    public String getExpirationDateStr() {
        return getStringFromTimestamp(expirationDate);
    }
    
    public void setExpirationDateStr(String expirationDateStr) {
        setExpirationDate(expirationDateStr);
    }

    public Timestamp getDocIssueDate() {
        return docIssueDate;
    }

    public void setDocIssueDate(Timestamp docIssueDate) {
        this.docIssueDate = docIssueDate;
    }
    
    /**
     * Issue date follows the same Timestamp and text pattern as the other two dates.
     */
    public void setDocIssueDate(String docIssueDateStr) {
        this.docIssueDate = getTimestamp(docIssueDateStr);
    }
    
    public String getDocIssueDateStr() {
        return getStringFromTimestamp(docIssueDate);
    }
    
    public void setDocIssueDateStr(String docIssueDateStr) {
        setDocIssueDate(docIssueDateStr);
    }

    public String getDocHolderName() {
        return docHolderName;
    }

    public void setDocHolderName(String docHolderName) {
        this.docHolderName = docHolderName == null ? null : docHolderName.trim();
    }

    public String getDocIssueAuthority() {
        return docIssueAuthority;
    }

    public void setDocIssueAuthority(String docIssueAuthority) {
        this.docIssueAuthority = docIssueAuthority == null ? null : docIssueAuthority.trim();
    }

    public String getDocHolderNationality() {
        return docHolderNationality;
    }

    public void setDocHolderNationality(String docHolderNationality) {
        this.docHolderNationality = docHolderNationality;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }

	public void setProfileDocID(Integer profileDocID) {
		this.profileDocID = profileDocID;
	}

	public Integer getProfileDocID() {
		return profileDocID;
	}
	
	@NotUseForCriteriaMap
    public DocumentStoreData getProfileDocumentImg() {
        return profileDocumentImg;
    }

	@NotUseForCriteriaMap
    public void setProfileDocumentImg(DocumentStoreData profileDocumentImg) {
        this.profileDocumentImg = profileDocumentImg;
    }
}
