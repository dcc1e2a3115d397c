// Stand-in for the carrier one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve. The
// carrier knows the number of the SIM a request comes from over mobile data; this plain stand-in reads the SIM's
// number from the phone (TelephonyManager, as the SDK needs READ_PHONE_STATE) and hands the app a token for it:
// "number|time" sealed with AES-GCM under a key made from the app's one-tap id (SHA-256, first 16 bytes), which
// the app's server (the API stand-in's passport/aeslogin) opens again. No SIM, no number, no mobile data or no
// permission: an error result. It shows no authorisation page.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private Context context;
    private String appId;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        return this;
    }

    /** Asks the carrier for a token for this SIM's number; the answer comes on the main thread. */
    public void requestToken(AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            String number = context == null || appId == null || appId.isEmpty() ? null : simNumber();
            if (number == null) {
                result.put("status", 500).put("errorCode", "-20301").put("msg", "取号失败，请使用手机号登录");
            } else {
                result.put("status", 200).put("process_id", UUID.randomUUID().toString().replace("-", ""))
                        .put("token", seal(number + "|" + System.currentTimeMillis(), appId)).put("app_id", appId);
            }
        } catch (SecurityException e) {
            put(result, "-20105", "没有读取手机状态的权限，请使用手机号登录");
        } catch (Exception e) {
            put(result, "-20200", "取号失败，请使用手机号登录");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    private static void put(JSONObject result, String code, String msg) {
        try {
            result.put("status", 500).put("errorCode", code).put("msg", msg);
        } catch (Exception ignored) {
            // keys and values are plain strings
        }
    }

    /** The SIM's number without the country code, when a SIM is ready, mobile data is on and it has one. */
    private String simNumber() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY || !tm.isDataEnabled()) return null;
        String n = tm.getLine1Number();
        if (n == null) return null;
        n = n.replaceAll("[^0-9]", "");
        if (n.startsWith("86") && n.length() == 13) n = n.substring(2);
        return n.isEmpty() ? null : n;
    }

    private static String seal(String text, String appId) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(appId.getBytes(StandardCharsets.UTF_8)), 16);
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(ByteBuffer.allocate(12 + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
