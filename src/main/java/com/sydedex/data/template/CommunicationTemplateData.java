/*
 * Describes a communication template: ID, code, category, name and customer ID, plus two document
 * store entries, one for the template and one for CSV data. Public constants give the document
 * type code and pairs of MIME type and short type label for CSV, ZIP and RAR content.
 */
package com.sydedex.data.template;

import com.sydedex.data.BaseData;
import com.sydedex.data.documentstore.DocumentStoreData;

public class CommunicationTemplateData extends BaseData {

	private static final long serialVersionUID = -9102081924056978510L;

	public final static String DOCUMENT_TYPE = "COMM";
	public final static String CSV_CONTENT_MIME_TYPE = "text/csv";
	public final static String CSV_CONTENT_STR_TYPE = "CSV";
	
	public final static String ZIP_CONTENT_MIME_TYPE = "application/zip";
	public final static String ZIP_CONTENT_STR_TYPE = "ZIP";
	
	/**
	 * RAR is paired with the generic binary MIME type, so a MIME check alone cannot tell RAR
	 * content from other binary data; the short label is what distinguishes it.
	 */
	public final static String RAR_CONTENT_MIME_TYPE = "application/octet-stream";
	public final static String RAR_CONTENT_STR_TYPE = "RAR";

	Integer commTemplateID;
	String commTemplateCode;
	String commTemplateCategory;
	String name;
	String customerID;
	/**
	 * Both document references start null and are set only through their setters; the customer ID
	 * is held as text.
	 */
	DocumentStoreData templateDocumentStore;
	DocumentStoreData csvDocumentStore;
	
	public Integer getCommTemplateID() {
		return commTemplateID;
	}
	public void setCommTemplateID(Integer commTemplateID) {
		this.commTemplateID = commTemplateID;
	}
	public String getCommTemplateCode() {
		return commTemplateCode;
	}
	public void setCommTemplateCode(String commTemplateCode) {
		this.commTemplateCode = commTemplateCode;
	}
	public String getCommTemplateCategory() {
		return commTemplateCategory;
	}
	public void setCommTemplateCategory(String commTemplateCategory) {
		this.commTemplateCategory = commTemplateCategory;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	public DocumentStoreData getTemplateDocumentStore() {
		return templateDocumentStore;
	}
	public void setTemplateDocumentStore(DocumentStoreData templateDocumentStore) {
		this.templateDocumentStore = templateDocumentStore;
	}
	public DocumentStoreData getCsvDocumentStore() {
		return csvDocumentStore;
	}
	public void setCsvDocumentStore(DocumentStoreData csvDocumentStore) {
		this.csvDocumentStore = csvDocumentStore;
	}

}
