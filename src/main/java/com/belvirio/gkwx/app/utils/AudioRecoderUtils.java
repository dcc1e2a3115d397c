/*
 * Records microphone audio to an AMR-NB file in a record folder under java.io.tmpdir. The held
 * MediaRecorder is the only state. While it is held, repeated starts do nothing and getDuration
 * counts from the start. stopRecord stops and releases it, then returns the file.
 */
package com.belvirio.gkwx.app.utils;

import android.media.MediaRecorder;

import java.io.File;

/**
 * 用 MediaRecorder 录制 AMR 音频到临时目录；startRecord 开始，stopRecord 结束并返回文件。
 */
public class AudioRecoderUtils {

    private MediaRecorder mediaRecorder;
    private File file;
    private long startTime;

    public AudioRecoderUtils() {
    }

    public boolean startRecord() {
        // A recording already in progress counts as success; no new file is made.
        if (mediaRecorder != null) return true;
        File dir = new File(System.getProperty("java.io.tmpdir", "/tmp"), "record");
        if (!dir.exists()) dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".amr");
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            // The setup follows the order MediaRecorder needs: source, output format, encoder and
            // output file, then prepare and start.
            recorder.prepare();
            recorder.start();
            mediaRecorder = recorder;
            startTime = System.currentTimeMillis();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the recorder is released and no state is kept, so the next
            // startRecord tries again from scratch.
            recorder.release();
            file = null;
            return false;
        }
    }

    /** 停止录音，返回录好的文件（没有在录音时返回 null）。 */
    public File stopRecord() {
        if (mediaRecorder == null) return null;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data
            if (file != null) file.delete();
            file = null;
        }
        // Release runs even when stop failed, and clearing the field lets the next startRecord
        // make a new recorder.
        mediaRecorder.release();
        mediaRecorder = null;
        return file;
    }

    /** 本次录音已进行的毫秒数。 */
    public long getDuration() {
        return mediaRecorder == null ? 0 : System.currentTimeMillis() - startTime;
    }
}
