/*
 * Runs a voice-assistant screen. Once microphone permission is granted, it builds a dialog engine
 * with recognition scenes and commands, then reacts to engine events sent as Message codes to a
 * Handler on the main thread. A push-to-talk button starts speech on press and stops it on
 * release. Results fill the input text and can open or close a translation dialog, while a subject
 * event arriving through EventBus triggers a network request whose results appear in a course-list
 * dialog. The media player is set in initData and used unchecked by the speech, notice and
 * lifecycle methods, so initData must run before any of them.
 */
package com.belvirio.gkwx.aiVoice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallavo.kite.sdk.KiteDevSDK;
import com.dallavo.kite.sdk.model.MediaBean;
import com.dallavo.kite.sdk.parser.cmd.ICmd;
import com.dallavo.kite.sdk.parser.nlu.INluScene;
import com.dallavo.kite.sdk.player.IKiteMediaPlayer;
import com.dallavo.kite.sdk.player.IPlayerUpdateCallback;
import com.dallavo.kite.sdk.player.IRingPlayCallback;
import com.dallavo.kite.sdk.util.CoCheckPermission;
import com.dallavo.kite.sdk.wakeup.IWakeupListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.core.AiDialogEngine;
import com.belvirio.gkwx.aiVoice.core.contact.ContactModel;
import com.belvirio.gkwx.aiVoice.core.contact.SubjectBean;
import com.belvirio.gkwx.aiVoice.core.parser.cmd.DialogCtrlCmd;
import com.belvirio.gkwx.aiVoice.core.parser.cmd.PlayerCmd;
import com.belvirio.gkwx.aiVoice.core.parser.cmd.VolumeCmd;
import com.belvirio.gkwx.aiVoice.core.parser.nluscene.EventMessage;
import com.belvirio.gkwx.aiVoice.core.parser.nluscene.KouyuScene;
import com.belvirio.gkwx.aiVoice.core.parser.nluscene.SubjectScene;
import com.belvirio.gkwx.aiVoice.wave.WaveLineView;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.v590.NetStatusUtil;
import com.belvirio.gkwx.base.util.GsonUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.alexbykov.nopermission.PermissionHelper;

/**
 * Supplies its layout through initView and does all setup in initData, relying on the base
 * activity to call them.
 */
public class AiVoiceActivity extends WEActivity {
    @BindView(R.id.waveLineView)
    WaveLineView waveLineView;
    @BindView(R.id.animation_view)
    LottieAnimationView iv_ai_loading;
    @BindView(R.id.tv_ai_input)
    TextView tv_ai_input;
    @BindView(R.id.btn_ai_recording)
    LinearLayout btn_ai_recording;
    @BindView(R.id.tv_ai_recording)
    TextView tv_ai_recording;
    @BindView(R.id.ll_ai_replace)
    LinearLayout ll_ai_replace;

    @BindView(R.id.rv_ai_function)
    RecyclerView rv_ai_function;
    @BindView(R.id.iv_ai_replace)
    ImageView iv_ai_replace;
    @BindView(R.id.fl_close)
    FrameLayout fl_close;
    /**
     * Assigned in initData and used for toasts in the handler and in request callbacks, so those
     * paths need initData to have run first.
     */
    private Context mContext;
    /****
     * 权限自己选择需要用到的。
     */
    public static final String[] APP_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Null until initSpeech builds it and again after release(), so most callers test it before
     * use.
     */
    public AiDialogEngine mAiDialogEngine;
    /**
     * Shared player taken from the speech SDK in initData; rings, notices and pausing go through
     * it with no null check.
     */
    public IKiteMediaPlayer mKiteMediaPlayer;
    private IPlayerUpdateCallback mPlayUpdateCallback;
    private static final String MODE_NORMAL = "normal";
    private static final String MODE_OPEN_START_AI = "start_ai";
    private static final String EXTRA_OPEN_MODE = "open_mode";
    private static final int UI_DIALOG = 0;
    private static final int UI_SKILLS = 1;
    private static final int UI_SKILL_DETAIL = 2;
    private Dialog progressDialog;

    /**
     * Switches to start_ai when a launch URI carries mode=start_ai; speech then starts at once if
     * the engine is registered, or when the engine reports ready (code 12).
     */
    private String mOpenMode = MODE_NORMAL;
    private int mUIState = UI_DIALOG;
    private boolean mHasMedias = false;          //是否有有正在播放的媒体

