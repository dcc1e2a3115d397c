package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import static com.belvirio.gkwx.stubserver.CourseKit.await;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitText;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitValue;
import static com.belvirio.gkwx.stubserver.CourseKit.find;
import static com.belvirio.gkwx.stubserver.CourseKit.idle;
import static com.belvirio.gkwx.stubserver.CourseKit.row;
import static com.belvirio.gkwx.stubserver.CourseKit.rowAt;
import static com.belvirio.gkwx.stubserver.CourseKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.castui.CastActivity;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.MyNewCollectionActivity;
import com.belvirio.gkwx.mvp.ui.service.VideoDownloadService;
import com.belvirio.gkwx.stubserver.CourseKit;

import com.jess.arms.utils.DeviceUtils;

import common.Api;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The course screen against the API stand-in: course 2001 has a free first section (30001) and paid ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class, qualifiers = "w360dp-h2400dp")
public class CourseDetailsActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CourseKit.start();
    }

    @AfterClass
    public static void stopServer() {
        CourseKit.stop();
    }

    @Before
    public void setUp() throws Exception {
        CourseKit.reset();
    }

    /** Job 21: logged out, the free section is set to play; a paid one shows the buy gate and the player stays. */
    @Test
    public void freeSectionPlaysAndAPaidSectionShowsTheBuyGate() {
        CourseDetailsActivity screen = open("2001");
        RecyclerView catalogue = catalogue(screen);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) rows.addAll(texts(rowAt(catalogue, i)));
        assertTrue(rows.toString(), rows.containsAll(List.of("第1课", "第1节 导入", "第2节 精讲", "第2课", "第4节 总结")));
        await(() -> screen.jzvdStd.jzDataSource != null);
        assertTrue(screen.lookStatus);
        assertTrue(url(screen).endsWith("media/video/section-30001.avi"));

        row(catalogue, "第2节 精讲").performClick();
        idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertNotNull("buy dialog", gate);
        assertTrue(gate.isShowing());
        assertEquals(View.VISIBLE, gate.findViewById(R.id.vip_go_buy).getVisibility());
        assertEquals(View.VISIBLE, gate.findViewById(R.id.go_to_login).getVisibility());
        idle();
        assertTrue(url(screen).endsWith("media/video/section-30001.avi"));
    }

    /** The gate opens for an owner only: once the store says user 10002 owns 2001, the paid section plays. */
    @Test
    public void anOwnerPlaysAPaidSection() throws Exception {
        CourseKit.own(CourseKit.login("13800000002"), 2001);
        CourseDetailsActivity screen = open("2001");
        RecyclerView catalogue = catalogue(screen);
        await(() -> screen.jzvdStd.jzDataSource != null);
        row(catalogue, "第2节 精讲").performClick();
        await(() -> url(screen).endsWith("media/video/section-30002.avi"));
        assertTrue(screen.lookStatus);
        assertEquals("已购买", screen.priceTv.getText().toString());
    }

    /** Job 24: a logged-in user writes a comment on the 评论 tab; the comment service stores it and the list shows it. */
    @Test
    public void aCommentIsPostedAndListed() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup(); // the app's start fetches system/config (the comment service's root)
        await(() -> Api.COMMENT.startsWith(CourseKit.base));
        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        catalogue(screen);
        screen.viewPager.setCurrentItem(3);
        View page = awaitValue(() -> CourseKit.view(R.id.tv_wirte));
        page.performClick();
        EditText text = awaitValue(() -> CourseKit.view(R.id.et_comment));
        text.setText("讲得很清楚");
        CourseKit.view(R.id.tv_commit).performClick();
        awaitText(screen, "讲得很清楚");
        assertTrue(CourseKit.sharedList("comments").toString().contains("讲得很清楚"));
    }

    /** Job 25: collecting the course marks it collected, and the collections screen lists it. */
    @Test
    public void aCollectedCourseShowsInTheCollections() throws Exception {
        int uid = CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        catalogue(screen);
        screen.findViewById(R.id.ll_collection).performClick();
        await(() -> "已收藏".contentEquals(screen.tvCollection.getText()));
        assertEquals(1, CourseKit.saved(uid, "collects").size());

        Activity collections = Robolectric.buildActivity(MyNewCollectionActivity.class).setup().get();
        awaitText(collections, "一年级语文上册（人教版）");
    }

    /** Job 26: an owner's "download all" fetches the lessons' URLs and queues them for VideoDownloadService. */
    @Test
    public void anOwnerQueuesTheWholeCourseForDownload() throws Exception {
        CourseKit.grantStorage();
        CourseKit.own(CourseKit.login("13800000002"), 2001);
        ShadowStatFs.registerStats(DeviceUtils.getSDCardPath(), 1 << 20, 1 << 20, 1 << 20);
        CourseDetailsActivity screen = open("2001");
        clickDownloadAll(catalogue(screen));
        CourseKit.confirm(); // 无WiFi: 继续下载
        assertEquals("本资源总共4个章节可以下载,是否批量下载?", awaitValue(() -> CourseKit.<TextView>view(R.id.content_text)).getText().toString());
        CourseKit.confirm();
        Intent service = awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(VideoDownloadService.class.getName(), service.getComponent().getClassName());
        await(() -> DataSet.getDownloadInfos().size() == 4);
        assertEquals("10002", DataSet.getDownloadInfos().get(0).getUserId());
    }

    /** The download gate: a logged-in user who does not own the course is asked to buy, and nothing is queued. */
    @Test
    public void downloadIsRefusedWhenTheCourseIsNotOwned() throws Exception {
        CourseKit.grantStorage();
        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        clickDownloadAll(catalogue(screen));
        View buy = awaitValue(() -> CourseKit.view(R.id.vip_go_buy));
        assertTrue(buy.isShown());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(0, DataSet.getDownloadInfos().size());
    }

    /** Job 29: the player's cast button opens the cast screen with the lesson's video. */
    @Test
    public void castButtonOpensTheCastScreenWithTheLesson() throws Exception {
        CourseKit.grantStorage();
        CourseKit.login("13800000002");
        CourseDetailsActivity screen = open("2001");
        await(() -> screen.jzvdStd.jzDataSource != null);
        screen.jzvdStd.findViewById(R.id.iv_screen).performClick();
        Intent cast = shadowOf(screen).getNextStartedActivity();
        assertEquals(CastActivity.class.getName(), cast.getComponent().getClassName());
        assertTrue(cast.getStringExtra(CastActivity.EXTRA_URL).endsWith("media/video/section-30001.avi"));
    }

    /** Job 30: a dictation lesson shows its dictation panel, which opens the dictation exercise with its words. */
    @Test
    public void dictationLessonOpensTheDictationExercise() {
        CourseDetailsActivity screen = open("2062");
        await(() -> screen.rlDictation.isShown());
        screen.findViewById(R.id.bt_dictation).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDictationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30245", next.getStringExtra("sectionId"));
        Activity dictation = Robolectric.buildActivity(CourseDictationActivity.class, next).setup().get();
        awaitText(dictation, "春天");
        assertFalse(texts(dictation.getWindow().getDecorView()).contains("燕子"));
    }

    private static void clickDownloadAll(RecyclerView catalogue) {
        View page = catalogue;
        while (page.findViewById(R.id.tv_all) == null) page = (View) page.getParent();
        page.findViewById(R.id.tv_all).performClick();
        idle();
    }

    private static CourseDetailsActivity open(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().visible().get();
        await(() -> screen.titleTv.getText().length() > 0);
        return screen;
    }

    private static RecyclerView catalogue(CourseDetailsActivity screen) {
        RecyclerView list = awaitValue(() -> find(screen.viewPager, RecyclerView.class));
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        return list;
    }

    private static String url(CourseDetailsActivity screen) {
        return screen.jzvdStd.jzDataSource.getCurrentUrl().toString();
    }
}
