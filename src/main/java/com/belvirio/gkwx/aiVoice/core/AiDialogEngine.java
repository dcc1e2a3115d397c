/*
 * Wraps the speech SDK in one object that owns the registration, connection state and dialog
 * session, and reports every event to the caller's Handler as numbered messages. A caller runs
 * start(), which initialises the SDK and registers a device built from the stored user id. A
 * successful registration result then creates the dialog object and attaches the listener and
 * interceptor, so the speech methods only work after that callback. Registration and connection
 * callbacks write the status fields that checkDialogEnvironment reads to decide whether to warn
 * the user with a toast or a network dialog.
 */
package com.belvirio.gkwx.aiVoice.core;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dallavo.coapi.model.DeviceBean;
import com.dallavo.kite.sdk.KiteDevSDK;
import com.dallavo.kite.sdk.DeviceUser;
import com.dallavo.kite.sdk.device.IDevice;
import com.dallavo.kite.sdk.device.IDeviceRegisterListener;
import com.dallavo.kite.sdk.dialog.IDialog;
import com.dallavo.kite.sdk.dialog.IDialogListener;
import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.MediaBean;
import com.dallavo.kite.sdk.model.SpeechResponse;
import com.dallavo.kite.sdk.parser.cmd.ICmd;
import com.dallavo.kite.sdk.parser.interceptor.IDialogInterceptor;
import com.dallavo.kite.sdk.parser.nlu.INluScene;
import com.dallavo.kite.sdk.wakeup.IWakeupEngine;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.AppKeyConfig;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.v590.NetStatusUtil;
import com.belvirio.gkwx.app.utils.v590.SystemUtil;
import com.belvirio.gkwx.app.utils.v590.TelephonyUtil;
import com.belvirio.gkwx.app.utils.v590.UpdateAppUtil;

import common.WEApplication;

import java.util.List;

public class AiDialogEngine {

    private static final String TAG = "AiDialogEngine";

    private static final int SAMPLE_RATE = 16000;
    private static final boolean NEED_WAKE_UP = false;


    /**
     * Stays null until registerDevice runs inside start().
     */
    private IDevice mDevice;// 设备
    /**
     * Set only by initDialog after a successful registration, so every speech method checks it for
     * null.
     */
    private IDialog mDialog;// 对话对象
    private AudioRecord mAudioRecorder = null;
    private Context mContext;
    /**
     * Every SDK callback below posts to this handler without a null check, so the constructor must
     * receive a non-null one.
     */
    private Handler mEventHandler = null;
    private IDialogResponseEndListener mDialogResponseEndListener;
    private int mDevRegisterStatus = -1; // 设备注册结果 0/1:注册成功 2:注册失败 3:AppKey无效 4:授权已超
    /**
     * Only shown to the user inside the network-warning text; it reads -1 until the wakeup
     * callback below reports.
     */
    private int mWakeupInitStatus = -1; // 唤醒初始化结果 0/14:成功
    /**
     * Starts at 0, so any speech attempt before the first connection callback falls into the "not
     * connected" warning.
     */
    private int mConnectStatus = 0;// 连接状态 0:未连接 1:连接中 2:已连接 3:链接关闭 4:网络差，信号弱 5:重新连接
    public boolean isTranslation = false;

    /**
     * Keeps references only; nothing touches the SDK until start() is called.
     */
    public AiDialogEngine(Context context, Handler handler) {
        mContext = context;
        mEventHandler = handler;
    }

    // 启动对话
    public void start() {
        // Must run before registerDevice, which asks the SDK for its device object.
        KiteDevSDK.init(mContext, AppKeyConfig.APP_KEY, AppKeyConfig.APP_SECRET);
        registerDevice();
    }

    // 注册表示单元
    public void addNluScenes(List<INluScene> nluscenes) {
        // Each scene is added one at a time to the SDK's shared scene manager; an empty list adds
        // nothing.
        for (INluScene nluScene : nluscenes) {
            KiteDevSDK.getNluSceneManager().addScene(nluScene);
        }
    }

    // 注册执行单元
    public void addAiCmds(List<ICmd> cmds) {
        // Hands the whole list to the SDK's command manager in one call.
        KiteDevSDK.getCmdManger().addAllCmds(cmds);
    }

