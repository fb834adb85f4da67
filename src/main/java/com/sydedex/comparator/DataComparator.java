/*
 * Orders arbitrary objects by values read from them through reflection, so it can be passed to any
 * sorting API that takes a Comparator. For each configured method name, in order, it calls that
 * no-argument getter chain on both objects and compares the two results by their runtime type:
 * Date, String, Number or Boolean. It stops at the first non-zero result. Null values sort first
 * or last according to nullGreatest, and DESCENDING flips the sign after that.
 */
package com.sydedex.comparator;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.StringTokenizer;

public class DataComparator implements Comparator, Serializable {

	private static final long serialVersionUID = 525472432974850465L;
	
	/**
	 * Sort keys in priority order; each may be a dotted getter chain resolved by getValue.
	 */
	private String[] methodNames;
	/**
	 * Only DESCENDING changes the result, by negating it; any other value sorts ascending.
	 */
	private int type;
	
	private boolean nullGreatest = false;

	private static final int LESSER = -1;

	private static final int EQUAL = 0;

	private static final int GREATER = 1;
	
	/**
	 * Booleans are mapped to these so compareNumber can order them, with false before true.
	 */
	private static final Integer TRUE = 1;
	
	private static final Integer FALSE = 0;

	public static int ASCENDING = 0;
	public static int DESCENDING = 1;
	
	public DataComparator(String methodName) {
		this(methodName, ASCENDING);
	}

	public DataComparator(String methodName, int type) {
		this(methodName, type, false);
	}
	
	public DataComparator(String methodName, int type, boolean nullGreatest) {
		this.methodNames = new String[1];
		this.methodNames[0] = methodName;
		this.type = type;
		this.nullGreatest = nullGreatest;
	}

	public DataComparator(String[] methodNames) {
		this(methodNames, ASCENDING);
	}
	
	public DataComparator(String[] methodNames, int type) {
		this(methodNames, type, false);
	}
	
	public DataComparator(String[] methodNames, int type, boolean nullGreatest) {
		this.methodNames = methodNames;
		this.type = type;
		this.nullGreatest = nullGreatest;
	}

	/**
	 * With names {"getLast", "getFirst"}, two objects with equal last names give 0 on the first
	 * pass, so the loop goes on to compare first names. An empty array returns 0.
	 */
	public int compare(Object obj1, Object obj2) {
		int result = 0;

		for (int iMethod = 0; iMethod < methodNames.length && result == EQUAL; iMethod++) {
			result = compare(obj1, obj2, methodNames[iMethod]);
		}

		return result;
	}

	/**
	 * The comparison is chosen by value1's class alone; a value of any other type leaves
	 * comparedValue at 0.
	 */
	protected int compare(Object obj1, Object obj2, String methodName) {
		if (methodName != null) {
			try {
				//retrieve value from object using method name 

				Object value1 = getValue(obj1, methodName);
				Object value2 = getValue(obj2, methodName);

				int comparedValue = 0;

				if (value1 == null && value2 == null) {
					comparedValue = EQUAL;
				} else if (value1 == null) {
					// With nullGreatest false, a null value1 gives -1, so nulls sort before
					// non-null values.
					comparedValue = nullGreatest ? GREATER : LESSER;
				} else if (value2 == null) {
					comparedValue = nullGreatest ? LESSER : GREATER;
				} else if (value1 instanceof Date) {
					comparedValue = compareDate(value1, value2);
				} else if (value1 instanceof String) {
					comparedValue = compareString(value1, value2);
				} else if (value1 instanceof Number) {
					comparedValue = compareNumber(value1, value2);
				} else if (value1 instanceof Boolean) {
					comparedValue = compareBoolean(value1, value2);
				}

				// The negation also reverses null placement: DESCENDING with nullGreatest false
				// puts nulls last.
				if (type == DESCENDING) {
					comparedValue *= -1;
				}

				return comparedValue;
			} catch (Exception e) {
				return EQUAL;
			}
		} else { //using obj instead of value
			// On this path both objects are cast to Date, and neither type nor nullGreatest is
			// applied.
			Date date1 = (Date)obj1;
			return date1.compareTo((Date)obj2);
		}
				
	}

	protected int compareDate(Object obj1, Object obj2) {
		Date date1 = (Date) obj1;
		Date date2 = (Date) obj2;
		return date1.compareTo(date2);
	}
	
	protected int compareNumber(Object obj1, Object obj2) {
		Number number1 = (Number) obj1;
		Number number2 = (Number) obj2;
	
		// Values are compared as doubles, so Integer 3 and Long 3 are equal.
		if (number1.doubleValue() < number2.doubleValue()) {
			return LESSER;
		} else if (number1.doubleValue() == number2.doubleValue()) {
			return EQUAL;
		} else {
			return GREATER;
		}
	}

	protected int compareString(Object obj1, Object obj2) {
		String string1 = (String) obj1;
		String string2 = (String) obj2;
		// Case is ignored, so "abc" and "ABC" give 0, and "abc" against "ABD" is negative.
		return string1.compareToIgnoreCase(string2);
	}
	
	protected int compareBoolean(Object obj1, Object obj2) {
		Integer flag1 = ((Boolean) obj1)?TRUE:FALSE;
		Integer flag2 = ((Boolean) obj2)?TRUE:FALSE;
		return compareNumber(flag1, flag2);
	}
	
	/**
	 * A dotted name is a chain of method names, each called on the previous result. For example,
	 * "getOwner.getName" calls getOwner() and then getName() on its result. A null reached midway
	 * ends the chain and yields null, and so does a method that is missing or fails.
	 */
	protected Object getValue(Object obj, String methodName) {
		Class cls;
		Method method;
		Object currentObj = obj;
		
		try {
			StringTokenizer tokenizer = new StringTokenizer(methodName, ".");			
			while (tokenizer.hasMoreTokens()) {
				cls = currentObj.getClass();
				// getMethod with no parameter types finds only public no-argument methods,
				// including inherited ones.
				method = cls.getMethod(tokenizer.nextToken(), (Class[]) null);
				currentObj = method.invoke(currentObj, (Object[]) null);
			}
		} catch (Exception e) {
			currentObj = null;
		}
		
		return currentObj;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof DataComparator)) {
			return false;
		}

		DataComparator dataComparator = (DataComparator) obj;
		// Only the method names are compared, which matches hashCode; type and nullGreatest are
		// ignored.
		return this.methodNames != null && Arrays.equals(this.methodNames, dataComparator.methodNames);
	}

	public int hashCode() {
		return this.methodNames != null ? Arrays.hashCode(this.methodNames) : 0;
	}
}
