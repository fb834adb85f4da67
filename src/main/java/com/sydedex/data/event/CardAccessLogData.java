/*
 * Holds one card access log record on top of the inherited card entry status fields. It adds a
 * numeric log ID and a free-text remark that Spring Modules bean validation caps at 250
 * characters.
 */
package com.sydedex.data.event;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;

public class CardAccessLogData extends CardEntryStatusData
{
    private static final long serialVersionUID = 5849153968504800193L;

    private Integer           CardAccessLogID;
    
    @MaxLength(250)
    private String            remark;

    public CardAccessLogData()
    {
        super();
    }

    public CardAccessLogData(String uid)
    {
        super();
        // Only the uid is filled in; the log ID and the remark stay null.
        this.setUid(uid);
    }


    public Integer getCardAccessLogID()
    {
        return CardAccessLogID;
    }

    public void setCardAccessLogID(Integer cardAccessLogID)
    {
        CardAccessLogID = cardAccessLogID;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

}
