// Stand-in for MVPArms (com.jess.arms): keeps Serializable objects in a SharedPreferences file
// (Java-serialised, Base64 text) and deletes folders.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {
    private static final String SP_NAME = "device_data";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the object under key; an object that cannot be serialised is logged and not stored. */
    public static void saveDeviceData(Context context, String key, Object device) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
            out.flush();
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            LogUtils.warnInfo("saveDeviceData " + key + ": " + e);
        }
    }

    /** The object stored under key, or null. */
    public static Object getDeviceData(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtils.warnInfo("getDeviceData " + key + ": " + e);
            return null;
        }
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /** Deletes the file or the folder with all it holds. */
    public static boolean DeleteDir(File dir) {
        if (dir == null || !dir.exists()) return false;
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) DeleteDir(child);
        return dir.delete();
    }
}
