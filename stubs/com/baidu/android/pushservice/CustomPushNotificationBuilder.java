// Stand-in for the Baidu push SDK: the custom notification style, kept as the resource ids and
// flags that the app gives it.
package com.baidu.android.pushservice;

public class CustomPushNotificationBuilder {

	public final int layoutId;

	public final int iconId;

	public final int titleId;

	public final int textId;

	public int notificationFlags;

	public int notificationDefaults;

	public int statusbarIcon;

	public int layoutDrawable;

	public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
		this.layoutId = layoutId;
		this.iconId = iconId;
		this.titleId = titleId;
		this.textId = textId;
	}

	public void setNotificationFlags(int flags) {
		notificationFlags = flags;
	}

	public void setNotificationDefaults(int defaults) {
		notificationDefaults = defaults;
	}

	public void setStatusbarIcon(int icon) {
		statusbarIcon = icon;
	}

	public void setLayoutDrawable(int drawable) {
		layoutDrawable = drawable;
	}
}
