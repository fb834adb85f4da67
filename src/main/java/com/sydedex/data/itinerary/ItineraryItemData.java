/*
 * Holds one itinerary item: its IDs, start and end timestamps, name, description and type, with
 * start, name and type marked @NotBlank. The duration property is not stored. It is computed from
 * the two timestamps and written back into them.
 */
package com.sydedex.data.itinerary;

import com.sydedex.data.BaseData;

import java.sql.Timestamp;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class ItineraryItemData extends BaseData {
	public static int MINUTES_PER_DAY = 86400;

	private static final long serialVersionUID = -1588215754983023125L;

	Integer itineraryItemID;
	Integer itineraryID;
	@NotBlank
	Timestamp itemStartDateTime;
	Timestamp itemEndDateTime;
	@NotBlank
	String itemName;
	String itemDescription;
	@NotBlank
	String itemType;

	public Integer getItineraryItemID() {
		return itineraryItemID;
	}

	public void setItineraryItemID(Integer itineraryItemID) {
		this.itineraryItemID = itineraryItemID;
	}

	public Integer getItineraryID() {
		return itineraryID;
	}

	public void setItineraryID(Integer itineraryID) {
		this.itineraryID = itineraryID;
	}

	public Timestamp getItemStartDateTime() {
		return itemStartDateTime;
	}

	public void setItemStartDateTime(Timestamp itemStartDateTime) {
		this.itemStartDateTime = itemStartDateTime;
	}

	public Timestamp getItemEndDateTime() {
		return itemEndDateTime;
	}

	public void setItemEndDateTime(Timestamp itemEndDateTime) {
		this.itemEndDateTime = itemEndDateTime;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	/**
	 * Not persistable property: Item duration in minutes. Return 0 if start
	 * is null. Return one day if end date is null. Return (End-Start)
	 * otherwise.
	 */
	@NotUseForCriteriaMap
	public Integer getDuration() {
		int minutes = 0;
		if (itemStartDateTime != null) {
			if (itemEndDateTime != null) {
				// Example: a 09:00 start and a 10:30 end give 5,400,000 ms, and dividing by 60,000
				// gives 90 minutes. Leftover seconds are cut off by the integer division, and an
				// end before the start gives a negative count.
				long duration = itemEndDateTime.getTime()
						- itemStartDateTime.getTime();
				minutes = (int) (duration / (60 * 1000));
			} else {
				minutes = 24 * 60;
			}
		}
		return minutes;
	}

	@NotUseForCriteriaMap
	public void setDuration(Integer duration) {
		// Minutes become milliseconds in long arithmetic. A null duration counts as zero, so the
		// item collapses to a single instant. Example: 90 gives 5,400,000 ms, so a 09:00 start
		// sets the end to 10:30.
		long durationInMinutes = duration != null ? (duration.longValue() * 60 * 1000)
				: 0;
		// A set start always wins and overwrites any existing end. With neither timestamp set, the
		// call changes nothing.
		if (itemStartDateTime != null) {
			// Start set: end date = start date + duration
			this.itemEndDateTime = new Timestamp(itemStartDateTime.getTime()
					+ durationInMinutes);
		} else if (itemEndDateTime != null) {
			// Only end set: start date = end date - duration
			this.itemStartDateTime = new Timestamp(itemEndDateTime.getTime()
					- durationInMinutes);
		}
	}
}
