package com.sydedex.data.product;

import com.sydedex.data.BaseData;

import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;

/**
 * The Class ProductAddOnData. Parameters used to identify the packages/tours that the
 * package/tour is to be added to.
 *
 * @see ProductData
 */
public class ProductAddOnData extends BaseData {
	private static final long serialVersionUID = 5834641882440164563L;

	private Integer productAddOnID;
	/**
	 * Both product IDs are required, so a link always names the add-on product and the product it
	 * is added to.
	 */
	@NotEmpty
	private Integer productItemID; // productID of the addon package/tour
	@NotEmpty
	private Integer productID; // productID of the initial package/tour

	public void setProductItemID(Integer productItemID) {
		this.productItemID = productItemID;
	}

	public Integer getProductItemID() {
		return productItemID;
	}

	public void setProductAddOnID(Integer productAddOnID) {
		this.productAddOnID = productAddOnID;
	}

	public Integer getProductAddOnID() {
		return productAddOnID;
	}

	public void setProductID(Integer productID) {
		this.productID = productID;
	}

	public Integer getProductID() {
		return productID;
	}

}
