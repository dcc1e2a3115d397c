// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: holds the storage the app hands in.
package com.bokecc.sdk.mobile.util;

public class DWStorageUtil {
    private static DWSdkStorage storage;

    public static void setDWSdkStorage(DWSdkStorage s) {
        storage = s;
    }

    public static DWSdkStorage getDWSdkStorage() {
        return storage;
    }
}
