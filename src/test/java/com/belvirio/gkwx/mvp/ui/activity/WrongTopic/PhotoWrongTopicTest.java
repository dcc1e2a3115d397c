package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import static com.belvirio.gkwx.ScreenTests.await;
import static com.belvirio.gkwx.ScreenTests.awaitValue;
import static com.belvirio.gkwx.ScreenTests.post;
import static com.belvirio.gkwx.ScreenTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.ScreenTests;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.PhotoSearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OwnCollectFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.WrongTopicReviewFragment;
import com.belvirio.gkwx.mvp.ui.tackcamera.ShowCropperedActivity;
import com.belvirio.gkwx.mvp.ui.tackcamera.ShowPhotoCorrectDetailActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.TestStore;
import com.google.gson.JsonObject;
import com.jess.arms.base.LazyViewPager;

import common.Api;
import common.WEApplication;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Photo tools and the wrong-topic notebook against the API stand-in, signed in as 13800000001 (grade
 * 三年级: 语文 1, 数学 2, 英语 3). The camera is a device: the test hands in the picture file the way the
 * next screen receives it. The stand-in has no OCR; it reads a picture's text from its PNG tEXt chunk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class, qualifiers = "w360dp-h720dp-xhdpi")
public class PhotoWrongTopicTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final String[] roots = {Api.API_CUOTIBEN, Api.IMG, Api.VIDEO_WORK, Api.POINT};
    private final int points = Api.pointEnable;
    private String code;
    private int uid;

    @Before
    public void signIn() throws Exception {
        TestStore.reset();
        String[] session = ScreenTests.signIn("13800000001", "abc12345");
        // the privacy dialog accepted, as the start screens leave it: the SDKs (Umeng's channel among them) start
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
        uid = Integer.parseInt(session[1]);
        code = session[2];
        Api.POINT = ScreenTests.root;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void restore() {
        System.clearProperty("gkwx.camera");
        ScreenTests.idle(); // ButterKnife re-enables clicks (for every screen) in a task it posts
        Api.API_CUOTIBEN = roots[0];
        Api.IMG = roots[1];
        Api.VIDEO_WORK = roots[2];
        Api.POINT = roots[3];
        Api.pointEnable = points;
    }

    @BeforeClass
    public static void server() throws Exception {
        ScreenTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ScreenTests.stopServer();
    }

    /** A wrong topic as the upload screen sends it: subject, picture key, reason and source ids. */
    private void upload(String subject, String picture, String reason) throws Exception {
        post("gkcuoti/uploadWorng_sub", "code=" + code + "&xueke=" + subject + "&contentUrl=" + picture + "&worngReasonId=" + reason + "&worngSourceId=1");
    }

    private static long lastTap;

    /** Taps a view; the screens drop taps closer than 800 ms to the last one. */
    private static void tap(View v) {
        StartApp.settle(Math.max(0, lastTap + 850 - System.currentTimeMillis()));
        lastTap = System.currentTimeMillis();
        if (v != null && v.isShown() && !v.getGlobalVisibleRect(new Rect())) { // below the fold: the finger scrolls it up first
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            ScreenTests.idle();
        }
        StartApp.tap(v);
        ScreenTests.idle();
    }

    /** The data row at an adapter position of a list, once it is loaded and laid out (not a pull-to-refresh header or footer). */
    private static View row(RecyclerView list, int position) {
        return awaitValue(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null || h.getItemViewType() <= Integer.MIN_VALUE + 2 ? null : h.itemView;
        });
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return awaitValue(() -> find(a.getSupportFragmentManager().getFragments(), type));
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Draws the screen's frames for half a second, as the display does: scrolls, pagers and drawers move while drawn. */
    private static void frames(Activity a) {
        View root = a.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            root.draw(canvas);
            ScreenTests.idle();
        }
    }

    /** The shown TextView under root that reads text. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View inDialog(int id) {
        return awaitValue(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() ? null : d.findViewById(id);
        });
    }

    /** A 640x480 photo (PNG) of a page; the stand-in reads the page's text from its tEXt chunk. */
    private File photo(String text) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] image = png.toByteArray();
        byte[] data = ("Comment\0" + text).getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update("tEXt".getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        ByteBuffer chunk = ByteBuffer.allocate(12 + data.length).putInt(data.length).put("tEXt".getBytes(StandardCharsets.US_ASCII)).put(data).putInt((int) crc.getValue());
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(image, 0, image.length - 12); // the text goes before the closing IEND chunk
            out.write(chunk.array());
            out.write(image, image.length - 12, 12);
        }
        return f;
    }

    /** The next screen a screen started, itself or through the application (UiUtils.startActivity). */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The answer screen for a cropped picture that carries its text (the camera's pictures here carry none). */
    private Activity searched(String question) throws Exception {
        return StartApp.show(new Intent(RuntimeEnvironment.getApplication(), ShowCropperedActivity.class).putExtra("path", photo(question).getPath()));
    }

    /** A picture another app (the phone's camera app) put in the media store, as the album lists it. */
    private File gallery(File picture) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, picture.getPath());
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return picture;
    }

    /** Takes the picture the camera stand-in hands over (shutter) or picks the named one in the album, then opens what the camera screen opens. */
    private Activity shoot(Activity camera, File album) {
        surface(camera.findViewById(android.R.id.content));
        if (album != null) {
            tap(camera.findViewById(R.id.iv_ablum));
            Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
            Activity picker = StartApp.show(pick);
            ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            tap(withText(page.getChildAt(1), album.getName())); // title, list, 确定
            tap(page.getChildAt(2));
            shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            ScreenTests.idle();
        } else {
            tap(camera.findViewById(R.id.iv_tack_camera));
        }
        if (camera.findViewById(R.id.cropper_layout).isShown()) tap(camera.findViewById(R.id.iv_start_crop));
        return StartApp.show(next(camera));
    }

    /** The display's part (the host's): each SurfaceView on the screen gets its surface, so the camera preview opens the camera. */
    private static void surface(View v) {
        if (v instanceof android.view.SurfaceView) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder =
                    ((org.robolectric.shadows.ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(v)).getFakeSurfaceHolder();
            for (android.view.SurfaceHolder.Callback c : new java.util.ArrayList<>(holder.getCallbacks())) {
                c.surfaceCreated(holder);
                c.surfaceChanged(holder, android.graphics.PixelFormat.RGBX_8888, v.getWidth(), v.getHeight());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surface(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Job 38: from Home's 拍照搜题, a question photographed, then one picked from the album, is cropped and searched; photos can't be read here, so the no-answer panel shows. */
    @Test
    public void searchesAPhotographedOrPickedQuestion() throws Exception {
        System.setProperty("gkwx.camera", photo("计算：(-3)+5-(-2)=？").getPath());
        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "拍照搜题") != null);
        tap(withText(decor, "拍照搜题"));
        Activity search = StartApp.show(next(home));
        tap(search.findViewById(R.id.tv_tack_search));
        Activity answer = shoot(StartApp.show(next(search)), null);
        await(() -> answer.findViewById(R.id.no_answer_rl).isShown());

        File page = gallery(photo("化简：3a+2a-a"));
        tap(answer.findViewById(R.id.rl_tack_again));
        Activity picked = shoot(StartApp.show(next(answer)), page);
        assertEquals(ShowCropperedActivity.class, picked.getClass());
        await(() -> picked.findViewById(R.id.no_answer_rl).isShown());
        assertEquals(2, TestStore.list(uid, "searches").size());
    }

    /** Job 38: a readable question's answer shows its knowledge point and goes into the notebook; the search is in the history and opens again. */
    @Test
    public void searchesAQuestionByPhotoAddsItToTheNotebookAndKeepsItInTheHistory() throws Exception {
        Activity answer = searched("计算：(-3)+5-(-2)=？");
        TextView knowledge = answer.findViewById(R.id.tv_knowlege);
        await(() -> knowledge.getText().toString().contains("有理数的加减"));
        tap(answer.findViewById(R.id.add_wrong_rl));
        TextView add = answer.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(add.getText().toString()));

        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), PhotoSearchActivity.class));
        tap(home.findViewById(R.id.tv_search_record));
        Activity history = StartApp.show(next(home));
        RecyclerView list = history.findViewById(R.id.rv_photo_search);
        tap(awaitValue(() -> list.getChildCount() > 1 ? list.getChildAt(1) : null));
        Activity again = StartApp.show(next(history));
        TextView added = again.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(added.getText().toString()));
    }

    /** Job 42: the searched question in the notebook shows its analysis; its recommended lessons open a course. */
    @Test
    public void aNotebookTopicShowsItsAnalysisAndRecommendedLessons() throws Exception {
        Activity answer = searched("计算：(-3)+5-(-2)=？");
        TextView knowledge = answer.findViewById(R.id.tv_knowlege), add = answer.findViewById(R.id.tv_add_wrong);
        await(() -> knowledge.getText().toString().contains("有理数的加减"));
        tap(answer.findViewById(R.id.add_wrong_rl));
        await(() -> "去错题本复习".equals(add.getText().toString()));
        tap(answer.findViewById(R.id.add_wrong_rl));
        Activity details = StartApp.show(next(answer));
        TextView time = details.findViewById(R.id.tv_time);
        await(() -> time.getText().length() > 0 && details.findViewById(R.id.ll_examine).getVisibility() == View.VISIBLE
                && details.findViewById(R.id.course_recommend_rl).getVisibility() == View.VISIBLE);

        tap(details.findViewById(R.id.course_recommend_rl));
        Intent lessons = next(details);
        assertEquals("9001", lessons.getStringExtra("jyqid"));
        Activity list = StartApp.show(lessons);
        View lesson = row(list.findViewById(R.id.m_recycler_view), 2); // after the header and the course's title row
        assertEquals("第1节 导入", ((TextView) lesson.findViewById(R.id.item_title)).getText().toString());
        tap(lesson.findViewById(R.id.swipe_content));
        Intent course = next(list);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2027", course.getStringExtra("courseId"));
    }

    /** Job 39: from Home's 口算批改, a photographed sheet is sent for marking (unreadable here: no sums found); a sheet of sums picked from the album is marked and kept in the history. */
    @Test
    public void marksAnArithmeticSheetAndListsItInTheHistory() throws Exception {
        System.setProperty("gkwx.camera", photo("1+1=2").getPath());
        File sums = gallery(photo("3+4=7\n9-5=3"));
        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "口算批改") != null);
        tap(withText(decor, "口算批改"));
        Activity start = StartApp.show(next(home));
        tap(start.findViewById(R.id.tv_tack_search));
        Activity shot = shoot(StartApp.show(next(start)), null);
        await(() -> "未识别到算式".equals(ShadowToast.getTextOfLatestToast()));
        tap(shot.findViewById(R.id.tv_again));
        Activity picked = shoot(StartApp.show(next(shot)), sums);
        await(() -> TestStore.list(uid, "corrections").size() == 1);

        tap(picked.findViewById(R.id.tv_back));
        Activity again = StartApp.show(next(picked));
        tap(again.findViewById(R.id.tv_search_record));
        Activity records = StartApp.show(next(again));
        RecyclerView list = records.findViewById(R.id.rv_photo_search);
        await(() -> texts(list).contains("正确1题 / 共2题"));
        tap(list.getChildAt(1));
        assertEquals(ShowPhotoCorrectDetailActivity.class.getName(), next(records).getComponent().getClassName());
    }

    /** Job 40, 42: from the notebook, a photographed wrong answer is uploaded to Qiniu with subject, reason and source; its details show the photo, which opens big. */
    @Test
    public void uploadsAPhotographedWrongTopic() throws Exception {
        // the notebook My's 错题 opens (My's layout is the My tab's own work)
        Activity subjects = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicSubjectListActivity.class));
        tap(subjects.findViewById(R.id.fab_upload_error));
        Activity screen = StartApp.show(next(subjects));
        tap(screen.findViewById(R.id.ll_error_one));
        tap(inDialog(R.id.tv_one));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes its picture to the file behind the output uri
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(shot)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        await(() -> screen.findViewById(R.id.ll_error_two).getVisibility() == View.VISIBLE);

        tap(screen.findViewById(R.id.rl_course));
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 1));
        tap(screen.findViewById(R.id.rl_why_error));
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 1));
        tap(screen.findViewById(R.id.rl_error_source));
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 0));
        assertEquals("数学", ((TextView) screen.findViewById(R.id.tv_course)).getText().toString());
        // the send button turns active once the photo is on the server and reason, source and subject are chosen
        View send = screen.findViewById(R.id.ll_upload);
        await(() -> shadowOf(send.getBackground()).getCreatedFromResId() == R.drawable.wrong_upload_check_btn);
        tap(send);
        await(screen::isFinishing);
        JsonObject topic = TestStore.list(uid, "wrongTopics").get(0).getAsJsonObject();
        assertEquals("2", topic.get("subject").getAsString());
        assertEquals("粗心大意", topic.get("worng_reason").getAsString());
        Activity details = StartApp.show(new Intent(screen, WrongTopicDetailsActivity.class).putExtra("wrongId", topic.get("id").getAsInt()));
        tap(awaitValue(() -> details.findViewById(R.id.iv_content).isShown() ? details.findViewById(R.id.iv_content) : null));
        assertTrue(next(details).getStringExtra("url").startsWith(ScreenTests.root + "files/"));
    }

    /** Job 41: a subject's notebook counts its topics, the reason filter narrows them and its export, and 斩错题 opens the exercise page. */
    @Test
    public void listsFiltersAndPractisesASubjectsWrongTopics() throws Exception {
        upload("2", "a.png", "1");
        upload("2", "b.png", "2");
        upload("1", "c.png", "2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WrongTopicListActivity.class)
                .putExtra("subject", "数学").putExtra("subjectId", "2");
        Activity screen = StartApp.show(open);
        assertTrue(texts(screen.findViewById(R.id.tab_layout)).containsAll(List.of("我的错题", "他人错题", "我的收藏")));
        MyWrongTopicFragment mine = fragment((FragmentActivity) screen, MyWrongTopicFragment.class);
        TextView count = mine.getView().findViewById(R.id.tv_num);
        await(() -> "2".equals(count.getText().toString()));

        tap(mine.getView().findViewById(R.id.ll_screen));
        frames(screen); // the drawer slides in
        mine.onWrongClick("错误原因", "2"); // what the drawer's reason row hands over
        tap(mine.getView().findViewById(R.id.tv_filter));
        frames(screen); // the drawer slides out
        await(() -> "1".equals(count.getText().toString()));
        tap(mine.getView().findViewById(R.id.tv_print)); // export: the print preview of what the filter keeps
        String print = awaitValue(() -> next(screen)).getStringExtra("url");
        assertTrue(print, print.contains("/printPreview/1/2?") && print.contains("reasonId=2"));

        tap(screen.findViewById(R.id.btnZhan));
        tap(awaitValue(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup == null ? null : popup.getContentView().findViewById(R.id.tv_start);
        }));
        Intent web = awaitValue(() -> next(screen));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(ScreenTests.root + "p-cuotiben/exercise/"));
        assertEquals(2, TestStore.list(uid, "exercises").get(0).getAsJsonObject().getAsJsonArray("wrongIds").size());
    }

    /** Job 43: a due topic is reviewed from the reminder's notification with its analysis read, answered, and the review earns points. */
    @Test
    public void reviewsTodaysWrongTopicsAndEarnsPoints() throws Exception {
        Api.pointEnable = 1;
        Activity answer = searched("化简：3a+2a-a");
        TextView knowledge = answer.findViewById(R.id.tv_knowlege);
        await(() -> knowledge.getText().toString().contains("整式的加减"));
        tap(answer.findViewById(R.id.add_wrong_rl));
        await(() -> TestStore.list(uid, "wrongTopics").size() == 1);
        TestStore.dueNow(uid);

        // the daily reminder, set in the notebook, fires; its notification opens the review
        Activity subjects = StartApp.show(new Intent(answer, WrongTopicSubjectListActivity.class));
        tap(subjects.findViewById(R.id.iv_remind));
        shadowOf((AlarmManager) answer.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        ScreenTests.idle();
        Notification reminder = shadowOf((NotificationManager) answer.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10);
        Activity screen = StartApp.show(shadowOf(reminder.contentIntent).getSavedIntent());
        WrongTopicReviewFragment topic = fragment((FragmentActivity) screen, WrongTopicReviewFragment.class);
        tap(topic.getView().findViewById(R.id.ll_examine));
        await(() -> topic.analysis.contains("合并同类项")); // read once, five seconds from its arrival
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tap(screen.findViewById(R.id.tv_yes));
        await(() -> TestStore.list(uid, "wrongTopics").get(0).getAsJsonObject().get("do_num").getAsInt() == 1);
        assertEquals(0, post("gkcuoti/getTodayReviewWrongQuestions", "code=" + code).getAsJsonObject("data").getAsJsonArray("reviews").size());

        tap(screen.findViewById(R.id.iv_back));
        await(() -> TestStore.points(uid) == 5);
    }

    /** Job 44: the daily reminder is set, fires a notification that opens the review list and comes back the next day; turned off, it is gone. */
    @Test
    public void remindsToReviewEveryDay() throws Exception {
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicSubjectListActivity.class));
        tap(screen.findViewById(R.id.iv_remind));
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm first = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(first.getTriggerAtMs());
        assertEquals("06:00", String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));

        first.operation.send();
        ScreenTests.idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10);
        assertEquals("错题复习", shadowOf(shown).getContentTitle().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WrongTopicReviewListActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(alarms.getNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis() + 23 * 3600 * 1000L);

        tap(screen.findViewById(R.id.iv_remind));
        assertEquals(null, alarms.getNextScheduledAlarm());
    }

    /** Job 45: a collected topic is listed under 我的收藏, opens in its details, and the collection can be cancelled there. */
    @Test
    public void keepsCollectedWrongTopics() throws Exception {
        upload("2", "a.png", "1");
        upload("2", "b.png", "2");
        String id = TestStore.list(uid, "wrongTopics").get(1).getAsJsonObject().get("id").getAsString();
        post("gkcuoti/worngCollection_sub", "code=" + code + "&worngId=" + id + "&collection=1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WrongTopicListActivity.class)
                .putExtra("subject", "数学").putExtra("subjectId", "2");
        Activity screen = StartApp.show(open);
        tap(withText(screen.findViewById(R.id.tab_layout), "我的收藏"));
        frames(screen);
        OwnCollectFragment own = fragment((FragmentActivity) screen, OwnCollectFragment.class);
        RecyclerView list = own.getView().findViewById(R.id.recycler_view);
        tap(row(list, 1));
        Intent details = awaitValue(() -> next(screen));
        assertEquals(List.of(id), details.getSerializableExtra("list"));
        Activity collected = StartApp.show(details);
        TextView state = collected.findViewById(R.id.tv_collection);
        await(() -> "已收藏".equals(state.getText().toString()));
        tap(collected.findViewById(R.id.ll_collection));
        await(() -> TestStore.list(uid, "wrongCollects").size() == 0);
    }

    /** The review the reminder opens asks a signed-out user to log in first and loads nothing. */
    @Test
    public void reviewRefusesASignedOutUser() {
        WEApplication.isLogin = false;
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicReviewListActivity.class));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录!", ((TextView) ask.findViewById(R.id.title_text)).getText().toString());
        tap(ask.findViewById(R.id.confirm_button));
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(null, ((LazyViewPager) screen.findViewById(R.id.view_pager)).getAdapter());
    }

    /** A wrong topic opened from home must have its subject picked before it is sent. */
    @Test
    public void uploadRefusesATopicWithoutSubject() throws Exception {
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), UploadWrongTopicActivity.class).putExtra("home", "1"));
        tap(screen.findViewById(R.id.ll_upload));
        assertEquals("请先选择学科", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestStore.list(uid, "wrongTopics").size());
    }

    /** Photo search shows in the My tab when the server switches it on, and asks a signed-out user to log in. */
    @Test
    public void photoSearchNeedsItsSwitchAndALogin() throws Exception {
        int shown = Api.SHOWPHOTOSEARCHQUESTION;
        WEApplication.isLogin = false;
        Api.SHOWPHOTOSEARCHQUESTION = 1;
        try {
            Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 4));
            View entry = fragment((FragmentActivity) home, MyFragment.class).getView().findViewById(R.id.rl_photo_search);
            assertEquals(View.VISIBLE, entry.getVisibility());
            tap(entry);
            assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        } finally {
            Api.SHOWPHOTOSEARCHQUESTION = shown;
        }
    }
}
