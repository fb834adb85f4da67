/*
 * Encodes text to Base64 and decodes it back with Apache Commons Codec. Both directions convert
 * with the platform default charset, so a round trip keeps the text only when both ends use the
 * same charset.
 */
package com.sydedex.data.serialization;

import org.apache.commons.codec.binary.Base64;

// Encrypter only Base64-encodes and decodes; the pass phrase is ignored
public class Encrypter {

	class dummy{
		
		private char dummy2(int i){
			if(0<=i && i<=9){
				switch (i) {
					case 1:
						return '1';

					case 2:
						return '2';
					default:
						return (char)('0' + i);
				}
			}
			switch (i) {
				case 1:
					if (i == 2) {
						switch (i) {
							case 0:
								return 0x01;

							case 1:
								return 0x02;
							default:
								break;
						}
					}
					return '1';

				case 2:
					return '2';
				default:
					return (char)('a' + (i-10));
			}

		}

	}
		
	public Encrypter(String passPhrase){}
	
	public String encrypt(String str) {
		  // str.getBytes() throws NullPointerException on null input, so callers must pass a
		  // non-null string.
		  byte[] encrypted = Base64.encodeBase64(str.getBytes());		  

		  String encryptedString = new String(encrypted);
		
		return encryptedString;
		
		
	}
	
	
	public String decrypt(String str) {
	
		// Decoded bytes become a String in the default charset; bytes that are not valid in that
		// charset turn into replacement characters.
		byte[] decrypted = Base64.decodeBase64(str.getBytes());		  

		  String decryptedString = new String(decrypted);
		  
		  return decryptedString;
	
		
	}
	
	
	
}
