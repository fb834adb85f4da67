package com.sydedex.data.property;

import java.util.List;

/**
 * Pairs a property with its feature list. It extends no base class, so BaseData members such as
 * getKey do not apply to it.
 */
public class ServicesFacilitiesData{
	
	
	private static final long serialVersionUID = 16082012094810L;
	/**
	 * attributes
	 */
	
	private PropertyBizObj propertyBizObj;
	private List<PropertyFeatureData> propertyFeatureList;
	/**
	 * Constructor
	 */
	public ServicesFacilitiesData(){
		super();
	}
	/**
	 * @return the propertyBizObj
	 */
	public PropertyBizObj getPropertyBizObj() {
		return propertyBizObj;
	}
	/**
	 * @param propertyBizObj the propertyBizObj to set
	 */
	public void setPropertyBizObj(PropertyBizObj propertyBizObj) {
		this.propertyBizObj = propertyBizObj;
	}
	/**
	 * @return the propertyFeatureList
	 */
	public List<PropertyFeatureData> getPropertyFeatureList() {
		return propertyFeatureList;
	}
	/**
	 * @param propertyFeatureList the propertyFeatureList to set
	 */
	public void setPropertyFeatureList(List<PropertyFeatureData> propertyFeatureList) {
		this.propertyFeatureList = propertyFeatureList;
	}
	
	
	
	
	
}
