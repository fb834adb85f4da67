/*
 * Returns a class's name without its package, so "com.sydedex.enumerate.BillingType" becomes
 * "BillingType"; a name with no dot comes back unchanged.
 */
package com.sydedex.enumerate;

public class DataUtility {
	public static String getClassName(Class<?> clazz) {
		String FQClassName = clazz.getName();
		int firstChar;
        firstChar = FQClassName.lastIndexOf ('.') + 1;
        if ( firstChar > 0 )
                FQClassName = FQClassName.substring ( firstChar );
        return FQClassName;
	}
}
