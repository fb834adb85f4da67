/*
 * Holds a customer id of its own and forwards every other customer property to one SerializerData
 * object kept in szCA. The id set on this object wins over the delegate's id, and the delegate is
 * read only while that id is null. The string setters write into whichever SerializerData is
 * current. Calling setSzCA(SerializerData) swaps the delegate, so values set earlier stay on the
 * old object and no longer show here.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;

import java.util.Map;

public class CustomerSerializationData extends BaseData {

	private static final long serialVersionUID = -11817221090921202L;
	
	private String customerID;	
	private SerializerData szCA = new SerializerData();

	public String getCustomerID(){
		
		// A null local id falls back to the delegate, so after setCustomerID(null) the delegate's
		// id is returned again.
		return (customerID == null ? szCA.getCustomerID() : customerID );		
	}

	public void setCustomerID(String customerID){
		
		this.customerID = customerID;
	}

	public String getCust() {
		
		return szCA.getCust();
	}

	public void setCust(String recString) {
		
		szCA.setCust(recString);
	}

	public Map<String, String> getPropLData(){
		
		return szCA.getPropertyMap();
	}

	
	public String getPropL() {
		
		return szCA.getPropL();
	}

	public void setPropL(String recString) {
		
		szCA.setPropL(recString);
	}

	public String getSzCA() {
		
		return szCA.getSz();
	}

	public void setSzCA(String recString) {
		
		szCA.setSz(recString);
	}

	/**
	 * Returns the same object held in szCA, not a copy, so changes made through it show up in this
	 * object's getters.
	 */
	public SerializerData getSzCAData(){
		
		return szCA;
	}
	
	public String getSzCACode() {
		
		return szCA.getSzCode();
	}

	public void setSzCACode(String recString) {
		
		szCA.setSzCode(recString);
	}


	public String getCreatedBy(){
		
		return szCA.getCreatedBy();
	}
	
	public void setCreatedBy(String createdBy){
		
		szCA.setCreatedBy(createdBy);
	}
	
	public String getUpdatedBy(){
		
		return szCA.getUpdatedBy();
	}
	
	public void setUpdatedBy(String updatedBy){
		
		szCA.setUpdatedBy(updatedBy);
	}

	/**
	 * Passing null here makes every forwarding getter and setter throw NullPointerException.
	 */
	public void setSzCA(SerializerData szCA) {
		
		this.szCA = szCA;
	}			
}
