// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: live rooms; the live service can't be reached, so a login always ends in onException, on a
// background thread as the SDK's callbacks do.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;

public class DWLive {
    private static final DWLive INSTANCE = new DWLive();
    private DWLiveLoginListener listener;
    private LoginInfo loginInfo;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    public void startLogin() {
        final DWLiveLoginListener l = listener;
        final String room = loginInfo == null ? null : loginInfo.getRoomId();
        if (l == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                l.onException(new DWLiveException("无法连接直播间 " + (room == null ? "" : room)));
            }
        }, "dwlive-login").start();
    }
}
