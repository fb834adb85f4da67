/*
 * Holds one product's codes, flags, usage limits, booking dates, descriptions, prices, add-ons,
 * features and package components for storage and JSON exchange. While the inherited trackChange
 * flag is on, most setters compare the incoming value with the stored one; on a difference they
 * mark the object CHANGE, and many also record a ProductChangeType in changeSet so callers can
 * tell which kind of change happened. Setters for prices, add-ons, attributes, features and
 * components also set productDataLevel, so the last collection assigned decides the level.
 * Descriptions are held both as a list and as a map keyed by language code. The map is rebuilt
 * from the list whenever their sizes differ. Language lookups try locale variants, then default
 * languages, then fall back to whichever entry the map yields first.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.data.JSONData;
import com.sydedex.enumerate.PriceStrategyType;
import com.sydedex.enumerate.ProductChangeType;
import com.sydedex.enumerate.ProductDataLevel;
import com.sydedex.enumerate.ProductType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotEmpty;

/**
 * trackChange, setObjectState, CHANGE, NEW and localeVariant are used here without being declared,
 * so they come from JSONData or a class above it.
 */
public class ProductData extends JSONData {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -848308472100021766L;

    /** The product ID. */
    private Integer productID;

    /**
     * Required and at most 50 characters under the bean validation annotations; its setter trims
     * but, unlike most setters here, never flags a change.
     */
    @NotBlank
    @MaxLength(50)
    private String customerID;

    /** The property code. */
    @NotBlank
    @MaxLength(10)
    private String propertyCode;

    /** The product code. */
    @NotBlank
    @MaxLength(20)
    private String productCode;

    private String productCategoryCode;

    private String promotionCategoryCode;

    @NotBlank
    @MaxLength(10)
    private String productTypeCode;

    private String productSegmentCode;

    private String taxCode;

    private Boolean isRoom;

    /**
     * Starts as false rather than null, so a fresh object reports false and isEqual compares
     * false, not null, for two untouched products.
     */
    private Boolean isHourly = false;

    private Boolean isTimeBased;

    private Boolean isGlobalAddOn;

    private Boolean isCorporate;

    private Boolean isTaxIncluded;

    private Boolean allowPriceOverride;

    private Short minLengthOfUsage;

    private Short maxLengthOfUsage;

    private Short minGuestCount;

    private Short maxGuestCount;

    private Short maxChildCount;

    private Integer resvMinLeadTime;

    private Integer resvMaxLeadTime;

    /**
     * Collects the kinds of change seen while tracking is on; setters only add to it, so entries
     * accumulate until the set is replaced through setChangeSet.
     */
    private EnumSet<ProductChangeType> changeSet = EnumSet.noneOf(ProductChangeType.class);

    private String productNotifType;

    private Timestamp reservationStartDate;

    private Timestamp reservationEndDate;

    private Timestamp stayStartDate;

    private Timestamp stayEndDate;

    /**
     * May stay null in the field, but getPriceStrategy stores and returns the NONE value the first
     * time it is read while null.
     */
    @NotBlank
    @MaxLength(10)
    private String priceStrategy;

    /**
     * Has no initializer, unlike the other collections, so it is null until setAddOnList is
     * called.
     */
    private List<ProductAddOnData> addOnList;

    private List<ProductAttributeData> attributeList = new ArrayList<ProductAttributeData>();

    /**
     * Feature map and feature list are independent fields; setting either one sets
     * productDataLevel to FEATURE, and neither setter updates the other.
     */
    private Map<String, ProductFeatureData> featureMap = new HashMap<String, ProductFeatureData>();

    private List<ProductFeatureData> featureList = new ArrayList<ProductFeatureData>();

    /* base product */
    private String baseProductCode;

    private Integer baseProductID;

    private String baseProductName;

    /**
     * Read only by the getBaseProductDescData overloads, with the same language fallback used for
     * the product's own descriptions.
     */
    @NotForJSONUse
    private Map<String, ProductDescData> baseProductDescMap = new HashMap<String, ProductDescData>();

    /**
     * Records how much detail the object carries; each collection setter overwrites it, so calling
     * setPriceMap then setFeatureList leaves FEATURE, not PRICING.
     */
    private ProductDataLevel productDataLevel = ProductDataLevel.INFO; // default is Product info

    @MaxLength(250)
    private String remark;

    private String status;

