package com.sydedex.enumerate;

/**
 * This is the  type of <code>InterfaceException</code>.
 *
 */
public enum InterfaceExceptionType {
    /**
     * There are three constants and no key method, unlike most enums here.
     */
    PRE, POST, EXECUTION
}
