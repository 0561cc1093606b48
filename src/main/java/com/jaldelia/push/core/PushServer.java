/*
 * A thin singleton wrapper over the push SDK's PushManager. Each method forwards its context,
 * activity, key or tag list unchanged. setCustomStyle builds a notification layout from resources
 * looked up by name on the AIR context. The one instance holds no state and is created by the
 * holder class on the first getInstance call.
 */
package com.jaldelia.push.core;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;

import java.util.List;

/**
 * 
 * 百度推送服务
 * 
 * 
 */
public final class PushServer {

	public void startWorkWithAPIKey(Context context,String apiKey){
		// 0: 以API Key方式登录
		PushManager.startWork(context,
				0,apiKey);
	}
	
	public void startWorkWithAccessToken(Context context,String accessToken){
		// 1: 以Access Token方式登录
		PushManager.startWork(context,
				1,accessToken);
	
	}
	
	public void setCustomStyle(FREContext rootContext){
		Context context=rootContext.getActivity().getApplicationContext();
		// Resource ids are resolved at run time through getResourceId from type-dot-name strings.
		// The notification cancels itself when tapped, plays the default sound and vibration, and
		// shows the app icon in the status bar.
		CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
				rootContext.getResourceId("layout.notification_custom_builder"), 
				rootContext.getResourceId("id.notification_icon"),
				rootContext.getResourceId("id.notification_title"),
				rootContext.getResourceId("id.notification_text"));
		cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
		cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
		cBuilder.setStatusbarIcon(context.getApplicationInfo().icon);
		cBuilder.setLayoutDrawable(rootContext.getResourceId("drawable.simple_notification_icon"));
		// Stores the builder with the push service under builder id 1.
		PushManager.setNotificationBuilder(context, 1, cBuilder);
	}
	
	public void delTags(Context context,List<String> tags){
		PushManager.delTags(context, tags);
	}
	
	public void setTags(Context context,List<String> tags){
		PushManager.setTags(context, tags);
	}
	
	public void activityStarted(Activity activity){
		PushManager.activityStarted(activity);
	}
	
	public void activityStoped(Activity activity){
		PushManager.activityStoped(activity);
	}
	
	public void stopWork(Context context){
		PushManager.stopWork(context);
	}
	
	public void resumeWork(Context context){
		PushManager.resumeWork(context);
	}
	
	public boolean isConnected(Context context){
		return PushManager.isConnected(context);
	}
	
	public boolean isPushEnabled(Context context){
		return PushManager.isPushEnabled(context);
	}
	
	/**
	 * 拿到单例
	 */
	public static final PushServer getInstance(){
		return SingletonHolder.INSTANCE;
	}
	
    /**
     * The JVM initialises this holder only when getInstance first touches it, so creation is lazy
     * and runs once through class loading without explicit locking.
     */
    private static class SingletonHolder{
    	private final static PushServer INSTANCE=new PushServer();
    }

}
