/*
 * Opens the two voice assistant activities under Robolectric with a user signed in and both
 * screens' permissions granted. It checks what the user sees when the cloud refuses the device
 * key. Each test builds a screen and waits for the engine failure toast. It then drives the screen
 * by taps, a new intent or a direct SubjectScene call. After each test the SDK is released, the
 * user is logged out and sticky EventBus events are dropped. Tests that loop over both screens
 * also release the SDK between them, so the second screen starts its own engine.
 */
package com.belvirio.gkwx.aiVoice;

import static com.belvirio.gkwx.AudioTestSupport.await;
import static com.belvirio.gkwx.AudioTestSupport.texts;
import static com.belvirio.gkwx.AudioTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvirio.gkwx.AudioTestSupport;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.core.parser.nluscene.SubjectScene;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.start.StartApp;
import com.dallavo.kite.sdk.KiteDevSDK;
import com.dallavo.kite.sdk.player.KiteMediaPlayer;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The voice assistant screen as the host opens it (nothing in the app mounts RecommendFragment, its
 * launcher): the cloud stand-in refuses the device, and a subject request the cloud answers goes
 * through the app's own scene, course search and course screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiVoiceScreenTest {
    private Application app;

    @BeforeClass
    public static void server() {
        // Set up once through AudioTestSupport for the whole class, before any test builds a
        // screen.
        AudioTestSupport.server();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AudioTestSupport.acceptPrivacy();
        // Both screens' permission arrays are granted up front; the storage test later denies one
        // permission on its own.
        shadowOf(app).grantPermissions(AiVoiceV2Activity.APP_PERMISSIONS);
        shadowOf(app).grantPermissions(AiVoiceActivity.APP_PERMISSIONS);
        // the device registers under the signed-in user's id (RecommendFragment opens it only when logged in)
        AudioTestSupport.login("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        KiteDevSDK.release();
        AudioTestSupport.logout();
        // Sticky events stay in the default bus, so a scene event posted in one test would
        // otherwise be seen by the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void bothScreensOpenAndTellTheCloudRefusedTheirKey() {
        for (Class<? extends Activity> screen : List.of(AiVoiceV2Activity.class, AiVoiceActivity.class)) {
            // Cleared for each screen, so the toast checks below only see toasts from the screen
            // just built.
            ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            // Polls until the engine failure toast appears, and only then asserts the invalid-key
            // toast, so the check does not race the engine's start.
            await(() -> ShadowToast.showedToast("对话引擎启动失败！"));
            assertTrue(ShadowToast.showedToast("语音AppKey无效(当前网络可能不稳定，请切换网络重试)"));
            KiteDevSDK.release();
        }
    }

    /**
     * The qualifier gives a 360 by 720 dp screen, so the tab and its sample lines are laid out for
     * the tap and the text search.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aSkillTabShowsWhatToSayToIt() {
        View root = Robolectric.buildActivity(AiVoiceV2Activity.class).setup().get().getWindow().getDecorView();
        StartApp.tap(withText(root, "中英互译"));
        assertTrue(texts(root).containsAll(List.of("苹果用英语怎么说？", "Apple。A、p、p、l、e。Apple")));
    }

    @Test
    public void aSubjectRequestListsThatGradesCoursesAndOpensOne() {
        Activity screen = Robolectric.buildActivity(AiVoiceV2Activity.class).setup().get();
        await(() -> ShadowToast.showedToast("对话引擎启动失败！"));
        // a registered device would get the cloud's k12_search reply to "我想学初一数学"; the SDK hands its
        // parameters to the app's scene
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("grade", "初一");
        params.put("subject", "数学");
        // The scene is called directly with the parameters the cloud would send, since the device
        // never registers here.
        new SubjectScene().processScene(app, "k12_search", params);
        // Waits for a dialog listing the seventh-grade maths course, which shows the scene mapped
        // 初一 to the 七年级 courses; the first-grade course must not be listed.
        await(() -> ShadowDialog.getLatestDialog() != null && withText(decor(), "七年级数学上册（人教版）") != null);
        List<String> shown = texts(decor());
        assertTrue(shown.contains("七年级数学"));
        assertFalse(shown.contains("一年级数学上册（人教版）"));

        // Walks up from the title text to the first ancestor that holds the ll_info view, which is
        // the course row; a title with no such ancestor ends in a NullPointerException past the
        // root.
        View item = withText(decor(), "七年级数学上册（人教版）");
        while (item.findViewById(R.id.ll_info) == null) item = (View) item.getParent();
        StartApp.tap(item.findViewById(R.id.ll_info));
        // The tap is expected to start CourseDetailsActivity with the chosen course's id as the
        // courseId string extra.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2025", open.getStringExtra("courseId"));
    }

    @Test
    public void aStartSpeechLinkSentToTheOpenScreenIsReadFromTheNewIntent() throws Exception {
        ActivityController<AiVoiceV2Activity> screen = Robolectric.buildActivity(AiVoiceV2Activity.class).setup();
        // The deep link goes to a screen that is already created, so the mode has to be read from
        // the new intent and not only at creation.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("gkwx://aivoice?mode=start_ai")));
        // mOpenMode is private, so it is read by reflection once the new intent has been handled.
        Field mode = AiVoiceV2Activity.class.getDeclaredField("mOpenMode");
        mode.setAccessible(true);
        assertEquals("start_ai", mode.get(screen.get()));
    }

    @Test
    public void closingEitherScreenTakesItsCallbackOffTheSharedPlayer() throws Exception {
        Field callbacks = KiteMediaPlayer.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        // Keeps the player's live callback list, so its size after each screen is destroyed shows
        // what that screen left registered.
        List<?> registered = (List<?>) callbacks.get(KiteDevSDK.getKiteMediaPlayer());
        int before = registered.size();
        for (Class<? extends Activity> screen : List.of(AiVoiceV2Activity.class, AiVoiceActivity.class)) {
            // Runs each screen through its whole lifecycle; afterwards the size must be back to
            // the starting count, and the screen's name appears in the failure message.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
            assertEquals(screen.getSimpleName(), before, registered.size());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void withTheMicrophoneButNotStorageGrantedTheRecordButtonStartsSpeech() {
        // Storage is denied while the microphone stays granted, so the record button has to start
        // speech with only the microphone.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (Class<? extends Activity> screen : List.of(AiVoiceV2Activity.class, AiVoiceActivity.class)) {
            ShadowToast.reset();
            Activity a = Robolectric.buildActivity(screen).setup().get();
            await(() -> ShadowToast.showedToast("对话引擎启动失败！"));
            // The tap comes after the failure toast, so the engine has finished its start attempt
            // before speech is requested.
            StartApp.tap(a.findViewById(R.id.btn_ai_recording));
            // the engine answers the speech start with the cloud's refusal of the device
            assertTrue(screen.getSimpleName(), ShadowToast.showedToast("语音授权无效"));
            KiteDevSDK.release();
        }
    }

    /**
     * Valid only once a dialog has been shown; callers use it after an await that has checked
     * getLatestDialog is not null.
     */
    private static View decor() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
