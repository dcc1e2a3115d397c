// Stand-in for the QQ SDK (com.tencent.connect.UserInfo), whose sign-in service is not rebuilt: the profile
// of the person signed into QQ (setting gkwx.qq, see Tencent) for a valid session: nickname and picture URLs.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String person = Tencent.person();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (person == null || !token.isSessionValid() || token.getOpenId() == null) {
                listener.onError(new UiError(100030, "未登录QQ", "no valid QQ session"));
                return;
            }
            // the pictures come from the API stand-in's image route when the setting gkwx.api names it
            String api = System.getProperty("gkwx.api", System.getenv("GKWX_API"));
            String picture = api == null ? "" : api + "media/img/qq-" + token.getOpenId() + ".png";
            try {
                listener.onComplete(new JSONObject().put("ret", 0).put("msg", "").put("nickname", person)
                        .put("figureurl_qq_1", picture).put("figureurl_qq_2", picture));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
            }
        });
    }
}
