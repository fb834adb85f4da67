package com.sydedex.data.itinerary;

import com.sydedex.data.BaseData;

/**
 * The stored record of an itinerary.
 */
public class ItineraryData extends BaseData {

	private static final long serialVersionUID = -2730819127389178898L;
}
