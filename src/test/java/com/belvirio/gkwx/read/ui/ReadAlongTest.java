/*
 * Exercises the read-along flow through Robolectric against the AudioTestSupport stub server.
 * openBook opens the aggregate page for tag "langdu" and taps the book titled 一年级语文课文朗读. When
 * signed in, that tap records a ReadPlayerActivity intent with courseId 2060, which the tests
 * build themselves and read captions from. When signed out, it records LoginActivity instead. Book
 * ownership in AudioStore is shared state: one test grants it and restores it in a finally block,
 * and the other test needs it off.
 */
package com.belvirio.gkwx.read.ui;

import static com.belvirio.gkwx.AudioTestSupport.await;
import static com.belvirio.gkwx.AudioTestSupport.texts;
import static com.belvirio.gkwx.AudioTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belvirio.gkwx.AudioTestSupport;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.AudioStore;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Read-along: the "langdu" tag page lists the read-aloud books, a book opens the player with its captions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ReadAlongTest {
    private Application app;

    /**
     * Starts the shared stub server once for the whole class.
     */
    @BeforeClass
    public static void server() {
        AudioTestSupport.server();
    }

    @Before
    public void setUp() {
        // Accepts the privacy terms before each test, so the pages open straight to their content.
        app = RuntimeEnvironment.getApplication();
        AudioTestSupport.acceptPrivacy();
        // the platform player: each paragraph's recording lasts 10 minutes (so none ends during the test) and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @After
    public void tearDown() {
        // Signing out after each test keeps readingAloudNeedsLogin signed out whatever order the
        // tests run in.
        AudioTestSupport.logout();
    }

    @Test
    public void aBookFromTheReadAloudPageShowsItsTextAsCaptions() throws Exception {
        AudioTestSupport.login("13800000001", "abc12345");
        openBook();
        // The book tap only records the started activity. The test checks that it targets
        // ReadPlayerActivity with int extra courseId 2060, then builds that activity itself.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2060, open.getIntExtra("courseId", 0));

        Activity reader = Robolectric.buildActivity(ReadPlayerActivity.class, open).setup().get();
        View root = reader.getWindow().getDecorView();
        // Captions load asynchronously, so the first line is awaited before the second line, the
        // title and the book name are checked.
        await(() -> withText(root, "床前明月光，疑是地上霜。") != null);
        assertTrue(texts(root).contains("举头望明月，低头思故乡。"));
        assertTrue(texts(root).contains("静夜思"));
        assertTrue(texts(root).contains("一年级语文课文朗读"));

        // the next text is in a paid section: read once the book is bought
        AudioStore.setOwned(10001, 2060, true);
        // Ownership of book 2060 for user 10001 lets the next section load. The finally block
        // clears it, so the refusal test still finds the book unowned.
        try {
            StartApp.tap(reader.findViewById(R.id.ivPlayerNext));
            await(() -> withText(root, "弯弯的月儿小小的船。") != null);
            assertTrue(texts(root).contains("小小的船"));
        } finally {
            AudioStore.setOwned(10001, 2060, false);
        }
    }

    @Test
    public void aPaidTextIsRefusedWithAMessageAndTheScreenKeepsItsText() throws Exception {
        AudioTestSupport.login("13800000001", "abc12345");
        openBook();
        Activity reader = Robolectric.buildActivity(ReadPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = reader.getWindow().getDecorView();
        await(() -> withText(root, "床前明月光，疑是地上霜。") != null);
        StartApp.tap(reader.findViewById(R.id.ivPlayerNext));
        // Without ownership, the tap on next yields the toast 内容加载失败. The first caption stays and
        // the paid text never appears.
        await(() -> "内容加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(root).contains("床前明月光，疑是地上霜。"));
        assertEquals(null, withText(root, "弯弯的月儿小小的船。"));
    }

    @Test
    public void readingAloudNeedsLogin() {
        openBook();
        // With no login, the book tap records LoginActivity in place of the player.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** LaunchUtils' "langdu" tag route for a primary-school grade, then a tap on the first book. */
    private void openBook() {
        // Waits for the book's title, then walks up to the nearest view that contains ll_item and
        // taps that entry.
        Intent tag = new Intent(app, AggregatePagesActivity.class).putExtra("tag", "langdu");
        Activity page = Robolectric.buildActivity(AggregatePagesActivity.class, tag).setup().get();
        View root = page.getWindow().getDecorView();
        await(() -> withText(root, "一年级语文课文朗读") != null);
        View item = withText(root, "一年级语文课文朗读");
        while (item.findViewById(R.id.ll_item) == null) item = (View) item.getParent();
        StartApp.tap(item.findViewById(R.id.ll_item));
    }
}
