/*
 * Drives the voice SDK with the app's scene and commands registered, feeding cloud replies through
 * reply(). reply() calls the engine's handleAIResponse and then runs the main looper. Results are
 * read from the last SpeechResponse that the dialog listener saved in spoken, from the media
 * player and audio manager, and from sticky EventMessage events. One test checks that device
 * registration is refused with the configured key. tearDown clears the media list, the SDK and
 * sticky events, so each test starts with an empty player and no scene event.
 */
package com.belvirio.gkwx.aiVoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.belvirio.gkwx.aiVoice.core.AiDialogEngine;
import com.belvirio.gkwx.aiVoice.core.parser.cmd.DialogCtrlCmd;
import com.belvirio.gkwx.aiVoice.core.parser.cmd.PlayerCmd;
import com.belvirio.gkwx.aiVoice.core.parser.cmd.VolumeCmd;
import com.belvirio.gkwx.aiVoice.core.parser.nluscene.EventMessage;
import com.belvirio.gkwx.aiVoice.core.parser.nluscene.SubjectScene;
import com.dallavo.coapi.core.CoapiEngine;
import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.coapi.model.DeviceBean;
import com.dallavo.kite.sdk.KiteDevSDK;
import com.dallavo.kite.sdk.device.IDevice;
import com.dallavo.kite.sdk.device.IDeviceRegisterListener;
import com.dallavo.kite.sdk.dialog.IDialogListener;
import com.dallavo.kite.sdk.model.MediaBean;
import com.dallavo.kite.sdk.model.SpeechResponse;
import com.dallavo.kite.sdk.parser.interceptor.IDialogInterceptor;
import com.dallavo.kite.sdk.parser.cmd.ICmd;
import com.dallavo.kite.sdk.player.IKiteMediaPlayer;
import com.dallavo.kite.sdk.player.IPlayerUpdateCallback;
import com.dallavo.kite.sdk.player.KiteMediaPlayer;
import com.dallavo.kite.cloud.KiteCloud;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The voice SDK with the app's commands and scenes registered the way AiDialogEngine registers
 * them. Registration is refused by the cloud; the other tests start behind that check, with cloud
 * replies handed to the engine as the native client hands them.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceDialogTest {
    private Application app;
    /**
     * The last response the dialog listener received; each reply overwrites it, so assertions read
     * the answer to the most recent reply only.
     */
    private SpeechResponse spoken;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The SDK is initialised first because its scene, command and dialog managers are used on
        // the lines below.
        KiteDevSDK.init(app, AppKeyConfig.APP_KEY, AppKeyConfig.APP_SECRET);
        KiteDevSDK.getNluSceneManager().addScene(new SubjectScene());
        KiteDevSDK.getCmdManger().addAllCmds(Arrays.<ICmd>asList(new PlayerCmd(), new VolumeCmd(), new DialogCtrlCmd()));
        // Only onSpeechResponse keeps anything; every other callback is left empty.
        KiteDevSDK.getDialog().setDialogListener(new IDialogListener() {
            public void onSpeechStart() { }
            public void onSpeechEnd() { }
            public void onResponseVoiceEnd(boolean isSucceed) { }
            public void onSpeechResponse(SpeechResponse resp) { spoken = resp; }
            public void onSpeeching(byte[] data, boolean end) { }
            public void onSpeechError(int code, String message) { }
            public void onSpeechVadEnd() { }
            public void onSpeechMiddleText(String inputText) { }
        });
    }

    @After
    public void tearDown() {
        KiteDevSDK.getKiteMediaPlayer().deleteAllMedias();
        KiteDevSDK.release();
        // The subject test leaves a sticky EventMessage behind; without this line, the fallback
        // test's null check on the sticky event would find it.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theCloudRefusesThePlaceholderAppKey() {
        DeviceBean device = new DeviceBean();
        device.setDevid("1001");
        device.setName("gkwx");
        // A one-element array lets the anonymous listener write the code; the assertion runs right
        // after register returns, so the result is expected to arrive synchronously.
        final int[] result = {-1};
        KiteDevSDK.getDevice().register(device, new IDeviceRegisterListener() {
            public void onDeviceRegisterResult(int errCode, String bindCode) { result[0] = errCode; }
            public void onConnectStatus(int status) { }
        });
        assertEquals(IDevice.REGISTER_APP_KEY_INVALID, result[0]);
    }

    @Test
    public void volumeCommandSetsTheMusicStreamAndStopsAtTheTop() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Action, param and value reach the engine as given; for this forty-percent request the
        // test expects music stream index 6.
        reply("调到百分之四十", null, null, null, 103, 3, 40);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is set to the stream's maximum first, so the louder request has no room left;
        // it must answer that the volume is already at maximum and leave it unchanged.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        reply("大声点", null, null, null, 103, 1, 0);
        assertEquals("当前已是最大音量", spoken.getOutputText());
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void playerCommandsPauseAndResumeTheMediaTheCloudSent() {
        // With nothing played yet, the pause request gets the prompt to request something first
        // instead of acting on the player.
        reply("暂停", null, null, null, 108, 3, 0);
        assertEquals("您还没点播内容，请先点播吧", spoken.getOutputText());

        // Every data source reports a 60000 ms duration and no preparation delay, so the sent song
        // is prepared and playing once the looper has idled.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The out text is JSON carrying the spoken answer and a media list; the answer becomes the
        // output text and the media entries fill the player's list.
        reply("播放儿歌", "{\"answer\":\"好的，播放儿歌\",\"media\":[{\"title\":\"小星星\",\"url\":\"https://media.kite.example/star.wav\"}]}",
                null, "music", 0, 0, 0);
        IKiteMediaPlayer player = KiteDevSDK.getKiteMediaPlayer();
        assertEquals("好的，播放儿歌", spoken.getOutputText());
        assertEquals("小星星", player.getMediaList().get(0).getTitle());
        assertTrue(player.isPlaying());

        reply("暂停", null, null, null, 108, 3, 0);
        assertFalse(player.isPlaying());
        reply("继续播放", null, null, null, 108, 4, 0);
        assertTrue(player.isPlaying());
    }

    @Test
    public void inOrderModePreviousAtTheFirstSongStopsInsteadOfReplayingIt() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        reply("播放儿歌", "{\"answer\":\"好的，播放儿歌\",\"media\":[{\"title\":\"小星星\",\"url\":\"https://media.kite.example/star.wav\"},"
                + "{\"title\":\"两只老虎\",\"url\":\"https://media.kite.example/tigers.wav\"}]}", null, "music", 0, 0, 0);
        IKiteMediaPlayer player = KiteDevSDK.getKiteMediaPlayer();
        assertTrue(player.isPlaying());
        try {
            // The mode request comes before the previous-song request, so the player is in order
            // mode while it sits at the first of the two songs.
            reply("顺序播放", null, null, null, 108, 10, 0);
            reply("上一首", null, null, null, 108, 5, 0);
            assertFalse("上一首 at the first song in order mode must stop", player.isPlaying());
        } finally {
            // Runs even when the assertion fails, putting the player back into list-loop mode.
            reply("列表循环", null, null, null, 108, 9, 0);
        }
    }

    @Test
    public void focusComingBackWhileASongIsStillLoadingLeavesItToStartOnceLoaded() throws Exception {
        // A 1000 ms preparation delay keeps the song loading while the resume request and the
        // focus changes arrive.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 1000));
        IKiteMediaPlayer player = KiteDevSDK.getKiteMediaPlayer();
        ShadowMediaPlayer song = shadowOf((MediaPlayer) field(player, "mediaPlayer"));
        // Kept so the finally block can restore the shadow's behaviour on the player's
        // MediaPlayer.
        ShadowMediaPlayer.InvalidStateBehavior was = song.getInvalidStateBehavior();
        // a device's player goes into its error state when started before it is prepared
        song.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        List<Integer> errors = new ArrayList<>();
        // Records the code of each onPlayError; the test expects none.
        IPlayerUpdateCallback screen = new IPlayerUpdateCallback() {
            public void onPlayStateUpdated(MediaBean current, int state) { }
            public void onMediaListUpdated(List<MediaBean> list) { }
            public void onAIMediaListUpdated(List<MediaBean> list) { }
            public void onMediaItemUpdated(MediaBean item, int errCode) { }
            public void onMediaItemStartPlay(MediaBean item, int errCode) { }
            public void onPlayTimeout(int ms) { }
            public void onPlayError(int what, String url) { errors.add(what); }
        };
        player.addPlayUpdateCallback(screen);
        try {
            reply("播放儿歌", "{\"answer\":\"好的，播放儿歌\",\"media\":[{\"title\":\"小星星\",\"url\":\"https://media.kite.example/star.wav\"}]}",
                    null, "music", 0, 0, 0);
            reply("继续播放", null, null, null, 108, 4, 0);
            // The focus listener is private; it is called directly with a transient loss and then
            // a gain, as the system calls it when another app briefly takes audio.
            AudioManager.OnAudioFocusChangeListener focus = (AudioManager.OnAudioFocusChangeListener) field(player, "audioFocusListener");
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            // Two seconds of looper time runs past the 1000 ms preparation delay, after which the
            // song must be playing with no error recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(List.of(), errors);
            assertTrue(player.isPlaying());
        } finally {
            // The callback and the invalid-state behaviour are undone even when an assertion
            // fails, so neither stays on the player.
            player.removePlayUpdateCallback(screen);
            song.setInvalidStateBehavior(was);
        }
    }

    private static Object field(Object player, String name) throws Exception {
        // The field is looked up on KiteMediaPlayer, so the object passed must be a
        // KiteMediaPlayer, or f.get throws IllegalArgumentException.
        Field f = KiteMediaPlayer.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(player);
    }

    @Test
    public void subjectRequestGoesToTheSubjectSceneWithGradeNames() {
        // The NLU JSON names the k12_search intent in the k12_education domain; the scene is
        // expected to post a sticky EventMessage with status 1001 and the grade turned from 初一
        // into 七年级.
        reply("我想学初一数学", null, "{\"intent\":\"k12_search\",\"params\":{\"grade\":\"初一\",\"subject\":\"数学\"}}",
                "k12_education", 0, 0, 0);
        assertEquals("好的，为您搜索", spoken.getOutputText());
        EventMessage message = EventBus.getDefault().getStickyEvent(EventMessage.class);
        assertEquals(1001, message.status);
        assertEquals("七年级", message.map.get("grade"));
        assertEquals("数学", message.map.get("subject"));
    }

    @Test
    public void repliesNoSceneOrCommandTakesGetTheFallback() {
        // An intent with no out text and no scene or command to take it gets the fallback line.
        reply("今天星期几", null, "{\"intent\":\"weekday\",\"params\":{}}", null, 0, 0, 0);
        assertEquals("不好意思，我没有听清楚", spoken.getOutputText());

        // When out text is present, it is spoken as given even though no scene or command takes
        // the weather intent.
        reply("今天天气", "晴，二十度", "{\"intent\":\"weather\"}", null, 0, 0, 0);
        assertEquals("晴，二十度", spoken.getOutputText());

        // a scene takes its intent only in its own domain
        reply("我想学数学", "为您找到数学", "{\"intent\":\"k12_search\",\"params\":{\"subject\":\"数学\"}}", "music", 0, 0, 0);
        assertEquals("为您找到数学", spoken.getOutputText());
        assertNull(EventBus.getDefault().getStickyEvent(EventMessage.class));

        // An action that no registered command handles gets the unsupported-command answer.
        reply("打开风扇", null, null, null, 110, 1, 0);
        assertEquals("暂不支持该指令", spoken.getOutputText());
    }

    /** A chat reply that does not name the old assistant is spoken as the cloud gave it. */
    @Test
    @Config(shadows = SpeakingCloud.class)
    public void aChatReplyIsSpokenWhetherOrNotItNamesTheOldAssistant() throws Exception {
        // the interceptor AiDialogEngine sets on the dialog once its device is registered
        Field interceptor = AiDialogEngine.class.getDeclaredField("mInterceptor");
        interceptor.setAccessible(true);
        // The interceptor is read from a newly built engine and set on the dialog directly,
        // because the device here never registers.
        KiteDevSDK.getDialog().setDialogInterceptor(
                (IDialogInterceptor) interceptor.get(new AiDialogEngine(app, new Handler(Looper.getMainLooper()))));
        // said is static and shared, so it is cleared before the replies it is checked against.
        SpeakingCloud.said.clear();
        reply("你叫什么名字", "我叫小乐", "{\"intent\":\"attribute\"}", null, 0, 0, 0);
        reply("讲个故事吧", "从前有座山", "{\"intent\":\"chat\"}", null, 0, 0, 0);
        assertEquals("从前有座山", spoken.getOutputText());
        // The name reply reaches the speaker as 我叫小智 in place of the cloud's 我叫小乐, while the chat
        // reply passes through unchanged.
        assertEquals(Arrays.asList("我叫小智", "从前有座山"), SpeakingCloud.said);
    }

    /** The voice cloud stand-in, also noting each text it is asked to speak. */
    @Implements(CoapiEngine.class)
    public static class SpeakingCloud extends KiteCloud {
        /**
         * Static, so it keeps texts across tests unless it is cleared, as the chat test does.
         */
        static final List<String> said = new ArrayList<>();

        /**
         * Robolectric runs this empty method in place of CoapiEngine's static initializer, so the
         * class loads without that code.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        /**
         * Notes the text, then hands it on to KiteCloud's playTTS so the reply is still spoken the
         * usual way.
         */
        @Implementation
        protected int playTTS(int type, String text) {
            said.add(text);
            return super.playTTS(type, text);
        }
    }

    /** A cloud reply as the native client delivers it to CoapiEngine. */
    private void reply(String question, String out, String nlu, String domain, int action, int param, int value) {
        // The question, out text, NLU JSON and domain go in their positions, with the other fields
        // null or zero; action, param and value carry the command numbers unchanged.
        CoapiServiceImpl.getInstance(app).getEngine()
                .handleAIResponse(domain, null, question, out, null, null, null, nlu, action, param, value, 0);
        // Idling runs whatever the engine posted to the main thread, so the caller's assertions
        // see the reply already handled.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
