/*
 * Handles the education-domain "教材" intent by normalising grade names in the slot map and posting
 * the map as a sticky EventBus message with status 1001, then answering with a short search
 * confirmation. Junior-high grade names are renamed to their grade numbers before posting.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import android.content.Context;
import android.util.Log;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.parser.nlu.INluScene;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseSceneScene implements INluScene {

    public static final String TAG = "SubjectScene";

    @Override
    public String getDomain() {
        return "education";
    }

    @Override
    public String getIntent() {
        return "教材";
    }

    @Override
    public LocalSceneResult processScene(Context context, String input, Map<String, Object> params) {
        LocalSceneResult result = new LocalSceneResult();
        StringBuffer buffer = new StringBuffer();
        for (String key : params.keySet()) {
            String value = (String) params.get(key);
            Log.d(TAG, "key=" + key + " value=" + value);
            buffer.append(params.get(key));
            // Writes the converted value back into the same map that is posted; the title gets the
            // raw value followed by the converted one, e.g. "初一" adds "初一七年级".
            params.put(key, getGradeName((String)params.get(key)));
            buffer.append(getGradeName((String)params.get(key)));
        }
        EventMessage message = new EventMessage();
        message.map = params;
        message.status = 1001;
        message.title = buffer.toString();
        // postSticky keeps the message for subscribers that register later.
        EventBus.getDefault().postSticky(message);
        result.setAnswer("好的，为您搜索");
        result.setNeedVadAfter(false);
        result.setCancelPlatformMedia(true);
        return result;
    }

    /**
     * Unlisted values, including null, come back unchanged.
     */
    public String getGradeName(String value){
        if("初一".equals(value)){
            return "七年级";
        }else if("初二".equals(value)){
            return "八年级";

        }else if("初三".equals(value)){
            return "九年级";
        }
        return value;
    }
}
