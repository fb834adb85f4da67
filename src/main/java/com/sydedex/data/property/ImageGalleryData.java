/*
 * Groups a gallery of stored images under a code header whose code and descriptions come from a
 * CodeValueData. The constructor prepares that header as a new, active record with one blank
 * description. The images are held both as a list and as a separate string that is not derived
 * from the list.
 */
package com.sydedex.data.property;

import com.sydedex.data.BaseData;
import com.sydedex.data.documentstore.DocumentStoreData;
import com.sydedex.data.globalcode.CodeDescData;
import com.sydedex.data.globalcode.CodeValueData;
import com.sydedex.enumerate.Status;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryData extends BaseData{

	private static final long serialVersionUID = 130720120918L;
	
	/**
	 * Attribute
	 */
	private CodeValueData codeValue = new CodeValueData(); // use for code and description header
	private List<DocumentStoreData> imageList;
	private String imageListString;
	
	/**
	 * Constructor
	 */
	public ImageGalleryData(){
		super();
		codeValue.setStatus(Status.ACTIVE.toString());
		codeValue.setObjectState(NEW);
		// Seeding one empty CodeDescData gives callers a first description entry to fill without
		// null checks.
		codeValue.setCodeDescList(new ArrayList<CodeDescData>());
		codeValue.getCodeDescList().add(new CodeDescData());
		// Starts empty rather than null, so the list from getImageList can be iterated before any
		// images are set.
		this.imageList = new ArrayList<DocumentStoreData>();
	}

	/***-----------------------------------------------------------------------
	/**
	 * @return the codeValue
	 */
	public CodeValueData getCodeValue() {
		return codeValue;
	}

	/***-----------------------------------------------------------------------
	/**
	 * @param codeValue the codeValue to set
	 */
	public void setCodeValue(CodeValueData codeValue) {
		this.codeValue = codeValue;
	}

	
	public List<DocumentStoreData> getImageList() {
		return imageList;
	}

	/**
	 * @param imageList the imageList to set
	 */
	public void setImageList(List<DocumentStoreData> imageList) {
		this.imageList = imageList;
	}


	/**
	 * @return the imageListString
	 */
	public String getImageListString() {
		return imageListString;
	}

	/**
	 * @param imageListString the imageListString to set
	 */
	public void setImageListString(String imageListString) {
		this.imageListString = imageListString;
	}
}
