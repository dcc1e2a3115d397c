/*
 * Hands a spoken search phrase to whatever app handles the system web-search action and reports
 * whether one was started.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import android.content.Context;
import android.content.Intent;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.parser.nlu.INluScene;

import java.util.Map;

/**
 * 搜索场景. 
 */

public class NetSearchScene implements INluScene {

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public String getIntent() {
        return "search";
    }

    @Override
    public LocalSceneResult processScene(Context context, String tag, Map<String, Object> param) {
        LocalSceneResult bean = new LocalSceneResult();
        String value = (String) param.get("value");
        // A missing value leaves the result without an answer.
        if (value != null) {
            boolean success = jumpBrowser(context, value);
            if (success) {
                bean.setAnswer("好的");
            } else {
                bean.setAnswer("暂无浏览器可以打开页面");
            }
        }
        return bean;
    }


    /**
     * ACTION_WEB_SEARCH carries the phrase in the query extra. If no app handles it, startActivity
     * throws; the exception is caught and false is returned, which processScene turns into the
     * no-browser reply.
     */
    public boolean jumpBrowser(Context context, String searchValue) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("query", searchValue);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
