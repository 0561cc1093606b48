// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

/** Thrown for an FREObject that is no longer valid. */
public class FREInvalidObjectException extends Exception {
	private static final long serialVersionUID = 1L;
}
