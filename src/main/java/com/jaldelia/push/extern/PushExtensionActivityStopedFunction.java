/*
 * Native function that passes the AIR host activity to PushServer.activityStoped and returns null,
 * so the ActionScript caller receives no value.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.jaldelia.push.core.PushServer;

/**
 * 通知百度推送Activity已停止
 * 
 *
 */
public class PushExtensionActivityStopedFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		PushServer.getInstance().activityStoped(context.getActivity());	
		return null;
	}

}
