package com.sydedex.data.product;

import com.sydedex.data.BaseData;

/**
 * A rule attached to a product.
 */
public class ProductRuleData extends BaseData {

	private static final long serialVersionUID = 74539504308235348L;
}
