package com.belvirio.gkwx.mvp.ui.activity;

import static com.belvirio.gkwx.mvp.ui.activity.WebPart.await;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.base;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.click;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.idle;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;


import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.google.gson.JsonObject;

import common.Api;
import common.WEActivity;
import common.WEApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The "my" tab (personal centre, message centre) and feedback with the customer-service sheet from Settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class PersonalCentreTest {

    @BeforeClass
    public static void server() throws Exception {
        WebPart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WebPart.stopServer();
    }

    @After
    public void out() throws Exception {
        Api.CURRENTIDENTETY = "";
        WebPart.logout();
    }

    @Test
    public void theMyTabShowsTheUserAndOpensTheMessageCentre() throws Exception {
        JsonObject me = WebPart.login("13800000001", "abc12345");
        // HomeActivity hosts this tab, but its recommend tab binds before its data arrives (HomeRecommendAdapter); a plain app screen hosts it here
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MyFragment my = MyFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        my.setUserVisibleHint(true); // what the home pager does when the tab is chosen
        await(() -> texts(my.getView()).contains("UID: " + me.get("user_id").getAsString()));

        click(my.getView().findViewById(R.id.iv_msg_center));
        Intent msg = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), msg.getComponent().getClassName());
        assertEquals(WebActivity.WEB_MSG_CENTER, msg.getIntExtra("type", -1));
        assertTrue(msg.getStringExtra("url"), msg.getStringExtra("url").startsWith(base + "message_center?userType=student&grade="));
        WebActivity centre = Robolectric.buildActivity(WebActivity.class, msg).setup().get();
        assertTrue(shadowOf(centre.webView).getLastLoadedUrl().endsWith("&url=" + android.net.Uri.encode(msg.getStringExtra("url"))));
    }

    /** An app screen (WEActivity) with nothing of its own, to host a fragment. */
    public static class Host extends WEActivity<com.jess.arms.mvp.Presenter> {
        @Override
        protected void setupActivityComponent(common.AppComponent appComponent) {
        }

        @Override
        protected android.view.View initView() {
            return new android.widget.FrameLayout(this);
        }

        @Override
        protected void initData() {
        }
    }

    @Test
    public void feedbackFromSettingsIsStoredAndTheServiceSheetOffersACall() throws Exception {
        WebPart.login("13800000002", "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.rl_suggest));
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) feedback.findViewById(R.id.et_input)).setText("视频播放时偶尔卡顿，希望能优化");
        int before = WebPart.stored("feedback").size();
        click(feedback.findViewById(R.id.tv_rigth_1));
        await(() -> {
            try {
                return WebPart.stored("feedback").size() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("视频播放时偶尔卡顿，希望能优化", WebPart.stored("feedback").get(before).getAsJsonObject().get("content").getAsString());

        click(settings.findViewById(R.id.rl_call));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_2x));
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Api.SERVICETEL, dial.getDataString());
    }

    @Test
    public void feedbackNeedsALogInAndTooShortAnAdviceIsNotStored() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.rl_suggest));
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还没有登录!"));

        WebPart.login("13800000002", "abc12345");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_input)).setText("太卡");
        int before = WebPart.stored("feedback").size();
        click(feedback.findViewById(R.id.tv_rigth_1));
        Dialog submitting = ShadowDialog.getLatestDialog();
        await(() -> !submitting.isShowing()); // the server's answer (fewer than 5 characters) has come back
        assertEquals(before, WebPart.stored("feedback").size());
        assertTrue(!feedback.isFinishing());
    }
}
