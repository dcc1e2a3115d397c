package com.dallavo.coapi.core;

import android.text.TextUtils;

import com.dallavo.coapi.model.CoMediaBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the content part ("out") of a cloud reply: {"answer": text, "media": [{"title", "url"}]}.
 * A reply that is empty or not a JSON object is refused; without "media" the items are null, and
 * items without a url are skipped.
 */
class AIContentParser {
    private String mAnswer;
    private ArrayList<CoMediaBean> mMediaItems;

    boolean parse(String domain, String out) {
        if (TextUtils.isEmpty(out)) {
            return false;
        }
        try {
            JSONObject content = new JSONObject(out);
            JSONArray media = content.optJSONArray("media");
            ArrayList<CoMediaBean> items = media == null ? null : new ArrayList<CoMediaBean>();
            for (int i = 0; media != null && i < media.length(); i++) {
                JSONObject item = media.getJSONObject(i);
                if (!TextUtils.isEmpty(item.optString("url"))) {
                    items.add(new CoMediaBean(item.optString("title"), item.optString("url")));
                }
            }
            mAnswer = content.has("answer") ? content.getString("answer") : null;
            mMediaItems = items;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    String getAnswer() {
        return mAnswer;
    }

    ArrayList<CoMediaBean> getMediaItems() {
        return mMediaItems;
    }
}
