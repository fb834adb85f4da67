package com.sydedex.data.product;

import com.sydedex.data.globalcode.CodeValueData;

/**
 * A feature code value attached to a product, as PropertyFeatureData is to a property.
 */
public class ProductFeatureData extends CodeValueData {

	private static final long serialVersionUID = -6081570385294418736L;
}
