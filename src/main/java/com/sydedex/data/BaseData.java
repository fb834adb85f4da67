/*
 * Serves as a serializable base for data records. It holds an object-state code with an optional
 * merged override, audit fields for who created or updated a record and when, paging, ordering and
 * cache flags, a filter map and a selected locale. Static helpers compare values with null
 * handling and convert between strings and Timestamp or Time values in fixed or locale formats.
 * Equality, hash code and text form are final and built by reflection, so every subclass field
 * takes part in them. Three runtime annotations mark getters and setters so that reflective code
 * can tell which to skip for JSON or criteria maps.
 */
package com.sydedex.data;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang.time.DateUtils;

public class BaseData implements Serializable{

	private static final long serialVersionUID = 3256446889040622647L;
	/**
	 *  Constants
	 */
	public static final int NEW = 1;
	/**
	 * State codes stored in objectState; EXISTING is the starting state of every instance and the
	 * fallback used by setObjectStateStr.
	 */
	public static final int EXISTING = 2;
	public static final int CHANGE = 3;
	public static final int DELETE = 4;
	public static final int SELECTED = 5;
	public static final int MERGED = 6;
	public static final int EXISTED = 7;
	public static final int DIFFERENT = 8;
	public static final int INTEGRATION = 9;

	public static final String UPDATED_BY = "UpdatedBy";
	public static final String UPDATED_ON = "UpdatedOn";
	public static final String CREATED_BY = "CreatedBy";
	public static final String CREATED_ON = "CreatedOn";
	
	/**
	 * Patterns used by the static string and Timestamp helpers; ALTERNATE_DATEFORMAT is the first
	 * one tried when parsing.
	 */
	public static final String ALTERNATE_DATEFORMAT = "MM/dd/yyyy";
	public static final String ISO_DATEFORMAT = "yyyy-MM-dd";
	public static final String ISO_DATETIMEFORMAT = "yyyy-MM-dd hh:mm:ss";

	/**
	 *  Instance variables.
	 */
	protected int objectState = EXISTING;
	/**
	 * -1 marks the merged state as unset, and getMergedObjectState then falls back to objectState.
	 */
	protected int mergedObjectState = -1;
	protected boolean trackChange = false;

	protected String updatedBy;
	protected String createdBy;
	protected Timestamp updatedOn;
	protected Timestamp createdOn;
	protected Timestamp recTimeStamp;
	
	protected Integer page;
	protected Integer pageSize;
	protected String orderByField;
	protected boolean ascendOrder = true;
	
	protected boolean forceCacheRefresh = false;
	protected boolean byPassCache = false;
	protected boolean allowPublish = true;
	
	protected String key;

	/**
	 * Starts as an empty map, but setFilterValueMap can replace it with any map, including null.
	 */
	public Map<String, String> filterValueMap = new HashMap<String, String>();

	/**
	 * Null and the empty string count as the same value: (null, "") gives true, while (null, " ")
	 * and (null, 0) give false. Two non-null values are compared with objA.equals.
	 */
	public static boolean hasSameValue(Object objA, Object objB) {
		if (objA == null && objB == null) {
			return true;
		} else if (objA == null && objB != null) {
			if (objB instanceof String) {
				return "".equals(objB);
			} else {
				return false;
			}
		} else if (objA != null && objB == null) {
			if (objA instanceof String) {
				return "".equals(objA);
			} else {
				return false;
			}
		} else {
			return objA.equals(objB);
		}
	}

	public static boolean isSameDate(Date dateA, Date dateB) {
		// Unlike hasSameValue, two nulls give false here; otherwise the time of day is ignored and
		// only the calendar day is compared.
		if (dateA == null || dateB == null)
			return false;
		
		return DateUtils.isSameDay(dateA, dateB);
	}

	/**
	 * Default locale for the locale-dependent parse and format methods getTimestamp(String) and
	 * getStrFromTimestamp.
	 */
	Locale selectedLocale = Locale.US;

