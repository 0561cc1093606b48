/*
 * Native function that passes the AIR host activity to PushServer.activityStarted and returns
 * null, so the ActionScript caller receives no value.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.jaldelia.push.core.PushServer;

/**
 *通知百度推送Activity已启动
 * 
 */
public class PushExtensionActivityStartedFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		PushServer.getInstance().activityStarted(context.getActivity());		
		return null;
	}

}
