/*
 * Applies a voice volume command to the device through the SDK's VolumeAdjuster, with paramType
 * choosing the action: step up or down, set a percentage, mute, jump to maximum or minimum, or
 * unmute. The adjuster is fetched on the first command, and the instance remembers the percentage
 * seen just before a mute so that a later unmute can restore it. The limit checks compare exact
 * device volume steps, and when the volume is already at the relevant limit a spoken notice
 * replaces the change.
 */
package com.belvirio.gkwx.aiVoice.core.parser.cmd;

import android.content.Context;
import android.util.Log;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;
import com.dallavo.kite.sdk.parser.cmd.ICmd;
import com.dallavo.kite.sdk.util.VolumeAdjuster;

public class VolumeCmd implements ICmd {
    private static final String TAG = "VolumeCmd";
    private static final String NOTICE_MIN_VOLUME = "当前已是最小音量";
    private static final String NOTICE_MAX_VOLUME = "当前已是最大音量";
    private static final int DEFAULT_VOLUME = 40;
    private VolumeAdjuster mVolumeAdjuster;
    /**
     * 0 means no mute has been recorded, and unmute then falls back to DEFAULT_VOLUME.
     */
    private int mVolumeBeforeMute = 0;
    /**
     * Set and read only through the accessors below; processCmd does not read it.
     */
    private boolean isMediaLastPlay = false;

    @Override
    public int getType() {
        return 103;
    }

    @Override
    public LocalSceneResult processCmd(Context context, int cmd, int paramType, int paramValue, SpeechResponse speechResponse) {
        // Needs a Context, so it is created here rather than in a constructor; later calls reuse
        // the adjuster obtained with the first context.
        if(mVolumeAdjuster == null) {
            mVolumeAdjuster = VolumeAdjuster.getInstance(context);
        }
        LocalSceneResult result = new LocalSceneResult();
        switch(paramType) {
            case 1:
                if (this.isMaxVolumeNow()) {
                    result.setAnswer("当前已是最大音量");
                } else {
                    // Two volumeUp calls, so one "louder" moves two adjuster steps; the check
                    // above only tests that at least one step remains.
                    mVolumeAdjuster.volumeUp();
                    mVolumeAdjuster.volumeUp();
                }
                break;
            case 2:
                if (this.isMinVolumeNow()) {
                    result.setAnswer("当前已是最小音量");
                } else {
                    mVolumeAdjuster.volumeDown();
                    mVolumeAdjuster.volumeDown();
                }
                break;
            case 3:
                Log.d(TAG, "volume = " + paramValue);
                // paramValue is passed through unchanged as the percentage.
                mVolumeAdjuster.setPercentVolume(paramValue);
                break;
            case 4:
                // Saved before muting; e.g. at 60 percent, mute stores 60 and a following unmute
                // (7) sets 60 again.
                this.mVolumeBeforeMute = mVolumeAdjuster.getPercentVolume();
                mVolumeAdjuster.volumeMin();
                break;
            case 5:
                if (this.isMaxVolumeNow()) {
                    result.setAnswer("当前已是最大音量");
                } else {
                    mVolumeAdjuster.volumeMax();
                }
                break;
            case 6:
                if (this.isMinVolumeNow()) {
                    result.setAnswer("当前已是最小音量");
                } else {
                    mVolumeAdjuster.volumeMin();
                }
                break;
            case 7:
                // A saved value of 0, as before any mute, restores 40 instead.
                if(this.mVolumeBeforeMute != 0) {
                    mVolumeAdjuster.setPercentVolume(this.mVolumeBeforeMute);
                } else {
                    mVolumeAdjuster.setPercentVolume(DEFAULT_VOLUME);
                }
        }

        return result;
    }

    private boolean isMinVolumeNow() {
        int curVol = mVolumeAdjuster.getExactVolume();
        int minVol = mVolumeAdjuster.getExactMinVolume();
        Log.d(TAG, "devVolume: curVol=" + curVol + ", minVol=" + minVol);
        // curVol - 1 < minVol means curVol <= minVol; e.g. with min 0, current 0 gives true and
        // current 1 gives false.
        return curVol - 1 < minVol;
    }

    private boolean isMaxVolumeNow() {
        int curVol = mVolumeAdjuster.getExactVolume();
        int macVol = mVolumeAdjuster.getExactMaxVolume();
        Log.d(TAG, "incVolume: curVol=" + curVol + ", macVol=" + macVol);
        // True when curVol >= maxVol, e.g. max 15 and current 15.
        return curVol + 1 > macVol;
    }

    public boolean isMediaLastPlay() {
        Log.d(TAG, "isMediaLastPlay=" + this.isMediaLastPlay);
        return this.isMediaLastPlay;
    }

    public void setMediaLastPlay(boolean mediaLastPlay) {
        Log.d(TAG, "setMediaLastPlay=" + mediaLastPlay);
        this.isMediaLastPlay = mediaLastPlay;
    }
}
