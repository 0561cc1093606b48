/*
 * Native function that hands its AIR context to PushServer.setCustomStyle, which needs it to
 * resolve layout and drawable resource ids; it returns null.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.jaldelia.push.core.PushServer;

/**
 *设置自定义布局
 * 
 */
public class PushExtensionSetCustomStyleFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		PushServer.getInstance().setCustomStyle(context);
		return null;
	}
}
