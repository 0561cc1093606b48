// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

/** The initializer class that the runtime loads by name from the extension's descriptor. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
