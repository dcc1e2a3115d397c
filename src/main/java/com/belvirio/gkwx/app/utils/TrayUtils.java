/*
 * Wraps Tray's AppPreferences for string and boolean storage and for a login record of three keys.
 * A single instance is kept in a static field, along with the first context passed. destroySputils
 * drops that instance, so the next getInstance builds a new one. Each method opens a new
 * AppPreferences on the stored context. A missing key raises ItemNotFoundException, and each
 * getter maps it to its own fallback.
 */
package com.belvirio.gkwx.app.utils;

import android.content.Context;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

public class TrayUtils {


    private TrayUtils(Context context) {
        this.context = context;
    }

    public static TrayUtils getInstance(Context context) {

        if (spUtils == null) {
            spUtils = new TrayUtils(context);
        }

        return spUtils;
    }

    private static TrayUtils spUtils;
    private Context context;

    public void saveString(String key, String value){

        new AppPreferences(context).put(key,value);
    }

    public String getValue(String key) {

        AppPreferences appPreferences = new AppPreferences(context);
        try {
            return appPreferences.getString(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            // The fallback for a missing key is this fixed string rather than null or empty, so a
            // stored value equal to it looks the same as an absent key.
            return "YOUR_WECHAT_APP_ID";
        }
    }



    public void saveAidl(String key, Boolean value){

        // value must be non-null, since it is unboxed here.
        new AppPreferences(context).put(key,value.booleanValue());
    }

    public Boolean getAidl(String key) {

        AppPreferences appPreferences = new AppPreferences(context);
        try {
            return appPreferences.getBoolean(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    public void putCode(String token ,String id,String code ){

        AppPreferences appPreferences = new AppPreferences(context);
        // These three keys must match the ones clearToken removes, or a cleared login leaves
        // values behind.
        appPreferences.put("auth_token",token);
        appPreferences.put("user_id",id);
        appPreferences.put("code",code);
    }

    public String getAIDLValue(String key) {

        AppPreferences appPreferences = new AppPreferences(context);
        try {
            return appPreferences.getString(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            // Unlike getValue, a missing key gives an empty string here.
            return "";
        }
    }

    public void clearToken(){

        AppPreferences appPreferences = new AppPreferences(context);
        appPreferences.remove("auth_token");
        appPreferences.remove("user_id");
        appPreferences.remove("code");

    }

    public static void destroySputils() {

        if (spUtils != null){
            spUtils = null;
        }
    }



}
