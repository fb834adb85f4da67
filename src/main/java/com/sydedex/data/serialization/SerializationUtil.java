package com.sydedex.data.serialization;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.apache.commons.lang.time.DateUtils;

/**
 * Static helpers for SerializerData: day-level date tests, this machine's identity, the record
 * encoding through the package's Encrypter, and parsing of "name=value" records into objects.
 */
public class SerializationUtil {

	private static final String DATE_FORMAT = "yyyy.MM.dd";
	private static final Random random = new Random();
	private static Encrypter enc = new Encrypter(Constant.SCCODE);

	/**
	 * Today with the time of day cleared.
	 */
	public static Date getToday(){
		return truncate(new Date());
	}

	public static Date getYesterday(){
		return DateUtils.addDays(getToday(), -1);
	}

	/**
	 * A number from min up to, but not including, max.
	 */
	public static int randomNumber(int min, int max){
		return min + random.nextInt(max - min);
	}

	/**
	 * True when today falls on an earlier day than date, that is, the clock was moved back.
	 */
	public static boolean isDateBefore(Date date, Date today){
		return truncate(today).before(truncate(date));
	}

	/**
	 * True when dateA falls on a later day than dateB.
	 */
	public static boolean isDateAfter(Date dateA, Date dateB){
		return truncate(dateA).after(truncate(dateB));
	}

	public static boolean isDateEqual(Date dateA, Date dateB){
		return DateUtils.isSameDay(dateA, dateB);
	}

	/**
	 * True when date lies from start to start plus days, both ends included.
	 */
	public static boolean isDateWithin(Date date, Date start, Integer days){
		Date day = truncate(date);
		Date first = truncate(start);
		return !day.before(first) && !day.after(DateUtils.addDays(first, days.intValue()));
	}

	private static Date truncate(Date date){
		return DateUtils.truncate(date, Calendar.DATE);
	}

	public static String getSystemIP() throws UnknownHostException{
		return InetAddress.getLocalHost().getHostAddress();
	}

	public static String getSystemName() throws UnknownHostException{
		return InetAddress.getLocalHost().getHostName();
	}

	public static String getEncString(String str){
		return str == null ? null : enc.encrypt(str);
	}

	public static String getDecString(String str){
		return str == null ? null : enc.decrypt(str);
	}

	/**
	 * Splits the record on token into "name=value" pairs and writes each value into the target's
	 * field of that name, declared in its class or a superclass. Names with no such field are
	 * skipped. The text "null" becomes null, and so does blank text for a non-String field.
	 */
	public static <T> T parseToObject(String record, T target, String token) throws Exception{
		if (record == null) return target;
		for (String pair : record.split(Pattern.quote(token))){
			int index = pair.indexOf('=');
			if (index <= 0) continue;
			Field field = findField(target.getClass(), pair.substring(0, index).trim());
			if (field == null) continue;
			Object value = toValue(field.getType(), pair.substring(index + 1));
			if (value == null && field.getType().isPrimitive()) continue;
			field.setAccessible(true);
			field.set(target, value);
		}
		return target;
	}

	/**
	 * Splits the text on recordToken and parses each record into a new object of the template's
	 * class, keyed by the value of the named getter. Null text gives null.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Map<String, T> parseToObjectMap(String text, T template, String recordToken, String keyGetter) throws Exception{
		if (text == null) return null;
		Map<String, T> result = new HashMap<String, T>();
		for (String record : text.split(Pattern.quote(recordToken))){
			if (record.trim().length() == 0) continue;
			T data = parseToObject(record, (T)template.getClass().newInstance(), SerializerData.G_TOKEN);
			Object key = data.getClass().getMethod(keyGetter).invoke(data);
			result.put(key == null ? null : key.toString(), data);
		}
		return result;
	}

	private static Field findField(Class<?> type, String name){
		for (Class<?> c = type; c != null; c = c.getSuperclass()){
			for (Field field : c.getDeclaredFields()){
				if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) return field;
			}
		}
		return null;
	}

	private static Object toValue(Class<?> type, String text) throws ParseException{
		if (text.equals("null")) return null;
		if (type == String.class) return text;
		if (text.trim().length() == 0) return null;
		if (type == Integer.class || type == int.class) return Integer.valueOf(text.trim());
		if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(text.trim());
		if (Date.class.isAssignableFrom(type)) return new SimpleDateFormat(DATE_FORMAT).parse(text.trim());
		throw new IllegalArgumentException("cannot convert text to " + type.getName());
	}
}
