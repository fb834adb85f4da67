/*
 * Participant roles, creator or participant, each with a toStrutKey key of class name, dot and
 * constant name.
 */
package com.sydedex.enumerate;

public enum ParticipantType {
    CREATOR, PARTICIPANT;
    public String toStrutKey() {
        return new StringBuffer().append(DataUtility.getClassName(getClass())).append(".").append(super.toString()).toString();
    }
}
