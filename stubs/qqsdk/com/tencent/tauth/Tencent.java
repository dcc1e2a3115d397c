// Stand-in for the QQ SDK (com.tencent.tauth.Tencent), whose sign-in service is not rebuilt: QQ signs in the
// person the setting gkwx.qq (system property, or env GKWX_QQ) names, as QQ on the phone would after the user
// agrees: the answer carries that person's openid for this app (the same every time), a new access token and its
// lifetime. Without the setting nobody is signed into QQ and a login answers an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class Tencent {
    private static boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** The user's consent to the SDK's privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String person = person();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (person == null) {
                listener.onError(new UiError(-1, "未登录QQ", "nobody is signed into QQ (setting gkwx.qq)"));
                return;
            }
            try {
                listener.onComplete(new JSONObject().put("ret", 0).put("openid", openId(token.getAppId(), person))
                        .put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                        .put("expires_in", "7776000").put("msg", ""));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
            }
        });
        return 0;
    }

    /** The person signed into QQ on this phone, or null. */
    public static String person() {
        String p = System.getProperty("gkwx.qq", System.getenv("GKWX_QQ"));
        return p == null || p.trim().isEmpty() ? null : p.trim();
    }

    /** QQ's id of a person within one app: 32 hex digits. */
    private static String openId(String appId, String person) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((appId + "/" + person).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /** QQ answers the login itself (no QQ screen is opened), so no activity result is ours. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
