// Stand-in for the WeChat app on the phone, which can't be had here (a program beside the app, like stubs/device).
// When an app's WeChat SDK has sent WeChat a sign-in request (SendAuth), answer() plays WeChat: the person signed
// into it, named by the setting gkwx.wechat (system property, or env GKWX_WECHAT), agrees; WeChat's sign-in service
// (the API stand-in's WeChatApi) issues a code for the requesting app, and WeChat starts that app's
// .wxapi.WXEntryActivity with the answer, as WeChat does. Without the setting nobody is signed into WeChat and the
// answer is a refusal (ERR_AUTH_DENIED); an app the service does not know gets the same.
package com.belvirio.gkwx.stubwechat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belvirio.gkwx.stubserver.WeChatApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

public final class WeChatApp {
    private static final String PACKAGE = "com.tencent.mm";
    private static final int SDK_VERSION = 0x28000000;

    private WeChatApp() {
    }

    /**
     * Takes the newest sign-in request an app started WeChat with (other started screens stay queued) and starts
     * the app's answer screen; returns that intent, or null when no request is waiting.
     */
    public static Intent answer() {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> others = new ArrayList<>();
        Intent request = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && PACKAGE.equals(i.getComponent().getPackageName())) request = i;
            else others.add(i);
        }
        for (Intent i : others) context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); // queued again, in order
        if (request == null || request.getExtras() == null) return null;
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        String app = request.getStringExtra("_mmessage_appPackage");
        String appId = Uri.parse(String.valueOf(request.getStringExtra("_mmessage_content"))).getQueryParameter("appid");
        String person = System.getProperty("gkwx.wechat", System.getenv("GKWX_WECHAT"));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = person == null ? null : WeChatApi.authorize(appId, person.trim());
        resp.errCode = resp.code == null ? BaseResp.ErrCode.ERR_AUTH_DENIED : BaseResp.ErrCode.ERR_OK;
        resp.lang = "zh_CN";
        resp.country = "CN";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + appId;
        Intent answer = new Intent().setClassName(app, app + ".wxapi.WXEntryActivity").putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", SDK_VERSION).putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, SDK_VERSION, PACKAGE))
                .putExtra("_wxapi_command_type", resp.getType())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(answer);
        return answer;
    }
}
