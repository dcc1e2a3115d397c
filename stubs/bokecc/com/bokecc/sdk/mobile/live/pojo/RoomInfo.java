// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: live-room data given on login (the room logged into).
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
