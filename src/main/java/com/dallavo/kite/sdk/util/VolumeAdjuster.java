/*
 * Controls the media stream volume in exact device steps or as a 0 to 100 percentage, and toggles
 * silent ringer mode. One shared instance is built from the first context passed in; it caches the
 * stream maximum and the percent-per-step ratio used to convert between the two scales. Every
 * volume method returns quietly when no AudioManager was obtained. On Android 7.0 and later,
 * muting and unmuting first send the user to the Do Not Disturb access settings if that access is
 * missing.
 */
package com.dallavo.kite.sdk.util;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

public class VolumeAdjuster {
    private static final String TAG = "coapi-" + VolumeAdjuster.class.getSimpleName();

    private static final int VOLUME_SEEK_MAX = 15;
    private static final int VOLUME_SEEK_MIN = 0;

    private Context mContext;
    private int mMinVolume;
    private int mMaxVolume;
    private AudioManager mAudioManager;
    private float oneStepRatio;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static VolumeAdjuster mInstance = null;

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static VolumeAdjuster getInstance(Context context) {
        if (mInstance == null) {
            synchronized (VolumeAdjuster.class) {
                if (mInstance == null) {
                    mInstance = new VolumeAdjuster(context);
                }
            }
        }
        return mInstance;
    }

    private VolumeAdjuster(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } else {
            // Falls back to 15 steps so the ratio below still has a divisor.
            mMaxVolume = VOLUME_SEEK_MAX;
        }
        mMinVolume = VOLUME_SEEK_MIN;
        // Percent per volume step; with a maximum of 15 this is about 6.67.
        oneStepRatio = 100f / mMaxVolume;
    }


    /*
        7.0及以上手机，未获得“请勿打扰”权限时，静音操作需跳转设置申请权限
     */
    private NotificationManager mNotificationManager;
    /**
     * Opens the system screen where the user grants Do Not Disturb access; the caller returns
     * without changing the ringer, so the mute call must be repeated afterwards.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void allowNotDisturb() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
            mContext.startActivity(intent);
        }
    }

    public int getExactMaxVolume() {
        return mMaxVolume;
    }

    public int getExactMinVolume() {
        return mMinVolume;
    }

    // 百分比形式
    public int getPercentVolume() {
        if (mAudioManager == null) {
            return 0;
        }
        // Converts steps to percent and truncates, e.g. step 7 of 15 gives 7 * 6.67 = 46.7,
        // reported as 46.
        int volume = (int)(oneStepRatio * mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        if (volume > 100) {
            volume = 100;
        }
        return volume;
    }

    public int getExactVolume() {
        if (mAudioManager == null) {
            return 0;
        }
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置音量为百分比
     * @param volume 0-100的百分比例
     */
    public void setPercentVolume(int volume) {
        if (mAudioManager == null) {
            return;
        }
        // Divides by the ratio and truncates, e.g. 50 percent on a 15-step stream gives 50 / 6.67
        // = 7.5, so step 7.
        int exactVolume = (int)(volume / oneStepRatio);

        if(exactVolume < VOLUME_SEEK_MIN)
            exactVolume = VOLUME_SEEK_MIN;
        else if(exactVolume > 100)
            exactVolume = 100;
        // The flags show the system volume UI and play a sound with the change.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, exactVolume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }


    public void setExactVolume(int volume) {
        if (mAudioManager == null) {
            return;
        }
        // Clamps to 0..the maximum the stream reports.
        if(volume < VOLUME_SEEK_MIN)
            volume = VOLUME_SEEK_MIN;
        else if(volume > mMaxVolume)
            volume = mMaxVolume;
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    public void volumeUp() {
        if (mAudioManager == null) {
            return;
        }
        // Moves the stream by one step; the platform keeps the result within its own range.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    public void volumeDown() {
        if (mAudioManager == null) {
            return;
        }
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    public void volumeMin() {
        if (mAudioManager == null) {
            return;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mMinVolume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    public void volumeMax() {
        if (mAudioManager == null) {
            return;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mMaxVolume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    public void volumeMute() {
        if (mAudioManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // mNotificationManager is set only on 7.0 and later, which matches this version check.
            if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                allowNotDisturb();
                return;
            }
        }

        // Silent ringer mode acts on the ringer, not on the music stream that the other methods
        // use.
        mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
    }

    public void volumeMuteCancel() {
        if (mAudioManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                allowNotDisturb();
                return;
            }
        }

        // Restores normal ringer mode after the same access check that volumeMute makes.
        mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
    }

}
