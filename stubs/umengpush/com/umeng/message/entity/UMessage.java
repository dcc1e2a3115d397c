// Stand-in for Umeng push (com.umeng.message.entity): one pushed message.
package com.umeng.message.entity;

public class UMessage {
    /** after_open: what a tap on the notification does. */
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String after_open;
    public String url;
    public String activity;
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public int builder_id;
}
