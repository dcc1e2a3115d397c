/*
 * A static-only helper that builds an explicit intent for cls and starts it from whatever context
 * it is given.
 */
package com.belvirio.gkwx.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转：打开 cls，bundle 不为空时作为 extras 传入。
 */
public class IntentUtils {

    private IntentUtils() {
    }

    public static void launchActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from an application or service context throws unless the intent
        // asks for a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
