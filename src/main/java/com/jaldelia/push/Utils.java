/*
 * Holds the event codes dispatched to the AIR runtime and the separator placed between fields of
 * one payload.
 */
package com.jaldelia.push;

/**
 * <p>
 * 工具类
 */
public class Utils {
    public final static String SPLIT_CONTENT = ",xp,";
    public final static String EXTRA_RECEIVE = "receive";
    /**
     * 通知点击(相对于状态栏的)事件的事件码
     */
    public final static String EXTRA_NOTIFICATION_CLICK = "notification_click";

    /**
     * 透传消息事件的事件码
     */
    public final static String EXTRA_MESSAGE = "message";

}
