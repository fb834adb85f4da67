package com.sydedex.data.itinerary;

import com.sydedex.data.BaseData;

/**
 * One sharing of an itinerary.
 */
public class ItinerarySharingData extends BaseData {

	private static final long serialVersionUID = -3259053870079830430L;
}
