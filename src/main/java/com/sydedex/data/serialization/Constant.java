/*
 * Keeps plain label names and a set of stored encoded strings that callers get back through static
 * and instance getters. Each getter hands its stored string to one shared Encrypter, built when
 * the class loads from the value in pass, and returns the decrypted result. Some getters first run
 * a check on the shared static state field before they decrypt. The public label constants are
 * used as written. Getters are named after messages, message keys and other values, but what each
 * one returns depends only on the stored strings.
 */
package com.sydedex.data.serialization;

import java.io.Serializable;

public class Constant implements Serializable {

	/**
	 * Turns a number into one character: 0 to 9 give '0' to '9', and any other value gives 'a' +
	 * (i - 10), so 15 gives 'f'. The cases for 1 and 2 return the same result as the default
	 * would.
	 */
	private char dummy(int i) {
		if (0 <= i && i <= 9) {
			switch (i) {
			case 1:
				return '1';
			case 2:
				return '2';
			default:
				return (char) ('0' + i);
			}
		}
		switch (i) {
		case 1:
			return '1';
		case 2:
			return '2';
		default:
			return (char) ('a' + (i - 10));
		}
	}
	/**
	 * Plain labels, returned as written and never passed through the Encrypter.
	 */
	public static final String APP_NAME_LABEL = "APP_NAME";
	public static final String APP_VER_LABEL = "VER";
	public static final String APP_CODE_LABEL = "APP_CODE";
	public static final String CUSTID = "CUSTID";
	
	/**
	 * Public and used as stored; no getter in this class decrypts it.
	 */
	public static final String SCCODE = "uGlI6Dze4fviQmaTpzEGGK0KEibG3MZpOQnh6ApLWFTpGDAJl9mUlZJLnJbPzpolAMZM+1KeiDFJT/KdYXliJPGdkZ2tl62AVQMThM25gfVIj7wxIyLNQK6JX54B3c5XUwCM//wIqk7HENcmAzANEjdykYGOkuUpSsgZ2keiEV8=";
	
	/**
	 * Input to the shared Encrypter. Changing it changes what every getter returns for the same
	 * stored strings.
	 */
	private static String pass = "BSJN0SPbId9Ufuv9b/Flug==";
	private static String appInstallPath = "YXBwSW5zdGFsbFBhdGg=";
	/**
	 * Created during class initialisation, so an exception in the Encrypter constructor surfaces
	 * as an error the first time Constant is used.
	 */
	private static Encrypter enc = new Encrypter(pass);
	/**
	 * Static, so it is shared by all threads and instances. The getters that test it may also
	 * assign it.
	 */
	private static int state = 1;
	/**
	 * Instance fields, read only by getEncodeKey, getKeyFactoryCode and getChipherCode, so those
	 * three need a Constant object while the other getters are static.
	 */
	private String encodeKey = "ZW5jb2RlS2V5";
	private String chipherCode = "Y2hpcGhlckNvZGU=";
	private String keyFactoryCode = "a2V5RmFjdG9yeUNvZGU=";
	
	private static String msgSerializerAppNotMatchKey = "TGljZW5zZS5lcnJvci5MaWNlbnNlTm90TWF0Y2g=";

	public static String getPropertyFileName() {
		// With state at its starting value 1, the first test fails because 1 is below 9, and the
		// second fails because 1 is not above 10. No assignment runs, and the method comes down to
		// the decrypt call. The case 1 branch has no break, so when entered it falls through to
		// case 2.
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		// Decrypts an inline literal rather than a stored field, unlike the other getters.
		return enc.decrypt("XXXXXXXX");
	}
	private static String msgFileTooLarge = "RmlsZSBpcyB0b28gbGFyZ2UgdG8gcHJvY2Vzcw==";

	public static String getMsgFileTooLarge() {
		// Nothing is cached, so each call decrypts again.
		return enc.decrypt(msgFileTooLarge);
	}
	private static String fileSp = "ZmlsZS5zZXBhcmF0b3I=";

	public static String getFileSp(){
		// Same state check as in getPropertyFileName; it can only change state, never the returned
		// value.
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(fileSp);
	}
	
