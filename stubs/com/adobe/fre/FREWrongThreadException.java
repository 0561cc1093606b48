// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

/** Thrown when called off the runtime's thread. */
public class FREWrongThreadException extends Exception {
	private static final long serialVersionUID = 1L;
}
