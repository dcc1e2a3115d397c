/*
 * Holds the app key and secret constants and a static isKuqiInit flag that any class can read or
 * flip.
 */
package com.belvirio.gkwx.aiVoice;

public class AppKeyConfig {
    public static final  String APP_KEY = "YOUR_APP_KEY"; //替换为自己的APP KEY
    public static final  String APP_SECRET = "YOUR_APP_SECRET";
    public static boolean isKuqiInit = false;
}
