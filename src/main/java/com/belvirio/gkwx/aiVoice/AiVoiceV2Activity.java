/*
 * Runs a voice-assistant screen where the user holds a button to speak and sees the exchange as a
 * chat list. After the RECORD_AUDIO permission is granted, initSpeech builds an AiDialogEngine and
 * hands it mSpeechCommonEventHandler, and the engine then reports progress to that handler as
 * numbered messages. startAISpeech appends a placeholder bubble and records its index in nowPos.
 * Later handler messages fill that bubble and append a reply, or play a notice instead. A
 * recognised phrase can also open a translation dialog, and an EventBus event can open a
 * course-resource dialog backed by a network request.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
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
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.v590.NetStatusUtil;
import com.belvirio.gkwx.base.util.GsonUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import ru.alexbykov.nopermission.PermissionHelper;

public class AiVoiceV2Activity extends WEActivity {
    /**
     * Open-mode values for mOpenMode. checkExternalStartScheme switches to MODE_OPEN_START_AI when
     * the launching URI has query mode=start_ai, and that makes the engine-ready branch of the
     * handler start speech on its own.
     */
    private static final String MODE_NORMAL = "normal";
    private static final String MODE_OPEN_START_AI = "start_ai";
    private static final String EXTRA_OPEN_MODE = "open_mode";
    /**
     * Both permissions are requested together by checkPermissions, but only RECORD_AUDIO is tested
     * before speech may start.
     */
    public static final String[] APP_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int UI_DIALOG = 0;
    private static final int UI_SKILLS = 1;
    private static final int UI_SKILL_DETAIL = 2;
    @BindView(R.id.tb_ai_title)
    TabLayout tabAiTitle;
    @BindView(R.id.fl_close)
    FrameLayout fl_close;
    @BindView(R.id.rvAiDialogue)
    RecyclerView rvAiDialogue;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.image_voice)
    ImageView imageVoice;
    @BindView(R.id.tvUserTips)
    TextView tvUserTips;
    @BindView(R.id.tvJIqiTips)
    TextView tvJIqiTips;
    @BindView(R.id.progress_voice)
    ProgressBar progressVoice;
    @BindView(R.id.userLogo)
    CircleImageView userLogo;
    @BindView(R.id.btn_ai_recording)
    LinearLayout btn_ai_recording;
    /**
     * Tab labels, one per tab. A tab's index also selects the matching FunctionStr.voiceTipsBeans
     * entry and is passed as the title to MorePopup, so these arrays must stay in step.
     */
    private String[] titles = new String[]{"打开应用", "我想学资源", "中英互译", "算式问答", "单位换算", "反义词", "十万个为什么", "百科", "历史上的今天"};
    private String mOpenMode = MODE_NORMAL;
    private int mUIState = UI_DIALOG;
    private boolean mHasMedias = false;

    public AiDialogEngine mAiDialogEngine;
    public IKiteMediaPlayer mKiteMediaPlayer;
    private IPlayerUpdateCallback mPlayUpdateCallback;
    private boolean mIsOnSaveInstanceState = false;
    /**
     * True from showSpeechingBtn (or handler message 3) until showNoSpeechBtn. The record button's
     * touch listener reads it to decide whether a press starts speech or a release stops it.
     */
    private boolean isRecording = false;

    public int currentIndex = 0;
    public String middleText;

    /**
     * Translation-mode dialog. A non-null value means it is open; every close path nulls it
     * together with tvQuestion, tvAnswer and imageButton, so the next entry phrase can reopen it.
     */
    private AlertDialog alertDialogg;
    ImageButton imageButton;
    private Context mContext;
    private AnimationDrawable mVoiceAnim;
    private boolean isOK = false;
    /**
     * Created in a field initializer while the activity is constructed, so it is bound to the main
     * looper. Engine messages and the posted runnables below therefore touch views on the UI
     * thread.
     */
    private Handler mSpeechCommonEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Most branches below write into voiceList.get(nowPos). They assume startAISpeech has
            // already appended the placeholder bubble that nowPos indexes.
            switch (msg.what) {
                case 12: {
                    // Engine is ready: the loading dialog from initSpeech is dismissed, and a
                    // deep-link launch in start_ai mode begins listening at once.
                    isOK = true;
                    hideLoading();
                    if (mOpenMode.equals(MODE_OPEN_START_AI)) {
                        startAISpeech();
                    }
                    break;
                }

                case 2: {
                    // Wakeup registration failed; msg.arg1 carries the code that
                    // notifyWakeupAuthFailed maps to a message. The loading dialog is closed here
                    // too, so the screen is not left blocked.
                    Toast.makeText(mContext, "唤醒注册失败", Toast.LENGTH_LONG).show();
                    int errorCode = msg.arg1;
                    notifyWakeupAuthFailed(errorCode);
                    hideLoading();
                    break;
                }

                case 3: {
                    Log.d(TAG, "speech start");
                    // Set here as well as in showSpeechingBtn, so the touch listener treats the
                    // session as recording even when the engine started it.
                    isRecording = true;
                    break;
                }
                case 14: {
                    // The partial text is only stored and logged; the bubble is not updated from
                    // it.
                    middleText = msg.getData().getString("middleText");
                    Log.d(TAG, "showMiddleText:" + middleText);
                    break;
                }

                case 5: {
                    // Speech capture ended, so the mic image is swapped for the progress spinner
                    // while the result is awaited; the result or error branches swap them back.
                    progressVoice.setVisibility(View.VISIBLE);
                    imageVoice.setVisibility(View.GONE);
                    Log.d(TAG, "SPEECH_END:");
                    isRecording = false;
                    showNoSpeechBtn();
                    showPlayingBtn();
                    break;
                }

                case 13: {
                    // Missing strings become empty so that the startsWith and equals checks below,
                    // and the bubble text, never see null.
                    hideResultLoading();
                    inputStr = msg.getData().getString("input");
                    outputStr = msg.getData().getString("output");
                    boolean hasMedias = msg.getData().getBoolean("hasMedias");
                    Log.d(TAG, "inputStr = " + inputStr + ", outputStr = " + outputStr);
                    if (inputStr == null) {
                        inputStr = "";
                    }
                    if (outputStr == null) {
                        outputStr = "";
                    }
                    // Turns the "......" placeholder added by startAISpeech into the recognised
                    // text. Loading is set to 2, the same value every completion branch uses.
                    voiceList.get(nowPos).setMessage(inputStr);
                    voiceList.get(nowPos).setLoading(2);
                    aiVoiceV2Adapter.notifyItemChanged(nowPos);

                    // The reply is appended as a new entry. notifyDataSetChanged is used because
                    // the list grew, while the placeholder alone only needed notifyItemChanged.
                    voiceList.add(new DialogueBean(2, outputStr, 2));
                    aiVoiceV2Adapter.notifyDataSetChanged();
                    rvAiDialogue.scrollToPosition(voiceList.size() - 1);
                    // Posted so the NestedScrollView scrolls after the RecyclerView has laid out
                    // the new item; scrolling at once would stop short of it.
                    scroll_view.post(new Runnable() {
                        public void run() {
                            scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                    progressVoice.setVisibility(View.GONE);
                    imageVoice.setVisibility(View.VISIBLE);
                    // Opens the translation dialog when the input begins with "进入翻译模式" or equals
                    // "翻译模式". The null check keeps a second dialog from being stacked on one
                    // already open.
                    if (((inputStr.startsWith("进入翻译模式") || inputStr.equals("翻译模式")) && alertDialogg == null)) {
                        showDialog();
                    }
                    // Closes the dialog on "退出翻译模式" or any input starting with "退出", and clears
                    // its view references the same way the dialog's close button does.
                    if (alertDialogg != null && (inputStr.startsWith("退出翻译模式") || inputStr.startsWith("退出")) && alertDialogg.isShowing()) {
                        alertDialogg.dismiss();
                        tvQuestion = null;
                        tvAnswer = null;
                        imageButton = null;
                        alertDialogg = null;
                    }
                    // imageButton is non-null only while the translation dialog is open. Its
                    // question and answer are mirrored there, listening stops, and isRead is reset
                    // so the dialog's mic button starts fresh on the next tap.
                    if (imageButton != null) {
                        tvQuestion.setText(inputStr);
                        tvAnswer.setText(outputStr);

                        stopAISpeech();
                        showNoSpeechBtn(imageButton);
                        isRead = false;
                    }
                    showNoSpeechBtn();

                    // Cleared after use. The error branches below write inputStr into the bubble,
                    // so after a completed turn they show an empty message rather than the old
                    // one.
                    inputStr = "";
                    outputStr = "";
                    break;
                }

                case 6: {
                    // Recorder busy: the notice is spoken and appended, the mic is reset, and the
                    // pending placeholder is closed with whatever inputStr holds.
                    noticeRecorderOccupied();
                    showNoSpeechBtn();
                    progressVoice.setVisibility(View.GONE);
                    imageVoice.setVisibility(View.VISIBLE);
                    voiceList.get(nowPos).setMessage(inputStr);
                    voiceList.get(nowPos).setLoading(2);
                    aiVoiceV2Adapter.notifyItemChanged(nowPos);
                    break;
                }
                case 4: {
                    Boolean hasVoice = msg.getData().getBoolean("hasVoice");
                    break;
                }

                case 8: {
                    // Same pattern in each network or timeout branch: close the placeholder,
                    // restore the mic image, then play the matching notice.
                    voiceList.get(nowPos).setMessage(inputStr);
                    voiceList.get(nowPos).setLoading(2);
                    aiVoiceV2Adapter.notifyItemChanged(nowPos);

                    progressVoice.setVisibility(View.GONE);
                    imageVoice.setVisibility(View.VISIBLE);
                    noticeNoNetwork();
                    showNoSpeechBtn();
                    break;
                }

                case 9: {
                    voiceList.get(nowPos).setMessage(inputStr);
                    voiceList.get(nowPos).setLoading(2);
                    aiVoiceV2Adapter.notifyItemChanged(nowPos);

                    progressVoice.setVisibility(View.GONE);
                    imageVoice.setVisibility(View.VISIBLE);
                    noticeBadNetwork();
                    showNoSpeechBtn();
                    break;
                }

                case 7: {

                    voiceList.get(nowPos).setMessage(inputStr);
                    voiceList.get(nowPos).setLoading(2);
                    aiVoiceV2Adapter.notifyItemChanged(nowPos);

                    progressVoice.setVisibility(View.GONE);
                    imageVoice.setVisibility(View.VISIBLE);
                    noticeServerTimeout();
                    showNoSpeechBtn();
                    break;
                }

                case 10: {
                    // noticeLongClick itself closes the placeholder and appends the "请长按说话"
                    // prompt, so this branch only resets the icons and recording state.
                    progressVoice.setVisibility(View.GONE);
                    imageVoice.setVisibility(View.VISIBLE);
                    noticeLongClick();
                    showNoSpeechBtn();
                    break;
                }

                case 11: {
                    int errorCode = msg.arg1;
                    // Engine start failed; msg.arg1 is mapped to a reason by
                    // notifyAIRegisterFailed, and the loading dialog from initSpeech is dismissed.
                    notifyAIRegisterFailed(errorCode);
                    Toast.makeText(mContext, "对话引擎启动失败！", Toast.LENGTH_LONG).show();
                    hideLoading();
                    break;
                }

                default:
                    break;
            }
            // Returning true marks every message as handled, including unknown codes that fall to
            // default.
            return true;
        }
    });
    /**
     * Wakeup events are posted to the main-looper handler before any UI or speech work runs.
     * Without a connection, only the no-network sound is played.
     */
    private IWakeupListener mWakeupListener = new IWakeupListener() {
        @Override
        public void onWakeup() {
            Log.d(TAG, "onWakeup");
            if (NetStatusUtil.isConnected(mContext)) {
                // 有网时开始语音交互
                mSpeechCommonEventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startAISpeech(true);
                    }
                });
            } else {
                // 显示无网提示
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
            // On a wakeup error only the recording state is reset; no bubble is touched.
            mSpeechCommonEventHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNoSpeechBtn();
                }
            });
        }
    };
    private PermissionHelper mPermissionHelper;
    private boolean isAllPower = false;
    /**
     * Last touch on the record button: -1 before any touch, 1 on press and 0 on release.
     * mOnStartAIPlayCallback reads it after the start ring is prepared.
     */
    private int actionType = -1;
    private int selectTabPos = 0;
    private List<DialogueBean> voiceList = new ArrayList<>();
    private AiVoiceV2Adapter aiVoiceV2Adapter;
    BaseRecyclerAdapter<SubjectBean.DataBean> adapter;
    RecyclerView list;
    /**
     * Index in voiceList of the bubble created by the latest startAISpeech call; the handler
     * branches update that entry.
     */
    private int nowPos;
    private String inputMessage;
    String inputStr;
    String outputStr;
    private TextView tvQuestion;
    private TextView tvAnswer;
    private AlertDialog alertDialog;
    private int arrLength = 0;
    private Dialog progressDialog;
    IRingPlayCallback mOnStartAIPlayCallback = new IRingPlayCallback() {
        @Override
        public void onPrepared(int ringtoneId) {
            // If the finger was lifted before the ring was prepared, actionType is already 0, so
            // the long-press prompt is shown instead of opening the microphone. While the button
            // is still held, speech starts only now, after the ring, so the ring is not recorded.
            if (actionType == 0) {
                noticeLongClick();
            } else {
                Log.d(TAG, "mOnRingStartListener onCompleted");
                if (mAiDialogEngine != null) {
                    mAiDialogEngine.startSpeech();
                }
            }
        }

        @Override
        public void onCompleted() {
        }
    };

    /**
     * Normalises null or empty input to "" before storing it in inputMessage.
     */
    private void showMiddleText(String s) {
        if (!TextUtils.isEmpty(s)) {
            inputMessage = s;
        } else {
            inputMessage = "";
        }
    }

    /**
     * Only codes 2, 3 and 4 produce a log line and a toast; any other code is ignored silently.
     */
    private void notifyAIRegisterFailed(int errorCode) {
        switch (errorCode) {
            case 2:
                Log.e(TAG, "语音服务器错误");
                Toast.makeText(mContext, "语音服务器错误(当前网络可能不稳定，请切换网络重试)", Toast.LENGTH_LONG).show();
                break;

            case 3:
                Log.e(TAG, "语音AppKey无效");
                Toast.makeText(mContext, "语音AppKey无效(当前网络可能不稳定，请切换网络重试)", Toast.LENGTH_LONG).show();
                break;

            case 4:
                Log.e(TAG, "语音鉴权数已超");
                Toast.makeText(mContext, "语音鉴权数已超(当前网络可能不稳定，请切换网络重试)", Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
    }

    /**
     * Only wakeup codes 19 and 20 are reported to the user; other codes show nothing beyond the
     * generic toast in the handler.
     */
    private void notifyWakeupAuthFailed(int errorCode) {
        if (errorCode == 19) {
            Toast.makeText(this, "当天唤醒授权次数已超限制，请第二天再做尝试", Toast.LENGTH_LONG).show();
        } else if (errorCode == 20) {
            Toast.makeText(this, "唤醒授权数已使用完，请联系厂商", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so the base activity decides where the returned view is
        // attached.
        return LayoutInflater.from(this).inflate(R.layout.activity_ai_voice_v2, null, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        // Set first because the handler's toasts and the wakeup listener read mContext.
        mContext = this;
        // Guarded because a second register call for the same subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Asks other players to stop before this screen uses audio.
        stopFmPlay();
        initTab();
        mKiteMediaPlayer = KiteDevSDK.getKiteMediaPlayer();
        mPlayUpdateCallback = new IPlayerUpdateCallback() {
            public void onMediaListUpdated(List<MediaBean> list) {
            }

            public void onAIMediaListUpdated(List<MediaBean> list) {
            }

            public void onPlayStateUpdated(MediaBean mediaBean, int i) {
            }

            public void onMediaItemUpdated(MediaBean mediaBean, int i) {
            }

            public void onMediaItemStartPlay(MediaBean mediaBean, int i) {
            }

            // Code 1 plays the bad-network sound. Every play error or timeout restores the mic
            // image, so the spinner shown by handler message 5 does not stay on screen.
            public void onPlayError(int i, String str) {
                if (i == 1) {
                    mKiteMediaPlayer.playAssetMedia("ring/notice_bad_network.mp3");
                }
                hideResultLoading();
                progressVoice.setVisibility(View.GONE);
                imageVoice.setVisibility(View.VISIBLE);
            }

            public void onPlayTimeout(int i) {
                if (i == 1) {
                    mKiteMediaPlayer.playAssetMedia("ring/notice_bad_network.mp3");
                }
                hideResultLoading();
                progressVoice.setVisibility(View.GONE);
                imageVoice.setVisibility(View.VISIBLE);
            }
        };
        // Paired with removePlayUpdateCallback in onDestroy; the callback holds views of this
        // activity.
        mKiteMediaPlayer.addPlayUpdateCallback(mPlayUpdateCallback);

        // Paired with ContactModel.getInstance().release() in release().
        ContactModel.getInstance().init(this);
        initAdapter();

        btn_ai_recording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Until RECORD_AUDIO has been granted, each touch only re-runs the permission
                // check and is consumed. When that check passes, it also builds the engine, so the
                // next press can record.
                if (!isAllPower) {
                    checkPermissions();
                    return true;
                }
                // Press starts a session only when none is recording. isFastClick(2500) throttles
                // repeated presses with a toast.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionType = 1;
                    if (!isRecording) {
                        if (isFastClick(2500)) {
                            ToastUtils.showShort("请不要连续点击哦~");
                            return true;
                        }
                        startAISpeech();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Release stops the session only if one is recording. It uses a separate
                    // isFast2Click(2500), so the press throttle cannot block the release.
                    actionType = 0;
                    if (isRecording) {
                        if (isFast2Click(2500)) {
                            ToastUtils.showShort("请不要连续点击哦~");
                            return true;
                        }
                        stopAISpeech();
                    }
                }
                // The touch is not consumed on the normal path, so the view still gets its default
                // handling.
                return false;
            }
        });

        // Posted so focus is requested after the view is attached and laid out.
        btn_ai_recording.post(new Runnable() {
            @Override
            public void run() {
                btn_ai_recording.requestFocus();
            }
        });

        // checkExternalStartScheme returns true in both of its branches, so permissions, and with
        // them the engine, are checked on every launch.
        if (checkExternalStartScheme(getIntent())) {
            checkPermissions();
        }
    }

    private void initTab() {
        // All tabs are added first and then labelled by index, so tab i shows titles[i].
        for (int i = 0; i < titles.length; i++) {
            tabAiTitle.addTab(tabAiTitle.newTab());
        }
        for (int i = 0; i < titles.length; i++) {
            tabAiTitle.getTabAt(i).setText(titles[i]);
        }
        // FunctionStr.voiceTipsBeans must hold at least titles.length (9) entries, because it is
        // indexed by tab position here and in onTabSelected.
        tvUserTips.setText(FunctionStr.voiceTipsBeans[0].getInput());
        tvJIqiTips.setText(FunctionStr.voiceTipsBeans[0].getOutput());
        tabAiTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembered for morePopup, which looks up titles[selectTabPos].
                selectTabPos = tab.getPosition();
                tvUserTips.setText(FunctionStr.voiceTipsBeans[tab.getPosition()].getInput());
                tvJIqiTips.setText(FunctionStr.voiceTipsBeans[tab.getPosition()].getOutput());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAdapter() {
        // The dialogue adapter shares voiceList by reference, so additions made elsewhere appear
        // after a notify call.
        rvAiDialogue.setLayoutManager(new LinearLayoutManager(this));
        aiVoiceV2Adapter = new AiVoiceV2Adapter(voiceList);
        rvAiDialogue.setAdapter(aiVoiceV2Adapter);
    }

    @OnClick({R.id.fl_close, R.id.tvJumpMore, R.id.userLogo})
    public void onClick(View view) {
        // Clicks within the isFastClick(1500) window are dropped before any switch case runs.
        if (isFastClick(1500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_close:
                finish();
                break;
            case R.id.tvJumpMore:
                morePopup();
                break;
        }
    }

    private void morePopup() {
        // Shown below the tab strip, anchored to it, with the label of the selected tab.
        new MorePopup(this, titles[selectTabPos])
                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                .showPopupWindow(tabAiTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground.
        mKiteMediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Speech is stopped before release(), because release nulls mAiDialogEngine and
        // stopAISpeech only calls it when non-null.
        stopAISpeech();
        release();
        mKiteMediaPlayer.removePlayUpdateCallback(mPlayUpdateCallback);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void checkPermissions() {
        // Starts the runtime request for both permissions. The callbacks only log, so the grant
        // test below reads the state at the time of this call.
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

        // Speech needs only RECORD_AUDIO, so that grant alone lets the record button record; storage
        // is asked for above but not waited on.
        boolean hasAll = CoCheckPermission.checkPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO});
        // Stored for the record button's touch listener; initSpeech runs only when the grant is
        // already present.
        isAllPower = hasAll;
        if (hasAll) {
            Log.d(TAG, "这里进入到了初始化");
            initSpeech();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult:requestCode=" + requestCode);

        // Only logs each result. A grant made in the system dialog is acted on later, when the
        // next button touch or new intent runs checkPermissions again.
        for (int i = 0; i < permissions.length; i++) {
            Log.d(TAG, "permission:" + permissions[i] + ", result=" + grantResults[i]);
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO) && grantResults[i] != PackageManager.PERMISSION_DENIED) {
                Log.d(TAG, "auth Manifest.permission.RECORD_AUDIO");
            } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] != PackageManager.PERMISSION_DENIED) {
                Log.d(TAG, "auth Manifest.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    private void release() {
        // Nulling the engine lets a later initSpeech build a fresh one, and makes stopAISpeech
        // skip the engine call.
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
        // Flag cleared on restore and set on save, tracking whether state has been saved since the
        // last restore.
        mIsOnSaveInstanceState = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState (Bundle outState)");
        mIsOnSaveInstanceState = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");

        // A new deep link can switch the mode and start speech at once if the engine is already
        // registered.
        if (checkExternalStartScheme(intent)) {
            checkPermissions();
        }
    }

    private boolean checkExternalStartScheme(Intent intent) {
        // Parses the launch URI; all URI parts are only logged, and only the mode query parameter
        // changes behaviour.
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String q = uri.getQuery();
            String mode = uri.getQueryParameter("mode");
            Log.d(TAG, "scheme:" + scheme + ",host:" + host + ",port:" + port + ",path:" + path + ",query:" + q + ",mode:" + mode);
            if (!TextUtils.isEmpty(mode)) {
                if (mode.equals(MODE_OPEN_START_AI)) {
                    mOpenMode = MODE_OPEN_START_AI;
                    // Speech starts directly only when the engine already exists and is
                    // registered. Otherwise the engine-ready message starts it later, because
                    // mOpenMode is now set.
                    if (mAiDialogEngine != null && mAiDialogEngine.isDevRegistered()) {
                        startAISpeech();
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * synchronized, with an early return once the engine exists, so repeated permission checks
     * never build a second engine.
     */
    private synchronized void initSpeech() {
        if (mAiDialogEngine != null) {
            return;
        } else {
            // This loading dialog is dismissed by the handler when the engine reports ready or a
            // failure.
            showLoading("加载中...");
        }

        Log.w(TAG, "initSpeech");
        // The application context is used so the engine does not hold this activity; results come
        // back only through the handler.
        mAiDialogEngine = new AiDialogEngine(getApplicationContext(), mSpeechCommonEventHandler);
        mAiDialogEngine.addNluScenes(getNluScenes());
        mAiDialogEngine.addAiCmds(getCmds());
        // When the engine asks to respond again, the next listening turn starts without a button
        // press.
        mAiDialogEngine.setDialogResponseEndListener(new AiDialogEngine.IDialogResponseEndListener() {
            @Override
            public void onDialogResponseEnd(boolean caRespronseAgain) {
                if (caRespronseAgain) {
                    startAISpeech();
                }
            }
        });
        // Scenes, commands and the listener are all set before start() is called.
        mAiDialogEngine.start();
    }

    /**
     * Scenes are added in this order: KouyuScene, then SubjectScene.
     */
    private List<INluScene> getNluScenes() {
        List<INluScene> list = new ArrayList<INluScene>();
        list.add(new KouyuScene());
        list.add(new SubjectScene());
        return list;
    }

    private List<ICmd> getCmds() {
        List<ICmd> cmds = new ArrayList<ICmd>();
        cmds.add(new PlayerCmd());
        cmds.add(new VolumeCmd());
        cmds.add(new DialogCtrlCmd());
        return cmds;
    }

    /**
     * Button-driven start, same as passing isWakeup false.
     */
    public void startAISpeech() {
        startAISpeech(false);
    }

    public void startAISpeech(boolean isWakeup) {
        // Guards run in order: network, microphone permission (requested, then return), engine
        // present, and engine environment. Any failure returns before the UI changes or a bubble
        // is added.
        if (!NetStatusUtil.isConnected(this)) {
            return;
        }
        if (!CoCheckPermission.checkPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
            CoCheckPermission.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO});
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

        // Marks recording and pauses playback, so the start ring is the only audio.
        showSpeechingBtn();
        mKiteMediaPlayer.pause();

        // The microphone opens only in mOnStartAIPlayCallback.onPrepared, not here.
        mKiteMediaPlayer.playAIStartRing(mOnStartAIPlayCallback);
        // Placeholder bubble for this turn. If voiceList held 3 entries, it becomes index 3 and
        // nowPos is set to 3.
        voiceList.add(new DialogueBean(1, "......", 1));
        nowPos = voiceList.size() - 1;
        aiVoiceV2Adapter.notifyDataSetChanged();
        rvAiDialogue.scrollToPosition(nowPos);
        scroll_view.post(new Runnable() {
            public void run() {
                scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    private void cancelAISpeech() {
        // Calls the engine without a null check, so the engine must exist before this runs.
        mAiDialogEngine.cancelSpeech();
        showNoSpeechBtn();
    }

    public void stopAISpeech() {
        // The UI is reset even when no engine exists.
        if (mAiDialogEngine != null) {
            mAiDialogEngine.stopSpeech();
        }
        showNoSpeechBtn();
    }

    private void showNoSpeechBtn() {
        Log.d(TAG, "showNoSpeechBtn");
        // Clears isRecording, so the next press on the record button starts a new session.
        isRecording = false;
        stopVoiceAnim();
    }

    private void showSpeechingBtn() {
        Log.d(TAG, "showSpeechingBtn");
        isRecording = true;
    }

    private void startVoiceAnim() {
    }

    private void stopVoiceAnim() {
    }

    private void showPlayingBtn() {
        Log.d(TAG, "showSpeechingBtn");
    }

    /**
     * Plays a bundled asset, so the notice needs no network.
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
        String txt = getResources().getString(R.string.notice_server_timeout);
        // The text is both spoken and added to the chat as a reply bubble.
        KiteDevSDK.getTTSPlugin().playTTSWithNoVad(true, txt);
        voiceList.add(new DialogueBean(2, txt, 2));
        aiVoiceV2Adapter.notifyDataSetChanged();
        rvAiDialogue.scrollToPosition(voiceList.size() - 1);
        scroll_view.post(new Runnable() {
            public void run() {
                scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    private void noticeLongClick() {
        // Closes the pending placeholder before adding the prompt, so no "......" bubble is left
        // behind.
        voiceList.get(nowPos).setMessage(inputStr);
        voiceList.get(nowPos).setLoading(2);
        aiVoiceV2Adapter.notifyItemChanged(nowPos);
        hideResultLoading();
        String txt = "请长按说话";
        KiteDevSDK.getTTSPlugin().playTTSWithNoVad(true, txt);
        voiceList.add(new DialogueBean(2, txt, 2));
        aiVoiceV2Adapter.notifyDataSetChanged();
        rvAiDialogue.scrollToPosition(voiceList.size() - 1);
        scroll_view.post(new Runnable() {
            public void run() {
                scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    private void noticeRecorderOccupied() {
        hideResultLoading();
        // Text comes from a string resource, spoken and then appended like the other notices.
        String txt = getResources().getString(R.string.notice_recorder_occupied);
        KiteDevSDK.getTTSPlugin().playTTSWithNoVad(true, txt);
        voiceList.add(new DialogueBean(2, txt, 2));
        aiVoiceV2Adapter.notifyDataSetChanged();
        rvAiDialogue.scrollToPosition(voiceList.size() - 1);
        scroll_view.post(new Runnable() {
            public void run() {
                scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }

    // 翻译模式对话框
    private void showDialog() {
        // Builds the translation dialog. It stores its button and text views in fields, so handler
        // message 13 can write results into them while the dialog is open.
        alertDialogg = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialog_view = layoutInflater.inflate(R.layout.layout_zy_popup, null);
        imageButton = dialog_view.findViewById(R.id.ibtn_speech);
        tvAnswer = dialog_view.findViewById(R.id.tv_answer);
        tvQuestion = dialog_view.findViewById(R.id.tv_question);

        dialog_view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the exit phrase through the engine as text. If that call returns false,
                // the bundled notice asset is played instead.
                boolean playFlag = mAiDialogEngine.speechByText("退出翻译模式");
                mAiDialogEngine.isTranslation = false;
                if (!playFlag) {
                    mKiteMediaPlayer.playAssetMedia("ring/notice/no_network_notice_female.mp3");
                }
                // Same teardown as the exit-phrase branch in the handler, leaving alertDialogg
                // null so the dialog can be opened again.
                alertDialogg.dismiss();
                tvQuestion = null;
                tvAnswer = null;
                imageButton = null;
                alertDialogg = null;
            }
        });

        // The dialog's mic button toggles on isRead: the first tap starts speech and the
        // animation, and the second stops both.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRead) {
                    startAISpeech();
                    showSpeechingBtn(imageButton);
                    isRead = true;
                } else {
                    stopAISpeech();
                    showNoSpeechBtn(imageButton);
                    isRead = false;
                }
            }
        });
        // Not cancelable, so only the close button or an exit phrase dismisses it.
        alertDialogg.setCancelable(false);
        alertDialogg.show();
        // The content is set after show(), which replaces the layout AlertDialog installs when it
        // is created; set earlier, it would be overwritten.
        alertDialogg.setContentView(dialog_view);
    }

    private void showSpeechingBtn(ImageButton imageButton) {
        // The background must be an AnimationDrawable resource for this cast to succeed; it is
        // kept in mVoiceAnim so the stop path can end it.
        imageButton.setBackgroundResource(R.drawable.voice_mic_anim);
        mVoiceAnim = (AnimationDrawable) imageButton.getBackground();
        mVoiceAnim.start();
    }

    private void showNoSpeechBtn(ImageButton imageButton) {
        // Switches back to the static background, stops any running animation and drops the
        // reference.
        imageButton.setBackgroundResource(R.drawable.btn_as_speech);
        if (mVoiceAnim != null && mVoiceAnim.isRunning()) {
            mVoiceAnim.stop();
        }
        mVoiceAnim = null;
    }

    //课程内容
    private String title = "";

    /**
     * Shows loading while the course-subject request runs; the map comes unchanged from the
     * EventBus event.
     */
    private void requestContentData(Map<String, Object> map) {
        showLoading("加载中...");
        RequestCenter.RequestClassSubject(new DisposeDataListener() {
            @Override
            public void onSuccess(Object response) {
                System.out.println(response.toString());
                // The response text is parsed with Gson, and its data list becomes the dialog's
                // list. Loading is hidden after the dialog is shown.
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
     * Toggle state for the translation dialog's mic button; handler message 13 resets it to false
     * after each result.
     */
    boolean isRead = false;

    private void showSubjectDialog(final List<SubjectBean.DataBean> listData) {
        // Heading text comes from the title field set by OnMessageEvent before the request was
        // made.
        alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialog_view = layoutInflater.inflate(R.layout.layout_content_popup, null);
        TextView textView = dialog_view.findViewById(R.id.tvInput);
        textView.setText(title);
        dialog_view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the caller's list, then drops the adapter and RecyclerView references.
                alertDialog.dismiss();
                adapter = null;
                list = null;
                listData.clear();
            }
        });
        list = dialog_view.findViewById(R.id.lv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Binds each subject to a row showing its name and an image loaded by Glide from its
        // title_pic.
        adapter = new BaseRecyclerAdapter<SubjectBean.DataBean>(listData) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.content_dialog_item;
            }

            @Override
            public void convert(BaseVH holder, int position, final SubjectBean.DataBean data, int viewType) {
                TextView textView = holder.getView(R.id.tv_label);
                textView.setText(data.getName());
                ImageView imageView = holder.getView(R.id.iv_logo);
                Glide.with(AiVoiceV2Activity.this)
                        .load(data.getTitle_pic())
                        .into(imageView);
                holder.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnected()) {
                            return;
                        }
                        // Passes the id as a string under courseId. With requestCode 0,
                        // launchActivity takes the options-only branch and starts the screen
                        // without waiting for a result.
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", data.getId() + "");
                        launchActivity(CourseDetailsActivity.class, bundle, 0);
                    }
                });
            }
        };
        list.setAdapter(adapter);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setContentView(dialog_view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(EventMessage event) {
        System.out.println("跳转了吗？");
        if (event != null) {
            // Only status 1001 triggers the request; the event's title is stored first for the
            // dialog heading.
            if (event.status == 1001) {
                System.out.println("跳转了");
                title = event.title;
                requestContentData(event.map);
            }
        }
    }

    private void showLoading(String str) {
        String msg = str;
        // A fresh LoadingDialog is set up on each call; hideLoading destroys the shared instance
        // afterwards.
        progressDialog = LoadingDialog.getInstance().init(mActivity, msg, true);
        progressDialog.show();
    }

    private void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The instance is destroyed even when no dialog was showing, so the next showLoading
        // starts clean.
        LoadingDialog.destroyLoadingInstance();
    }

    private void hideResultLoading() {
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle options, int requestCode) {
        // Four cases by input: options with requestCode > 0 adds extras and waits for a result;
        // options alone adds extras; requestCode alone waits for a result without extras; neither
        // plainly starts clazz.
        Preconditions.checkNotNull(clazz);
        if (options != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(options);
            startActivityForResult(intent, requestCode);
        } else if (options != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(options);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, clazz), requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    /**
     * 停止音乐播放Broadcast
     */
    public void stopFmPlay() {
        // Broadcasts the FM_STOP action with no extras; initData sends it before setting up
        // speech.
        Intent intent = new Intent("FM_STOP");
        sendBroadcast(intent);
    }
}
