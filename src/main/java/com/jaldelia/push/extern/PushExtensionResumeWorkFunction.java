/*
 * Native function that resumes the push service through PushServer with the host activity's
 * application context, returning null to ActionScript.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.jaldelia.push.core.PushServer;

/**
 *重新启动PushService
 * 
 *
 */
public final class PushExtensionResumeWorkFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		PushServer.getInstance().resumeWork(context.getActivity().getApplicationContext());	
		return null;
	}
}
