/*
 * Holds one priced date range, with optional hours, and the price structures that belong to it,
 * and indexes those structures as a nested map by length of stay, weekday pattern and item ID. The
 * list is the source of truth: setting it sets the map to null, and getPriceStructureMap rebuilds
 * the map from the list on each call while the list has entries. The three-argument
 * getPriceStructureMap first runs that rebuild. It then adds placeholder structures for requested
 * items that have none, and rebuilds again from the combined list. Periods sort by start date.
 */
package com.sydedex.data.product;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.LengthOfStay;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class PriceEffectivePeriodData extends BaseData implements Comparable<PriceEffectivePeriodData>{
	private static final long serialVersionUID = -7330285417318218258L;

	private Integer priceEffectPeriodID;

    private Integer priceID;

    private Timestamp startDate;

    private Timestamp endDate;

    private Boolean isHourly;

    private Short startHour;

    private Short endHour;

    private String status;
    
    /**
     * Starts as an empty list, so the null check in getPriceStructureMap only matters after
     * setPriceStructureList(null).
     */
    private List<PriceStructureData> priceStructureList = new ArrayList<>();
    
    /**
     * Built from priceStructureList by getPriceStructureMap; it is null until then and again after
     * each setPriceStructureList call.
     */
    private Map<LengthOfStay, Map<Integer, Map<Integer, PriceStructureData>>> priceStructureMap;
    // LOS, DOW pattern, itemID/prodID priceStructure

    public Integer getPriceEffectPeriodID() {
        return priceEffectPeriodID;
    }

    public void setPriceEffectPeriodID(Integer priceEffectPeriodID) {
        this.priceEffectPeriodID = priceEffectPeriodID;
    }

    public Integer getPriceID() {
        return priceID;
    }

    public void setPriceID(Integer priceID) {
        this.priceID = priceID;
    }

    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }
    public String getStartDateStr(){
    	return getStringFromTimestamp(this.startDate);    	
    }
    public void setStartDateStr(String startDate){
    	this.startDate=getTimestampFromStr(startDate);
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    public Timestamp getEndDate() {
        return endDate;
    }
    public String getEndDateStr(){
    	return getStringFromTimestamp(this.endDate);    	
    }
    public void setEndDateStr(String endDate){
        this.endDate =this.getTimestampFromStr(endDate);
    }
    
    public Boolean getIsHourly() {
        return isHourly;
    }

    public void setIsHourly(Boolean isHourly) {
        this.isHourly = isHourly;
    }

    public Short getStartHour() {
        return startHour;
    }

    public void setStartHour(Short startHour) {
        this.startHour = startHour;
    }

    public Short getEndHour() {
        return endHour;
    }

    public void setEndHour(Short endHour) {
        this.endHour = endHour;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Surrounding whitespace is trimmed; null stays null.
        this.status = status == null ? null : status.trim();
    }

    public List<PriceStructureData> getPriceStructureList() {
		return priceStructureList;
	}

	public void setPriceStructureList(List<PriceStructureData> priceStructureList) {
		this.priceStructureList = priceStructureList;
		// The map indexes the old list, so it is set to null to force a rebuild on the next
		// getPriceStructureMap call.
		priceStructureMap=null;
	}
	
	public Map<LengthOfStay, Map<Integer, Map<Integer, PriceStructureData>>> getPriceStructureMap() {
		// Rebuilds whenever the list has entries, so changes made to the list in place are picked
		// up. The cached map is returned as is only when the list is empty or null and the map
		// already holds entries. An empty list with an empty or null map yields a new empty map.
		if(MapUtils.isEmpty(priceStructureMap) || CollectionUtils.isNotEmpty(priceStructureList)){
			priceStructureMap=new HashMap<>();
			if(priceStructureList!=null && priceStructureList.size()>0){
				for(PriceStructureData priceStructure:priceStructureList){
					Integer dowPattern=priceStructure.getWeekDayPattern();
					// A structure without a product item ID is keyed by its product ID instead.
					// When two structures share length of stay, weekday pattern and key, the one
					// later in the list replaces the earlier.
					Integer productItemID=(priceStructure.getProductItemID()!=null)?
							priceStructure.getProductItemID():priceStructure.getProductID();
					// valueOf throws IllegalArgumentException when the code names no LengthOfStay
					// constant, and NullPointerException when the code is null.
					LengthOfStay productLOS=LengthOfStay.valueOf(priceStructure.getLengthOfStayCode());
					Map<Integer, Map<Integer, PriceStructureData>> losDowPrice=null;
					if(priceStructureMap.containsKey(productLOS)){
						losDowPrice=priceStructureMap.get(productLOS);
					}else{  // new entry
						losDowPrice=new HashMap<>();						
					}					
					
					// logic to ensure No NULL is returned
					Map<Integer, PriceStructureData> dowPrice=null;
					if(losDowPrice.containsKey(dowPattern)){
						dowPrice=losDowPrice.get(dowPattern);
						if(dowPrice==null){  // already NULL
							dowPrice=new HashMap<>();
						}
						dowPrice.put(productItemID, priceStructure);
						losDowPrice.put(dowPattern, dowPrice);
					}else{
						dowPrice=new HashMap<>();
						dowPrice.put(productItemID, priceStructure);
						losDowPrice.put(dowPattern, dowPrice);
					}
					priceStructureMap.put(productLOS, losDowPrice);
				}
			}
		}
		return priceStructureMap;
	}
	
	// return a priceStructure map with priceStructure of all componentID. For those that do not have priceStructureData yet, create a new one with Price as NULL.
	public Map<LengthOfStay, Map<Integer, Map<Integer, PriceStructureData>>> getPriceStructureMap(Set<Integer> productItemSet, LengthOfStay los, Integer dow) {
		// build the map from the list first
		getPriceStructureMap();
		// Always null here, so placeholders carry no product ID and are keyed by their item ID in
		// the rebuild.
		Integer productID=null;
		List<PriceStructureData> allItemPriceStructureList = new ArrayList<>();		
		// After the rebuild above, an empty map means the list is empty or null. Nothing is copied
		// in that case, and no placeholders are added further down.
		if (MapUtils.isEmpty(priceStructureMap)) {
			allItemPriceStructureList.addAll(new ArrayList<PriceStructureData>());
		} else {
			// Existing structures come first. An item already present under los and dow is
			// appended again as the same object; it maps to the same key and changes nothing.
			allItemPriceStructureList.addAll(this.priceStructureList);
		}

		if (MapUtils.isNotEmpty(priceStructureMap)) {
			// A missing los or dow leaves no structures to reuse, so every item gets a placeholder
			// below.
			Map<Integer, PriceStructureData> componentPriceStructureMap = this.priceStructureMap.get(los) == null ? null
					: this.priceStructureMap.get(los).get(dow);
			if (CollectionUtils.isNotEmpty(productItemSet)) {

				for (Integer productItemID : productItemSet) {
					PriceStructureData newPrice = null;
					if (componentPriceStructureMap != null
							&& componentPriceStructureMap
									.containsKey(productItemID)) {
						newPrice = componentPriceStructureMap.get(productItemID);			
					}
					if (newPrice == null) { // create a new one
						// The placeholder has no prices set, so its price getters return null. los
						// must be non-null on this path or name() throws.
						newPrice = new PriceStructureData(productID,
								productItemID);
						newPrice.setWeekDayPattern(dow);
						newPrice.setLengthOfStayCode(los.name());
						
					}
					allItemPriceStructureList.add(newPrice);
				}
			}
		}


		// Repeats the keying of the no-argument method over the combined list. Placeholders are
		// never added to priceStructureList, so the next no-argument call rebuilds the map without
		// them.
		if(CollectionUtils.isNotEmpty(allItemPriceStructureList) && CollectionUtils.isNotEmpty(this.priceStructureList))
        {
			priceStructureMap=new HashMap<>();
            for(PriceStructureData priceStructure:allItemPriceStructureList)	{
                Integer dowPattern=priceStructure.getWeekDayPattern();
                Integer productItemID=(priceStructure.getProductItemID()!=null)?
                priceStructure.getProductItemID():priceStructure.getProductID();
                LengthOfStay productLOS=LengthOfStay.valueOf(priceStructure.getLengthOfStayCode());
                Map<Integer, Map<Integer, PriceStructureData>> losDowPrice=null;
                if(priceStructureMap.containsKey(productLOS)){
                    losDowPrice=priceStructureMap.get(productLOS);
                }else{  // new entry
                    losDowPrice=new HashMap<>();
                }


            	// logic to ensure No NULL is returned
                Map<Integer, PriceStructureData> dowPrice=null;
                if(losDowPrice.containsKey(dowPattern)){
                    dowPrice=losDowPrice.get(dowPattern);
                    if(dowPrice==null){  // already NULL
                        dowPrice=new HashMap<>();
                    }
                    dowPrice.put(productItemID, priceStructure);
                    losDowPrice.put(dowPattern, dowPrice);
                }else{
                    dowPrice=new HashMap<>();
                    dowPrice.put(productItemID, priceStructure);
                    losDowPrice.put(dowPattern, dowPrice);
                }
                priceStructureMap.put(productLOS, losDowPrice);
            }
        }
        return priceStructureMap;
	}
	
	@Override
	public int compareTo(PriceEffectivePeriodData o) {
		// Orders by start date only: equal timestamps give 0, an earlier one -1 and anything else
		// 1. A null startDate on either side throws NullPointerException.
		return this.startDate.equals(o.startDate)?0: this.startDate.before(o.startDate)?-1:1;
	}

}