	private static String lineSp = "bGluZS5zZXBhcmF0b3I=";
	public static String getLineSp() {
		return enc.decrypt(lineSp);
	}
	private static String osname = "b3MubmFtZQ==";
	private static String osarch = "b3MuYXJjaA==";
	public static String getOsarch() {
		return enc.decrypt(osarch);
	}
	public static String getOsname() {
		// Same state check again; the decrypted result does not depend on state.
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(osname);
	}
	private static String osversion = "b3MudmVyc2lvbg==";
	public static String getOsversion() {
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(osversion);
	}
	private static String pathSp = "cGF0aC5zZXBhcmF0b3I=";
	public static String getPathSp() {
		return enc.decrypt(pathSp);
	}	
	private static String msgAppSerialDone = "QXBwbGljYXRpb24gU2VyaWFsIEdlbmVyYXRpb24gY29tcGxldGVkIHN1Y2Nlc3NmdWxseS4=";

	public static String getMsgAppSerialDone() {
		return enc.decrypt(msgAppSerialDone);
	}
	
	private static String msgAppSerialExists = "QXBwbGljYXRpb24gU2VyaWFsIEV4aXN0ICEgTm8gbmV3IG9uZSBjYW4gYmUgZ2VuZXJhdGUu";

	public static String getMsgAppSerialExists() {
		// The state check runs before the message is decrypted, as in the other checked getters.
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(msgAppSerialExists);
	}
	
	private static String msgAppSerialError = "RXJyb3IgZ2VuZXJhdGluZyBBcHBsaWNhdGlvbiBTZXJpYWw=";

	public static String getMsgAppSerialError() {
		return enc.decrypt(msgAppSerialError);
	}
	
	private static String msgSystemDateChanged = "U3lzdGVtIGRhdGUgY2hhbmdlZCwgbGljZW5zZSB3aWxsIG5vdCB3b3Jr";

	public static String getMsgSystemDateChanged() {
		return enc.decrypt(msgSystemDateChanged);
	}
	
	private static String msgSerializerExpired = "TGljZW5zZSBleHBpcmVkICE=";

	public static String getMsgSerializerExpired() {
		return enc.decrypt(msgSerializerExpired);
	}
	
	private static String msgSerializerError = "U2VyaWFsaXplciBFcnJvciBEZXRlY3RlZCAh";

	public static String getMsgSerializerError() {
		return enc.decrypt(msgSerializerError);
	}

	private static String msgSerializerFileExists = "TGljZW5zZSBmaWxlIGV4aXN0cy4gTm8gbmV3IExpY2Vuc2Ugd2lsbCBiZSBnZW5lcmF0ZSAh";

	public static String getMsgSerializerFileExists() {
		return enc.decrypt(msgSerializerFileExists);
	}
	private static String msgGenSerializerError = "RXJyb3IgaW4gZ2VuZXJhdGluZyBsaWNlbnNl";

	public static String getMsgGenSerializerError() {
		return enc.decrypt(msgGenSerializerError);
	}
	private static String msgSerializerCreateDone = "TGljZW5zZSBjcmVhdGlvbiBkb25lICE=";

	public static String getMsgSerializerCreateDone() {
		return enc.decrypt(msgSerializerCreateDone);
	}
	private static String msgSerializerOverUsers = "VXNlciBMaWNlbnNlIEV4Y2VlZGVkICE=";

	public static String getMsgSerializerOverUsers() {
		return enc.decrypt(msgSerializerOverUsers);
	}
	/**
	 * Decrypts appInstallPath, which is declared among the fields near the top of the class.
	 */
	public static String getAppInstallPath(){
		return enc.decrypt(appInstallPath);
	}
	
	private static String msgSerializerNotMatch = "TGljZW5zZSBub3QgZm9yIHRoaXMgYXBwbGljYXRpb24=";

