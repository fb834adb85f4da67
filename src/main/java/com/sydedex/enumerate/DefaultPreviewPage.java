/*
 * Maps preview pages to HTML file names through toString, so FACILITIES prints as "service.html".
 */
package com.sydedex.enumerate;

public enum DefaultPreviewPage {
	HOME,
	CONTACT,
	GALLERY,
	FACILITIES;
    
    @Override
    public String toString() {
       // Takes the name from super.toString(), since calling this overridden toString would
       // recurse.
       switch (valueOf(super.toString())) {
          case HOME:
             return "index.html";
            
          case CONTACT:
              return "contact.html";
             
          case GALLERY:
              return "gallery.html";
              
          case FACILITIES:
              return "service.html";
             
          default:
             return "";
       }
   }
}
