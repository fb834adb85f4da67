/*
 * Checked exception that carries either no message or a given message through Exception's
 * constructor; Serializable is already inherited from Throwable.
 */
package com.sydedex.data.serialization;

import java.io.Serializable;

public class SerializationException extends Exception implements Serializable {

	private static final long serialVersionUID = -5190148401795692286L;

	public SerializationException(){
		
	}
	
	public SerializationException(String argMessage){
		
		super(argMessage);
	}
}
