/*
 * Push step states with numeric codes, from COMPLETE at 2 down to ERROR at -1, read through
 * getStepStatus.
 */
package com.sydedex.enumerate;

public enum PushStepStatus {
    
    COMPLETE(2),
    READY(1),
    SENDTOQUEUE(0),
    ERROR(-1);
    
    private int stepStatus;
    PushStepStatus(int stepStatus){
        this.stepStatus = stepStatus;
    }
    
    public int getStepStatus(){
        return stepStatus;
    }

}
