/*
 * Plain bean for one product notification setting: the product, a property code, a step status and
 * a notification type. getKey names productTaskID as the identifying property. No setter
 * validates, converts or trims its value.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;

/**
 * The Class ProductTaskData. Configuration of notifications for package status in CB/S
 *
 * @see ProductData
 */
public class ProductTaskData extends BaseData {
	private static final long serialVersionUID = -4745681682020739266L;

	private Integer productTaskID;
	private Integer productID;
	private String propertyCode;
	private Integer stepStatus;

	private String productNotifType;

	public Integer getProductID() {
		return productID;
	}

	public void setProductID(Integer productID) {
		this.productID = productID;
	}

	@Override
	@NotUseForCriteriaMap
	public String getKey() {
		// Returns the name of the identifying property, not its value.
		return "productTaskID";
	}

	public Integer getProductTaskID() {
		return productTaskID;
	}

	public void setProductTaskID(Integer productTaskID) {
		this.productTaskID = productTaskID;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public Integer getStepStatus() {
		return stepStatus;
	}

	public void setStepStatus(Integer stepStatus) {
		this.stepStatus = stepStatus;
	}

	public String getProductNotifType() {
		return productNotifType;
	}

	public void setProductNotifType(String productNotifType) {
		this.productNotifType = productNotifType;
	}
}
