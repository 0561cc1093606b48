/*
 * Tests the push extension through AirRuntime on a Robolectric Activity, where the PushManager
 * stub answers bind and tag requests with RECEIVE broadcasts. setUp registers the receiver before
 * anything else, so each broadcast becomes a status event. Because AirRuntime idles the main
 * looper after every call, a request's event is already in the list when call returns. Each
 * RECEIVE event reads as method, error code and content joined by ",xp,".
 */
package com.jaldelia.push.extern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import air.com.ceinet.zjwsp.AirRuntime;
import air.com.ceinet.zjwsp.R;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push client's jobs, through PushExtensionContext's function map as the AIR runtime calls it. */
@RunWith(RobolectricTestRunner.class)
public class PushExtensionContextTest {

	private Activity activity;

	private AirRuntime air;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		air = new AirRuntime(PushExtension.class.getName(), activity, false);
		// Without this registration no broadcast becomes an event, and every events check would
		// see an empty list.
		assertNull(air.call("registerReceiver"));
	}

	@Test
	public void startWorkWithAPIKeyBindsAndReportsTheResult() throws Exception {
		assertNull(air.call("startWorkWithAPIKey", "api-key"));
		assertEquals(Arrays.asList("receive method_bind,xp,0,xp,api-key"), air.events);
		assertTrue(air.call("isConnected").getAsBool());
	}

	@Test
	public void startWorkWithAccessTokenBindsAndReportsTheResult() throws Exception {
		air.call("startWorkWithAccessToken", "access-token");
		assertEquals(Arrays.asList("receive method_bind,xp,0,xp,access-token"), air.events);
	}

	@Test
	public void anEmptyKeyFailsWithAnErrorCode() throws Exception {
		air.call("startWorkWithAPIKey", "");
		// The stub binds only a non-empty key, so an empty one reports ERROR_NOT_BOUND with empty
		// content and leaves isConnected false.
		assertEquals(Arrays.asList("receive method_bind,xp," + PushManager.ERROR_NOT_BOUND + ",xp,"), air.events);
		assertFalse(air.call("isConnected").getAsBool());
	}

	@Test
	public void setCustomStyleRegistersBuilderOneFromThePackagedResources() throws Exception {
		assertNull(air.call("setCustomStyle"));
		// setCustomStyle keeps its builder under id 1, and each field is compared with the app's
		// own R ids.
		CustomPushNotificationBuilder builder = PushManager.getNotificationBuilder(1);
		assertEquals(R.layout.notification_custom_builder, builder.layoutId);
		assertEquals(R.id.notification_icon, builder.iconId);
		assertEquals(R.id.notification_title, builder.titleId);
		assertEquals(R.id.notification_text, builder.textId);
		assertEquals(R.drawable.icon, builder.statusbarIcon);
		assertEquals(R.drawable.simple_notification_icon, builder.layoutDrawable);
		assertEquals(Notification.FLAG_AUTO_CANCEL, builder.notificationFlags);
	}

	@Test
	public void eachArgumentIsOneTagToSetOrDelete() throws Exception {
		air.call("startWorkWithAPIKey", "api-key");
		air.call("setTags", "news", "sports");
		air.call("delTags", "news");
		assertEquals(Arrays.asList("receive method_bind,xp,0,xp,api-key", "receive method_set_tags,xp,0,xp,news,sports",
				"receive method_del_tags,xp,0,xp,news"), air.events);
		// After setting news and sports and then deleting news, only sports is left in the stub's
		// tag set.
		assertEquals(Collections.singleton("sports"), PushManager.getTags());
	}

	@Test
	public void stopWorkAndResumeWorkTurnTheServiceOffAndOn() throws Exception {
		air.call("startWorkWithAPIKey", "api-key");
		assertNull(air.call("stopWork"));
		assertFalse(air.call("isPushEnabled").getAsBool());
		// isConnected needs both enabled and bound. stopWork clears only enabled, so resumeWork
		// brings the connection back without a new bind.
		assertFalse(air.call("isConnected").getAsBool());
		assertNull(air.call("resumeWork"));
		assertTrue(air.call("isPushEnabled").getAsBool());
		assertTrue(air.call("isConnected").getAsBool());
	}

	@Test
	public void activityCallsAndStartActivityReturnNull() throws Exception {
		assertNull(air.call("activityStarted"));
		assertNull(air.call("activityStoped"));
		assertNull(air.call("startActivity"));
		// These three calls return null and send no event.
		assertTrue(air.events.isEmpty());
	}

	@Test
	public void theReceiverTurnsEachActionIntoItsEvent() {
		activity.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE").putExtra("message_string", "hello"));
		activity.sendBroadcast(new Intent("com.baidu.android.pushservice.action.notification.CLICK")
				.putExtra("notification_title", "title").putExtra("notification_content", "text"));
		activity.sendBroadcast(new Intent("com.baidu.android.pushservice.action.RECEIVE").putExtra("method", "method_bind"));
		// These broadcasts bypass call(), so the looper is idled here to deliver them.
		shadowOf(Looper.getMainLooper()).idle();
		// A RECEIVE with only a method shows error 0 and empty content, and the events keep the
		// order in which the broadcasts were sent.
		assertEquals(Arrays.asList("message hello", "notification_click title,xp,text", "receive method_bind,xp,0,xp,"),
				air.events);
	}
}
