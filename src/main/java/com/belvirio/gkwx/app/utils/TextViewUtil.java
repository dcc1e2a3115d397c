/*
 * Styles a TextView from a string that is either plain text or a JSON object. setTextStyle decides
 * which by looking for both braces. It hands JSON-like input to getMap, which flattens the
 * top-level members into string pairs, and then applies the keys text, color, buld and size to the
 * view, ignoring any other key. Plain text is set on the view unchanged.
 */
package com.belvirio.gkwx.app.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class TextViewUtil {

    /**
     * Returns true only when the JSON branch finishes without an exception; plain text and
     * failures both return false. text must be non-null, since contains is called before any
     * check.
     */
    public static boolean setTextStyle(TextView view, String text) {
        if (text.contains("{") && text.contains("}")) {
            try {
                // Invalid JSON still yields an empty map from getMap, so input like "{oops}"
                // returns true with the view untouched.
                Map<String, String> map = getMap(text);
                // HashMap order decides which setting is applied first; if a later one throws, the
                // earlier ones stay on the view.
                for (String key : map.keySet()) {
                    switch (key) {
                        case "text": {
                            if (!TextUtils.isEmpty(map.get(key))) {
                                view.setText(map.get(key));
                            }
                            break;
                        }
                        case "color": {
                            if (!TextUtils.isEmpty(map.get(key))) {
                                // A value Color.parseColor rejects, such as "#GG0000", throws and
                                // makes the method return false.
                                view.setTextColor(Color.parseColor(map.get(key)));
                            }
                            break;
                        }
                        case "buld": {
                            // Only the exact string "1" selects bold; any other value, including
                            // "true", resets the view to normal.
                            if ("1".equals(map.get(key))) {
                                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                            break;
                        }
                        case "size":
                            if (!TextUtils.isEmpty(map.get(key))) {
                                // A non-numeric size throws NumberFormatException, which is caught
                                // below; the unit is the TextView default, scaled pixels.
                                view.setTextSize(Float.valueOf(map.get(key)));
                            }
                            break;
                    }

                }
                return true;
            } catch (Exception mE) {
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(text)) {
                view.setText(text);
            }
        }
        return false;
    }


    private static Map<String, String> getMap(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator keyIter = jsonObject.keys();
            String key;
            Object value;
            Map valueMap = new HashMap<String, String>();
            while (keyIter.hasNext()) {
                key = (String) keyIter.next();
                value = jsonObject.get(key);
                // toString turns numbers into text, so {"size":14} and {"buld":1} give "14" and
                // "1" and still match in setTextStyle.
                valueMap.put(key, value.toString());
            }
            return valueMap;
        } catch (Exception e) {
            return new HashMap();
        }
    }


}
