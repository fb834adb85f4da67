/*
 * Entity kinds whose toString returns a camel-case label instead of the upper-case constant name.
 * A switch with one case per constant picks the label, so adding a constant needs a matching case
 * here.
 */
package com.sydedex.enumerate;

public enum ExternalType {
    PROFILE, ORGANIZATION, TRAVELAGENCY, GROUP, PROPERTY, CODEVALUE, CODETYPE, TEMPLATE, PRODUCT, RESERVATION, THEME, PROPERTYWEBMENU, PROFILEDOCUMENT, CUSTOMFOLDER,PAGE;

    /**
     * Returns the camel-case name of the type.
     */
    public String toString() {
        // This fallback is returned only for a constant with no case below. Each of the fifteen
        // current constants has a case.
        String result = "ERROR: WRONG TYPE";

        // valueOf(name()) yields this same constant, which the switch maps, e.g. TRAVELAGENCY to
        // TravelAgency. name() is used rather than toString() because toString is the method being
        // defined, and calling it here would recurse without end.
        switch (ExternalType.valueOf(name())) {
        case PROFILE:
            result = "Profile";
            break;
        case ORGANIZATION:
            result = "Organization";
            break;
        case TRAVELAGENCY:
            result = "TravelAgency";
            break;
        case GROUP:
            result = "Group";
            break;
        case PROPERTY:
            result = "Property";
            break;
        case CODEVALUE:
            result = "CodeValue";
            break;
        case CODETYPE:
            result = "CodeType";
            break;
        case TEMPLATE:
            result = "Template";
            break;
        case PRODUCT:
            result = "Product";
            break;
        case RESERVATION:
            result = "Reservation";
            break;
        case THEME:
            result = "Theme";
            break;
        case PROPERTYWEBMENU:
            result = "PropertyWebMenu";
            break;
        case PROFILEDOCUMENT:
            result = "ProfileDocument";
            break;
        case CUSTOMFOLDER:
            result = "CustomFolder";
            break;
        case PAGE:
            result = "Page";
            break;
        }

        return result;
    }
}
