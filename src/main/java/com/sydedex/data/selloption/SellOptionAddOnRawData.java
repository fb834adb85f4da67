/*
 * Extends SellOptionRawData with the ProductData of one add-on, held in a single field.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.product.ProductData;

public class SellOptionAddOnRawData extends SellOptionRawData {
	private ProductData productData;

	public ProductData getProductData() {
		return productData;
	}

	public void setProductData(ProductData productData) {
		this.productData = productData;
	}
}
