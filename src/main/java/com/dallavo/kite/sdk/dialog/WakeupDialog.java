package com.dallavo.kite.sdk.dialog;

import android.content.Context;

import com.dallavo.kite.sdk.wakeup.DamoWakeupEngine;
import com.dallavo.kite.sdk.wakeup.IWakeupListener;

/**
 * A dialog that the wakeup word starts: once a wakeup engine is attached, each wakeup starts a
 * dialog. release also releases the engine.
 */
public class WakeupDialog extends KiteDialog {
    private DamoWakeupEngine mWakeupEngine;

    public WakeupDialog(Context context) {
        super(context);
    }

    public void setWakeupEngine(DamoWakeupEngine engine) {
        mWakeupEngine = engine;
        engine.setDialogWakeupListener(new IWakeupListener() {
            @Override
            public void onWakeup() {
                startDialog();
            }

            @Override
            public void onError() {
                cancelDialog();
            }
        });
    }

    @Override
    public void release() {
        super.release();
        if (mWakeupEngine != null) {
            mWakeupEngine.release();
            mWakeupEngine = null;
        }
    }
}