    private PermissionHelper mPermissionHelper;        //权限辅助对象


    /**
     * True between onSaveInstanceState and onRestoreInstanceState.
     */
    private boolean mIsOnSaveInstanceState = false;

    private AnimationDrawable mVoiceAnim;   //当前语音动画
    /**
     * Set by showSpeechingBtn and handler code 3, cleared by showNoSpeechBtn and code 5; the
     * push-to-talk listener checks it so a press does not start twice and a release only stops a
     * running session.
     */
    private boolean isRecording = false;                        //当前是否正在录音（人机对话）

    public int currentIndex = 0;

    Animation rotate;
    AiVoiceAdapter aiAdapter;

    /**
     * Becomes true only when the engine reports ready (code 12); function-chip taps refuse to send
     * text until then.
     */
    private boolean isOK = false;
    /**
     * Receives engine events: msg.what picks the case, arg1 carries the error code for cases 2 and
     * 11, and the Bundle carries the texts for cases 13 and 14. Returning true marks every message
     * as handled, including unknown codes.
     */
    private Handler mSpeechCommonEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Wake-up registration failed: a general toast, a code-specific toast from
                // notifyWakeupAuthFailed, then the loading dialog from initSpeech is closed.
                case 2:
                    Toast.makeText(mContext, "唤醒注册失败", Toast.LENGTH_LONG).show();
                    int error = msg.arg1;
                    notifyWakeupAuthFailed(error);
                    hideLoading();
                    break;
                // Engine start failed: arg1 is mapped to a specific toast, and the loading dialog
                // opened in initSpeech is closed.
                case 11:
                    int regError = msg.arg1;
                    notifyAIRegisterFailed(regError);
                    Toast.makeText(mContext, "对话引擎启动失败！", Toast.LENGTH_LONG).show();
                    hideLoading();
                    break;
                case 3:
                    Log.d(TAG, "speech start");
                    isRecording = true;
                    break;
                case 4:
                    msg.getData().getBoolean("hasVoice");
                    break;
                case 5:
                    // Recording ended, so the recording flag is reset before the next press.
                    isRecording = false;
                    showNoSpeechBtn();
                    showPlayingBtn();
                    break;
                case 6:
                    //提示录音被占用
                    noticeRecorderOccupied();
                    showNoSpeechBtn();
                    break;
                case 7:
                    //提示服务器鉴权超时
                    noticeServerTimeout();
                    showNoSpeechBtn();
                    break;
                case 8:
                    //提示无网络
                    noticeNoNetwork();
                    showNoSpeechBtn();
                    break;
                case 9:
                    //提示网络不稳定
                    noticeBadNetwork();
                    showNoSpeechBtn();
                    break;
                case 10:
                    //提示长按说话
                    noticeLongClick();
                    showNoSpeechBtn();
                    break;
                // Engine ready: unlocks chip taps and closes the initial loading dialog; in
                // start_ai mode, listening begins without user input.
                case 12:
                    isOK = true;
                    hideLoading();
                    if (mOpenMode.equals(MODE_OPEN_START_AI)) {
                        startAISpeech();
                    }
                    break;
                // Final result: clears the spinner shown on finger release, then reads the
                // recognized input and the engine's reply.
                case 13:
                    hideResultLoading();
                    inputStr = msg.getData().getString("input");
                    outputStr = msg.getData().getString("output");
                    msg.getData().getBoolean("hasMedias");
                    Log.d(TAG, "inputStr = " + inputStr + ", outputStr = " + outputStr);

                    // Null texts become empty so the startsWith and equals checks below cannot
                    // throw.
                    if (inputStr == null) {
                        inputStr = "";
                    }
                    tv_ai_input.setText(inputStr);
                    if (outputStr == null) {
                        outputStr = "";
                    }


                    // Opens the translation dialog only if none exists; alertDialogg being
                    // non-null serves as the "dialog open" marker.
                    if (inputStr.startsWith("进入翻译模式") || inputStr.equals("翻译模式")) {
                        if (alertDialogg == null) {
                            showDialog();
                        }
                    }
                    if (alertDialogg != null) {
                        // Any input starting with the exit word closes the dialog, and all four
                        // references are cleared together. If the dialog exists but is not
                        // showing, nothing is cleared.
                        if (inputStr.startsWith("退出翻译模式") || inputStr.startsWith("退出")) {
                            if (alertDialogg.isShowing()) {
                                alertDialogg.dismiss();
                                tvQuestion = null;
                                tvAnswer = null;
                                imageButton = null;
                                alertDialogg = null;
                            }
                        }

                    }

