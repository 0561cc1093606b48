/*
 * Reports to ActionScript whether the push service is connected, using the application context of
 * the host activity.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.jaldelia.push.core.PushServer;

/**
 * 是否已经连接
 * 
 *
 */
public final class PushExtensionIsConnectedFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		boolean result=PushServer.getInstance().isConnected(context.getActivity().getApplicationContext());
		FREObject obj=null;
		try {
			// Wrapping the boolean fails when called off the runtime thread; the error is then
			// printed and null is returned instead.
			obj = FREObject.newObject(result);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return obj;
	}
}
