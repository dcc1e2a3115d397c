// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: where the SDK keeps its values (the app hands in one backed by SharedPreferences).
package com.bokecc.sdk.mobile.util;

public interface DWSdkStorage {
    void put(String key, String value);

    String get(String key);
}
