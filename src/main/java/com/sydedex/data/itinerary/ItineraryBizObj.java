/*
 * Extends the itinerary record with its item list and an attached image document held as a
 * DocumentStoreData. Both are plain references with no defaults, so their getters return null
 * until set.
 */
package com.sydedex.data.itinerary;

import com.sydedex.data.documentstore.DocumentStoreData;

import java.util.List;

public class ItineraryBizObj extends ItineraryData {
	private static final long serialVersionUID = -274342012753177553L;

	List<ItineraryItemBizObj> items;
	DocumentStoreData image;

	public List<ItineraryItemBizObj> getItems() {
		return items;
	}

	public void setItems(List<ItineraryItemBizObj> items) {
		this.items = items;
	}

	public DocumentStoreData getImageDocument() {
		return image;
	}

	public void setImageDocument(DocumentStoreData doc) {
		this.image = doc;
	}
}
