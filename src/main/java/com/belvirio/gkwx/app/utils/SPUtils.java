package com.belvirio.gkwx.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;
import com.belvirio.gkwx.mvp.model.entity.SyncLocalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's settings. Plain values live in the preferences file "share_data"; the signed-in user's
 * token, id and code live in "code" (the files other clients of the app read too). Lists and the
 * shop carts are kept there as Gson JSON text.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";
    private static final String CODE_FILE_NAME = "code";
    private static final String KEY_ADDIC_CLOSE_LIST = "addic_close_list";
    private static final String KEY_JOURNAL_LIST = "journal_list";
    private static final String KEY_SYNC_LOCAL_LIST = "sync_local_list";
    private static final String KEY_LAST_LOGIN_TYPE = "last_login_type";
    private static final String KEY_SHOP_CART = "shop_cart_";

    private final SharedPreferences sp;
    private final SharedPreferences codeSp;
    private final Gson gson = new Gson();

    private SPUtils(Context context) {
        Context app = context.getApplicationContext();
        sp = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        codeSp = app.getSharedPreferences(CODE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /** A view of the two files; the system keeps the files themselves loaded once. */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /**
     * The members of a JSON object as text, in order; "{}" or text that is no object gives an empty
     * map.
     */
    public static Map<String, String> getMapForJson(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException | NullPointerException e) {
            // not a JSON object: no members
        }
        return map;
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long as that type; anything else as its text.
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * The value under key, read as the type of defaultObject; defaultObject when absent.
     */
    public Object get(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /** "" when absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** -1 when absent. */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    /** -1 when absent. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    /** false when absent. */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /** Signed in: a sign-in stores the session's token (putCode), a sign-out clears it (clearToken). */
    public boolean isLogin() {
        return !getAuth_token().isEmpty();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /** Keeps a synchronised choice (such as the textbook version of a grade and subject). */
    public void putSync(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** How the user signed in last (1 password, 2 one-tap). */
    public void putLastLoginType(int type) {
        sp.edit().putInt(KEY_LAST_LOGIN_TYPE, type).apply();
    }

    /* The signed-in user */

    public void putCode(String token, String userId, String code) {
        codeSp.edit()
                .putString("auth_token", token)
                .putString("user_id", userId)
                .putString("code", code)
                .apply();
    }

    /** "" when nobody is signed in. */
    public String getAuth_token() {
        return codeSp.getString("auth_token", "");
    }

    /** "" when nobody is signed in. */
    public String getUserId() {
        return codeSp.getString("user_id", "");
    }

    /** "" when nobody is signed in. */
    public String getAuth_code() {
        return codeSp.getString("code", "");
    }

    public void clearToken() {
        codeSp.edit().remove("auth_token").remove("user_id").remove("code").apply();
    }

    /* Lists */

    private <T> List<T> getList(String key, Type type) {
        List<T> list = null;
        String json = sp.getString(key, null);
        if (json != null) {
            try {
                list = gson.fromJson(json, type);
            } catch (RuntimeException e) {
                // unreadable list: start again empty
            }
        }
        return list == null ? new ArrayList<T>() : list;
    }

    private void putList(String key, List<?> list) {
        sp.edit().putString(key, gson.toJson(list)).apply();
    }

    /** The ads the user closed for good; empty at first. */
    public List<AdDicBean> getAddicCloseList() {
        return getList(KEY_ADDIC_CLOSE_LIST, new TypeToken<List<AdDicBean>>() {
        }.getType());
    }

    public void putClossAddicList(List<AdDicBean> list) {
        putList(KEY_ADDIC_CLOSE_LIST, list);
    }

    public List<JournalBean> getJournalLists() {
        return getList(KEY_JOURNAL_LIST, new TypeToken<List<JournalBean>>() {
        }.getType());
    }

    public void putJournalLists(List<JournalBean> list) {
        putList(KEY_JOURNAL_LIST, list);
    }

    public List<SyncLocalBean> getSyncLocalLists() {
        return getList(KEY_SYNC_LOCAL_LIST, new TypeToken<List<SyncLocalBean>>() {
        }.getType());
    }

    public void putSyncLocalLists(List<SyncLocalBean> list) {
        putList(KEY_SYNC_LOCAL_LIST, list);
    }

    /* Shop cart: per user, course id -> selected */

    /** The user's cart; empty at first. */
    public Map<String, Boolean> getAllShopCart(String userId) {
        Map<String, Boolean> cart = null;
        String json = sp.getString(KEY_SHOP_CART + userId, null);
        if (json != null) {
            try {
                cart = gson.fromJson(json, new TypeToken<LinkedHashMap<String, Boolean>>() {
                }.getType());
            } catch (RuntimeException e) {
                // unreadable cart: start again empty
            }
        }
        return cart == null ? new LinkedHashMap<String, Boolean>() : cart;
    }

    public void putShopCart(String userId, String courseId, boolean selected) {
        Map<String, Boolean> cart = getAllShopCart(userId);
        cart.put(courseId, selected);
        sp.edit().putString(KEY_SHOP_CART + userId, gson.toJson(cart)).apply();
    }

    public void clearShopCart(String userId) {
        sp.edit().remove(KEY_SHOP_CART + userId).apply();
    }
}
