package com.belvirio.gkwx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvirio.gkwx.databinding.ActivityWxentryBinding;
import com.jess.arms.utils.UiUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.WEApplication;

/**
 * The activity WeChat calls back after a sign-in (SendAuth) or a return from a mini program. The SDK
 * reads the intent; a sign-in leaves its code (or error) where LoginActivity and AccountSecurityInitActivity
 * read them in onResume, a mini-program return goes to the web pages waiting on tag "web_js" (message 3).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxentryBinding.inflate(getLayoutInflater()).getRoot());
        api = WXAPIFactory.createWXAPI(this, WEApplication._WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // the callers take the error as a positive number: "2" is the user's cancel (ERR_USER_CANCEL -2)
            WEApplication._WX_ERRCODE = String.valueOf(-resp.errCode);
            WEApplication._WX_CODE = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "";
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            UiUtils.passObject("web_js", 3, resp);
        }
        finish();
    }
}
