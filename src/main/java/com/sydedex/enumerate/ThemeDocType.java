/*
 * Kinds of theme document, such as logos, banners and favicon, as plain constants.
 */
package com.sydedex.enumerate;

public enum ThemeDocType {
	CUSTLOGO,CUSTDESC,THEME,BANNER,DESCPIC,META,FOOTERLOGO,FAVICON,FLAGBANNER
}
