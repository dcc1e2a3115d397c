// Stand-in for the SingSound speech-evaluation SDK (com.xs / com.constraint), which is not rebuilt: the engine instance.
package com.xs;

import android.content.Context;

public class SingEngine extends BaseSingEngine {
    private SingEngine() {
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine();
    }
}
