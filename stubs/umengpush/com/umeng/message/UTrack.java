// Stand-in for Umeng push (com.umeng.message.UTrack): message statistics go nowhere here.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }
}
