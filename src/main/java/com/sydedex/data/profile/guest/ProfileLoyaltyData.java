/*
 * Holds one loyalty-program membership as a validated bean. String setters trim their input, and
 * date fields accept either a Timestamp or text that goes through the inherited
 * getTimestampFromStr and getStringFromTimestamp. compare decides whether another record carries
 * the same membership, checking only the fields set on this side, and marks this record MERGED
 * when nothing differs. getProfileKey joins program type, level and membership number into one
 * key.
 */
package com.sydedex.data.profile.guest;

import com.sydedex.data.AbstractProfileAttributeData;
import com.sydedex.data.BaseData;

import java.sql.Timestamp;

import org.springmodules.validation.bean.conf.loader.annotation.handler.Expression;
import org.springmodules.validation.bean.conf.loader.annotation.handler.MaxLength;
import org.springmodules.validation.bean.conf.loader.annotation.handler.NotBlank;

/**
 * 会员信息<br>
 */
public class ProfileLoyaltyData extends AbstractProfileAttributeData<ProfileLoyaltyData>
{
    private static final long serialVersionUID = -3821835271017480106L;
    /**
     * 会员信息ID - LoyaltyID<br>
     * <b>数据属性</b>：整数<br>
     */
    private Integer loyaltyID;
    /**
     * 积分计划代码<br>
     * <b>数据属性</b>：代码（比如会员卡类型）<br>
     * <b>长度</b>：10<br>
     */
    @NotBlank
    @MaxLength(value = 10)
    private String programTypeCode;
    /**
     * 积分等级代码<br>
     * <b>数据属性</b>: 代码（比如会员卡级别）<br>
     * <b>长度</b>：10<br>
     */
    @MaxLength(value = 10)
    private String programLevel;
    /**
     * 积分卡号/会员卡号<br>
     * <b>数据属性</b>：字符串<br>
     * <b>长度</b>：50<br>
     */
    @NotBlank
    @MaxLength(value = 50)
    private String membershipNumber;
    /**
     * 是否偏好<br>
     * <b>数据属性</b>：布尔<br>
     */
    private Boolean isPreferred;
    /**
     * 本级别开始日期<br>
     * <b>数据属性</b>：日期<br>
     */
    private Timestamp signupDate;
    /**
     * 生效日期<br>
     * <b>数据属性</b>：日期<br>
     */
    @Expression(value = "effectiveDate => signupDate", applyIf = "effectiveDate IS NOT NULL AND signupDate IS NOT NULL")
    private Timestamp effectiveDate;
    /**
     * 失效日期<br>
     * <b>数据属性</b>：日期<br>
     */
    @Expression(value = "expirationDate => signupDate", applyIf = "expirationDate IS NOT NULL AND signupDate IS NOT NULL")
    private Timestamp expirationDate;
    /**
     * 持卡人姓名<br>
     * <b>数据属性</b>：字符串<br>
     * <b>长度</b>：100<br>
     */
    @NotBlank
    @MaxLength(value = 100)
    private String holderName;
    /**
     * Free-form status text: unlike the other strings it has no length or blank rule, and compare
     * ignores it.
     */
    private String status;
    
    /**
     * 会员信息ID - LoyaltyID<br>
     * <b>数据属性</b>：整数<br>
     */
    public Integer getLoyaltyID()
    {
        return loyaltyID;
    }
    
    public void setLoyaltyID(Integer loyaltyID)
    {
        this.loyaltyID = loyaltyID;
    }
    
    /**
     * 积分计划代码<br>
     * <b>数据属性</b>：代码（比如会员卡类型）<br>
     * <b>长度</b>：10<br>
     */
    public String getProgramTypeCode()
    {
        return programTypeCode;
    }
    
    public void setProgramTypeCode(String programTypeCode)
    {
        // Null is kept as null; any other value is stored trimmed, so " GOLD " is stored as "GOLD"
        // and the MaxLength of 10 applies to the text without its surrounding spaces.
        this.programTypeCode = programTypeCode == null ? null : programTypeCode.trim();
    }
    
    /**
     * 积分等级代码<br>
     * <b>数据属性</b>: 代码（比如会员卡级别）<br>
     * <b>长度</b>：10<br>
     */
    public String getProgramLevel()
    {
        return programLevel;
    }
    
    public void setProgramLevel(String programLevel)
    {
        this.programLevel = programLevel == null ? null : programLevel.trim();
    }
    
    /**
     * 积分卡号/会员卡号<br>
     * <b>数据属性</b>：字符串<br>
     * <b>长度</b>：50<br>
     */
    public String getMembershipNumber()
    {
        return membershipNumber;
    }
    
    public void setMembershipNumber(String membershipNumber)
    {
        this.membershipNumber = membershipNumber == null ? null : membershipNumber.trim();
    }
    
    /**
     * 是否偏好<br>
     * <b>数据属性</b>：布尔<br>
     */
    public Boolean getIsPreferred()
    {
        return isPreferred;
    }
    
    public void setIsPreferred(Boolean isPreferred)
    {
        // Null is stored as FALSE, so after any setter call the flag is non-null; it stays null
        // only while the setter has never been called.
        this.isPreferred = isPreferred == null ? Boolean.FALSE : isPreferred;
    }
    
    /**
     * 本级别开始日期<br>
     * <b>数据属性</b>：日期<br>
     */
    public Timestamp getSignupDate()
    {
        return signupDate;
    }
    