    // 开始语音对话
    public void startSpeech() {

        // Voice input starts only when a dialog exists and the connection status is exactly 2;
        // otherwise checkDialogEnvironment explains why to the user and no dialog is started.
        if (mDialog != null) {
            if (mConnectStatus != 2) {// 表示未连接 直接走重连
                checkDialogEnvironment();
                return;
            }
            mDialog.startDialog(IDialog.DialogMode.MODE_DUAL_VAD);
        } else {
            checkDialogEnvironment();
        }
    }

    // 停止语音对话
    public void stopSpeech() {
        if (mDialog != null) {
            mDialog.stopDialog();
        }
    }

    // 取消语音对话
    public void cancelSpeech() {
        if (mDialog != null) {
            mDialog.cancelDialog();
        }
    }


    /**
     * 文本发起对话
     *
     * @return false - 发起失败
     */
    public boolean speechByText(String text) {

        // Order of checks: device network first (silent false), then SDK connection (user-facing
        // warning, false), then dialog existence.
        if (!NetStatusUtil.isConnected(mContext)) {
            Log.w(TAG, "speechByText: network is unavailable");
            return false;
        } else if (mConnectStatus != 2) {// 表示未连接 直接走重连
            checkDialogEnvironment();
            return false;
        } else {
            // Any running dialog is cancelled first so the text request does not overlap a voice
            // session; the SDK's own return value is passed back.
            if (mDialog != null) {
                // 停止前一次对话
                mDialog.cancelDialog();
                // 发起当前对话
                return mDialog.startDialogByText(text);
            } else {
                return false;
            }
        }
    }

    // 停止/取消对话
    public void release() {
        // Stops and then cancels the dialog before the SDK is released.
        stopSpeech();
        if (mDialog != null) {
            mDialog.cancelDialog();
        }

        KiteDevSDK.release();

    }

