// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

/** A function that ActionScript reaches by its name in the context's function map. */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
