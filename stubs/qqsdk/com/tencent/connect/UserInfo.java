// Stand-in for the QQ SDK (com.tencent.connect.UserInfo), whose sign-in service is not rebuilt: the
// profile can't be fetched, so the listener gets an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) listener.onError(new UiError(-1, "未登录QQ", "QQ sign-in is not available"));
    }
}
