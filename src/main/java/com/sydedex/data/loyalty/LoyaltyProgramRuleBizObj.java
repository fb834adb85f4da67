/*
 * Adds to a loyalty program rule its per-language descriptions, its rule components and its points
 * exchange list. Descriptions live in a list and in descMap, keyed by language code, which
 * getDescMap rebuilds from the list only when their counts differ; setRuleName and setRuleDesc
 * keep the counts equal by adding to both. Language lookups use either a case-insensitive scan of
 * the list or exact map keys with a fallback chain. Components are split by type name into
 * qualifier and modifier lists or code sets, which hasIntersect can compare.
 */
package com.sydedex.data.loyalty;

import com.sydedex.enumerate.LoyaltyProgramRuleComponentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class LoyaltyProgramRuleBizObj
    extends LoyaltyProgramRuleData
{
    private static final long serialVersionUID = 7882543468158019251L;
    
    /**
     * Starts empty rather than null, so the getters and getDescMap work before any setter runs;
     * setDescriptions may still store null.
     */
    protected List<LoyaltyProgramDescData> descriptions = new ArrayList<LoyaltyProgramDescData>();
    protected List<RuleComponentData> ruleComponentList = new ArrayList<RuleComponentData>();
    /**
     * Stays null until getPointsExchange first runs and creates it.
     */
    protected List<LoyaltyPointsExchangeData> pointsExchangeList;
    /**
     * Mirrors descriptions by language code; getDescMap takes a count mismatch between the two as
     * the signal to rebuild it.
     */
    protected Map<String, LoyaltyProgramDescData> descMap = new HashMap<String, LoyaltyProgramDescData>();
    
    public LoyaltyProgramRuleBizObj()
    {
        super();
    }
    
    /**
     * Fills only the external type and ID; the rule ID and status stay null.
     */
    public LoyaltyProgramRuleBizObj(String externalType, Integer externalID)
    {
        this.externalID = externalID;
        this.externalType = externalType;
    }
    
    public List<RuleComponentData> getRuleComponentList()
    {
        return ruleComponentList;
    }
    
    public void setRuleComponentList(List<RuleComponentData> ruleComponentList)
    {
        this.ruleComponentList = ruleComponentList;
    }
    
    /**
     * Keeps, in list order, the components whose type converts to QUALIFIER; a null or unknown
     * type is dropped by filter.
     */
    public List<RuleComponentData> getQualifierRules()
    {
        List<RuleComponentData> result = new ArrayList<RuleComponentData>();
        
        for (RuleComponentData component : getRuleComponentList())
        {
            RuleComponentData filtered = filter(LoyaltyProgramRuleComponentType.QUALIFIER, component);
            if (filtered != null)
            {
                result.add(filtered);
            }
        }
        
        return result;
    }
    
    /**
     * Same as getQualifierRules but keeps MODIFIER components.
     */
    public List<RuleComponentData> getModifierRules()
    {
        List<RuleComponentData> result = new ArrayList<RuleComponentData>();
        
        for (RuleComponentData component : getRuleComponentList())
        {
            RuleComponentData filtered = filter(LoyaltyProgramRuleComponentType.MODIFIER, component);
            if (filtered != null)
            {
                result.add(filtered);
            }
        }
        
        return result;
    }
    
    /**
     * @return the descriptions
     */
    public List<LoyaltyProgramDescData> getDescriptions()
    {
        return descriptions;
    }
    
    /**
     * @param loyaltyProgramRuleDesc the loyaltyProgramRuleDesc to set
     */
    public void setDescriptions(List<LoyaltyProgramDescData> loyaltyProgramRuleDesc)
    {
        // The comparison must run before the assignment below, because it checks the old list
        // against the new one. A difference sets object state 3 only while change tracking is on.
        // descMap is emptied, so getDescMap rebuilds it from the new list.
        if (trackChange)
        {
            if (!isEqual(descriptions, loyaltyProgramRuleDesc))
            {
                setObjectState(CHANGE);
            }
        }
        descriptions = loyaltyProgramRuleDesc;
        if (descMap != null)
        {
            descMap.clear();
        }
    }
    
    /**
     * @return the descMap
     */
    public Map<String, LoyaltyProgramDescData> getDescMap()
    {
        // On a count mismatch the map is cleared and refilled from the list, so when two entries
        // share a language code the later wins, the map stays smaller than the list, and the
        // rebuild repeats on every call. A map whose count matches the list is returned as it is.
        if (descMap != null && descriptions != null)
        {
            if (descMap.size() != descriptions.size())
            {
                descMap.clear();
                for (LoyaltyProgramDescData descData : descriptions)
                {
                    descMap.put(descData.getLanguageCode(), descData);
                }
            }
        }
        return descMap;
    }
    
    /**
     * @param descMap
     *            the descMap to set
     */
    public void setDescMap(Map<String, LoyaltyProgramDescData> descMap)
    {
        // The list is rebuilt from the map's values, so its order is the map's iteration order and
        // both hold the same number of entries.
        this.descMap = descMap;
        descriptions = new ArrayList<LoyaltyProgramDescData>();
        descriptions.addAll(descMap.values());
    }
    
    public LoyaltyProgramDescData getDescription(String languageCode)
    {
        LoyaltyProgramDescData result = null;
        // A null or blank code returns null without scanning; otherwise the first description
        // whose code equals it ignoring case is returned, and filter repeats that check against
        // the trimmed stored code.
        if (languageCode != null && !"".equals(languageCode.trim()))
        {
            if (descriptions != null && !descriptions.isEmpty())
            {
                for (LoyaltyProgramDescData descData : descriptions)
                {
                    if (languageCode.equalsIgnoreCase(descData.getLanguageCode()))
                    {
                        result = filter(languageCode, descData);
                        if (result != null)
                        {
                            // we have found a match
                            break;
                        }
                    }
                    
                }
            }
        }
        
        return result;
    }
    
    /**
     * @return the pointsExchangeList
     */
    public List<LoyaltyPointsExchangeData> getPointsExchange()
    {
        // Creates the list on first use, so this getter never returns null, even after the setter
        // stored null.
        if (pointsExchangeList == null)
        {
            pointsExchangeList = new ArrayList<LoyaltyPointsExchangeData>();
        }
        return pointsExchangeList;
    }
    
    /**
     * @param pointsExchanges the pointsExchangeList to set
     */
    public void setPointsExchange(List<LoyaltyPointsExchangeData> pointsExchanges)
    {
        this.pointsExchangeList = pointsExchanges;
    }
    
    /**
     * Returns desc unchanged when its trimmed language code equals languageCode ignoring case, and
     * null for any null input or mismatch; for example, a stored code "EN " matches "en".
     */
    public static LoyaltyProgramDescData filter(String languageCode, LoyaltyProgramDescData desc)
    {
        LoyaltyProgramDescData result = null;
        if (desc != null && desc.getLanguageCode() != null && languageCode != null)
        {
            if (languageCode.equalsIgnoreCase(desc.getLanguageCode().trim()))
            {
                result = desc;
            }
        }
        
        return result;
    }
    
    /**
     * The type name is turned back into the enum with valueOf, which is case-sensitive; a name
     * with no matching constant throws IllegalArgumentException, which is caught so the component
     * simply does not match.
     */
    public static RuleComponentData filter(LoyaltyProgramRuleComponentType type, RuleComponentData component)
    {
        RuleComponentData result = null;
        
        if (component != null && component.getComponentType() != null && type != null)
        {
            try
            {
                if (type.equals(LoyaltyProgramRuleComponentType.valueOf(component.getComponentType())))
                {
                    result = component;
                }
            }
            catch (IllegalArgumentException e)
            {
                // cannot convert component.getComponentType() to LoyaltyProgramRuleComponentType enum
                // we just ignore it
                
            }
        }
        
        return result;
    }
    
    /**
     * 
     * @param languageCode the prefered language
     * @param defaultLanguage backup list of default language to choose from if languageCode is not found. This is optional,
     * set to null if you don't nothing to set.
     * 
     * @return the {@link LoyaltyProgramDescData} for the given languageCode if it exists, if not it will try to
     * fetch the default language as provided in the <code>defaultLanguage</code> list. if none of them exist
     * it return then 1st occurance in the list
     */
    public LoyaltyProgramDescData getRuleDescData(String languageCode, List<String> defaultLanguage)
    {
        LoyaltyProgramDescData result = null;
        // Returns null when the map is null or empty. Candidates are the codes from
        // localeVariant(languageCode) followed by defaultLanguage, tried as exact, case-sensitive
        // map keys, and the first hit wins; addAll needs the list from localeVariant to be
        // modifiable.
        if (MapUtils.isNotEmpty(getDescMap()))
        {
            List<String> languageList = localeVariant(languageCode);
            
            if (defaultLanguage != null)
            {
                languageList.addAll(defaultLanguage);
            }
            
            for (String language : languageList)
            {
                LoyaltyProgramDescData descData = getDescMap().get(language);
                if (descData != null)
                {
                    result = descData;
                    break;
                }
            }
            
            // No candidate matched, so the first value in the map's iteration order is used; for
            // the default HashMap that is not the order in which descriptions were added.
            if (result == null)
            {
                result = getDescMap().values().iterator().next();
            }
        }
        return result;
    }
    
    /**
     * An existing entry for the code gets state 3, unless it is still new (state 1). A new one gets
     * state 1 and is added to both descriptions and the map, which keeps their counts equal. A null
     * or empty name sets state 4 and leaves the stored name unchanged.
     */
    public void setRuleName(String ruleName, String languageCode)
    {
        if (descMap == null)
        {
            descMap = new HashMap<String, LoyaltyProgramDescData>();
        }
        
        if (descriptions == null)
        {
            descriptions = new ArrayList<LoyaltyProgramDescData>();
        }
        
        LoyaltyProgramDescData name = null;
        
        String nameKey = languageCode;
        
        // getDescMap may first rebuild the map from the list, so an entry present in the list but
        // not yet in the map is still found and reused rather than duplicated.
        if (getDescMap().containsKey(nameKey))
        {
            name = getDescMap().get(nameKey);
            name.setObjectState(name.getObjectState() == NEW ? NEW : CHANGE);
        }
        else
        {
            name = new LoyaltyProgramDescData();
            name.setObjectState(NEW);
            descriptions.add(name);
        }
        
        name.setLanguageCode(languageCode);
        // The external ID is the rule ID current at the time of the call, so an entry set before
        // the rule ID is assigned keeps the earlier value.
        name.setExternalID(loyaltyProgramRuleID);
        name.setExternalType("LoyaltyProgramRule");
        
        // Name and description for one language share this entry, so an empty name marks the whole
        // entry DELETE even when it holds a description.
        if (StringUtils.isEmpty(ruleName))
        {
            name.setObjectState(DELETE);
        }
        else
        {
            name.setName(ruleName);
        }
        descMap.put(nameKey, name);
    }
    
    /**
     * Works like setRuleName on the same per-language entry but stores the description text; an
     * empty description marks the shared entry DELETE, name included, and the key is the raw code,
     * matched case-sensitively.
     */
    public void setRuleDesc(String ruleDesc, String languageCode)
    {
        if (descMap == null)
        {
            descMap = new HashMap<String, LoyaltyProgramDescData>();
        }
        
        if (descriptions == null)
        {
            descriptions = new ArrayList<LoyaltyProgramDescData>();
        }
        
        LoyaltyProgramDescData desc = null;
        
        String descKey = languageCode;
        
        if (getDescMap().containsKey(descKey))
        {
            desc = getDescMap().get(descKey);
            desc.setObjectState(desc.getObjectState() == NEW ? NEW : CHANGE);
        }
        else
        {
            desc = new LoyaltyProgramDescData();
            desc.setObjectState(NEW);
            descriptions.add(desc);
        }
        desc.setLanguageCode(languageCode);
        desc.setExternalID(loyaltyProgramRuleID);
        desc.setExternalType("LoyaltyProgramRule");
        if (StringUtils.isEmpty(ruleDesc))
        {
            desc.setObjectState(DELETE);
        }
        else
        {
            desc.setDesc(ruleDesc);
        }
        descMap.put(descKey, desc);
    }
    
    /**
     * Matches QUALIFIER by name ignoring case and collects component codes, so duplicate codes
     * collapse to one; a null component list gives an empty set.
     */
    public Set<String> getQualifierSet()
    {
        Set<String> result = new HashSet<>();
        List<RuleComponentData> ruleComponents = getRuleComponentList();
        if (ruleComponents != null)
        {
            for (RuleComponentData ruleComponent : ruleComponents)
            {
                if (LoyaltyProgramRuleComponentType.QUALIFIER.name().equalsIgnoreCase(ruleComponent.getComponentType()))
                {
                    result.add(ruleComponent.getComponentCode());
                }
            }
        }
        return result;
    }
    
    /**
     * Same as getQualifierSet for MODIFIER components.
     */
    public Set<String> getModifierSet()
    {
        Set<String> result = new HashSet<>();
        List<RuleComponentData> ruleComponents = getRuleComponentList();
        if (ruleComponents != null)
        {
            for (RuleComponentData ruleComponent : ruleComponents)
            {
                if (LoyaltyProgramRuleComponentType.MODIFIER.name().equalsIgnoreCase(ruleComponent.getComponentType()))
                {
                    result.add(ruleComponent.getComponentCode());
                }
            }
        }
        return result;
    }
    
    /**
     * A null argument gives false; otherwise the rule's qualifier codes are the source set for
     * hasIntersect, so exact asks whether both sets hold the same codes.
     */
    public boolean hasQualifier(Set<String> qualifierSet, boolean exact)
    {
        boolean result = false;
        if (qualifierSet != null)
        {
            Set<String> existingQualifierSet = getQualifierSet();
            if (existingQualifierSet != null)
            {
                result = hasIntersect(existingQualifierSet, qualifierSet, exact);
            }
        }
        return result;
    }
    
    /**
     * Same as hasQualifier using the rule's modifier codes.
     */
    public boolean hasModifier(Set<String> modifierSet, boolean exact)
    {
        boolean result = false;
        if (modifierSet != null)
        {
            Set<String> existingModifierSet = getModifierSet();
            if (existingModifierSet != null)
            {
                result = hasIntersect(existingModifierSet, modifierSet, exact);
            }
        }
        return result;
    }
    
    /**
     * With exact set, containsAll plus equal size means both sets hold the same elements in any
     * order. For example, with src {A,B}, target {B,A} gives true in both modes, while target {A}
     * gives false for exact and true otherwise. Two empty sets give true for exact and false
     * otherwise, since empty sets are disjoint.
     */
    public static boolean hasIntersect(Set<String> src, Set<String> target, boolean exact)
    {
        boolean result = false;
        if (src != null && target != null)
        {
            if (exact)
            {
                result = src.containsAll(target) && src.size() == target.size();
            }
            else
            {
                // true if the two sets share at least one element
                result = !Collections.disjoint(src, target);
            }
            
        }
        return result;
    }
    
    /**
     * Picks the entry through the same fallback chain as getRuleDescData and reads its name; the
     * chosen entry may be one set up only by setRuleDesc.
     */
    public String getRuleName(String languageCode, List<String> defaultLanguage)
    {
        return getRuleDescData(languageCode, defaultLanguage).getName();
    }
    
    /**
     * Reads the description from the same entry getRuleName would choose.
     */
    public String getRuleDesc(String languageCode, List<String> defaultLanguage)
    {
        return getRuleDescData(languageCode, defaultLanguage).getDesc();
    }
}
