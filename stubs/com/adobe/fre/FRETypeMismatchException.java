// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

/** Thrown for an FREObject read as a type that it does not hold. */
public class FRETypeMismatchException extends Exception {
	private static final long serialVersionUID = 1L;
}
