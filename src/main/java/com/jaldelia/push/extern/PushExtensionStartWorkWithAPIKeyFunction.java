/*
 * Reads the first argument as the API key and starts the push service with it through PushServer,
 * using the application context. Any further arguments are ignored. With no arguments, args[0]
 * throws ArrayIndexOutOfBoundsException, which none of the catches takes, while a non-String key
 * is only printed as a type mismatch.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.jaldelia.push.core.PushServer;

/**
 * 以API Key方式启动PushService
 * 
 */
public class PushExtensionStartWorkWithAPIKeyFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// The bind result arrives later as a "receive" event; the caller always gets null back.
			String apiKey = args[0].getAsString();
			PushServer.getInstance().startWorkWithAPIKey(context.getActivity().getApplicationContext(), apiKey);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		}
		return null;
	}
}
