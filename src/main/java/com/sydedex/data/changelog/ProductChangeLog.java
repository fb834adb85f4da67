/*
 * Declares a contract for objects that expose and accept three string codes: property, product and
 * product item.
 */
package com.sydedex.data.changelog;

public interface ProductChangeLog {

	public String getPropertyCode();
	
	public void setPropertyCode(String pCode);
	
	public String getProductCode();
	
	public void setProductCode(String prodCode);
	
	public String getProductItemCode();
	
	public void setProductItemCode(String pItemCode);
}
