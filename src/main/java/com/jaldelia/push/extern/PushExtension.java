/*
 * AIR extension entry point: each createContext call returns a new PushExtensionContext whatever
 * its argument, and initialize and dispose do nothing.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * 百度推送
 * 
 *
 */
public class PushExtension implements FREExtension {
	
	@Override
	public void initialize() {
	
	}

	@Override
	public FREContext createContext(String param) {
		return new PushExtensionContext();
	}

	@Override
	public void dispose() {

	}

}
