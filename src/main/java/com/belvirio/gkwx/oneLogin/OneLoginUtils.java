package com.belvirio.gkwx.oneLogin;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * Stand-in for the carrier one-tap login (the vendor one-tap SDK is not available here).
 * The SIM and mobile-data checks are real; requestToken never gets a carrier token: it answers
 * "not signed in" (a toast and OneLoginResult.onResult), so the user logs in by phone instead.
 */
public class OneLoginUtils {

    /** 运营商：移动、联通、电信可用。 */
    public static final int OPERATOR_SUPPORTED = 0;
    /** 中国广电，不支持。 */
    public static final int OPERATOR_BROADCAST = 1;
    /** 无卡或认不出的运营商。 */
    public static final int OPERATOR_UNKNOWN = 2;

    private final Activity activity;
    private final OneLoginResult oneLoginResult;

    public OneLoginUtils(Activity activity, OneLoginResult oneLoginResult) {
        this.activity = activity;
        this.oneLoginResult = oneLoginResult;
    }

    /** 一键登录 SDK 的初始化；这里没有 SDK，什么也不做。 */
    public static void init(Context context) {
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** 按 SIM 卡的 MCC+MNC 判断运营商：见 OPERATOR_* 常量。 */
    public static int getOneLoginOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return tm.isDataEnabled();
            } catch (SecurityException e) {
                return false;
            }
        }
        return tm.getDataState() == TelephonyManager.DATA_CONNECTED;
    }

    /** 取号：没有运营商 SDK，总是“未登录”。 */
    public void requestToken() {
        Toast.makeText(activity, "一键登录暂不可用，请使用手机号登录", Toast.LENGTH_SHORT).show();
        if (oneLoginResult != null) {
            oneLoginResult.onResult();
        }
    }
}