    // 设备是否注册 -1：未注册 0/1:注册成功 2:注册失败 3:AppKey无效 4:授权已超
    public boolean isDevRegistered() {
        // Codes 0 and 1 both count as success, matching the success branch of the registration
        // callback; -1 (never reported) and failure codes return false.
        return mDevRegisterStatus == 0 || mDevRegisterStatus == 1;
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setDialogResponseEndListener(IDialogResponseEndListener l) {
        mDialogResponseEndListener = l;
    }

    // 创建注册设备
    private void registerDevice() {

        // 获取设备功能接口
        mDevice = KiteDevSDK.getDevice();

        // 创建设备Bean
        DeviceBean deviceBean = createDevice();
        // A null bean means no user id was stored; registration is skipped, so mDevRegisterStatus
        // stays -1 and no dialog is ever created.
        if (deviceBean != null) {

            // 向SDK传入当前用户userId
            DeviceUser.getInstance().setUserId(SPUtils.getInstance(mContext).getUserId());
            // 注册设备
            mDevice.register(deviceBean, mDeviceRegisterListener);
        }
    }

    // 设备注册回调
    private IDeviceRegisterListener mDeviceRegisterListener = new IDeviceRegisterListener() {
        // The result is stored before anything else so isDevRegistered and checkDialogEnvironment
        // see it even if the handler acts on the message first.
        @Override
        public void onDeviceRegisterResult(int registerResult, String s) {

            Log.d(TAG, "result=" + registerResult + ", devid=" + s);
            mDevRegisterStatus = registerResult;
            Message message = new Message();
            message.arg1 = registerResult;
            // Success sends code 12 with the result in arg1 and then builds the dialog; any other
            // result sends code 11 and leaves mDialog null.
            if (registerResult == 0
                    || registerResult == 1) {
                Log.d(TAG, "对话引擎启动成功，可以开始语音对话");
                message.what = 12;
                mEventHandler.sendMessage(message);
                initDialog();// 注册成功初始化对话
            } else {
                Log.e(TAG, "对话引擎启动失败!\n");
                message.what = 11;
                mEventHandler.sendMessage(message);
            }
        }

        // 连接状态回调
        @Override
        public void onConnectStatus(int i) {
            Log.d(TAG, "onConnectStatus status=" + i);
            // The raw status is stored for every value, including unknown ones; only 2 lets
            // startSpeech and speechByText proceed.
            mConnectStatus = i;
            switch (i) {
                case 0:
                    Log.d(TAG, "未连接");
                    break;
                case 1:
                    Log.d(TAG, "连接中");
                    break;
                case 2:
                    Log.d(TAG, "已连接");
                    break;
                case 3:
                    Log.d(TAG, "链接关闭");
                    break;
                case 4:
                    Log.d(TAG, "网络差，信号弱");
                    break;
                case 5:
                    Log.d(TAG, "重新连接");
                    break;
                // Status 6 is stored but logs nothing; checkDialogEnvironment reports it as a
                // connection error.
                case 6:
                    break;
                default:
                    Log.d(TAG, "未知状态");
                    break;

            }
        }
    };

    // 识别对话回调
    private IDialogListener mDialogListener = new IDialogListener() {
        // Each callback here turns an SDK event into a Handler message; the message code is the
        // only thing that tells the receiver which event fired.
        @Override
        public void onSpeechStart() {
            Message message = new Message();
            message.what = 3;
            mEventHandler.sendMessage(message);
        }

        // 正在说话时持续回调
        @Override
        public void onSpeeching(byte[] bytes, boolean isNewVad) {
            // The audio bytes are not forwarded; only the isNewVad flag travels, under the key
            // "hasVoice".
            Message message = new Message();
            message.what = 4;
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasVoice", isNewVad);
            message.setData(bundle);
            mEventHandler.sendMessage(message);
        }

        // Both end callbacks stop the dialog and send the same code 5, so the handler cannot tell
        // an ordinary end from a VAD end.
        @Override
        public void onSpeechEnd() {
            Log.d(TAG, "onSpeechEnd:");
            stopSpeech();
            Message message = new Message();
            message.what = 5;
            mEventHandler.sendMessage(message);
        }

        @Override
        public void onSpeechVadEnd() {

            Log.d(TAG, "onSpeechVadEnd:");
            stopSpeech();
            Message message = new Message();
            message.what = 5;
            mEventHandler.sendMessage(message);

        }

        // 语音识别中间结果
        // middleText 识别出的中间文字
        @Override
        public void onSpeechMiddleText(String middleText) {

            Message message = new Message();
            message.what = 14;
            Bundle bundle = new Bundle();
            bundle.putString("middleText", middleText);
            message.setData(bundle);
            mEventHandler.sendMessage(message);

        }

        // Left empty, so the end of the spoken answer produces no message.
        @Override
        public void onResponseVoiceEnd(boolean shouldFinish) {
        }

        // Input and output text go in the bundle under "input" and "output"; domain and intent are
        // only logged.
        @Override
        public void onSpeechResponse(SpeechResponse speechResponse) {
            String text_in = speechResponse.getInputText();
            String text_out = speechResponse.getOutputText();
            String domain = speechResponse.getDomain();
            String intent = speechResponse.getIntent();
            speechResponse.getParams();

            List<MediaBean> mediaBeanList = speechResponse.getMediaItems();
            //Bundle 传递的数据
            Bundle bundle = new Bundle();
            bundle.putString("input", text_in);
            bundle.putString("output", text_out);
            // The "hasMedias" key is added only for a non-null list, even an empty one; when
            // absent, Bundle.getBoolean reads false.
            if (mediaBeanList != null) {
                bundle.putBoolean("hasMedias", true);
            }

            Log.w(TAG, "in=" + text_in + "\nout=" + text_out + "\ndomain="
                    + domain + "\nintent=" + intent);

            Message message = new Message();
            message.what = 13;
            message.setData(bundle);
            mEventHandler.sendMessage(message);
        }

        // Error codes -1, -4, -5, -6 and -7 map to message codes 6 to 10; any other code leaves
        // what at its default 0 and the message is still sent.
        @Override
        public void onSpeechError(int code, String s) {

            Log.d(TAG, "errorCode=" + code + ", errorMsg=" + s);

            // obtainMessage already targets mEventHandler, unlike the plain new Message() used
            // elsewhere.
            Message msg = mEventHandler.obtainMessage();
            if (code == -1) {
                msg.what = 6;
            } else if (code == -4) {
                msg.what = 7;
            } else if (code == -5) {
                msg.what = 8;
            } else if (code == -6) {
                msg.what = 9;
            } else if (code == -7) {
                msg.what = 10;
            }
            mEventHandler.sendMessage(msg);
        }
    };


    // 对话拦截器，表示单元处理回调
    private IDialogInterceptor mInterceptor = new IDialogInterceptor() {

        private final String[] WORDS_REPLACE = {"小鹿", "小陆", "小录"};
        private final String NAME_OLD = "小乐";
        private final String NAME_NEW = "小智";

        // Passes the user's input through unchanged.
        @Override
        public String getNewInput(String input) {
            return input;
        }

        //此方法回调执行在语义之后
        @Override
        public LocalSceneResult intercept(String intent, SpeechResponse response) {

            // A null result leaves the platform's answer as it is; only the intents below get a
            // local result.
            LocalSceneResult localSceneResult = null; // don't use interceptor

            if (intent != null) {
                // Intent names are matched exactly, case included; each local result also sets
                // NeedVadAfter to false so listening does not resume after the answer.
                if (intent.equals("alarm")) {
                    localSceneResult = new LocalSceneResult();
                    localSceneResult.setAnswer("该功能将在下一版本支持，敬请期待");
                    localSceneResult.setNeedVadAfter(false);
                } else if (intent.equals("radio")) {
                    localSceneResult = new LocalSceneResult();
                    localSceneResult.setCancelPlatformMedia(true);
                    localSceneResult.setAnswer("暂不支持播放广播电台哦，请点播音乐吧");
                    localSceneResult.setNeedVadAfter(false);
                } else if (intent.equals("attribute") || intent.equals("chat")) {
                    // Example: an output of "我是小乐" becomes the answer "我是小智". With an empty output
                    // no answer is set, yet the result is still returned with NeedVadAfter false.
                    localSceneResult = new LocalSceneResult();
                    String outText = response.getOutputText();
                    // Every occurrence of the name is replaced; an output without it is answered
                    // as it is.
                    if (!TextUtils.isEmpty(outText)) {
                        String newText = outText.replace("小乐", "小智");
                        localSceneResult.setAnswer(newText);
                    }
                    localSceneResult.setNeedVadAfter(false);
                }
            }
            return localSceneResult;
        }

        // 在回调后拦截
        @Override
        public boolean interceptResponse() {
            // During a phone call the response is swallowed: code 13 goes out with no bundle, so
            // the receiver must cope with missing "input" and "output", and true is returned.
            if (TelephonyUtil.isTelephonyCalling(mContext)) {
                Message message = new Message();
                message.what = 13;
                mEventHandler.sendMessage(message);
                return true;
            }
            return false;
        }
    };




    /**
     * Called only from the registration success branch; the listener and interceptor must be
     * attached before any startDialog call so no event is missed.
     */
    private void initDialog() {
        mDialog = KiteDevSDK.getDialog();
        mDialog.setDialogListener(mDialogListener);
        // 设置语音对话环境参数的拦截器
        mDialog.setDialogInterceptor(mInterceptor);

    }




    // 创建设备Bean
    private DeviceBean createDevice() {
        // Returns null, after a toast and message code 2, when no user id is stored; the same id
        // is later passed to DeviceUser in registerDevice.
        DeviceBean deviceBean = new DeviceBean();
        // devid
        String devid = SPUtils.getInstance(mContext).getUserId();
        if (TextUtils.isEmpty(devid)) {
            Log.e(TAG, "error: devId is null");
            String text = "唯一ID获取失败，请打开App重试";
            Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
            Message message = new Message();
            message.what = 2;
            mEventHandler.sendMessage(message);
            return null;
        }
        // name
        String name = mContext.getResources().getString(R.string.app_name);
        // Example: an app name "App" with version name "1.2" gives the device name "App-v1.2".
        String appVer = "v" + UpdateAppUtil.getAppVersionName(mContext);
        String name_setup = name + "-" + appVer;
        // vendor
        String vendor = "kuqi" + "-" + SystemUtil.getDeviceBrand();
        // devtype
        String devtype = SystemUtil.getSystemModel();
        // ops
        String ops = "Android " + SystemUtil.getSystemVersion();

        // Vendor is a fixed prefix joined to the device brand with "-", devtype is the model, and
        // ops is "Android " plus the system version.
        deviceBean.setDevid(devid);// 设置设备ID
        deviceBean.setName(name_setup);// 设置设备名称
        deviceBean.setVendor(vendor);// 设置设备Vendor
        deviceBean.setDevtype(devtype);// 设置设备type
        deviceBean.setOps(ops);// 设置设备OperateSystem

        Log.w(TAG, "devid=" + deviceBean.getDevid() + ", name=" + deviceBean.getName()
                + ", vendor=" + deviceBean.getVendor() + ", devtype=" + deviceBean.getDevtype()
                + ", ops=" + deviceBean.getOps());

        return deviceBean;
    }

    /**
     * Returns true only when registration did not fail and the connection is 2 or an unlisted
     * status; every false path also shows a toast or dialog. The speech methods in this class
     * ignore the return value.
     */
    public boolean checkDialogEnvironment() {

        Log.d(TAG, "checkDialogEnvironment");
        // Only failure codes 2, 3 and 4 stop here; -1, 0 and 1 fall through to the connection
        // check.
        switch (mDevRegisterStatus) {
            case 2:
                String text = "语音注册失败";
                Log.e(TAG, text);
                Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
                return false;
            case 3:
                String text2 = "语音授权无效";
                Log.e(TAG, "语音AppKey无效");
                Toast.makeText(mContext, text2, Toast.LENGTH_LONG).show();
                return false;
            case 4:
                String text3 = "语音授权已超";
                Log.e(TAG, text3);
                Toast.makeText(mContext, text3, Toast.LENGTH_LONG).show();
                return false;
        }

        switch (mConnectStatus) {
            case 0:// 表示未连接 直接走重连
            {
                String text1 = "语音未连接(";
                // Example: status 0 with no wakeup result yet gives "语音未连接(-1)当前网络可能不稳定，请切换网络重试)".
                text1 = text1 + mWakeupInitStatus + ")当前网络可能不稳定，请切换网络重试)";
                Log.e(TAG, "语音未连接");

                showNetDialog(text1);
                return false;
            }
            case 1:// 正在重连
            {
                String text1 = "语音连接中(";
                text1 = text1 + mWakeupInitStatus + ")当前网络可能不稳定，请切换网络重试)";
                Log.e(TAG, "语音连接中");
                showNetDialog(text1);
                return false;
            }
            case 2:// 已连接
                break;
            case 3:// 连接关闭
            {
                String text1 = "语音链接关闭(";
                text1 = text1 + mWakeupInitStatus + ")当前网络可能不稳定，请切换网络重试)";
                Log.e(TAG, "语音链接关闭");
                showNetDialog(text1);
                return false;
            }
            case 4:// 网络差
            {
                String text1 = "网络问题，语音网络信号差(";
                text1 = text1 + mWakeupInitStatus + ")当前网络可能不稳定，请切换网络重试)";
                Log.e(TAG, "语音网络信号差");

                showNetDialog(text1);
                return false;
            }
            case 5:// 重新连接
            {
                String text1 = "语音连接断开(";
                text1 = text1 + mWakeupInitStatus + ")当前网络可能不稳定，请切换网络重试)";
                Log.e(TAG, "语音连接断开");
                showNetDialog(text1);
                return false;
            }
            case 6:
            {
                String text1 = "网络问题，语音连接出错(";
                text1 = text1 + mWakeupInitStatus + ")当前网络可能不稳定，请切换网络重试)";
                Log.e(TAG, "网络问题，语音连接出错");
                showNetDialog(text1);
                return false;
            }
            // Unknown connection codes are treated like a live connection and return true.
            default:
                break;


        }
        return true;
    }

    //显示当前网络断开的dialog
    public void showNetDialog(String s) {
        // 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(WEApplication.getActivity(), 5);

        // 设置参数
        builder.setIcon(R.mipmap.no_network)//
                .setTitle("网络异常")//
                .setMessage(s)
                .setCancelable(true)
                .setPositiveButton("进行设置", new DialogInterface.OnClickListener() {
                    // The intent uses FLAG_ACTIVITY_NEW_TASK because it is started from mContext
                    // rather than the dialog's activity; a missing Wi-Fi picker is caught and
                    // ignored, so the tap then does nothing.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 打开Wifi网络设置界面
                        Intent intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // do nothing
                        }
                    }

                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();


    }

    /**
     * Callback type for the end of a dialog reply; setDialogResponseEndListener stores the single
     * instance.
     */
    public interface IDialogResponseEndListener {
        /**
         * 对话应答结束回调
         *
         */
        void onDialogResponseEnd(boolean vadCalled);
    }


    // 唤醒初始化回调
    private IWakeupEngine.IWakeupInitialCallback mWakeupInitCallback = new IWakeupEngine.IWakeupInitialCallback() {
        @Override
        public void onResult(int i) {
            Log.d(TAG, "mWakeupInitStatus=" + i);
            mWakeupInitStatus = i;//唤醒返回结果
            // Results 0 and 14 count as success and send nothing; any other result sends code 2
            // with the result in arg1, the same code createDevice sends when the user id is
            // missing.
            if (i != 0 && i != 14) {// 0和14都视为成功
                Message message = new Message();
                message.what = 2;
                message.arg1 = i;
                mEventHandler.sendMessage(message);
            }

        }
    };

}
