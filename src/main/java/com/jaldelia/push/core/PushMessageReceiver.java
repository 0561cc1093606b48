/*
 * Turns push-service broadcasts into status events on the AIR context given at construction,
 * choosing the event code by the intent action. Each payload is one string whose fields are joined
 * with the separator from Utils.
 */
package com.jaldelia.push.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.jaldelia.push.Utils;

/**
 * 
 * 事件接收器
 * 
 * 
 */
public class PushMessageReceiver extends BroadcastReceiver {

	private FREContext rootContext;
	
	public PushMessageReceiver(FREContext context) {
		this.rootContext = context;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			// 透传用户信息(非通知栏)
			String message = intent.getExtras().getString(
					"message_string");
			rootContext.dispatchStatusEventAsync(Utils.EXTRA_MESSAGE, message);

		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			// 处理绑定等方法的返回数据

			// 获取方法
			String method = intent.getStringExtra("method");
			// 方法执行后的返回值
			int errorCode = intent.getIntExtra("error_msg",
					0);
			String content = "";
			// Content stays empty when the byte extra is absent, so the last payload field is
			// blank.
			if (intent.getByteArrayExtra("content") != null) {
				content = new String(intent
						.getByteArrayExtra("content"));
			}
			// Three fields: for example, method "bind", error code 0 and no content give
			// "bind,xp,0,xp,". The error code defaults to 0 when its extra is absent.
			rootContext.dispatchStatusEventAsync(Utils.EXTRA_RECEIVE, method
					+ Utils.SPLIT_CONTENT + errorCode + Utils.SPLIT_CONTENT
					+ content);

		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {
			// 处理通知栏消息点击事件

			String title = intent
					.getStringExtra("notification_title");
			String content = intent
					.getStringExtra("notification_content");

			rootContext.dispatchStatusEventAsync(
					Utils.EXTRA_NOTIFICATION_CLICK, title + Utils.SPLIT_CONTENT
							+ content);
		}
	}
}
