/*
 * Checks that a failed WeChat payment answer, delivered to WXPayEntryActivity, reaches the paying
 * web page's error callback and leaves the user's cards unchanged. The class starts the server
 * once through SeedLogin, and each test first accepts the privacy dialog and configures the app,
 * then resets afterwards. The test logs in, records home/myCard, opens WebActivity in VIP mode and
 * starts a WeChat pay through the page's JsBridgeApp interface. It then hands WXPayEntryActivity a
 * failed PayResp.
 */
package com.belvirio.gkwx.wxapi;

import static com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** WeChat's answer to a payment, delivered to WXPayEntryActivity as WeChat delivers it, reaches the paying page. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayCallbackTest {

    @BeforeClass
    public static void server() throws Exception {
        SeedLogin.server();
    }

    @Before
    public void privacyAccepted() {
        SeedLogin.privacyAccepted();
        SeedLogin.configured();
    }

    @After
    public void reset() {
        SeedLogin.reset();
    }

    @Test
    public void aFailedWeChatPayReachesThePagesErrorCallbackAndNothingIsPaid() throws Exception {
        SeedLogin.loggedIn("13800000002", "abc12345");
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAuth_token();
        // The card list before paying, compared at the end to show the failed payment bought
        // nothing.
        String cards = SeedLogin.api("home/myCard", token).toString();
        WebActivity page = SeedLogin.open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("type", WebActivity.WEB_VIP)).get();
        WebView web = ReflectionHelpers.getField(page, "webView");
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeApp");
        Method startPay = bridge.getClass().getMethod("startPay", String.class);
        // Without this annotation, page JavaScript in a real WebView could not call startPay.
        assertTrue(startPay.isAnnotationPresent(JavascriptInterface.class));
        // onResult and onError name the page functions the answer is sent to, and prepayid is the
        // one the PayResp below carries.
        startPay.invoke(bridge, "{\"payType\":\"Weixin\",\"onResult\":\"payDone\",\"onError\":\"payFailed\",\"payParams\":"
                + "{\"appid\":\"wx-app\",\"partnerid\":\"1001\",\"prepayid\":\"wx-prepay-1\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\","
                + "\"packageValue\":\"Sign=WXPay\",\"sign\":\"s1\"}}");

        PayResp failed = new PayResp();
        // ERR_COMM is the SDK's general failure code, -1, which is why the callback's JSON is
        // checked for "errCode":-1.
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        failed.prepayId = "wx-prepay-1";
        assertTrue(SeedLogin.fromWeChat(WXPayEntryActivity.class, failed).get().isFinishing());
        // The callback is not run at once, so this polls until the last evaluated script calls
        // payFailed.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:payFailed("));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"errCode\":-1"));
        assertEquals(cards, SeedLogin.api("home/myCard", token).toString());
    }
}