    public void setSignupDate(Timestamp signupDate)
    {
        this.signupDate = signupDate;
    }
    
    /**
     * Parses through the inherited getTimestampFromStr. Java picks this overload for any argument
     * whose static type is String, which is how setSignupDateStr and the Object overload reach it
     * without looping.
     */
    public void setSignupDate(String signupDateStr)
    {
        this.signupDate = getTimestampFromStr(signupDateStr);
    }
    
    /**
     * Accepts either a single String or a String[], of which only the first element is used. Any
     * other type, or null, leaves signupDate unchanged.
     */
    public void setSignupDate(Object signupDate)
    {
        System.out.println(signupDate == null ? null : signupDate.getClass());
        
        if (signupDate instanceof String)
        {
            setSignupDateStr((String) signupDate);
        }
        else if (signupDate instanceof String[])
        {
            // Only element 0 is read: extra elements are ignored, and an empty array throws
            // ArrayIndexOutOfBoundsException.
            setSignupDateStr(((String[]) signupDate)[0]);
        }
    }
    
    /**
     * Text form of signupDate in MM/dd/yyyy, which setSignupDateStr reads back through
     * getTimestampFromStr.
     */
    public String getSignupDateStr()
    {
        return getStringFromTimestamp(this.signupDate);
    }
    
    public void setSignupDateStr(String signupDateStr)
    {
        // The argument's static type is String, so this resolves to setSignupDate(String), not the
        // Object overload.
        setSignupDate(signupDateStr);
    }
    
    /**
     * 生效日期<br>
     * <b>数据属性</b>：日期<br>
     */
    public Timestamp getEffectiveDate()
    {
        return effectiveDate;
    }
    
    /**
     * No check against signupDate happens here. The annotation rule that effectiveDate be no
     * earlier than signupDate runs only during bean validation, and only when both dates are set.
     */
    public void setEffectiveDate(Timestamp effectiveDate)
    {
        this.effectiveDate = effectiveDate;
    }
    
    public void setEffectiveDate(String effectiveDateStr)
    {
        this.effectiveDate = getTimestampFromStr(effectiveDateStr);
    }
    
    public String getEffectiveDateStr()
    {
        return getStringFromTimestamp(this.effectiveDate);
    }
    
    public void setEffectiveDateStr(String effectiveDateStr)
    {
        setEffectiveDate(effectiveDateStr);
    }
    
    /**
     * 失效日期<br>
     * <b>数据属性</b>：日期<br>
     */
    public Timestamp getExpirationDate()
    {
        return expirationDate;
    }
    
    public void setExpirationDate(Timestamp expirationDate)
    {
        this.expirationDate = expirationDate;
    }
    
    public void setExpirationDate(String expirationDateStr)
    {
        this.expirationDate = getTimestampFromStr(expirationDateStr);
    }
    
    public String getExpirationDateStr()
    {
        return getStringFromTimestamp(this.expirationDate);
    }
    
    public void setExpirationDateStr(String expirationDateStr)
    {
        setExpirationDate(expirationDateStr);
    }
    
    /**
     * 持卡人姓名<br>
     * <b>数据属性</b>：字符串<br>
     * <b>长度</b>：100<br>
     */
    public String getHolderName()
    {
        return holderName;
    }
    
    public void setHolderName(String holderName)
    {
        this.holderName = holderName == null ? null : holderName.trim();
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setStatus(String status)
    {
        this.status = status == null ? null : status.trim();
    }

    /**
     * Returns true when next differs in program type, level, membership number, signup date,
     * expiration date or holder name. A field that is null here is skipped, so next may hold a
     * value there without counting as different, and isPreferred, effectiveDate and status never
     * take part. A null next returns false and leaves the state unchanged.
     */
    @Override
    public boolean compare(ProfileLoyaltyData next)
    {
        if(next == null)
            return false;
        
        boolean gotDifferent = false;
        
        if(this.getProgramTypeCode() != null)
        {
            if(!this.getProgramTypeCode().equals(next.getProgramTypeCode()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getProgramLevel() != null)
        {
            if(!this.getProgramLevel().equals(next.getProgramLevel()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getMembershipNumber() != null)
        {
            if(!this.getMembershipNumber().equals(next.getMembershipNumber()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getSignupDate() != null)
        {
            // Timestamp.equals also compares nanoseconds, so two values a fraction of a
            // millisecond apart count as different, as does a null date on next.
            if(!this.getSignupDate().equals(next.getSignupDate()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getExpirationDate() != null)
        {
            if(!this.getExpirationDate().equals(next.getExpirationDate()))
            {
                gotDifferent = true;
            }
        }
        
        if(this.getHolderName() != null)
        {
            if(!this.getHolderName().equals(next.getHolderName()))
            {
                gotDifferent = true;
            }
        }
        
        // Only a full match marks this record MERGED; any difference leaves its object state as it
        // was.
        if(!gotDifferent)
        {
            this.setObjectState(MERGED);
        }
        return gotDifferent;
    }

    @Override
    @BaseData.NotUseForCriteriaMap
    public String getProfileKey() {
        // String concatenation renders null as "null" and adds no separator, so type "AB", level
        // null and number "123" give "ABnull123".
        return this.programTypeCode + this.programLevel + this.membershipNumber;
    }
}
