// Stand-in for the Java API of the Adobe AIR runtime, the host program that loads this extension.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * One extension context. The host hands it the Activity and a listener for status events, which
 * the real runtime passes on to ActionScript as StatusEvents.
 */
public abstract class FREContext {

	private Activity activity;

	private BiConsumer<String, String> statusEventListener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** Host side: the Activity that runs the AIR application. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/** Host side: receives each status event as (code, level). */
	public void setStatusEventListener(BiConsumer<String, String> statusEventListener) {
		this.statusEventListener = statusEventListener;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		statusEventListener.accept(code, level);
	}

	/** Resolves "type.name" among the resources of the Activity's own package; 0 when absent. */
	public int getResourceId(String resourceName) {
		int dot = resourceName.indexOf('.');
		return activity.getResources().getIdentifier(resourceName.substring(dot + 1),
				resourceName.substring(0, dot), activity.getPackageName());
	}
}