    /**
     * At least one of the description list and map must be non-empty: the list is checked when
     * the map is null or empty, the map when the list is null.
     */
    @NotEmpty(applyIf = "productDescMap is null or productDescMap.empty = true")
    private List<ProductDescData> productDescList = new ArrayList<ProductDescData>();

    /**
     * Keyed by language code and kept in step with productDescList: getProductDescMap rebuilds it
     * from the list whenever the two sizes differ.
     */
    @NotEmpty(applyIf = "productDescList is null")
    private Map<String, ProductDescData> productDescMap = new HashMap<String, ProductDescData>();

    /**
     * Keyed by currency code; getPriceList reads one currency's list from it.
     */
    private Map<String, List<PriceData>> productPriceMap = new HashMap<String, List<PriceData>>();

    /**
     * Replacing this map while tracking adds ROOM_CHANGE as well as PRODUCT_CHANGE to changeSet.
     */
    private Map<Integer, ProductData> packageItemMap = new HashMap<>();

    /**
     * Source for getPackageAdjustmentMap, getComponentsMap and getComponentByProductCode, which
     * all derive their results from this list on each call.
     */
    private List<ProductPackageData> componentsList = new ArrayList<ProductPackageData>();

    private String channelCode;

    private Boolean isSpecialRate;

    @NotUseForCriteriaMap
    public List<PriceData> getPriceList(String currencyCode, String channelCode) {
        // Returns null when the currency code is null or blank, when the map is null, or when that
        // currency has no entry; otherwise it returns the map's own list object, so changes to it
        // show in this product.
        if (currencyCode == null || currencyCode.trim().length() == 0 || productPriceMap == null || productPriceMap.get(currencyCode) == null) {
            return null;
        }

        return productPriceMap.get(currencyCode);
    }

    /**
     * Gets the product id.
     *
     * @return the product id
     */
    public Integer getProductID() {
        return productID;
    }

