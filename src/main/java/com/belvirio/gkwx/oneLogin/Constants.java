/*
 * Holds shared values for the one-login screens: integer codes for four display modes, a success
 * status code, a log tag, and endpoint URLs built by appending paths to Api.APP_DOMAIN.
 */
package com.belvirio.gkwx.oneLogin;

import common.Api;

public class Constants {
    /**
     * Mode codes run consecutively from 0 to 3.
     */
    public static final int ONELOGIN_FLOAT_MODE = 0;
    public static final int ONELOGIN_DIALOG_MODE = 1;
    public static final int ONELOGIN_FULLSCREEN_MODE = 2;
    public static final int ONELOGIN_LANDSCAPE_MODE = 3;
    public static final int SUCCESS_CODE = 200;
    public static final String TAG = "Geetest_OneLogin";

    public static final String BASE_URL = Api.APP_DOMAIN;
    public static final String CHECK_PHONE_URL = Api.APP_DOMAIN + "passport/aeslogin";
    public static final String CHECK_GATE_WAY = Api.APP_DOMAIN + "/v2.0/result";

    public static final String APP_ID_OL = "YOUR_ONELOGIN_APP_ID";
    public static final String APP_ID_OP = "";
}
