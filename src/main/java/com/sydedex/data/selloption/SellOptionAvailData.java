/*
 * Represents the availability of one sell option: its code, an optional reason it is unavailable,
 * product data, add-ons, counts and contract ID. It also holds a list of child SellOptionAvailData
 * entries for the products inside it. The lookup methods search that child list by product code or
 * product ID. The list methods collect the codes or IDs of children whose notAvailReason is null,
 * so a null reason is what marks an entry as available.
 */
package com.sydedex.data.selloption;

import com.sydedex.data.BaseData;
import com.sydedex.data.product.ProductData;
import com.sydedex.enumerate.NotAvailReason;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SellOptionAvailData extends BaseData{

	
	private String code;
	
	private NotAvailReason notAvailReason;
	
	private ProductData productData;
	
	private List<ProductData> addOnList;
	
	/**
	 * Starts as an empty list, so the lookup and list methods see no entries rather than null
	 * until a setter replaces it. Setting null makes them throw NullPointerException.
	 */
	private List<SellOptionAvailData> sellOptionAvailDataList= new ArrayList<SellOptionAvailData>();
	
	private Short availCount;
	
	private Short physicalCount;
	
	/**
	 * Package-private and initialised empty, so callers can add to it without creating a set
	 * first.
	 */
	Set<String> availProductCompontSet = new HashSet<String>();
	
	private Integer contractID;
	
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public NotAvailReason getNotAvailReason() {
		return notAvailReason;
	}

	public void setNotAvailReason(NotAvailReason notAvailReason) {
		this.notAvailReason = notAvailReason;
	}

	public List<SellOptionAvailData> getSellOptionAvailDataList() {
		return sellOptionAvailDataList;
	}

	public void setSellOptionAvailDataList(
			List<SellOptionAvailData> sellOptionAvailDataList) {
		this.sellOptionAvailDataList = sellOptionAvailDataList;
	}

	public SellOptionAvailData getProductAvailData(String productCode) {
		SellOptionAvailData returnSellOptionAvailData = null;
		// Scans the whole list without breaking and skips null entries. If several children share
		// the code, the last one wins, and null is returned when none match.
		for (SellOptionAvailData sellOptionAvailData : getSellOptionAvailDataList()) {
			if (sellOptionAvailData != null
					&& productCode.equals(sellOptionAvailData.getCode())) {
				returnSellOptionAvailData = sellOptionAvailData;
			}
		}
		return returnSellOptionAvailData;
	}
	
	public SellOptionAvailData getProductAvailData(Integer productID) {
		SellOptionAvailData returnSellOptionAvailData = null;
		// Unlike the code lookup, this stops at the first child whose product ID matches. Children
		// without ProductData are skipped.
		for (SellOptionAvailData sellOptionAvailData : getSellOptionAvailDataList()) {
			if ((sellOptionAvailData.getProductData() == null)
					|| !sellOptionAvailData.getProductData().getProductID().equals(productID))
				continue;
			returnSellOptionAvailData = sellOptionAvailData;
			break;
		}
		return returnSellOptionAvailData;
	}
	
	public List<String> getAvailableProductList() {
		List<String> availProductList = new ArrayList<String>();
		for (SellOptionAvailData sellOptionAvailData : getSellOptionAvailDataList()) {
			// Children with no notAvailReason count as available. Their codes are added in list
			// order, duplicates and null codes included.
			if (sellOptionAvailData.getNotAvailReason()== null){
				availProductList.add(sellOptionAvailData.getCode());
			}
		}
		return availProductList;
	}
	
	public List<Integer> getAvailableProductIDList() {
		List<Integer> availProductIDList = new ArrayList<Integer>();
		for (SellOptionAvailData sellOptionAvailData : getSellOptionAvailDataList()) {
			// Also requires ProductData, so an available child with no product is left out here
			// even though getAvailableProductList would include its code.
			if ((sellOptionAvailData.getNotAvailReason()== null) && sellOptionAvailData.getProductData() != null){
				availProductIDList.add(sellOptionAvailData.getProductData().getProductID());
			}
		}
		return availProductIDList;
	}

	public ProductData getProductData() {
		return productData;
	}

	public void setProductData(ProductData productData) {
		this.productData = productData;
	}

	public List<ProductData> getAddOnList() {
		return addOnList;
	}

	public void setAddOnList(List<ProductData> addOnList) {
		this.addOnList = addOnList;
	}

	public Short getAvailCount() {
		return availCount;
	}

	public void setAvailCount(Short availCount) {
		this.availCount = availCount;
	}

	public Set<String> getAvailProductCompontSet() {
		return availProductCompontSet;
	}

	public void setAvailProductCompontSet(Set<String> availProductCompontSet) {
		this.availProductCompontSet = availProductCompontSet;
	}

	public Integer getContractID() {
		return contractID;
	}

	public void setContractID(Integer contractID) {
		this.contractID = contractID;
	}
	
	public Short getPhysicalCount() {
		return physicalCount;
	}

	public void setPhysicalCount(Short physicalCount) {
		this.physicalCount = physicalCount;
	}	

}
