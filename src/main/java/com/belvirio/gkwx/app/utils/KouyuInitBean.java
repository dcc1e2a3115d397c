/*
 * Holds two callback names and a nested Params of evaluation settings; openVad is private with
 * only a getter, so outside code can read it but not assign it directly.
 */
package com.belvirio.gkwx.app.utils;

public class KouyuInitBean {

    public String onSuccess;
    public String onError;
    public Params params;

    public static class Params {

        public String serverAPI;
        public String testServerAPI;
        public int frontVadTime;
        public int backVadTime;
        public int serverTimeout;
        public boolean enableVolume;
        private boolean openVad;

        public boolean isOpenVad() {
            return openVad;
        }
    }
}
