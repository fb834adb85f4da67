/*
 * Adds a list of metadata entries to an itinerary item.
 */
package com.sydedex.data.itinerary;

import java.util.ArrayList;
import java.util.List;

public class ItineraryItemBizObj extends ItineraryItemData {
	private static final long serialVersionUID = -3568274691406839393L;

	List<ItineraryItemMetaData> metadatas;

	/**
	 * Creates and stores an empty list on the first call when none is set, so callers can add
	 * entries directly and never get null. Calling setMetadatas(null) brings back that lazy
	 * creation.
	 */
	public List<ItineraryItemMetaData> getMetadatas() {
		if(metadatas == null) {
			metadatas = new ArrayList<ItineraryItemMetaData>();
		}
		return metadatas;
	}

	public void setMetadatas(List<ItineraryItemMetaData> list) {
		this.metadatas = list;
	}
}
