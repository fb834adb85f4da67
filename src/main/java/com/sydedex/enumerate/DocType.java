/*
 * Document kinds as plain constants, with no fields or methods.
 */
package com.sydedex.enumerate;

public enum DocType {
    FILE, PROPIMAGE, ZIP, PDF, REGCARDPDF, FOLIOPDF, PROFIDIMG, PRODIMAGE, GUESTIMG,MEMBERCON, STATEMENT,
    PRINTLOGO, PROFATTACH,TRIPIMAGE,TRIPPHOTO
}
