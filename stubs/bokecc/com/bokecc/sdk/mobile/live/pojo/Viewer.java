// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: live-room data given on login.
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
}
