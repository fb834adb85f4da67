/*
 * Referral send states, each holding a numeric code from PENDING at 0 to FAIL at 4, read via
 * getSendStatus. Each also has a toStrutKey key.
 */
package com.sydedex.enumerate;

public enum ReferralSendStatus {
    PENDING(0), QUEUED(1), SENT(2), BOUNCE(3), FAIL(4);
    private int sendStatus;
    
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }

    private ReferralSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }
}
