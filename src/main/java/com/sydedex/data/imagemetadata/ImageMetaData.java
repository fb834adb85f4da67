/*
 * Holds one tag, with an optional value, tied to a document-store ID. Instances are the entries of
 * the list carried by ImageBizObj, and every field is a plain mutable property.
 */
package com.sydedex.data.imagemetadata;

import com.sydedex.data.BaseData;

public class ImageMetaData extends BaseData{

	private static final long serialVersionUID = -8858107346314307189L;

	private Integer documentStoreID;
	private String tag;
	private String value;
	
	public ImageMetaData(){
		
	}
	
	/**
	 * Leaves value null; callers that need a value set it afterwards or use the three-argument
	 * constructor.
	 */
	public ImageMetaData(Integer documentStoreID, String tag){
		this.documentStoreID = documentStoreID;
		this.tag = tag;
	}
	
	public ImageMetaData(Integer documentStoreID, String tag, String value){
		this.documentStoreID = documentStoreID;
		this.tag = tag;
		this.value = value;
	}
	
	public Integer getDocumentStoreID() {
		return documentStoreID;
	}
	public void setDocumentStoreID(Integer documentStoreID) {
		this.documentStoreID = documentStoreID;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