    /**
     * Sets the product id.
     *
     * @param productID
     *            the new product id
     */
    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        // Trims but does not check trackChange, so changing the customer never marks the object
        // changed.
        this.customerID = customerID == null ? null : customerID.trim();
    }

    /**
     * Gets the property code.
     *
     * @return the property code
     */
    public String getPropertyCode() {
        return propertyCode;
    }

    /**
     * Sets the property code.
     *
     * @param propertyCode
     *            the new property code
     */
    public void setPropertyCode(String propertyCode) {
        // The stored value is compared as an empty string when it is null, so setting "" over a
        // null code is not treated as a change, while setting a different non-empty code is.
        if (trackChange && !StringUtils.equals(propertyCode, StringUtils.defaultString(this.propertyCode))) {
            setObjectState(CHANGE);
        }

        // The comparison above uses the argument before trimming, whereas the stored value is
        // trimmed here.
        this.propertyCode = propertyCode == null ? null : propertyCode.trim();
    }

    /**
     * Gets the product code.
     *
     * @return the product code
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Sets the product code.
     *
     * @param productCode
     *            the new product code
     */
    public void setProductCode(String productCode) {
        if (trackChange && !StringUtils.equals(productCode, StringUtils.defaultString(this.productCode))) {
            setObjectState(CHANGE);
        }

        this.productCode = productCode == null ? null : productCode.trim();
    }

    /**
     * Gets the product category code.
     *
     * @return the product category code
     */
    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    /**
     * Sets the product category code.
     *
     * @param productCategoryCode
     *            the new product category code
     */
    public void setProductCategoryCode(String productCategoryCode) {
        if (trackChange && !StringUtils.equals(productCategoryCode, StringUtils.defaultString(this.productCategoryCode))) {
            setObjectState(CHANGE);
        }

        this.productCategoryCode = productCategoryCode == null ? null : productCategoryCode.trim();
    }

    /**
     * Gets the product type
     * 
     * @return the product type code
     */
    public String getProductTypeCode() {
        return productTypeCode;
    }

    /**
     * Sets the product type.
     *
     * @param productTypeCode
     *            the new product type code
     */
    public void setProductTypeCode(String productTypeCode) {
        if (trackChange && !StringUtils.equals(productTypeCode, StringUtils.defaultString(this.productTypeCode))) {
            setObjectState(CHANGE);
        }

        this.productTypeCode = productTypeCode == null ? null : productTypeCode.trim();
    }

    /**
     * Gets the product segment
     * 
     * @return the product segment code
     */
    public String getProductSegmentCode() {
        return productSegmentCode;
    }

    /**
     * Sets the product segment.
     *
     * @param productSegmentCode
     *            the new product segment code
     */
    public void setProductSegmentCode(String productSegmentCode) {
        if (trackChange && !StringUtils.equals(productSegmentCode, StringUtils.defaultString(this.productSegmentCode))) {
            setObjectState(CHANGE);
        }

        this.productSegmentCode = productSegmentCode == null ? null : productSegmentCode.trim();
    }

    public Boolean getIsRoom() {
        return isRoom;
    }

    public void setIsRoom(Boolean isRoom) {
        if (trackChange && !BaseData.isEqual(isRoom, this.isRoom)) {
            setObjectState(CHANGE);
            // Only some flag setters add PRODUCT_CHANGE; setIsHourly, setIsGlobalAddOn,
            // setIsCorporate and setIsTaxIncluded mark the object changed without adding anything
            // to changeSet.
            this.changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.isRoom = isRoom;
    }

    public Boolean getIsHourly() {
        return isHourly;
    }

    public void setIsHourly(Boolean isHourly) {
        if (trackChange && !BaseData.isEqual(isHourly, this.isHourly)) {
            // Marks only the object state; no ProductChangeType is recorded for an hourly flag
            // change.
            setObjectState(CHANGE);
        }
        this.isHourly = isHourly;
    }

    /**
     * Gets whether the product is time based.
     *
     * @return true or false
     */
    public Boolean getIsTimeBased() {
        return isTimeBased;
    }

    /**
     * Sets whether the product is time based.
     *
     * @param isTimeBased
     *            the new checks if is time based
     */
    public void setIsTimeBased(Boolean isTimeBased) {
        if (trackChange && !BaseData.isEqual(isTimeBased, this.isTimeBased)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.isTimeBased = isTimeBased;
    }

    public Short getMinLengthOfUsage() {
        return minLengthOfUsage;
    }

    public void setMinLengthOfUsage(Short minLengthOfUsage) {
        if (trackChange && !BaseData.isEqual(minLengthOfUsage, this.minLengthOfUsage)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.minLengthOfUsage = minLengthOfUsage;
    }

    public Short getMaxLengthOfUsage() {
        return maxLengthOfUsage;
    }

    public void setMaxLengthOfUsage(Short maxLengthOfUsage) {
        if (trackChange && !BaseData.isEqual(maxLengthOfUsage, this.maxLengthOfUsage)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.maxLengthOfUsage = maxLengthOfUsage;
    }

    public Short getMinGuestCount() {
        return minGuestCount;
    }

    public void setMinGuestCount(Short minGuestCount) {
        if (trackChange && !BaseData.isEqual(minGuestCount, this.minGuestCount)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.minGuestCount = minGuestCount;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    public void setMaxGuestCount(Short maxGuestCount) {
        if (trackChange && !BaseData.isEqual(maxGuestCount, this.maxGuestCount)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.maxGuestCount = maxGuestCount;
    }

    /**
     * Gets the base product code.
     *
     * @return the base product code
     */
    public String getBaseProductCode() {
        return baseProductCode;
    }

    /**
     * Sets the base product code.
     *
     * @param baseProductCode
     *            the new base product code
     */
    public void setBaseProductCode(String baseProductCode) {
        if (trackChange && !StringUtils.equals(baseProductCode, StringUtils.defaultString(this.baseProductCode))) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }

        // Empty input is stored as null, while whitespace-only input is trimmed: "" becomes null
        // but "  " becomes "", and " B1 " becomes "B1".
        this.baseProductCode = StringUtils.isEmpty(baseProductCode) ? null : baseProductCode.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        if (trackChange && !StringUtils.equals(remark, StringUtils.defaultString(this.remark))) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.remark = remark == null ? null : remark.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        if (trackChange && !StringUtils.equals(status, StringUtils.defaultString(this.status))) {
            setObjectState(CHANGE);
            // A status change records both STATUS_CHANGE and PRODUCT_CHANGE so callers checking
            // either kind see it.
            changeSet.add(ProductChangeType.STATUS_CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.status = status == null ? null : status.trim();
    }

    public void setProductDescMap(Map<String, ProductDescData> productDescMap) {
        if (trackChange && !BaseData.isEqual(productDescMap, this.productDescMap)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.productDescMap = productDescMap;
        // Here the map wins instead: the list is replaced by the map's values, and a null map
        // throws NullPointerException.
        productDescList = new ArrayList<ProductDescData>();
        productDescList.addAll(productDescMap.values());
    }

    public Map<String, List<PriceData>> getProductPriceMap() {
        return productPriceMap;
    }

    public void setProductPriceMap(Map<String, List<PriceData>> priceMap) {
        if (trackChange && !BaseData.isEqual(priceMap, this.productPriceMap)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
            // A new price map records PRICE_CHANGE in addition to PRODUCT_CHANGE.
            changeSet.add(ProductChangeType.PRICE_CHANGE);
        }
        this.productPriceMap = priceMap;
        // Set even when the map is null or unchanged, so assigning prices always moves the level
        // to PRICING.
        this.productDataLevel = ProductDataLevel.PRICING;
    }

    public Map<Integer, ProductData> getPackageItemMap() {
        return packageItemMap;
    }

    public void setPackageItemMap(Map<Integer, ProductData> packageItemMap) {
        if (trackChange && !BaseData.isEqual(packageItemMap, this.packageItemMap)) {
            setObjectState(CHANGE);
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
            // Package item changes are recorded as ROOM_CHANGE alongside PRODUCT_CHANGE.
            changeSet.add(ProductChangeType.ROOM_CHANGE);
        }
        this.packageItemMap = packageItemMap;
    }

    public Map<Integer, ProductPackageData> getPackageAdjustmentMap() {
        // A null component list gives null here, whereas getComponentsMap returns an empty map in
        // the same case.
        if (componentsList == null)
            return null;
        Map<Integer, ProductPackageData> packageAdjustmentMap = new HashMap<>();
        if (componentsList.size() > 0) {
            for (ProductPackageData pkgData : componentsList) {
                // Keyed by product item ID; when two components share an ID the later one in the
                // list replaces the earlier.
                packageAdjustmentMap.put(pkgData.getProductItemID(), pkgData);

            }
        }
        return packageAdjustmentMap;
    }

    @NotUseForCriteriaMap
    public ProductPackageData getComponentByProductCode(String productCodeStr) {
        if (productCodeStr == null || componentsList == null)
            return null;

        for (ProductPackageData pkgData : componentsList) {
            // The argument is trimmed and matched ignoring case against each component's code, and
            // the first match in list order is returned; a component with a null code never
            // matches.
            if (productCodeStr.trim().equalsIgnoreCase(pkgData.getProductCode())) {
                return pkgData;
            }
        }
        return null;
    }

    /**
     * @return the addOnList
     */
    @NotForJSONUse
    public List<ProductAddOnData> getAddOnList() {
        return addOnList;
    }

    /**
     * @param addOnList
     *            the addOnList to set
     */
    public void setAddOnList(List<ProductAddOnData> addOnList) {
        if (trackChange && !BaseData.isEqual(addOnList, this.addOnList)) {
            setObjectState(CHANGE);
        }
        this.addOnList = addOnList;

        // The level moves to ADDON on every call, including when the list is null or unchanged.
        this.productDataLevel = ProductDataLevel.ADDON;
    }

    public List<ProductAttributeData> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<ProductAttributeData> attributeList) {
        if (trackChange && !BaseData.isEqual(attributeList, this.attributeList)) {
            setObjectState(CHANGE);
        }
        this.attributeList = attributeList;
        // Attribute assignment sets the level to ATTRIBUTE regardless of whether tracking saw a
        // change.
        this.productDataLevel = ProductDataLevel.ATTRIBUTE;
    }

    public Map<String, ProductFeatureData> getFeatureMap() {
        return featureMap;
    }

    public void setFeatureMap(Map<String, ProductFeatureData> featureMap) {
        if (trackChange && !BaseData.isEqual(featureMap, this.featureMap)) {
            setObjectState(CHANGE);
        }
        this.featureMap = featureMap;
        // Same level as setFeatureList, so either feature setter marks the product as carrying
        // feature detail.
        this.productDataLevel = ProductDataLevel.FEATURE;
    }

    public List<ProductFeatureData> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<ProductFeatureData> featureList) {
        if (trackChange && !BaseData.isEqual(featureList, this.featureList)) {
            setObjectState(CHANGE);
        }
        this.featureList = featureList;
        // The map is left as it was, so featureMap and featureList can disagree after this call.
        this.productDataLevel = ProductDataLevel.FEATURE;
    }

    public void setIsGlobalAddOn(Boolean isGlobalAddOn) {
        if (trackChange && !BaseData.isEqual(isGlobalAddOn, this.isGlobalAddOn)) {
            setObjectState(CHANGE);
        }
        this.isGlobalAddOn = isGlobalAddOn;
    }

    public Boolean getIsGlobalAddOn() {
        return isGlobalAddOn;
    }

    /**
     * @param priceStrategy
     *            the priceStrategy to set
     */
    public void setPriceStrategy(String priceStrategy) {
        // Unlike the other string setters this one neither trims nor treats null as an empty
        // string when comparing, so null over null is no change.
        if (trackChange && !BaseData.isEqual(priceStrategy, this.priceStrategy)) {
            setObjectState(CHANGE);
        }
        this.priceStrategy = priceStrategy;
    }

    /**
     * @return the priceStrategy
     */
    @NotUseForCriteriaMap
    public String getPriceStrategy() {
        if (priceStrategy == null) {
            // Reading the getter writes NONE into the field, so after one call the stored value is
            // no longer null; isEqual reads it on both objects and so triggers this.
            priceStrategy = PriceStrategyType.NONE.toString();
        }
        return priceStrategy;
    }

    @NotUseForCriteriaMap
    public PriceStrategyType getPriceStrategyType() {
        // PriceStrategyType.valueOf throws IllegalArgumentException when the stored text is not an
        // exact constant name of that enum; a null field maps to NONE without a lookup.
        return (this.priceStrategy != null) ? PriceStrategyType.valueOf(this.priceStrategy) : PriceStrategyType.NONE;
    }

    public void setIsCorporate(Boolean isCorporate) {
        if (trackChange && !BaseData.isEqual(isCorporate, this.isCorporate)) {
            setObjectState(CHANGE);
        }
        this.isCorporate = isCorporate;
    }

    public Boolean getIsCorporate() {
        return isCorporate;
    }

    public void setBaseProductID(Integer baseProductID) {
        if (trackChange && !BaseData.isEqual(baseProductID, this.baseProductID)) {
            setObjectState(CHANGE);
        }
        this.baseProductID = baseProductID;
    }

    public Integer getBaseProductID() {
        return baseProductID;
    }

    public void setProductDataLevel(ProductDataLevel productDataLevel) {
        // Direct assignment with no change tracking; the collection setters also overwrite this
        // value as a side effect.
        this.productDataLevel = productDataLevel;
    }

    @NotForJSONUse
    @NotUseForCriteriaMap
    public ProductDataLevel getProductDataLevel() {
        return productDataLevel;
    }

    public String getProductName(String languageCode, List<String> defaultLanguage) {
        // getProductDescData returns null when there are no descriptions, so this call then throws
        // NullPointerException; the same holds for getProductDesc.
        return getProductDescData(languageCode, defaultLanguage).getName();
    }

    /**
     * An empty description is ignored. An existing entry for the language is marked state 3 unless
     * it is still new (state 1); a new one is marked state 1 and added to both the list and the map
     * so they stay the same size. A null languageCode is a valid HashMap key.
     */
    public void setProductDesc(String productDesc, String languageCode) {
        if (StringUtils.isEmpty(productDesc))
            return;
        if (productDescMap == null) {
            productDescMap = new HashMap<String, ProductDescData>();
        }
        if (productDescList == null) {
            productDescList = new ArrayList<ProductDescData>();
        }
        ProductDescData desc = null;
        String descKey = languageCode;
        // Reading through getProductDescMap lets it rebuild the map from the list first, so a
        // description present only in the list is found here.
        if (getProductDescMap().containsKey(descKey)) {
            desc = getProductDescMap().get(descKey);
            // An entry that is still NEW keeps that state so it will be inserted rather than
            // updated; any other existing entry becomes CHANGE.
            desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
        } else {
            desc = new ProductDescData();
            desc.setObjectState(NEW);
            desc.setLanguageCode(languageCode);
            // The product ID is copied at creation time; if the ID is assigned later this entry
            // keeps the earlier value.
            desc.setProductID(this.productID);
            productDescList.add(desc);
            productDescMap.put(descKey, desc);
        }
        desc.setDesc(productDesc);
    }

    public void setProductName(String productName, String languageCode) {
        if (StringUtils.isEmpty(productName))
            return;
        if (productDescMap == null) {
            productDescMap = new HashMap<String, ProductDescData>();
        }
        if (productDescList == null) {
            productDescList = new ArrayList<ProductDescData>();
        }

        ProductDescData name = null;
        String nameKey = languageCode;
        // Same lookup as setProductDesc, but here language code and product ID are rewritten on
        // the entry in both branches.
        if (getProductDescMap().containsKey(nameKey)) {
            name = getProductDescMap().get(nameKey);
            name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
        } else {
            name = new ProductDescData();
            name.setObjectState(NEW);
            // A new entry goes into the list at once and into the map at the end of the method, so
            // the two sizes match again after the put.
            productDescList.add(name);
        }
        name.setName(productName);
        // The description is overwritten with the name, so calling setProductName after
        // setProductDesc for the same language loses the description; call setProductDesc second
        // to keep both.
        name.setDesc(productName);
        name.setLanguageCode(languageCode);
        name.setProductID(this.productID);
        productDescMap.put(nameKey, name);
    }

    @NotForJSONUse
    public Map<String, ProductDescData> getProductDescMap() {
        // The map is rebuilt only when sizes differ, so a same-sized map holding different entries
        // from the list is returned as is.
        if (productDescMap != null && productDescList != null && productDescMap.size() != productDescList.size()) {
            productDescMap.clear();
            for (ProductDescData descData : productDescList) {
                // List entries sharing a language code collapse to the last one; the map then
                // stays smaller than the list, so this rebuild runs again on every call.
                productDescMap.put(descData.getLanguageCode(), descData);
            }
        }
        return productDescMap;
    }

    public String getProductDesc(String languageCode, List<String> defaultLanguage) {
        return getProductDescData(languageCode, defaultLanguage).getDesc();
    }

    public ProductDescData getProductDescData(String languageCode, List<String> defaultLanguage) {

        ProductDescData result = null;
        // An empty or null description map gives null.
        if (this.getProductDescMap() == null || this.getProductDescMap().size() <= 0) {
            return result;
        }

        // The list returned by localeVariant is appended to, so it must accept additions.
        List<String> languageList = localeVariant(languageCode);
        // fall back to the default languages after the locale variants
        if (defaultLanguage != null) {
            languageList.addAll(defaultLanguage);
        }

        // Candidates are tried in order: locale variants first, then default languages in the
        // caller's order; the first language with an entry wins.
        for (String language : languageList) {
            ProductDescData descData = this.getProductDescMap().get(language);
            if (descData != null) {
                result = descData;
                break;
            }
        }
        if (result == null) { // take the first one
            // With no language match the result is the first value in HashMap iteration order,
            // which is not tied to insertion order, so which description comes back is not
            // defined.
            result = this.getProductDescMap().values().iterator().next();
        }

        return result;
    }

    public void setProductDescList(List<ProductDescData> productDescList) {
        if (trackChange && !BaseData.isEqual(productDescList, this.productDescList)) {
            setObjectState(CHANGE);
        }
        this.productDescList = productDescList;
        // emptied, so getProductDescMap rebuilds it from the new list
        if (productDescMap != null) {
            // Emptying the map makes its size differ from a non-empty new list, which makes the
            // next getProductDescMap call rebuild it; with an empty new list both stay empty.
            productDescMap.clear();
        }
    }

    public List<ProductDescData> getProductDescList() {
        return productDescList;
    }

    public List<ProductPackageData> getComponentsList() {
        return componentsList;
    }

    public void setComponentsList(List<ProductPackageData> componentsList) {
        if (trackChange && !BaseData.isEqual(componentsList, this.componentsList)) {
            setObjectState(CHANGE);
        }
        this.componentsList = componentsList;
        this.productDataLevel = ProductDataLevel.COMPONENT;
    }

    @NotUseForCriteriaMap
    public Map<Integer, ProductPackageData> getComponentsMap() {
        Map<Integer, ProductPackageData> result = new HashMap<Integer, ProductPackageData>();
        // Returns a new empty map for a null or empty list, unlike getPackageAdjustmentMap, which
        // returns null for a null list.
        if (componentsList == null || componentsList.size() <= 0) {
            return result;
        }
        for (ProductPackageData component : componentsList) {
            // Later components with the same product item ID replace earlier ones.
            result.put(component.getProductItemID(), component);
        }
        return result;
    }

    public String getBaseProductName() {
        return baseProductName;
    }

    public void setBaseProductName(String baseProductName) {
        this.baseProductName = baseProductName;
    }

    public void setBaseProductDescMap(Map<String, ProductDescData> map) {
        // Stored without change tracking, and not copied, so later edits to the caller's map show
        // here.
        this.baseProductDescMap = map;
    }

    @NotForJSONUse
    @NotUseForCriteriaMap
    public Map<String, ProductDescData> getBaseProductDescMap() {
        return baseProductDescMap;
    }

    @NotForJSONUse
    public ProductDescData getBaseProductDescData(String languageCode, List<String> defaultLanguage) {
        ProductDescData result = null;
        if (baseProductDescMap == null || baseProductDescMap.size() <= 0) {
            return result;
        }

        List<String> languageList = localeVariant(languageCode);
        // fall back to the default languages after the locale variants
        if (defaultLanguage != null) {
            languageList.addAll(defaultLanguage);
        }

        for (String language : languageList) {
            ProductDescData descData = baseProductDescMap.get(language);
            if (descData != null) {
                result = descData;
                break;
            }
        }
        if (result == null) { // take the first one
            result = baseProductDescMap.values().iterator().next();
        }

        return result;
    }

    @NotForJSONUse
    @NotUseForCriteriaMap
    public ProductDescData getBaseProductDescData() {
        // Locale.ENGLISH.getLanguage() yields "en", so this tries the English variants and then
        // falls back to any entry, with no default-language list.
        return getBaseProductDescData(Locale.ENGLISH.getLanguage(), null);
    }

    public boolean isEqual(ProductData next) {
        if (next == null) {
            return false;
        }

        // Compares a chosen subset of fields; productID, the stay dates, maxChildCount, promotion
        // category, channel code, special-rate flag, prices, features, attributes, add-ons and
        // components are not compared, so products differing only in those count as equal.
        boolean result =
                BaseData.isEqual(next.getCustomerID(), this.getCustomerID()) && BaseData.isEqual(next.getPropertyCode(), this.getPropertyCode())
                        && BaseData.isEqual(next.getProductCode(), this.getProductCode())
                        && BaseData.isEqual(next.getProductCategoryCode(), this.getProductCategoryCode())
                        && BaseData.isEqual(next.getProductTypeCode(), this.getProductTypeCode())
                        && BaseData.isEqual(next.getProductSegmentCode(), this.getProductSegmentCode())
                        && BaseData.isEqual(next.getIsRoom(), this.getIsRoom()) && BaseData.isEqual(next.getIsTimeBased(), this.getIsTimeBased())
                        && BaseData.isEqual(next.getIsHourly(), this.getIsHourly()) && BaseData.isEqual(next.getIsTaxIncluded(), this.getIsTaxIncluded())
                        && BaseData.isEqual(next.getTaxCode(), this.getTaxCode())
                        && BaseData.isEqual(next.getIsGlobalAddOn(), this.getIsGlobalAddOn())
                        && BaseData.isEqual(next.getIsCorporate(), this.getIsCorporate())
                        && BaseData.isEqual(next.getMinLengthOfUsage(), this.getMinLengthOfUsage())
                        && BaseData.isEqual(next.getMaxLengthOfUsage(), this.getMaxLengthOfUsage())
                        && BaseData.isEqual(next.getMinGuestCount(), this.getMinGuestCount())
                        && BaseData.isEqual(next.getMaxGuestCount(), this.getMaxGuestCount())
                        && BaseData.isEqual(next.getPriceStrategy(), this.getPriceStrategy())
                        && BaseData.isEqual(next.getRemark(), this.getRemark()) && BaseData.isEqual(next.getStatus(), this.getStatus())
                        && BaseData.isEqual(next.getBaseProductCode(), this.getBaseProductCode())
                        && BaseData.isEqual(next.getProductDescList(), this.getProductDescList())
                        && BaseData.isEqual(next.getResvMaxLeadTime(), this.getResvMaxLeadTime())
                        && BaseData.isEqual(next.getResvMinLeadTime(), this.getResvMinLeadTime())
                        && BaseData.isEqual(next.getReservationStartDate(), this.getReservationStartDate())
                        && BaseData.isEqual(next.getReservationEndDate(), this.getReservationEndDate());

        return result;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        if (trackChange && !BaseData.isEqual(taxCode, this.taxCode)) {
            setObjectState(CHANGE);
        }
        this.taxCode = taxCode;
    }

    public Boolean getIsTaxIncluded() {
        return isTaxIncluded;
    }

    public void setIsTaxIncluded(Boolean isTaxIncluded) {
        if (trackChange && !BaseData.isEqual(isTaxIncluded, this.isTaxIncluded)) {
            setObjectState(CHANGE);
        }
        this.isTaxIncluded = isTaxIncluded;
    }

    @NotForJSONUse
    @NotUseForCriteriaMap
    public EnumSet<ProductChangeType> getChangeSet() {
        return changeSet;
    }

    public void setChangeSet(EnumSet<ProductChangeType> changeSet) {
        // Replaces the whole set rather than merging; the setters above add to whatever set is in
        // place at the time.
        this.changeSet = changeSet;
    }

    @NotForJSONUse
    @NotUseForCriteriaMap
    public String getProductNotifType() {
        return productNotifType;
    }

    public void setProductNotifType(String productNotifType) {
        this.productNotifType = productNotifType;
    }

    public Timestamp getReservationStartDate() {
        return reservationStartDate;
    }

    public void setReservationStartDate(Timestamp reservationStartDate) {
        if (trackChange && !BaseData.isEqual(reservationStartDate, this.reservationStartDate)) {
            setObjectState(CHANGE);
        }
        this.reservationStartDate = reservationStartDate;
    }

    public Timestamp getReservationEndDate() {
        return reservationEndDate;
    }

    public void setReservationEndDate(Timestamp reservationEndDate) {
        if (trackChange && !BaseData.isEqual(reservationEndDate, this.reservationEndDate)) {
            setObjectState(CHANGE);
        }
        this.reservationEndDate = reservationEndDate;
    }

    public Timestamp getStayStartDate() {
        return stayStartDate;
    }

    public void setStayStartDate(Timestamp stayStartDate) {
        // Stay dates are assigned without change tracking, unlike the reservation dates.
        this.stayStartDate = stayStartDate;
    }

    public Timestamp getStayEndDate() {
        return stayEndDate;
    }

    public void setStayEndDate(Timestamp stayEndDate) {
        this.stayEndDate = stayEndDate;
    }

    public Boolean getAllowPriceOverride() {
        return allowPriceOverride;
    }

    public void setAllowPriceOverride(Boolean allowPriceOverride) {
        if (trackChange && !BaseData.isEqual(allowPriceOverride, this.allowPriceOverride)) {
            setObjectState(CHANGE);
            // The override flag records PRODUCT_CHANGE, unlike the tax and corporate flags.
            changeSet.add(ProductChangeType.PRODUCT_CHANGE);
        }
        this.allowPriceOverride = allowPriceOverride;
    }

    public String getPromotionCategoryCode() {
        return promotionCategoryCode;
    }

    public void setPromotionCategoryCode(String promotionCategoryCode) {
        this.promotionCategoryCode = promotionCategoryCode;
    }

    public boolean isBookable() {
        boolean result = true;
        // Only a PROMOTION with a non-null category other than "ROOM" is unbookable; a promotion
        // with a null category or "ROOM", and every other product type, returns true.
        if (ProductType.PROMOTION.name().equals(productTypeCode)) {
            if (promotionCategoryCode != null && !"ROOM".equals(promotionCategoryCode)) {
                result = false;
            }
        }
        return result;
    }

    @NotUseForCriteriaMap
    public String getChannelCode() {
        return channelCode;
    }

    @NotUseForCriteriaMap
    public void setChannelCode(String selectedPriceChannel) {
        // Plain assignment with no change tracking; the value is held as the product's channel
        // code.
        this.channelCode = selectedPriceChannel;
    }

    public Short getMaxChildCount() {
        return maxChildCount;
    }

    public void setMaxChildCount(Short maxChildCount) {
        // Child count and the lead-time limits are assigned without tracking.
        this.maxChildCount = maxChildCount;
    }

    public Integer getResvMinLeadTime() {
        return resvMinLeadTime;
    }

    public void setResvMinLeadTime(Integer resvMinLeadTime) {
        this.resvMinLeadTime = resvMinLeadTime;
    }

    public Integer getResvMaxLeadTime() {
        return resvMaxLeadTime;
    }

    public void setResvMaxLeadTime(Integer resvMaxLeadTime) {
        this.resvMaxLeadTime = resvMaxLeadTime;
    }

    public Boolean getIsSpecialRate() {
        return isSpecialRate;
    }

    public void setIsSpecialRate(Boolean isSpecialRate) {
        this.isSpecialRate = isSpecialRate;
    }

}
