/*
 * Comment attached to a profile, kept per property and category code. Its setters trim strings and
 * default a null print-on-confirm flag to false, and compare decides whether another comment
 * differs, marking this one MERGED when it does not.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.AbstractProfileAttributeData;
import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

public class ProfileCommentData extends AbstractProfileAttributeData<ProfileCommentData>
{
	private static final long serialVersionUID = 5098911924653742373L;

	private Integer commentID;
	
	@NotBlank
	@MaxLength(10)
	private String propertyCode;
    
	@NotBlank
	@MaxLength(500)
	private String comment;
    
	private Boolean isPrintOnConfirm;
    
	@MaxLength(10)
	private String commentCategoryCode;
    
	private Boolean isPrivate;

	public Integer getCommentID() {
		return commentID;
	}

	public void setCommentID(Integer commentID) {
		this.commentID = commentID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		// String.trim keeps whitespace-only input as an empty string, so "  " is stored as "", not
		// null.
		this.propertyCode = propertyCode == null ? null : propertyCode.trim();
	}

	public String getComment() {
		return comment;
	}

	public void setComment( String comment) {
		this.comment = comment == null ? null : comment.trim();
	}

	public Boolean getIsPrintOnConfirm() {
		return isPrintOnConfirm;
	}

	public void setIsPrintOnConfirm(Boolean isPrintOnConfirm) {
		this.isPrintOnConfirm = isPrintOnConfirm == null ? false : isPrintOnConfirm;
	}

	public String getCommentCategoryCode() {
		return commentCategoryCode;
	}

	public void setCommentCategoryCode(String commentCategoryCode) {
		this.commentCategoryCode = commentCategoryCode == null ? null : commentCategoryCode.trim();
	}

	public Boolean getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(Boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	/**
	 * Only property code, comment text and category code are checked, and only when set on this
	 * side: with this category null and the other "VIP", no difference is found. A null argument
	 * returns false and leaves the state unchanged.
	 */
	public boolean compare(ProfileCommentData next)
	{
		if(next == null)
		{
			return false;
		}
		
		boolean gotDifferent = false;
		
		if(getPropertyCode() != null && !getPropertyCode().equals(next.getPropertyCode()))
		{
			gotDifferent = true;
		}
		
		if(getComment() != null && !getComment().equals(next.getComment()))
		{
			gotDifferent = true;
		}

		if(getCommentCategoryCode() != null && !getCommentCategoryCode().equals(next.getCommentCategoryCode()))
		{
			gotDifferent = true;
		}
		
		if(!gotDifferent)
		{
			setObjectState(MERGED);	
		}
		
		return gotDifferent;
	}

	@BaseData.NotUseForCriteriaMap
	public String getProfileKey() 
	{
	    // Java string concatenation turns null into "null", so category "VIP" with no property
	    // code gives "VIPnull".
	    return commentCategoryCode + propertyCode;
	}
}
