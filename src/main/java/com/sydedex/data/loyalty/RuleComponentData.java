package com.sydedex.data.loyalty;

import com.sydedex.data.BaseData;
import com.sydedex.enumerate.LoyaltyProgramRuleComponentType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * One qualifier or modifier of a rule. Several parameters are held in a single string in the
 * format written by stringifyParameterList.
 */
public class RuleComponentData
    extends BaseData
{
    
    private static final long serialVersionUID = 3250502048140972155L;
    
    protected Integer ruleComponentID;
    protected Integer loyaltyProgramRuleID;
    protected LoyaltyProgramRuleComponentType componentType;
    protected String componentCode;
    protected String parameters;
    
    public RuleComponentData()
    {
        super();
    }
    
    public RuleComponentData(Integer ruleComponentID)
    {
        this.ruleComponentID = ruleComponentID;
    }
    
    public RuleComponentData(LoyaltyProgramRuleComponentType componentType, String componentCode)
    {
        this.componentType = componentType;
        this.componentCode = componentCode;
    }
    
    public RuleComponentData(String componentCode, Integer loyaltyProgramRuleID)
    {
        this.componentCode = componentCode;
        this.loyaltyProgramRuleID = loyaltyProgramRuleID;
    }
    
    public Integer getRuleComponentID()
    {
        return ruleComponentID;
    }
    
    public void setRuleComponentID(Integer ruleComponentID)
    {
        this.ruleComponentID = ruleComponentID;
    }
    
    public Integer getLoyaltyProgramRuleID()
    {
        return loyaltyProgramRuleID;
    }
    
    public void setLoyaltyProgramRuleID(Integer loyaltyProgramRuleID)
    {
        this.loyaltyProgramRuleID = loyaltyProgramRuleID;
    }
    
    /**
     * Returns the enum's name, or null when unset. The rule filters compare by this text.
     */
    public String getComponentType()
    {
        if (componentType != null)
        {
            return componentType.name();
        }
        return null;
    }
    
    /**
     * Null clears the type. A name that does not match a constant exactly, case included, is
     * ignored and keeps the previous value.
     */
    public void setComponentType(String componentType)
    {
        if (componentType != null)
        {
            try
            {
                this.componentType = LoyaltyProgramRuleComponentType.valueOf(componentType);
            }
            catch (NullPointerException | IllegalArgumentException e)
            {
                // ignore
            }
        }
        else
        {
            this.componentType = null;
        }
    }
    
    public String getComponentCode()
    {
        return componentCode;
    }
    
    public void setComponentCode(String componentCode)
    {
        this.componentCode = componentCode;
    }
    
    public String getParameters()
    {
        return parameters;
    }
    
    public void setParameters(String parameters)
    {
        this.parameters = parameters;
    }
    
    /**
     * Commas separate list items, so each comma inside an item becomes "&#44;". For example, "a,b"
     * becomes "a&#44;b".
     */
    public static String escapeParameter(String param)
    {
        String result = param;
        if (param != null)
        {
            // escape ','
            result = result.replaceAll(",", "&#44;");
        }
        return result;
    }
    
    public static String unescapeParameter(String param)
    {
        String result = param;
        if (param != null)
        {
            // unescape ','
            result = result.replaceAll("&#44;", ",");
        }
        return result;
    }
    
    /**
     * Removes every '[', ']' and '!' anywhere in the text, so the exclude mark is lost. It then
     * splits on commas and unescapes each item: "![a,b&#44;c]" gives {"a","b,c"}. Items are not
     * trimmed, and duplicates and order are lost. Null or empty input gives an empty set.
     */
    public static Set<String> parseParameterList(String params)
    {
        Set<String> result = new HashSet<>();
        
        if (params != null && params.length() > 0)
        {
            String sanitizedString = params;
            
            // the use of ![] is used for inclusive and exclusive parameters
            sanitizedString = sanitizedString.replaceAll("[\\[\\]!]", "");
            
            // remove the starting '!' if there is any
            if (sanitizedString.startsWith("!") && params.length() > 1)
            {
                sanitizedString = sanitizedString.substring(1);
            }
            
            if (sanitizedString != null && !"".equals(sanitizedString.trim()))
            {
                // split drops trailing empty items, so "a,b," gives a and b, but "a,,b" keeps an
                // empty item.
                String[] tokens = sanitizedString.split(",");
                
                if (tokens != null && tokens.length > 0)
                {
                    for (String token : tokens)
                    {
                        result.add(unescapeParameter(token));
                    }
                }
            }
            
        }
        
        return result;
    }
    
    /**
     * Same as {@link #stringifyParameterList(Collection, boolean)} with <code>exclude</code> set to false.
     */
    public static String stringifyParameterList(Collection<String> paramList)
    {
        return stringifyParameterList(paramList, false);
    }
    
    
    /**
     * Return the String representaion of a list of parameter to {@link RuleComponentData} parameter
     * @param paramList the parameter to be converted to String representation
     * @param exclude flag to define if the <code>paramList</code> should be flagged as exclusive or not
     * @return the String representation; an empty String if paramList is null or its size is 0.
     */
    public static String stringifyParameterList(Collection<String> paramList, boolean exclude )
    {
        StringBuffer result = new StringBuffer();
        
        if (paramList != null && !paramList.isEmpty())
        {
            Iterator<String> iterator = paramList.iterator();
            if (exclude)
            {
                // means the string list is an exclusive list 
                result.append("!");
            }
            if (paramList.size() > 1)
            {
                result.append("[");
                while (iterator.hasNext())
                {
                    String param = escapeParameter(iterator.next());
                    result.append(param);
                    
                    if (iterator.hasNext())
                    {
                        result.append(",");
                    }
                }
                result.append("]");
            }
            else
            {
                // A single item is written without brackets.
                result.append(escapeParameter(iterator.next()));
            }
        }
        
        return result.toString();
    }
    
    
    
    public static boolean isQualifier(RuleComponentData ruleComponent)
    {
        return isRuleComponentType(ruleComponent, LoyaltyProgramRuleComponentType.QUALIFIER);
    }
    
    public static boolean isModifier(RuleComponentData ruleComponent)
    {
        return isRuleComponentType(ruleComponent, LoyaltyProgramRuleComponentType.MODIFIER);
    }
    
    /**
     * Compares the type name ignoring case. A null component, null type or unset component type
     * gives false.
     */
    public static boolean isRuleComponentType(RuleComponentData ruleComponent, LoyaltyProgramRuleComponentType type)
    {
        boolean result = false;
        if (ruleComponent != null && type != null && type.name().equalsIgnoreCase(ruleComponent.getComponentType()))
        {
            result = true;
        }
        return result;
    }
    
}
