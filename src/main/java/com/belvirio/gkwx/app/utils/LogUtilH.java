/*
 * Every public entry point ends in print, which drops the message when logging is off, optionally
 * wraps it in box lines, and sends it to android.util.Log at the one configured level, so the e
 * methods log at that level and not necessarily as errors. The settings are static fields shared
 * by all callers, so an init call changes output everywhere from then on. json parses with
 * org.json only when the trimmed text starts with a brace or bracket, and indents by two spaces.
 */
package com.belvirio.gkwx.app.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's switchable logger. init sets whether it logs, at which level, under which tag and
 * whether messages get a border; until then it logs at level E under "LogUtilH". json pretty-prints
 * JSON text when it can.
 */
public class LogUtilH {
    public enum TYPE {
        V, D, I, W, E
    }

    /**
     * Read by print on every call; init replaces all four together.
     */
    private static boolean sLog = true;
    private static boolean sBorder = false;
    private static TYPE sType = TYPE.E;
    private static String sTag = "LogUtilH";

    private LogUtilH() {
    }

    public static void init(Builder builder) {
        sLog = builder.log;
        sBorder = builder.border;
        sType = builder.type;
        sTag = builder.tag;
    }

    public static void e(String msg) {
        print(sTag, msg);
    }

    /** Any value, logged as its text. */
    public static void e(Object msg) {
        print(sTag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        print(tag, msg);
    }

    public static void json(String json) {
        json(sTag, json);
    }

    public static void json(String tag, String json) {
        // Checked here as well so that disabled logging also skips the JSON parse.
        if (!sLog) return;
        String text = json;
        try {
            // A null json throws NullPointerException here; the catch keeps text null, and print
            // then logs the word null.
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) text = new JSONObject(trimmed).toString(2);
            else if (trimmed.startsWith("[")) text = new JSONArray(trimmed).toString(2);
        } catch (Exception e) {
            // not JSON: logged as it is
        }
        print(tag, text);
    }

    private static void print(String tag, String msg) {
        if (!sLog) return;
        String text = String.valueOf(msg);
        if (sBorder) text = "┌────────\n" + text + "\n└────────";
        // The e methods also route through here, so a level of D makes them appear as debug
        // entries.
        switch (sType) {
            case V:
                Log.v(tag, text);
                break;
            case D:
                Log.d(tag, text);
                break;
            case I:
                Log.i(tag, text);
                break;
            case W:
                Log.w(tag, text);
                break;
            default:
                Log.e(tag, text);
                break;
        }
    }

    /**
     * Its defaults match the static fields' initial values, so init with an untouched Builder
     * leaves the behaviour as it was.
     */
    public static class Builder {
        private boolean log = true;
        private boolean border;
        private TYPE type = TYPE.E;
        private String tag = "LogUtilH";

        public Builder(Context context) {
        }

        public Builder isLog(boolean log) {
            this.log = log;
            return this;
        }

        public Builder isLogBorder(boolean border) {
            this.border = border;
            return this;
        }

        public Builder setLogType(TYPE type) {
            this.type = type;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
}
