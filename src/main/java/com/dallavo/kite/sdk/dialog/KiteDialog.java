/*
 * Runs one voice exchange at a time on top of the shared coapi engine. startDialog starts the
 * engine and a recording thread, which reads 20 ms PCM frames from the microphone or an outer pipe
 * and feeds them to the engine. stopDialog sends the end marker and arms an optional response
 * timeout. The engine's SpeechCallback methods are reposted onto the main thread, where
 * handleResponse builds a SpeechResponse and routes it. mRecording and mRecordThread together
 * decide when the record loop exits, and each reply, error, start or cancel clears the pending
 * timeout task.
 */
package com.dallavo.kite.sdk.dialog;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallavo.coapi.core.CoapiEngine;
import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.coapi.model.CoSpeechResponse;
import com.dallavo.kite.sdk.KiteDevSDK;
import com.dallavo.kite.sdk.SdkEnvironment;
import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;
import com.dallavo.kite.sdk.parser.cmd.CmdManager;
import com.dallavo.kite.sdk.parser.interceptor.IDialogInterceptor;
import com.dallavo.kite.sdk.parser.nlu.NluSceneManager;
import com.dallavo.kite.sdk.player.KiteMediaPlayer;
import com.dallavo.kite.sdk.player.MediaBeanConverter;
import com.dallavo.kite.sdk.tts.IKiteTTSPlugin;
import com.dallavo.kite.sdk.tts.OnPlayTTSCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.client.api.callback.SpeechCallback;

/**
 * The dialog: records the microphone (or the outer audio pipe) and feeds the engine, and handles
 * each cloud reply on the main thread. A reply's "nlu" is {"intent": name, "params": {slot: value}};
 * a non-zero action names a command type (CmdCollection.CmdType) with param as its sub-command and
 * position as its value. The reply goes to the interceptor, then to the command of that type, then
 * to the first matching scene; with none of them the cloud's own answer is spoken, or the empty
 * notice when it has none. The listener then gets the reply with the answer as output text, the
 * answer is spoken, and after it the result's play-end callback runs, the reply's media play unless
 * the result cancels platform media, and onResponseVoiceEnd reports whether the result asks for
 * listening again.
 */
public class KiteDialog implements IDialog, SpeechCallback {
    private static final int SAMPLE_RATE = 16000;
    /**
     * 16000 samples per second divided by 50 gives 320 samples per 20 ms frame, and at 2 bytes per
     * 16-bit sample that is 640 bytes.
     */
    private static final int FRAME_BYTES = SAMPLE_RATE / 50 * 2; // 20 ms of 16-bit mono

