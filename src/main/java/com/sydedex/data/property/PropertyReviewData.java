/*
 * Holds one review of a property: reservation ID, property code, text, reviewer email and a
 * numeric rating.
 */
package com.sydedex.data.property;

import com.sydedex.data.BaseData;

public class PropertyReviewData extends BaseData {
	
	/**
	 * Fields are package-private, and PropertyBizObj.getAverageReview reads rating directly.
	 */
	Integer resvID;
	String propertyCode;
	String reviewText;
	String reviewerEmail;
	int rating;
	
	public String getPropertyCode() {
		return propertyCode;
	}
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	public String getText() {
		return reviewText;
	}
	public void setReviewText(String text) {
		this.reviewText = text;
	}
	public String getReviewerEmail() {
		return reviewerEmail;
	}
	public void setReviewerEmail(String reviewerEmail) {
		this.reviewerEmail = reviewerEmail;
	}
	public int getRating() {
		return rating;
	}
	/**
	 * A null Integer is stored as 0, which getAverageReview treats as unrated.
	 */
	public void setRating(Integer rating) {
		if (rating != null) {
			setRating(rating.intValue());
		} else {
			setRating(0);
		}
	}
	public void setRating(int rating) {
		this.rating = rating;
	}
	public Integer getResvID() {
		return resvID;
	}
	public void setResvID(Integer resvID) {
		this.resvID = resvID;
	}
	
	
}
