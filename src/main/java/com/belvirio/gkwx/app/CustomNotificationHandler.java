/*
 * Runs the default custom-action handling first. Then, only when the message exists and its custom
 * string is non-empty, passes that string to LaunchUtils.jump. Null messages are otherwise
 * ignored.
 */
package com.belvirio.gkwx.app;

import android.content.Context;
import android.text.TextUtils;

import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 推送通知的点击：“自定义行为”的通知把 custom 字段（nordeza:// 路由或网址）交给 LaunchUtils 跳转。
 */
public class CustomNotificationHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
        if (msg != null && !TextUtils.isEmpty(msg.custom)) {
            LaunchUtils.jump(context, msg.custom);
        }
    }
}
