// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: live rooms. The live service is not rebuilt either: a viewer
// with a room id and a viewer token (the room's password) is let in, onLogin with that room's info; one without either is refused by
// onException. Both answers come on a background thread, as the SDK's callbacks do.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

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
        final LoginInfo info = loginInfo;
        if (l == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String room = info == null ? null : info.getRoomId();
                if (room == null || room.isEmpty()) {
                    l.onException(new DWLiveException("直播间不存在"));
                } else if (info.getViewerToken() == null || info.getViewerToken().isEmpty()) {
                    l.onException(new DWLiveException("无观看权限 " + room));
                } else {
                    l.onLogin(new TemplateInfo(), new Viewer(), new RoomInfo(room), new PublishInfo());
                }
            }
        }, "dwlive-login").start();
    }
}
