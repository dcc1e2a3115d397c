package common;

import java.lang.ref.WeakReference;

/**
 * Remembers the WEActivity created or resumed last (WEApplication registers it), without keeping it
 * alive: once that activity is collected, getCurrentActivity returns null.
 */
public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();
    private WeakReference<WEActivity> sCurrentActivityWeakRef;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    public WEActivity getCurrentActivity() {
        return sCurrentActivityWeakRef == null ? null : sCurrentActivityWeakRef.get();
    }

    public void setCurrentActivity(WEActivity activity) {
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }
}