	protected static final String LOCALE_SEPARATOR = "_";

	@NotUseForCriteriaMap
	@NotForJSONUse
	public int getObjectState() {
		return objectState;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public String getObjectStateStr() {
		// The state code as a decimal string, so CHANGE gives "3".
		return objectState + "";
	}

	@NotUseForCriteriaMap
	public void setObjectState(int objectState) {
		this.objectState = objectState;
	}

	@NotUseForCriteriaMap
	public void setObjectStateStr(String objectState) {
		// A blank string leaves the state unchanged, while unparsable text such as "abc" resets it
		// to EXISTING (2).
		if (objectState == null || objectState.trim().equals("")) {
			return;

		}

		try {
			this.objectState = Integer.parseInt(objectState);
		} catch (Exception e) {
			this.objectState = EXISTING;
		}
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Timestamp getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Timestamp createdOn) {
		this.createdOn = createdOn;
	}

	public Date getRecTimeStamp() {
		return recTimeStamp;
	}

	public void setRecTimeStamp(Timestamp recTimeStamp) {
		this.recTimeStamp = recTimeStamp;
	}

	/**
	 * for generating for timestamp
	 */
	public void genTimeStamp() {
		// Stamps the record with the current time in milliseconds.
		this.recTimeStamp = new Timestamp(new Date().getTime());
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Timestamp getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(Timestamp updatedOn) {
		this.updatedOn = updatedOn;
	}

	public static Timestamp getTimestampFromStr(String dateStrInAlternateFormat) {
		Timestamp result = null;
		if (StringUtils.isNotBlank(dateStrInAlternateFormat)) {
			// A new formatter is built on each call because SimpleDateFormat is not thread-safe.
			// It uses default lenient parsing.
			DateFormat formatter = new SimpleDateFormat(ALTERNATE_DATEFORMAT);

			try {
				result = new Timestamp(formatter.parse(dateStrInAlternateFormat).getTime());
			} catch (ParseException e) {
				// TRY ISO_DATEFORMAT
			}
			
			// The ISO pattern is tried only when the alternate pattern failed; if both fail, the
			// method returns null.
			if (result == null) {
				// Try the ISO date format.
				try {
					formatter = new SimpleDateFormat(ISO_DATEFORMAT);
					result = new Timestamp(formatter.parse(dateStrInAlternateFormat).getTime());
				} catch (ParseException ex) {
				}
			}
		}
		return result;
	}

	public static String getStringFromTimestamp(Timestamp mytime) {
		if (mytime == null)
			return null;

		DateFormat formatter = new SimpleDateFormat(ALTERNATE_DATEFORMAT);
		return formatter.format(mytime);
	}

	public static String getStringFromTimestamp(Timestamp mytime, String format) {
		if (mytime == null)
			return null;

		DateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(mytime);
	}

	public static Time getTimeFromStr(String time) {
		Time result = null;
		if (StringUtils.isNotBlank(time)) {
			// HH means 24-hour time, and strict parsing rejects out-of-range input such as
			// "25:00", which makes the method return null.
			DateFormat df = new SimpleDateFormat("HH:mm");
			try {
				df.setLenient(false);
				Date date = df.parse(time);
				result = new Time(date.getTime());
			} catch (ParseException e) {
			}
		}
		return result;
	}

	public final String toString() {
		// Lists every field of the object, including subclass fields, with one field per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public final boolean equals(Object o) {
		// Compares fields by reflection, so two records are equal only if their state, audit,
		// paging and filter fields match as well as their subclass data.
		return EqualsBuilder.reflectionEquals(this, o);
	}

	//Compare maps by the sets of their values
	public final static boolean isEqual(Map mapA, Map mapB) {

		// Null and empty maps count as the same. Keys are ignored and duplicate values collapse,
		// so {a=1, b=1} equals {c=1}.
		if (MapUtils.isEmpty(mapA) && MapUtils.isEmpty(mapB)) {
			return true;
		}else if ((mapA == null && mapB != null && mapB.size() > 0)
			|| (mapA != null && mapA.size() > 0 && mapB == null)) {
			return false;
		}

		Set<String> value1= new HashSet<String>(mapA.values());
		Set<String> value2 = new HashSet<String>(mapB.values());
		return value1.equals(value2);
	}

	/**
	 * A null-safe equals: two nulls are equal, and one null against a non-null value is not.
	 */
	public final static boolean isEqual(Object a, Object b) {
		if (a == null && b == null) {
			return true;
		} else if (a != null && b != null) {
			return a.equals(b);
		}

		return false;
	}

	public final static boolean isEqual(BigDecimal a, BigDecimal b) {
		if (a == null && b == null) {
			return true;
		} else if (a != null && b != null) {
			// Both values are reduced to float before comparing, so scale is ignored (1.0 equals
			// 1.00), and differences smaller than float precision are lost.
			float aValue = a.floatValue();
			float bValue = b.floatValue();
			return (aValue == bValue);
		}
		return false;
	}	

	public final static boolean isEqual(Collection a, Collection b) {

		// Null and empty collections count as the same. Otherwise the element counts must match in
		// any order, so [a, b, a] equals [a, a, b].
		if (CollectionUtils.isEmpty(a) && CollectionUtils.isEmpty(b)) {
			return true;
		}else if ((a == null && b != null && b.size() > 0)
			|| (a != null && a.size() > 0 && b == null)) {
			return false;
		}

		return CollectionUtils.isEqualCollection(a, b);
	}

	public final int hashCode() {
		// Built by reflection over the same fields that equals compares, so equal objects give
		// equal hashes.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public static String getLanguageKey(String key, String languageCode) {
		// Joins the key and language code with an underscore, so ("title", "fr") gives "title_fr".
		return new StringBuffer().append(key).append(LOCALE_SEPARATOR).append(languageCode).toString();
	}
	
	@NotUseForCriteriaMap
	@NotForJSONUse
	public void setAuthenticated(String userName) {
		// createdBy is set only while it is null or empty, so the first user is kept, while
		// updatedBy is replaced on every call.
		if (StringUtils.isEmpty(this.getCreatedBy())) {
			this.setCreatedBy(userName);
		}
		this.setUpdatedBy(userName);
	}

	@NotForJSONUse
	public Map<String, String> getFilterValueMap() {
		return filterValueMap;
	}

	public void setFilterValueMap(Map<String, String> filterValueMap) {
		this.filterValueMap = filterValueMap;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public Locale getSelectedLocale() {
		return selectedLocale;
	}

	public void setSelectedLocale(Locale selectedLocale) {
		this.selectedLocale = selectedLocale;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public boolean getForceCacheRefresh() {
		return forceCacheRefresh;
	}

	public void setForceCacheRefresh(boolean forceCacheRefresh) {
		this.forceCacheRefresh = forceCacheRefresh;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public String getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(String orderField) {
		this.orderByField = orderField;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public boolean getAscendOrder() {
		return ascendOrder;
	}

	public void setAscendOrder(boolean ascendOrder) {
		this.ascendOrder = ascendOrder;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public boolean getByPassCache() {
		return byPassCache;
	}

	public void setByPassCache(boolean byPassCache) {
		this.byPassCache = byPassCache;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public String getKey() {
		return key;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public int getMergedObjectState() {

		if (mergedObjectState == -1) {
			return getObjectState();
		}
		
		return mergedObjectState;
	}

	public void setMergedObjectState(int mergedObjectState) {
		this.mergedObjectState = mergedObjectState;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public String getDefaultSortColumn() {
		// Returns null here; subclasses can override this and getUniqueKey, since neither method
		// is final.
		return null;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public String getUniqueKey() {
		return null;
	}

	/**
	 * Return list of possible locale variants. e.g. fr_ca_ps would return fr_ca_ps, fr_ca and fr.
	 * 
	 * @param localeStr
	 */
	protected final static List<String> localeVariant(final String localeStr) {
		final List<String> result = new ArrayList<String>();

		// A null input gives an empty list and "" gives [""]. Each pass drops the last underscore
		// segment, so the list goes from the most specific variant to the least.
		if (localeStr != null) {
			result.add(localeStr);
			String s = localeStr;

			while (s.contains("_")) {
				s = StringUtils.substringBeforeLast(s, "_");
				result.add(s);
			}
		}

		return result;
	}

    @NotUseForCriteriaMap
    @NotForJSONUse
    public boolean getTrackChange() {
    	return this.trackChange ;
    }
    
	public void setTrackChange(boolean trackChange) {
		this.trackChange = trackChange;
	}

	@NotUseForCriteriaMap
	@NotForJSONUse
	public boolean getAllowPublish() {
		return this.allowPublish;
	}

	public void setAllowPublish(boolean allowPublish) {
		this.allowPublish = allowPublish;
	}

	public Timestamp getTimestamp(String strDate) {
	    if(strDate == null || "".equals(strDate)) {
	    	return null;
	    }else {
	        // Uses the SHORT date style of selectedLocale with strict parsing; null, "" or
	        // unparsable text gives null.
	        DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, getSelectedLocale());
	        formatter.setLenient(false);
	        try {
	        	return new Timestamp(formatter.parse(strDate).getTime());
	        } catch (ParseException ex) {
	            return null;
	        }
	    }
	}
	
	public Timestamp getTimestamp(String strDate, boolean useISO) {
		// When useISO is false, the call is passed to the locale version; when true, input must
		// strictly match yyyy-MM-dd.
		if (!useISO) {
			return getTimestamp(strDate);
		}
		
	    if(strDate == null || "".equals(strDate)) {
	    	return null;
	    }else {
	        DateFormat formatter = new SimpleDateFormat(ISO_DATEFORMAT);
	        formatter.setLenient(false);
	        try {
	        	return new Timestamp(formatter.parse(strDate).getTime());
	        } catch (ParseException ex) {
	            return null;
	        }
	    }
	}	

	public String getStrFromTimestamp(Timestamp datetime) {
		if (datetime != null && (datetime instanceof Timestamp)) {
			// Uses the same locale and SHORT style as getTimestamp(String), so its output can be
			// parsed back with that method.
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, this.getSelectedLocale());
			return formatter.format(datetime);
		} else {
			return null;
		}
	}
	
	@NotForJSONUse
	@NotUseForCriteriaMap
	public String getAuthenticated() {
		// Returns the creator, not the last updater set by setAuthenticated.
		return getCreatedBy();
	}

	public static Timestamp getTimestampFromDateTimeStr(String dateTimeStr) {
		Timestamp result = null;
		if (StringUtils.isNotBlank(dateTimeStr)) {
			// Uses 24-hour time; the pattern matches getDateTimeStringFromTimestamp, so that
			// method's output parses back here.
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				result = new Timestamp(formatter.parse(dateTimeStr).getTime());
			} catch (ParseException e) {
			}
		}
		return result;		
	}
	
	public static String getDateTimeStringFromTimestamp(Timestamp mytime) {
		if (mytime == null) {
			return null;
		}
		// Milliseconds are dropped, so a round trip through getTimestampFromDateTimeStr loses
		// them.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(mytime);
	}
	
	/**
	 * All three markers have runtime retention, so reflective code can read them from the
	 * annotated getters and setters.
	 */
	@Retention(RetentionPolicy.RUNTIME)
    public @interface NotForJSONUse {
    }

	@Retention(RetentionPolicy.RUNTIME)
    public @interface ForJSONUse {
    }
	
	@Retention(RetentionPolicy.RUNTIME)
    public @interface NotUseForCriteriaMap {
    }
}
