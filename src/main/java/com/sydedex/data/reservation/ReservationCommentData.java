/*
 * Holds one comment attached to a reservation ID: a category code, the comment text and two
 * Boolean flags. The code and text setters trim and keep null. The flags are boxed, so each may be
 * null when unset.
 */
package com.sydedex.data.reservation;

import com.sydedex.data.BaseData;

public class ReservationCommentData extends BaseData
{
	private static final long serialVersionUID = 2071623209569469361L;
	
	private Integer resvID;

    private String commentCategoryCode;

    private String comment;

    private Boolean isPrintOnConfirm;

    private Boolean isPrivate;

    public Integer getResvID() 
    {
        return resvID;
    }

    public void setResvID(Integer resvID) 
    {
        this.resvID = resvID;
    }

    public String getCommentCategoryCode() 
    {
        return commentCategoryCode;
    }

    public void setCommentCategoryCode(String commentCategoryCode) 
    {
        this.commentCategoryCode = commentCategoryCode == null ? null : commentCategoryCode.trim();
    }

    public String getComment() 
    {
        return comment;
    }

    public void setComment(String comment) 
    {
        // Trimming removes leading and trailing whitespace, including line breaks at either end.
        // Inner line breaks are kept.
        this.comment = comment == null ? null : comment.trim();
    }

    public Boolean getIsPrintOnConfirm() 
    {
        return isPrintOnConfirm;
    }

    public void setIsPrintOnConfirm(Boolean isPrintOnConfirm) 
    {
        this.isPrintOnConfirm = isPrintOnConfirm;
    }

    public Boolean getIsPrivate() 
    {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) 
    {
        this.isPrivate = isPrivate;
    }
}
