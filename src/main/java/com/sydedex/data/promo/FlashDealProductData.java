/*
 * Holds one product-and-item pairing inside a flash deal detail, with a price adjustment that
 * isPercent marks as either a percentage or a fixed value. The codes identify the product and the
 * item. The optional ProductData references supply localized names and descriptions when none are
 * entered directly. Each name or description getter prefers the stored text and otherwise falls
 * back to the referenced product's description data for the requested language. getProductKey
 * joins the three identifying fields into one composite key.
 */
package com.sydedex.data.promo;

import com.sydedex.data.BaseData;
import com.sydedex.data.product.ProductData;

import java.math.BigDecimal;
import java.util.List;

import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.Min;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotNull;

public class FlashDealProductData  extends BaseData{
	private static final long serialVersionUID = 7266085834787667483L;
	/**
	 * Attributes
	 */
	@NotNull
	private Integer flashDealProductID;
	
	/**
	 * Links this row to its parent flash deal detail and is the first part of getProductKey.
	 */
	@NotNull
	private Integer flashDealDetailID;
	
	@NotBlank
	@MaxLength(20)
	private String productCode;
	
	@NotBlank
	@MaxLength(20)
	private String productItemCode;
	
	@NotBlank
	private Boolean isPercent;
	
	@NotBlank
	@Min(0)
	private BigDecimal adjustmentValue;
	
	
	/**
	 * Loaded product whose description data is the fallback for productDesc and productName;
	 * productItem plays the same role for the item fields.
	 */
	private ProductData product;
	
	/**
	 * Entered override; when it is null or empty, getProductDesc reads the text from product
	 * instead.
	 */
	private String productDesc;
	
	private String productName;
	
	private ProductData productItem;
	
	private String productItemDesc;
	
	private String productItemName;

	public FlashDealProductData(){
		super();
	}
	
	/**
	 * @param flashDealDetailID
	 * @param productCode
	 * @param productItemCode
	 */
	public FlashDealProductData(Integer flashDealDetailID, String productCode, String productItemCode){
		super();
		this.flashDealDetailID = flashDealDetailID;
		this.productCode = productCode;
		this.productItemCode = productItemCode;
	}
	
	
	public Integer getFlashDealDetailID() {
		return flashDealDetailID;
	}

	public void setFlashDealDetailID(Integer flashDealDetailID) {
		this.flashDealDetailID = flashDealDetailID;
	}

	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getProductItemCode() {
		return productItemCode;
	}
	public void setProductItemCode(String productItemCode) {
		this.productItemCode = productItemCode;
	}
	public Boolean getIsPercent() {
		return isPercent;
	}
	public void setIsPercent(Boolean isPercent) {
		this.isPercent = isPercent;
	}
	public BigDecimal getAdjustmentValue() {
		return adjustmentValue;
	}
	public void setAdjustmentValue(BigDecimal adjustmentValue) {
		this.adjustmentValue = adjustmentValue;
	}
	
	
	@NotUseForCriteriaMap
	public String getProductKey(){
		// All three parts must be present, otherwise null is returned rather than a partial key.
		// For example detail 12, product P01 and item I01 give 12_P01_I01, and the leading empty
		// string makes the Integer concatenate as text.
		if(flashDealDetailID != null && productCode != null && productItemCode != null){
			return "" + flashDealDetailID + "_" + productCode + "_" + productItemCode;
		}
		return null;
	}

	/**
	 * @return the flashDealProductID
	 */
	public Integer getFlashDealProductID() {
		return flashDealProductID;
	}

	/**
	 * @param flashDealProductID the flashDealProductID to set
	 */
	public void setFlashDealProductID(Integer flashDealProductID) {
		this.flashDealProductID = flashDealProductID;
	}

	/**
	 * @return the product
	 */
	@NotUseForCriteriaMap
	public ProductData getProduct() {
		return product;
	}

	/**
	 * @param product the product to set
	 */
	public void setProduct(ProductData product) {
		this.product = product;
	}

	/**
	 * @return the productDesc, either entered or from product
	 */
	@NotUseForCriteriaMap
	public String getProductDesc(String languageCode, List<String> defaultLanguage) {
		// A non-empty entered description wins over the product's own text, so clearing it to
		// empty brings back the fallback.
		if(this.productDesc != null && !this.productDesc.isEmpty()){
			return this.productDesc;
		}else if(product != null){
			// Looks up the description for languageCode, passing defaultLanguage on to that
			// lookup, and returns whatever getDesc gives unchanged.
			return this.product.getProductDescData(languageCode, defaultLanguage).getDesc();
		}
		// Reached only when there is no product, and returns the stored value, which here is null
		// or an empty string.
		return this.productDesc;
	}

	/**
	 * @param productDesc the productDesc to set
	 */
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	/**
	 * @return the productName
	 */
	@NotUseForCriteriaMap
	public String getProductName(String languageCode, List<String> defaultLanguage) {
		if(this.productName != null && !this.productName.isEmpty()){
			return this.productName;
		}else if(product != null){
			// Same precedence as getProductDesc, but reads the name from the product's description
			// data.
			return this.product.getProductDescData(languageCode, defaultLanguage).getName();
		}
		return this.productName;
	}

	/**
	 * @param productName the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @return the productItem
	 */
	@NotUseForCriteriaMap
	public ProductData getProductItem() {
		return productItem;
	}

	/**
	 * @param productItem the productItem to set
	 */
	public void setProductItem(ProductData productItem) {
		this.productItem = productItem;
	}

	/**
	 * @return the productItemDesc
	 */
	@NotUseForCriteriaMap
	public String getProductItemDesc(String languageCode, List<String> defaultLanguage) {
		if(this.productItemDesc != null && !this.productItemDesc.isEmpty()){
			return this.productItemDesc;
		}else if(productItem != null){
			// The item fallback uses productItem, not product, so an item without its own loaded
			// ProductData yields only the entered text.
			return this.productItem.getProductDescData(languageCode, defaultLanguage).getDesc();
		}
		return this.productItemDesc;
	}

	/**
	 * @param productItemDesc the productItemDesc to set
	 */
	public void setProductItemDesc(String productItemDesc) {
		this.productItemDesc = productItemDesc;
	}

	/**
	 * @return the productItemName
	 */
	@NotUseForCriteriaMap
	public String getProductItemName(String languageCode, List<String> defaultLanguage) {
		if(this.productItemName != null && !this.productItemName.isEmpty()){
			return this.productItemName;
		}else if(productItem != null){
			return this.productItem.getProductDescData(languageCode, defaultLanguage).getName();
		}
		return this.productItemName;
	}

	/**
	 * @param productItemName the productItemName to set
	 */
	public void setProductItemName(String productItemName) {
		this.productItemName = productItemName;
	}
	
	
}
