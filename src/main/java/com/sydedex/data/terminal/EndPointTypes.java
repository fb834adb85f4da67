/*
 * The two kinds an endpoint can be: device or terminal.
 */
package com.sydedex.data.terminal;

public enum EndPointTypes {
	DEVICE, 
	TERMINAL;
}
