/*
 * Entry point for the AIR runtime: each createContext call returns a new LameExtensionContext,
 * whatever contextType is passed.
 */
package com.jaldelia.lame.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class LameExtension implements FREExtension
{
	@Override
	public FREContext createContext(String contextType)
	{
		return new LameExtensionContext();
	}

	@Override
	public void dispose() {}

	@Override
	public void initialize() {}
}