                    // A non-null imageButton means the translation dialog is open, so tvQuestion and
                    // tvAnswer are also set. isRead is reset so the next tap on the dialog mic
                    // starts speech again instead of stopping it.
                    if (imageButton != null) {
                        tvQuestion.setText(inputStr);
                        tvAnswer.setText(outputStr);
                        stopAISpeech();
                        showNoSpeechBtn(imageButton);
                        isRead = false;

                    }
                    // Runs for every result, whether or not the translation dialog is open.
                    showNoSpeechBtn();
                    break;
                case 14:
                    // Interim recognition text is kept in the field of the same name; the local
                    // variable shadows it, hence the AiVoiceActivity.this qualifier.
                    String middleText = msg.getData().getString("middleText");
                    AiVoiceActivity.this.middleText = middleText;
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    /**
     * Adapter and list of the subject dialog, set in showSubjectDialog and nulled by its close
     * button.
     */
    BaseRecyclerAdapter<SubjectBean.DataBean> adapter;
    RecyclerView list;
    /**
     * Both callbacks post their work to the handler, so starting speech and playing notices run on
     * the handler's thread instead of the caller's.
     */
    private IWakeupListener mWakeupListener = new IWakeupListener() {
        @Override
        public void onWakeup() {
            Log.d(TAG, "onWakeup");
            // A wake-up with a network starts speech with the wake-up ring; without one it only
            // plays the no-network notice.
            if (NetStatusUtil.isConnected(mContext)) {
                mSpeechCommonEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startAISpeech(true);
                    }
                });
            } else {
                mSpeechCommonEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        noticeNoNetwork();
                    }
                });
            }
        }

        @Override
        public void onError() {
            mSpeechCommonEventHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNoSpeechBtn();
                }
            });
        }
    };
    /**
     * Mirrors whether RECORD_AUDIO was granted when checkPermissions last ran. A grant made in the
     * system prompt shows up only on the next checkPermissions call, which the next tap on the
     * talk button or a chip triggers.
     */
    private boolean isAllPower = false;
    /**
     * Page index into FunctionStr.aar, cycled by the replace button.
     */
    private int arrLength = 0;
    /**
     * Used for wake-up starts: the engine starts listening only after the ring has finished
     * playing.
     */
    IRingPlayCallback mOnWakeupRingPlayCallback = new IRingPlayCallback() {
        @Override
        public void onPrepared(int duration) {
            //NOP
        }

        @Override
        public void onCompleted() {
            Log.d(TAG, "mOnRingStartListener onCompleted");
            if (mAiDialogEngine != null) {
                mAiDialogEngine.startSpeech();
            }
        }
    };

    /**
     * Used for button starts: the engine starts listening as soon as the ring is prepared, without
     * waiting for it to end.
     */
    IRingPlayCallback mOnStartAIPlayCallback = new IRingPlayCallback() {
        @Override
        public void onPrepared(int duration) {
            Log.d(TAG, "mOnRingStartListener onCompleted");
            if (mAiDialogEngine != null) {
                mAiDialogEngine.startSpeech();
            }
        }

        @Override
        public void onCompleted() {
            //nop
        }
    };

    AnimationDrawable animaition;

    /**
     * Translation dialog. imageButton, tvQuestion and tvAnswer are set with it in showDialog and
     * cleared with it on close.
     */
    private AlertDialog alertDialogg;

    ImageButton imageButton;
    private TextView tvQuestion,tvAnswer;
    String inputStr;
    String outputStr;
    /**
     * Mic toggle in the translation dialog: false means the next tap starts speech, true means it
     * stops it.
     */
    boolean isRead = false;
    /**
     * Maps three engine error codes to toasts; any other code adds nothing beyond the handler's
     * general failure toast.
     */
    private void notifyAIRegisterFailed(int regError) {
        //通过regError码查询错误信息
        switch (regError) {
            case 3:
                Log.e(TAG, "语音AppKey无效");
                Toast.makeText(mContext, "语音AppKey无效(当前网络可能不稳定，请切换网络重试)", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Log.e(TAG, "语音服务器错误");
                Toast.makeText(mContext, "语音服务器错误(当前网络可能不稳定，请切换网络重试)", Toast.LENGTH_LONG).show();
                break;
            case 4:
                Log.e(TAG, "语音鉴权数已超");
                Toast.makeText(mContext, "语音鉴权数已超(当前网络可能不稳定，请切换网络重试)", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Only two wake-up error codes get a specific toast; others are shown only by the handler's
     * general toast.
     */
    private void notifyWakeupAuthFailed(int error) {
        switch (error) {
            case 19:
                Toast.makeText(this, "当天唤醒授权次数已超限制，请第二天再做尝试", Toast.LENGTH_LONG).show();
                break;
            case 20:
                Toast.makeText(this, "唤醒授权数已使用完，请联系厂商", Toast.LENGTH_LONG).show();
                break;
        }

    }


    /**
     * Only logs each result (permissions and grantResults share indexes). It neither updates
     * isAllPower nor creates the engine; that happens on the next checkPermissions call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult:requestCode=" + requestCode);
        for (int i = 0; i < permissions.length; i++) {
            Log.d(TAG, "permission:" + permissions[i] + ", result=" + grantResults[i]);
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)
                    && grantResults[i] != PackageManager.PERMISSION_DENIED) {

                Log.d(TAG, "auth Manifest.permission.RECORD_AUDIO");

            } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && grantResults[i] != PackageManager.PERMISSION_DENIED) {

                Log.d(TAG, "auth Manifest.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    /**
     * Nulling the engine lets initSpeech build a new one; the contact model is released here to
     * balance its init in initData.
     */
    private void release() {

        if (mAiDialogEngine != null) {
            mAiDialogEngine.release();
            mAiDialogEngine = null;
        }

        ContactModel.getInstance().release();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState(Bundle savedInstanceState)");
        mIsOnSaveInstanceState = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState (Bundle outState)");
        mIsOnSaveInstanceState = true;
    }

    /**
     * A relaunch is parsed like the first launch. checkExternalStartScheme returns true in every
     * case, so permissions are checked again each time.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
        if (checkExternalStartScheme(intent)) {
            checkPermissions();
        }
    }

    /**
     * Example: a URI whose query is mode=start_ai sets mOpenMode. If the engine is already
     * registered, speech starts now; otherwise it starts when code 12 arrives. A URI with no mode,
     * or with any other mode, changes nothing.
     */
    private boolean checkExternalStartScheme(Intent intent) {
        boolean bStart = true;
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String query = uri.getQuery();
            String mode = uri.getQueryParameter("mode");
            Log.d(TAG, "scheme:" + scheme + ",host:" + host + ",port:" + port + ",path:" + path + ",query:" + query
                    + ",mode:" + mode);
            if (!TextUtils.isEmpty(mode) && mode.equals(MODE_OPEN_START_AI)) {
                mOpenMode = MODE_OPEN_START_AI;
                if (mAiDialogEngine != null && mAiDialogEngine.isDevRegistered()) {
                    startAISpeech();
                }
            }
        }
        return bStart;
    }

    /**
     * synchronized plus the null check means at most one engine exists until release() runs, so
     * repeated checkPermissions calls are harmless. The loading dialog shown here is closed by
     * handler codes 2, 11 or 12.
     */
    private synchronized void initSpeech() {
        if (mAiDialogEngine != null) {
            return;
        }
        showLoading("加载中...");
        Log.w(TAG, "initSpeech");

        mAiDialogEngine = new AiDialogEngine(getApplicationContext(), mSpeechCommonEventHandler);
        mAiDialogEngine.addNluScenes(getNluScenes());
        mAiDialogEngine.addAiCmds(getCmds());

        // When the engine finishes a response and asks for the mic (openMic true), listening
        // restarts without a press.
        mAiDialogEngine.setDialogResponseEndListener(new AiDialogEngine.IDialogResponseEndListener() {

            @Override
            public void onDialogResponseEnd(boolean openMic) {
                if (openMic) {
                    startAISpeech();
                }
            }
        });

        mAiDialogEngine.start();

    }

    private List<INluScene> getNluScenes() {
        List<INluScene> result = new ArrayList<INluScene>();
        result.add(new KouyuScene());
        result.add(new SubjectScene());
        return result;
    }

    private List<ICmd> getCmds() {

        List<ICmd> result = new ArrayList<ICmd>();
        result.add(new PlayerCmd());
        result.add(new VolumeCmd());
        result.add(new DialogCtrlCmd());
        return result;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_ai_voice, null, false);
    }

    /**
     * Button and chip starts use the start ring rather than the wake-up ring.
     */
    public void startAISpeech() {
        startAISpeech(false);
    }

    /**
     * Guards run in order: network, microphone permission (requested, and this call gives up),
     * engine present, engine environment. If any fails, the UI is not switched to speaking.
     * Otherwise playback is paused and a ring is played, and the ring callback is what actually
     * starts the engine.
     */
    public void startAISpeech(boolean playRing) {
        if (!NetStatusUtil.isConnected(this)) {
            return;
        }
        if (!CoCheckPermission.checkPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO})) {
            CoCheckPermission.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO});
            return;
        }
        if (mAiDialogEngine == null) {
            Log.e(TAG, "mSpeechCommon is null");
            Toast.makeText(this, "语音AI启动失败，请确认相关权限是否开启", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mAiDialogEngine.checkDialogEnvironment()) {
            return;
        }
        showSpeechingBtn();
        mKiteMediaPlayer.pause();
        if (playRing) {
            mKiteMediaPlayer.playWakeupRing(mOnWakeupRingPlayCallback);
        } else {
            mKiteMediaPlayer.playAIStartRing(mOnStartAIPlayCallback);
        }
    }

    /**
     * No null check here, so this needs an engine to exist.
     */
    private void cancelAISpeech() {
        mAiDialogEngine.cancelSpeech();
        showNoSpeechBtn();
    }

    /**
     * Null-safe, so onDestroy and the result handler may call it even when the engine was never
     * created.
     */
    public void stopAISpeech() {
        if (mAiDialogEngine != null) {
            mAiDialogEngine.stopSpeech();
        }
        showNoSpeechBtn();
    }

    /**
     * The permission helper's callbacks only log. The grant is read straight after run(), so the
     * engine is created only if RECORD_AUDIO is already granted at that moment; otherwise the next
     * tap calls this again.
     */
    private void checkPermissions() {
        mPermissionHelper = new PermissionHelper(this);
        mPermissionHelper.check(APP_PERMISSIONS)
                .onSuccess(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onSuccess");
                    }
                })
                .onDenied(new Runnable() {
                    @Override
                    public void run() {

                        Log.d(TAG, "onDenied");
                    }
                })
                .onNeverAskAgain(new Runnable() {
                    @Override
                    public void run() {
                    }
                })
                .run();
        boolean audioauth = CoCheckPermission.checkPermissions(AiVoiceActivity.this,
                new String[]{Manifest.permission.RECORD_AUDIO});
        isAllPower = audioauth;

        if (audioauth) {
            Log.d(TAG, "这里进入到了初始化");
            initSpeech();
        }
    }

    private void startVoiceAnim() {
    }

    private void stopVoiceAnim() {
    }


    /**
     * Resets only the recording flag and the animation hook; the dialog mic's look is changed by
     * the overload taking an ImageButton.
     */
    private void showNoSpeechBtn() {
        Log.d(TAG, "showNoSpeechBtn");
        isRecording = false;
        stopVoiceAnim();
    }

    private void showSpeechingBtn() {
        Log.d(TAG, "showSpeechingBtn");
        isRecording = true;
    }

    private void showPlayingBtn() {
        Log.d(TAG, "showSpeechingBtn");
    }

    /**
     * Network notices play bundled sound files; the timeout, long-press and recorder notices below
     * speak text through TTS. Each one first hides the result spinner.
     */
    private void noticeNoNetwork() {
        hideResultLoading();
        mKiteMediaPlayer.playAssetMedia("ring/notice_no_network.mp3");
    }

    private void noticeBadNetwork() {
        hideResultLoading();
        mKiteMediaPlayer.playAssetMedia("ring/notice_bad_network.mp3");
    }

    private void noticeServerTimeout() {
        hideResultLoading();
        String text = getResources().getString(R.string.notice_server_timeout);
        KiteDevSDK.getTTSPlugin().playTTSWithNoVad(true, text);
    }

    private void noticeLongClick() {
        hideResultLoading();
        KiteDevSDK.getTTSPlugin().playTTSWithNoVad(true, "请长按说话");
    }

    private void noticeRecorderOccupied() {
        hideResultLoading();
        String text = getResources().getString(R.string.notice_recorder_occupied);
        KiteDevSDK.getTTSPlugin().playTTSWithNoVad(true, text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        waveLineView.onResume();


    }

    /**
     * Pausing also stops any media the assistant started; onResume restarts the wave view but not
     * playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        waveLineView.onPause();
        mKiteMediaPlayer.pause();

    }

    /**
     * Speech is stopped before release() so the engine is still non-null when stopSpeech is
     * called. The player callback added in initData is removed, and EventBus is unregistered only
     * if it was registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (waveLineView != null) {
            waveLineView.release();
        }
        stopAISpeech();
        release();
        mKiteMediaPlayer.removePlayUpdateCallback(mPlayUpdateCallback);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


    }

    /**
     * Hides the spinner that the push-to-talk release shows while a result is pending.
     */
    private void hideResultLoading() {

        iv_ai_loading.setVisibility(View.GONE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Fills the chip list from FunctionStr.aars and lays chips out in wrapping rows. A chip tap
     * sends its text to the engine as if spoken, after a 3000 ms debounce, a readiness check and a
     * permission check; if the engine does not accept the text, a no-network notice plays.
     */
    private void initAdapter() {
        lists.addAll(Arrays.asList(FunctionStr.aars));
        FlexboxLayoutManager manger = new FlexboxLayoutManager(this);
        manger.setFlexDirection(FlexDirection.ROW);
        manger.setFlexWrap(FlexWrap.WRAP);
        manger.setAlignItems(AlignItems.STRETCH);
        UiUtils.configRecycleView(rv_ai_function, manger);
        aiAdapter = new AiVoiceAdapter(lists);
        aiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFastClick(3000)) {
                    return;
                }
                if (!isOK) {
                    ToastUtils.showShort("语音初始化失败，请从新进入该页面");
                    return;
                }
                if (!isAllPower) {
                    checkPermissions();
                    return;
                }

                boolean started = mAiDialogEngine.speechByText(lists.get(position));
                if (!started) {
                    mKiteMediaPlayer.playAssetMedia("ring/notice/no_network_notice_female.mp3");
                }
            }
        });
        rv_ai_function.setAdapter(aiAdapter);
    }

    /**
     * Backing list for aiAdapter; the replace button clears and refills it in place, then notifies
     * the adapter.
     */
    List<String> lists = new ArrayList<>();

    /**
     * mContext is set first for the handler's toasts. The player is obtained before the touch
     * listener and the launch-URI check, either of which can start speech.
     */
    @Override
    protected void initData() {
        mContext = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Sends an FM_STOP broadcast before this screen takes the media player.
        stopFmPlay();
        mKiteMediaPlayer = KiteDevSDK.getKiteMediaPlayer();
        mPlayUpdateCallback = new IPlayerUpdateCallback() {
            @Override
            public void onMediaListUpdated(List<MediaBean> mediaList) {
            }

            @Override
            public void onAIMediaListUpdated(List<MediaBean> aiMediaList) {

            }

            @Override
            public void onMediaItemUpdated(MediaBean mediaItem, int position) {

            }

            @Override
            public void onMediaItemStartPlay(MediaBean mediaItem, int position) {

            }

            @Override
            public void onPlayStateUpdated(MediaBean mediaItem, int state) {

            }

            // Error code 1 also plays the bad-network notice; every other code only hides the
            // spinner. onPlayTimeout below follows the same rule.
            @Override
            public void onPlayError(int errorCode, String errorString) {
                if (errorCode == 1) {
                    mKiteMediaPlayer.playAssetMedia("ring/notice_bad_network.mp3");
                }
                hideResultLoading();
            }

            @Override
            public void onPlayTimeout(int errorCode) {
                if (errorCode == 1) {
                    mKiteMediaPlayer.playAssetMedia("ring/notice_bad_network.mp3");
                }
                hideResultLoading();
            }
        };
        mKiteMediaPlayer.addPlayUpdateCallback(mPlayUpdateCallback);
        // Initialized here and released in release(), which onDestroy calls.
        ContactModel.getInstance().init(this);
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        initAdapter();
        // Without the microphone permission, any touch only re-runs checkPermissions and consumes
        // the event.
        btn_ai_recording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isAllPower) {
                    checkPermissions();
                    return true;
                }
                // Press starts speech only when idle and shows the wave. Release stops an active
                // session and shows the spinner until result code 13 hides it. Returning false
                // leaves the event to the view's own handling, so the bound click still fires;
                // onClick has no case for this button.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!isRecording) {
                        startAISpeech();
                        tv_ai_recording.setText("松开完成");
                        waveLineView.setVisibility(View.VISIBLE);
                        waveLineView.startAnim();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_ai_recording.setText("按住后请说话");
                    if (isRecording) {
                        stopAISpeech();
                        iv_ai_loading.setVisibility(View.VISIBLE);
                    }
                    waveLineView.setVisibility(View.GONE);
                    waveLineView.stopAnim();
                }
                return false;
            }
        });
        // Posted so the focus request runs after the current setup pass has finished.
        btn_ai_recording.post(new Runnable() {
            @Override
            public void run() {
                btn_ai_recording.requestFocus();
                //请求焦点
            }
        });
        // The launch intent is handled like onNewIntent; since the scheme check returns true,
        // checkPermissions always runs here.
        if (checkExternalStartScheme(getIntent())) {
            checkPermissions();
        }
    }

    /**
     * Any of the three views is ignored within 1500 ms of a previous accepted click.
     */
    @OnClick({R.id.btn_ai_recording, R.id.fl_close, R.id.ll_ai_replace})
    public void onClick(View view) {
        if (isFastClick(1500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_close:
                finish();
                break;
            case R.id.ll_ai_replace:
                // Clearing a started rotation first lets repeated taps restart it from the
                // beginning.
                if (rotate != null) {
                    if (rotate.hasStarted()) {
                        //先取消上次动画
                        iv_ai_replace.clearAnimation();
                    }
                    iv_ai_replace.startAnimation(rotate);
                }

                // Example: arrLength 0 becomes 1; 1 becomes 2 and is reset to 0, so pages
                // alternate 0, 1, 0.
                arrLength++;
                if (arrLength > 1) {
                    arrLength = 0;
                }
                lists.clear();
                lists.addAll(Arrays.asList(FunctionStr.aar[arrLength]));
                aiAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Subject-list dialog, separate from the translation dialog in alertDialogg.
     */
    private AlertDialog alertDialog;

    /**
     * Builds the non-cancelable translation dialog and stores its mic button and text views for
     * the result handler. The custom view is set after show(), once the dialog has created its
     * window.
     */
    private void showDialog() {

        alertDialogg = new AlertDialog.Builder(this).create();

        View view = LayoutInflater.from(this).inflate(R.layout.layout_zy_popup, null);

        ToolBtnListener listener = new ToolBtnListener();

        imageButton = view.findViewById(R.id.ibtn_speech);
        tvAnswer = view.findViewById(R.id.tv_answer);
        tvQuestion = view.findViewById(R.id.tv_question);

        view.findViewById(R.id.btn_close).setOnClickListener(listener);
        imageButton.setOnClickListener(listener);

        alertDialogg.setCancelable(false);
        alertDialogg.show();
        alertDialogg.setContentView(view);

    }

    /**
     * Close sends the exit phrase to the engine, turns off translation, dismisses the dialog and
     * clears all four references, so a later "translation mode" input can open a fresh one.
     */
    private class ToolBtnListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.btn_close:
                    // Like the chip tap, a false return plays the no-network notice.
                    boolean started = mAiDialogEngine.speechByText("退出翻译模式");
                    mAiDialogEngine.isTranslation = false;
                    if (!started) {
                        mKiteMediaPlayer.playAssetMedia("ring/notice/no_network_notice_female.mp3");
                    }
                    alertDialogg.dismiss();
                    tvQuestion = null;
                    tvAnswer = null;
                    imageButton = null;
                    alertDialogg = null;
                    break;
                // The mic toggles on isRead; the result handler also resets isRead, so after a
                // result the next tap starts again.
                case R.id.ibtn_speech:
                    if (!isRead) {
                        startAISpeech();
                        showSpeechingBtn(imageButton);
                        isRead = true;
                    } else {
                        stopAISpeech();
                        showNoSpeechBtn(imageButton);
                        isRead = false;
                    }
                    break;
            }
        }
    }

    /**
     * Assumes voice_mic_anim is an animation-list; the cast would fail for any other drawable. The
     * animation is kept so showNoSpeechBtn can stop it.
     */
    private void showSpeechingBtn(ImageButton ibtn) {
        ibtn.setBackgroundResource(R.drawable.voice_mic_anim);
        mVoiceAnim = (AnimationDrawable) ibtn.getBackground();
        mVoiceAnim.start();
    }

    /**
     * Stops the saved animation only if it is still running, then drops the reference so a later
     * start gets a fresh one.
     */
    private void showNoSpeechBtn(ImageButton ibtn) {
        ibtn.setBackgroundResource(R.drawable.btn_as_speech);
        if (mVoiceAnim != null && mVoiceAnim.isRunning()) {
            mVoiceAnim.stop();
        }
        mVoiceAnim = null;
    }

    /**
     * Shows loading, then on success parses the response into SubjectBean and lists its data; on
     * failure, shows a toast. Both paths close the loading dialog.
     */
    @SuppressLint("WrongConstant")
    private void requestContentData(Map<String, Object> map) {
        showLoading("加载中...");
        RequestCenter.RequestClassSubject(new DisposeDataListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(Object response) {
                System.out.println(response.toString());
                SubjectBean subjectBean = GsonUtils.toObject(response.toString(), SubjectBean.class);
                showSubjectDialog(subjectBean.getData());
                hideLoading();
            }

            @Override
            public void onFailure(Object reasonObj) {
                hideLoading();
                Toast.makeText(mContext, "获取资源信息失败", Toast.LENGTH_SHORT).show();
            }
        }, map);

    }

    /**
     * The heading uses title, which OnMessageEvent sets before the request. Close also clears
     * listData, so the same list cannot be shown again.
     */
    private void showSubjectDialog(List<SubjectBean.DataBean> listData) {
        alertDialog = new AlertDialog.Builder(this).create();

        View view = LayoutInflater.from(this).inflate(R.layout.layout_content_popup, null);

        TextView textView = view.findViewById(R.id.tvInput);
        textView.setText(title);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                adapter = null;
                list = null;
                listData.clear();
            }
        });
        list = view.findViewById(R.id.lv_list);

        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<SubjectBean.DataBean>(listData) {
            @Override
            public int getItemLayoutId(int i) {
                return R.layout.content_dialog_item;
            }

            @Override
            public void convert(BaseVH h, int pos, final SubjectBean.DataBean data, int type) {

                TextView label = h.getView(R.id.tv_label);
                label.setText(data.getName());
                ImageView iv_logo = h.getView(R.id.iv_logo);
                Glide.with(AiVoiceActivity.this).load(data.getTitle_pic()).into(iv_logo);
                h.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap does nothing when isConnected() returns true; otherwise it opens
                        // course details.
                        if (isConnected()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Concatenating with "" turns the id into the string the details screen
                        // reads as "courseId".
                        bundle.putString("courseId", data.getId() + "");
                        // requestCode 0 sends launchActivity down its plain-start path, not
                        // for-result.
                        launchActivity(CourseDetailsActivity.class, bundle, 0);

                    }
                });
            }
        };
        list.setAdapter(adapter);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setContentView(view);

    }

    private String title = "";
    public String middleText;

    /**
     * Delivered on the main thread. Only status 1001 is acted on, and title is stored first
     * because showSubjectDialog reads it when the response arrives.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(EventMessage eventMessage) {
        System.out.println("跳转了吗？");
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.status == 1001) {
            System.out.println("跳转了");
            title = eventMessage.title;
            requestContentData(eventMessage.map);
        }
    }

    /**
     * Each call builds a new dialog from the loading helper; hideLoading dismisses it and destroys
     * the helper's instance, so the next call starts fresh.
     */
    private void showLoading(String message) {

        progressDialog = LoadingDialog.getInstance().init(mActivity, message, true);
        progressDialog.show();


    }

    private void hideLoading() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();

    }

    /**
     * cls must be non-null. Example: a bundle with requestCode 0 takes the second branch (plain
     * start with extras); a bundle with requestCode 5 starts for result with extras.
     */
    public void launchActivity(Class cls, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(cls);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, cls), requestCode);
        } else {
            UiUtils.startActivity(cls);
        }
    }

    public void stopFmPlay() {
        Intent intent = new Intent("FM_STOP");
        sendBroadcast(intent);
    }

}
