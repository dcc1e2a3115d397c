/*
 * Wraps the carrier one-tap login SDK: static helpers initialise it and report whether a ready
 * SIM, a listed carrier and mobile data are present, and an instance runs the login for one
 * Activity. requestToken sends the SDK's result to the server through RequestCenter, and signIn
 * parses the reply, stores the credentials and marks the app logged in. Each failure goes through
 * fail, which toasts and calls the callback with no argument, while success calls it with
 * SUCCESS_CODE and then asks a LoginContract.View activity to go back.
 */
package com.belvirio.gkwx.oneLogin;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.archie.netlibrary.okhttp.request.RequestParams;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.mvp.contract.Login.LoginContract;
import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseJson;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import common.WEApplication;

/**
 * The carrier one-tap login: the SIM and mobile-data checks, then the carrier SDK's token for the SIM's number,
 * which the server (Constants.CHECK_PHONE_URL) turns into the account of that number; signed in as a phone login
 * is, or the reason shown.
 */
public class OneLoginUtils {

    /** 运营商：移动、联通、电信可用。 */
    public static final int OPERATOR_SUPPORTED = 0;
    /** 中国广电，不支持。 */
    public static final int OPERATOR_BROADCAST = 1;
    /** 无卡或认不出的运营商。 */
    public static final int OPERATOR_UNKNOWN = 2;

    /**
     * Used for strings, storage and toasts, and closed after a sign-in only when it implements
     * LoginContract.View.
     */
    private final Activity activity;
    /**
     * May be null; each use is null-checked.
     */
    private final OneLoginResult oneLoginResult;

    public OneLoginUtils(Activity activity, OneLoginResult oneLoginResult) {
        this.activity = activity;
        this.oneLoginResult = oneLoginResult;
    }

    /** 一键登录 SDK 的初始化。 */
    public static void init(Context context) {
        // Registers Constants.APP_ID_OL with the SDK singleton that requestToken later reaches
        // through the same with().
        OneLoginHelper.with().init(context, Constants.APP_ID_OL);
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; a missing card or one waiting for a PIN gives false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** 按 SIM 卡的 MCC+MNC 判断运营商：见 OPERATOR_* 常量。 */
    public static int getOneLoginOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        // A null operator is unknown; an empty or unlisted code falls to default, e.g. 46011 is
        // supported, 46015 broadcast and 99999 unknown.
        if (op == null) return OPERATOR_UNKNOWN;
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":  // 移动
            case "46001": case "46006": case "46009":                              // 联通
            case "46003": case "46005": case "46011":                              // 电信
                return OPERATOR_SUPPORTED;
            case "46015":                                                          // 广电
                return OPERATOR_BROADCAST;
            default:
                return OPERATOR_UNKNOWN;
        }
    }

    public static boolean isMobileDataEnabled(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return false;
        // From API 26 the user's data switch is read, and a SecurityException there counts as off;
        // earlier only an active data connection counts, so an enabled but idle line gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return tm.isDataEnabled();
            } catch (SecurityException e) {
                return false;
            }
        }
        return tm.getDataState() == TelephonyManager.DATA_CONNECTED;
    }

    /** 取号：运营商给出本机号码的 token，服务器换成该号码的账号，登录；失败时提示原因。 */
    public void requestToken() {
        OneLoginHelper.with().requestToken(new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                // Any status other than SUCCESS_CODE fails with the SDK's msg, or the default text
                // when msg is absent.
                if (result.optInt("status") != Constants.SUCCESS_CODE) {
                    fail(result.optString("msg", "一键登录失败，请使用手机号登录"));
                    return;
                }
                RequestParams params = new RequestParams();
                // The three SDK fields go to the server as they are; optString turns a missing one
                // into an empty string.
                params.put("process_id", result.optString("process_id"));
                params.put("token", result.optString("token"));
                params.put("app_id", result.optString("app_id"));
                RequestCenter.requestPostOneLoginData(new DisposeDataListener() {
                    @Override
                    public void onSuccess(Object answer) {
                        // A null answer becomes the text null, which Gson parses to null, so
                        // signIn then fails with the generic message.
                        signIn(String.valueOf(answer));
                    }

                    @Override
                    public void onFailure(Object reason) {
                        fail(activity.getString(R.string.login_filed_try_again));
                    }
                }, params, Constants.CHECK_PHONE_URL, "dev-id", SPUtils.getInstance(activity).getString("devId"));
            }
        });
    }

    /** 与手机号密码登录成功时相同：保存登录信息，通知首页，关闭登录页。 */
    private void signIn(String answer) {
        BaseJson<LoginInfoBean> json;
        try {
            // The TypeToken keeps the generic type so data is parsed as LoginInfoBean; malformed
            // JSON throws and is turned into null here.
            json = new Gson().fromJson(answer, new TypeToken<BaseJson<LoginInfoBean>>() {}.getType());
        } catch (RuntimeException e) {
            json = null;
        }
        // Code and data are checked before any state is stored, so a rejected reply changes
        // nothing and shows the server's msg when it has one.
        if (json == null || json.getCode() != Constants.SUCCESS_CODE || json.getData() == null) {
            fail(json != null && json.getMsg() != null ? json.getMsg() : activity.getString(R.string.login_filed_try_again));
            return;
        }
        LoginInfoBean info = json.getData();
        // The same token, user id and auth code go to both stores; the user id is turned into text
        // with "" +.
        SPUtils.getInstance(activity).putCode(info.getAuth_token(), "" + info.getUser_id(), info.getAuth_code());
        TrayUtils.getInstance(activity).putCode(info.getAuth_token(), "" + info.getUser_id(), info.getAuth_code());
        UiUtils.makeText(activity.getString(R.string.login_success));
        MobclickAgent.onProfileSignIn("" + info.getUser_id());
        SPUtils.getInstance(activity).putLastLoginType(1);
        WEApplication.isLogin = true;
        WEApplication.isExitLoginBtn = true;
        TrayUtils.getInstance(activity).saveAidl("fmIsLogin", true);
        UiUtils.pass("home", 1);
        // The callback hears of success before the activity is closed.
        if (oneLoginResult != null) oneLoginResult.onResult(Constants.SUCCESS_CODE);
        if (activity instanceof LoginContract.View) ((LoginContract.View) activity).back();
    }

    private void fail(String msg) {
        // Shows the message, then calls the callback's no-argument form, which every failure path
        // shares.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        if (oneLoginResult != null) {
            oneLoginResult.onResult();
        }
    }
}
