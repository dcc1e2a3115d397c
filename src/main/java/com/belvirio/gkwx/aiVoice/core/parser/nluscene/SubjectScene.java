/*
 * Forwards a k12_education search to the rest of the app over EventBus. processScene rewrites each
 * parameter value through getGradeName and concatenates the rewritten values into a title. It then
 * posts a sticky EventMessage carrying the rewritten map, the title and status 1001. The spoken
 * reply is the same whatever the parameters hold.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import android.content.Context;
import android.util.Log;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.parser.nlu.INluScene;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索场景. 
 */

public class SubjectScene implements INluScene {

    public static final String TAG = "SubjectScene";

    @Override
    public String getDomain() {
        return "k12_education";
    }

    @Override
    public String getIntent() {
        return "k12_search";
    }

    @Override
    public LocalSceneResult processScene(Context context, String tag, Map<String, Object> param) {
        LocalSceneResult bean = new LocalSceneResult();
        StringBuffer buffer = new StringBuffer();
        // Values are rewritten in the caller's own map, and every value must be a String or the
        // cast throws. For {grade=初一, subject=数学}, the values become 七年级 and 数学, and the title
        // joins them without a separator in the map's iteration order.
        for (String key : param.keySet()) {
            Log.d(TAG, "key=" + key + " value=" + (String) param.get(key));
            param.put(key, getGradeName((String) param.get(key)));
            // Calling getGradeName again on the already mapped value is harmless, because its
            // outputs are never among its inputs.
            buffer.append(getGradeName((String) param.get(key)));
        }
        EventMessage message = new EventMessage();
        message.map = param;
        message.status = 1001;
        message.title = buffer.toString();
        // EventBus keeps a sticky post, so a subscriber that registers after this call still
        // receives the latest message.
        EventBus.getDefault().postSticky(message);
        bean.setAnswer("好的，为您搜索");
        bean.setNeedVadAfter(false);
        bean.setCancelPlatformMedia(true);

        return bean;
    }

    /**
     * Maps 初一, 初二 and 初三 to 七年级, 八年级 and 九年级; any other value, null included, is returned
     * unchanged.
     */
    public String getGradeName(String grade) {
        if ("初一".equals(grade)) {
            grade = "七年级";
        } else if ("初二".equals(grade)) {
            grade = "八年级";
        } else if ("初三".equals(grade)) {
            grade = "九年级";
        }
        return grade;
    }


}