    private final Context mContext;
    private final CoapiEngine mEngine;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IDialogListener mListener;
    private IDialogInterceptor mInterceptor;
    private IDialogOuterAudioPipe mAudioPipe;
    private String mEmptyNotice = "不好意思，我没有听清楚";
    private boolean mMediaPlay = true;
    private boolean mTtsPlay = true;
    private int[] mVadTimeout;
    private int mRespTimeout;
    private volatile boolean mRecording;
    /**
     * Marks the one record thread allowed to keep feeding the engine. A later startDialog replaces
     * it, so an older thread still blocked in read stops at its next check instead of feeding
     * stale audio.
     */
    private volatile Thread mRecordThread;
    /**
     * Posted by stopDialog when a response timeout is set. It reports ERROR_SERVER_TIMEOUT unless
     * a reply, error, new start or cancel removes it first.
     */
    private final Runnable mRespTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onSpeechError(IDialogListener.ERROR_SERVER_TIMEOUT, "server timeout");
            }
        }
    };

    public KiteDialog(Context context) {
        mContext = context;
        mEngine = CoapiServiceImpl.getInstance(context).getEngine();
        mEngine.setSpeechCallback(this);
    }

    @Override
    public boolean startDialog() {
        return startDialog(DialogMode.MODE_DUAL_VAD);
    }

    @Override
    public synchronized boolean startDialog(DialogMode mode) {
        // Only one exchange runs at a time: a start while recording returns false without touching
        // the engine.
        if (mRecording) {
            return false;
        }
        // The saved VAD timeouts are applied again at each start, in the order response, head,
        // tail.
        if (mVadTimeout != null) {
            mEngine.coapiConfigVadTimeout(mVadTimeout[0], mVadTimeout[1], mVadTimeout[2]);
        }
        // Clears a timeout left armed by the previous stopDialog, so it can't fire during this new
        // exchange.
        mMainHandler.removeCallbacks(mRespTimeoutTask);
        // The DialogMode ordinal is passed as the engine's mode number, so reordering the enum
        // constants changes what the engine receives.
        mEngine.start(mode.ordinal());
        mRecording = true;
        if (mListener != null) {
            mListener.onSpeechStart();
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, "KiteDialog-record");
        mRecordThread = thread;
        thread.start();
        return true;
    }

    private void record() {
        // The pipe is read once here, so a pipe set during recording takes effect only at the next
        // start.
        IDialogOuterAudioPipe pipe = mAudioPipe;
        AudioRecord recorder = null;
        try {
            if (pipe != null) {
                pipe.onAudioStateChanged(IDialogOuterAudioPipe.AudioPipeState.STATE_OPEN);
            } else {
                // The buffer is at least five frames (3200 bytes) even when the platform minimum
                // is smaller. A negative error code from getMinBufferSize also loses to 3200
                // through max.
                int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT), FRAME_BYTES * 5);
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, size);
                // A recorder that fails to initialize is reported as occupied, and the engine is
                // cancelled.
                if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    onRecordError(IDialogListener.ERROR_RECORDER_OCCUPIED, "recorder occupied");
                    return;
                }
                recorder.startRecording();
            }
            while (mRecording && mRecordThread == Thread.currentThread()) {
                // A fresh array is made for each frame because the posted listener runnable still
                // refers to it after the loop moves on.
                final byte[] frame = new byte[FRAME_BYTES];
                int n = pipe != null ? pipe.onNeedAudioData(frame, 0) : recorder.read(frame, 0, frame.length);
                // A negative count ends the exchange with an error; zero just loops again.
                if (n < 0) {
                    onRecordError(IDialogListener.ERROR_RECORDER_OCCUPIED, "recorder read error " + n);
                    return;
                }
                // The thread is checked again after the read, which can block, so a thread
                // replaced in the meantime drops its frame.
                if (n > 0 && mRecordThread == Thread.currentThread()) {
                    // A short read is trimmed; for example, n = 320 copies half of the 640-byte
                    // frame, so no trailing zeros are fed.
                    final byte[] data = n < frame.length ? Arrays.copyOf(frame, n) : frame;
                    mEngine.feed(data, CoapiEngine.COENGINE_FEED_DATA);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onSpeeching(data, false);
                            }
                        }
                    });
                }
            }
        } catch (SecurityException e) {
            // Thrown when recording permission is missing. The finally block still releases the
            // recorder and pauses the pipe.
            onRecordError(IDialogListener.ERROR_NO_RECORD_PERMISSION, "no record permission");
        } finally {
            if (recorder != null) {
                recorder.release();
            }
            if (pipe != null) {
                pipe.onAudioStateChanged(IDialogOuterAudioPipe.AudioPipeState.STATE_PAUSE);
            }
        }
    }

    private void onRecordError(int code, String message) {
        // Clears the flag and cancels the engine directly, whereas stopDialog would send an end
        // marker and arm the response timeout.
        mRecording = false;
        mEngine.cancel();
        onSpeechError(code, message);
    }

    @Override
    public synchronized boolean stopDialog() {
        if (!mRecording) {
            return false;
        }
        mRecording = false;
        mEngine.feed(new byte[0], CoapiEngine.COENGINE_FEED_END);
        // A zero or negative timeout leaves the wait for the reply unbounded.
        if (mRespTimeout > 0) {
            mMainHandler.postDelayed(mRespTimeoutTask, mRespTimeout);
        }
        if (mListener != null) {
            mListener.onSpeechEnd();
        }
        return true;
    }

    @Override
    public synchronized boolean cancelDialog() {
        // Unlike stopDialog, this runs whether or not recording is active and sends no end marker;
        // it returns the engine's cancel result.
        mRecording = false;
        mMainHandler.removeCallbacks(mRespTimeoutTask);
        return mEngine.cancel();
    }

    @Override
    public boolean startDialogByText(String text) {
        mEngine.speechByText(text);
        return true;
    }

    @Override
    public void setDialogVadTimeout(int respTimeout, int vadHeadTimeout, int vadTailTimeout) {
        // All three values must be positive; otherwise the call is ignored and any earlier setting
        // stays.
        if (respTimeout > 0 && vadHeadTimeout > 0 && vadTailTimeout > 0) {
            mVadTimeout = new int[]{respTimeout, vadHeadTimeout, vadTailTimeout};
        }
    }

    @Override
    public void setDialogRespTimeout(int timeoutMs) {
        mRespTimeout = timeoutMs;
    }

    @Override
    public void setDialogListener(IDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void setDialogOuterAudioPipe(IDialogOuterAudioPipe pipe) {
        mAudioPipe = pipe;
    }

    @Override
    public void release() {
        cancelDialog();
        // From here on, speech events from the engine no longer reach this object.
        mEngine.setSpeechCallback(null);
        if (mAudioPipe != null) {
            mAudioPipe.onAudioStateChanged(IDialogOuterAudioPipe.AudioPipeState.STATE_RELEASE);
        }
        mListener = null;
    }

    @Override
    public void setDialogInterceptor(IDialogInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    @Override
    public void setEmptyNotice(String emptyNotice) {
        mEmptyNotice = emptyNotice;
    }

    @Override
    public void enableMediaPlay(boolean enable) {
        mMediaPlay = enable;
    }

    @Override
    public void enableTtsPlay(boolean enable) {
        mTtsPlay = enable;
    }

    @Override
    public void onSpeechMiddleText(final String text) {
        // Engine callbacks arrive on another thread; posting keeps every listener call on the main
        // thread.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSpeechMiddleText(text);
                }
            }
        });
    }

    @Override
    public void onSpeechResponse(final Object response) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A reply that arrives before the timeout cancels it. A reply that arrives after
                // the timeout error is still handled.
                mMainHandler.removeCallbacks(mRespTimeoutTask);
                handleResponse((CoSpeechResponse) response);
            }
        });
    }

    @Override
    public void onSpeechError(final int code, final String msg) {
        // Set at once, off the main thread, so the record loop stops without waiting for the
        // posted runnable.
        mRecording = false;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mMainHandler.removeCallbacks(mRespTimeoutTask);
                if (mListener != null) {
                    mListener.onSpeechError(code, msg);
                }
            }
        });
    }

    private void handleResponse(final CoSpeechResponse co) {
        final SpeechResponse response = new SpeechResponse();
        response.setDomain(co.getDomain());
        response.setInputText(co.getQuestion());
        // The parsed answer wins, and the raw out string is the fallback when there is no answer.
        response.setOutputText(co.getAnswer() != null ? co.getAnswer() : co.getOut());
        response.setMediaItems(MediaBeanConverter.getInstance().convert(co.getMediaItems()));
        readNlu(co.getNlu(), response);

        LocalSceneResult result = null;
        if (mInterceptor != null) {
            // The interceptor may rewrite the input text first. interceptResponse returning true
            // drops the reply entirely, so no listener call, speech or media follows.
            response.setInputText(mInterceptor.getNewInput(response.getInputText()));
            if (mInterceptor.interceptResponse()) {
                return;
            }
            result = mInterceptor.intercept(response.getIntent(), response);
        }
        if (result == null && co.getAction() != 0) {
            result = CmdManager.getInstance().processCmd(mContext, co.getAction(), co.getParam(), co.getPosition(), response);
        }
        if (result == null) {
            result = NluSceneManager.getInstance().processScene(mContext, SdkEnvironment.getInstance().getDeviceId(), response);
        }
        if (result == null) {
            result = new LocalSceneResult();
            result.setAnswer(TextUtils.isEmpty(response.getOutputText()) ? mEmptyNotice : response.getOutputText());
        }
        final LocalSceneResult local = result;
        // When needAnswer is false nothing is spoken, and the output text keeps the cloud's
        // answer.
        String answer = local.isNeedAnswer() ? local.getAnswer() : null;
        if (answer != null) {
            response.setOutputText(answer);
        }
        if (mListener != null) {
            mListener.onSpeechResponse(response);
        }
        OnPlayTTSCallback end = new OnPlayTTSCallback() {
            @Override
            public void onPlayTTSCompleted() {
                if (local.getPlayEndCallback() != null) {
                    local.getPlayEndCallback().onPlayEnd();
                }
                if (mMediaPlay && !local.isCancelPlatformMedia() && co.getMediaItems() != null && !co.getMediaItems().isEmpty()) {
                    KiteMediaPlayer.getInstance().playMediaList(co.getMediaItems());
                }
                if (mListener != null) {
                    mListener.onResponseVoiceEnd(local.isNeedVadAfter());
                }
            }
        };
        IKiteTTSPlugin tts = KiteDevSDK.getTTSPlugin();
        // With TTS disabled, an empty answer, no plugin, or a plugin that declines to play, the
        // end callback runs at once, so the play-end callback, media and onResponseVoiceEnd still
        // happen.
        if (!mTtsPlay || TextUtils.isEmpty(answer) || tts == null || !tts.playTTSWithNoVad(true, answer, end)) {
            end.onPlayTTSCompleted();
        }
    }

    private static void readNlu(String nlu, SpeechResponse response) {
        Map<String, Object> params = new HashMap<>();
        response.setParams(params);
        // The params map is always set, even when empty. The intent is left unset when nlu is
        // empty.
        if (TextUtils.isEmpty(nlu)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(nlu);
            response.setIntent(json.optString("intent", null));
            JSONObject slots = json.optJSONObject("params");
            if (slots != null) {
                for (Iterator<String> keys = slots.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // JSON null slots map to null, and every other value, numbers and nested
                    // objects included, is stored as its string form; for example, 5 becomes "5".
                    params.put(key, slots.isNull(key) ? null : String.valueOf(slots.get(key)));
                }
            }
        } catch (JSONException e) {
            // Malformed nlu clears the intent, and any slots read before the error stay in params.
            response.setIntent(null);
        }
    }
}