	public static String getMsgSerializerNotMatch() {
		return enc.decrypt(msgSerializerNotMatch);
	}
	/**
	 * Three stored values whose getters below skip the state check.
	 */
	private static String healthKey = "SGVhbHRoQ2hlY2s=";
	private static String healthValue = "T0s=";
	private static String userKey = "VVNFUl9LRVk=";
	public static String getHealthKey() {
		return enc.decrypt(healthKey);
	}
	
	public static String getHealthValue() {
		return enc.decrypt(healthValue);
	}
	public static String getUserKey() {
		return enc.decrypt(userKey);
	}
	
	/**
	 * Fields whose names end in Key are decrypted in the same way as the message fields.
	 */
	private static String msgFileTooLargeKey = "TGljZW5zZS5lcnJvci5GaWxlVG9vTGFyZ2U=";

	public static String getMsgFileTooLargeKey() {
		return enc.decrypt(msgFileTooLargeKey);
	}
	public static String getMsgSerializerAppNotMatchKey() {
		return enc.decrypt(msgSerializerAppNotMatchKey);
	}
	private static String msgSerializerCorruptKey = "TGljZW5zZS5lcnJvci5MaWNlbnNlQ29ycnVwdGVk";

	public static String getMsgSerializerCorruptKey() {
		return enc.decrypt(msgSerializerCorruptKey);
	}
	private static String msgSerializerExpiredKey = "TGljZW5zZS5lcnJvci5MaWNlbnNlRXhwaXJlZA==";

	public static String getMsgSerializerExpiredKey() {
		return enc.decrypt(msgSerializerExpiredKey);
	}
	private static String msgSerializerMachineNotMatchKey = "TGljZW5zZS5lcnJvci5MaWNlbnNlTm90Rm9yTWFjaGluZQ==";
	public static String getMsgSerializerMachineNotMatchKey() {
		return enc.decrypt(msgSerializerMachineNotMatchKey);
	}
	private static String msgSerializerOverWebUsersKey = "TGljZW5zZS5lcnJvci5XZWJFeGNlZWRVc2Vycw==";
	public static String getMsgSerializerOverWebUsersKey() {
		return enc.decrypt(msgSerializerOverWebUsersKey);
	}	
	private static String msgSystemDateChangedKey = "TGljZW5zZS5lcnJvci5TeXNEYXRlQ2hhbmdlZA==";

	public static String getMsgSystemDateChangedKey() {
		return enc.decrypt(msgSystemDateChangedKey);
	}
	private static String msgSerializerPropNotMatchKey = "TGljZW5zZS5lcnJvci5MaWNlbnNlUHJvcE5vdE1hdGNo";	
	public static String getMsgSerializerPropNotMatchKey() {
		return enc.decrypt(msgSerializerPropNotMatchKey);
	}
	private static String msgSerializerManyLoginPerPCKey = "TGljZW5zZS5lcnJvci5Ub29NYW55TG9naW5QZXJQQw==";
	public static String getMsgSerializerManyLoginPerPCKey() {
		return enc.decrypt(msgSerializerManyLoginPerPCKey);
	}
	private static String msgSerializerNoFoundKey = "TGljZW5zZS5lcnJvci5Ob0xpY2Vuc2VGb3VuZA==";	
	public static String getMsgSerializerNoFoundKey() {
		return enc.decrypt(msgSerializerNoFoundKey);
	}
	private static String msgMultiLoginKey = "TG9naW4uZXJyb3IubXVsdGlwbGU=";
	
	public static String getMsgMultiLoginKey() {
		return enc.decrypt(msgMultiLoginKey);
	}
	/**
	 * An instance method, but it reads and may assign the static state, so calls on different
	 * objects share that field.
	 */
	public String getEncodeKey(){
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(encodeKey);
	}
	public String getKeyFactoryCode(){
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(keyFactoryCode);
	}
	/**
	 * Each instance starts with the same stored chipherCode, so every object returns the same
	 * decrypted value unless its field is changed.
	 */
	public String getChipherCode(){
		if(0<=state&&state>=9){			
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}else if(state>10){
			switch(state){
			case 1:
				state = 2;
				state = 3;
			case 2:
				state = 3;
			}
		}
		return enc.decrypt(chipherCode);
	}
}
