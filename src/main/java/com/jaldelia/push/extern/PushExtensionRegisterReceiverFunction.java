package com.jaldelia.push.extern;

import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.jaldelia.push.core.PushMessageReceiver;

/**
 * 注册事件接收器
 * 
 */
public class PushExtensionRegisterReceiverFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// The receiver needs this context, so it is registered here at run time, not in the manifest.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.baidu.android.pushservice.action.MESSAGE");
		filter.addAction("com.baidu.android.pushservice.action.RECEIVE");
		filter.addAction("com.baidu.android.pushservice.action.notification.CLICK");
		context.getActivity().getApplicationContext().registerReceiver(new PushMessageReceiver(context), filter);
		return null;
	}
}
