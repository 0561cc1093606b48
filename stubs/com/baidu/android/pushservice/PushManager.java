// Stand-in for the Baidu push SDK and its cloud service: a small replacement that keeps the bound
// app's state on this device and answers each request with the broadcast that the SDK sends.
package com.baidu.android.pushservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PushManager {

	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

	/** Error code of a bind without a key, and of a tag request before any bind. */
	public static final int ERROR_NOT_BOUND = 10001;

	private static boolean bound;

	private static boolean enabled;

	private static final Set<String> tags = new TreeSet<String>();

	private static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<Integer, CustomPushNotificationBuilder>();

	/** loginType 0 binds with an API key, 1 with an access token. */
	public static void startWork(Context context, int loginType, String key) {
		enabled = true;
		bound = key != null && !key.isEmpty();
		reply(context, "method_bind", bound ? 0 : ERROR_NOT_BOUND, bound ? key : "");
	}

	public static void setTags(Context context, List<String> tagList) {
		if (bound) {
			tags.addAll(tagList);
		}
		reply(context, "method_set_tags", bound ? 0 : ERROR_NOT_BOUND, String.join(",", tagList));
	}

	public static void delTags(Context context, List<String> tagList) {
		if (bound) {
			tags.removeAll(tagList);
		}
		reply(context, "method_del_tags", bound ? 0 : ERROR_NOT_BOUND, String.join(",", tagList));
	}

	private static void reply(Context context, String method, int errorCode, String content) {
		context.sendBroadcast(new Intent(ACTION_RECEIVE).putExtra("method", method)
				.putExtra("error_msg", errorCode).putExtra("content", content.getBytes()));
	}

	public static void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
		builders.put(id, builder);
	}

	/** The builder kept under id, for the host that shows notifications. */
	public static CustomPushNotificationBuilder getNotificationBuilder(int id) {
		return builders.get(id);
	}

	/** The bound app's tags. */
	public static Set<String> getTags() {
		return tags;
	}

	public static void activityStarted(Activity activity) {
	}

	public static void activityStoped(Activity activity) {
	}

	public static void stopWork(Context context) {
		enabled = false;
	}

	public static void resumeWork(Context context) {
		enabled = true;
	}

	public static boolean isPushEnabled(Context context) {
		return enabled;
	}

	public static boolean isConnected(Context context) {
		return enabled && bound;
	}
}
