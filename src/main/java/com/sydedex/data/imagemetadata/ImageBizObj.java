/*
 * Carries a document-store record together with the list of image tag/value entries for it; the
 * list reference is stored and returned as given, with no copy.
 */
package com.sydedex.data.imagemetadata;

import com.sydedex.data.documentstore.DocumentStoreData;

import java.util.List;

public class ImageBizObj extends DocumentStoreData {

	private static final long serialVersionUID = 5323182422573298613L;

	private List<ImageMetaData> imageMetadataList;

	public List<ImageMetaData> getImageMetadataList() {
		return imageMetadataList;
	}

	public void setImageMetadataList(List<ImageMetaData> imageMetadataList) {
		this.imageMetadataList = imageMetadataList;
	}

}
