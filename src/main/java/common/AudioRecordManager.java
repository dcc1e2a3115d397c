package common;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to one file at a time (AAC in an MPEG-4 container). init names the file,
 * startRecord starts, stopRecord stops and leaves the length of the recording in mElapsedMillis.
 */
public class AudioRecordManager {
    private static AudioRecordManager sInstance;
    /** Length of the last recording, in milliseconds. */
    public static long mElapsedMillis;

    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartingTimeMillis;

    private AudioRecordManager() {
    }

    public static synchronized AudioRecordManager getInstance() {
        if (sInstance == null) sInstance = new AudioRecordManager();
        return sInstance;
    }

    /** The file the next recording goes to; its folder is made if missing. */
    public void init(String filePath) {
        mFilePath = filePath;
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
    }

    public void startRecord() {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioChannels(1);
        try {
            mRecorder.prepare();
            mRecorder.start();
            mStartingTimeMillis = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            Log.w("AudioRecordManager", "recording could not start", e);
            mElapsedMillis = 0;
            mRecorder.release();
            mRecorder = null;
        }
    }

    /** Stops a running recording; without one it does nothing. */
    public void stopRecord() {
        if (mRecorder == null) return;
        try {
            mRecorder.stop();
        } catch (RuntimeException ignored) {
            // stop throws when nothing was recorded; the file is then unusable, as it is.
        }
        mElapsedMillis = System.currentTimeMillis() - mStartingTimeMillis;
        mRecorder.release();
        mRecorder = null;
    }
}
