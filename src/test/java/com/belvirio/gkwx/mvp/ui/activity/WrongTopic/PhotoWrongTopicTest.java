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
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.ScreenTests;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.PhotoSearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountTest;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebPart;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OwnCollectFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.WrongTopicReviewFragment;
import com.belvirio.gkwx.mvp.ui.tackcamera.ShowCropperedActivity;
import com.belvirio.gkwx.mvp.ui.tackcamera.ShowPhotoCorrectDetailActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.CourseKit;
import com.belvirio.gkwx.stubserver.TestStore;
import com.google.gson.JsonObject;
import com.jess.arms.base.LazyViewPager;

import common.Api;
import common.WEApplication;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Photo tools and the wrong-topic notebook against the API stand-in, signed in as 13800000001 (grade
 * 三年级: 语文 1, 数学 2, 英语 3). The camera is a device: the test hands in the picture file the way the
 * next screen receives it. The stand-in recognises a photo of one of its bank's pages (TestStore.page) by its pixels.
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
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

    /** A photo (PNG) of one of the bank's pages: a question ("questions") or a sheet of sums ("sumSheets"). */
    private File photo(String list, String id) throws Exception {
        File f = tmp.newFile(list + "-" + id + ".png");
        java.nio.file.Files.write(f.toPath(), TestStore.page(list, id));
        return f;
    }

    /** A hand-held photo of part of a bank page: the part (x, y, w, h) a few pixels off where the camera aimed, scaled x1.4, a JPEG. */
    private File snapshot(String list, String id, int x, int y, int w, int h) throws Exception {
        BufferedImage page = ImageIO.read(new java.io.ByteArrayInputStream(TestStore.page(list, id)));
        BufferedImage img = new BufferedImage(w * 7 / 5, h * 7 / 5, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(page.getSubimage(x, y, w, h), 0, 0, img.getWidth(), img.getHeight(), null);
        File f = tmp.newFile(list + "-" + id + ".jpg");
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /** A photo of something the bank does not hold: a ball on a blue ground. */
    private File unknownPhoto() throws Exception {
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x3366AA));
        g.fillRect(0, 0, 640, 480);
        g.setColor(java.awt.Color.ORANGE);
        g.fillOval(180, 120, 280, 240);
        File f = tmp.newFile("ball.png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** The mean colour level of a picture (every 8th pixel each way). */
    private static int level(Bitmap b) {
        long sum = 0, n = 0;
        for (int y = 0; y < b.getHeight(); y += 8)
            for (int x = 0; x < b.getWidth(); x += 8, n++) sum += Color.red(b.getPixel(x, y)) + Color.green(b.getPixel(x, y)) + Color.blue(b.getPixel(x, y));
        return (int) (sum / Math.max(1, 3 * n));
    }

    /** Whether a picture holds writing on paper: dark strokes on a mostly light ground, within the area. */
    private static boolean written(Bitmap b, Rect area) {
        int dark = 0, light = 0;
        for (int y = Math.max(0, area.top); y < Math.min(b.getHeight(), area.bottom); y++)
            for (int x = Math.max(0, area.left); x < Math.min(b.getWidth(), area.right); x++) {
                int c = b.getPixel(x, y), level = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
                if (level < 90) dark++;
                else if (level > 200) light++;
            }
        return dark > 20 && light > dark;
    }

    /** The next screen a screen started, itself or through the application (UiUtils.startActivity). */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The answer screen for a cropped photo of one of the bank's questions. */
    private Activity searched(String id) throws Exception {
        return StartApp.show(new Intent(RuntimeEnvironment.getApplication(), ShowCropperedActivity.class).putExtra("path", photo("questions", id).getPath()));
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
        if (camera.findViewById(R.id.cropper_layout).isShown()) {
            // the crop screen shows the photo (the camera's turned a quarter): its pixels, its colours
            ImageView crop = camera.findViewById(R.id.ImageView_image);
            assertTrue("the crop screen shows a picture", crop.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) crop.getDrawable()).getBitmap();
            Bitmap taken = android.graphics.BitmapFactory.decodeFile(album != null ? album.getPath() : System.getProperty("gkwx.camera"));
            assertEquals(taken.getWidth() * taken.getHeight(), shown.getWidth() * shown.getHeight());
            assertEquals(level(taken), level(shown), 8);
            tap(camera.findViewById(R.id.iv_start_crop));
        }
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

    /**
     * From Home's 拍照搜题, a photographed bank question, then one picked from the album, then a hand-held photo of part
     * of another (shifted, scaled, JPEG), is cropped and answered; a photo of anything else gets no answer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchesAPhotographedOrPickedQuestion() throws Exception {
        System.setProperty("gkwx.camera", photo("questions", "9001").getPath());
        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Activity answer = photographed(home);
        await(() -> answered(answer).contains("<p>4</p>"));
        assertTrue(((TextView) answer.findViewById(R.id.tv_knowlege)).getText().toString().contains("有理数的加减"));

        File page = gallery(photo("questions", "9002"));
        tap(answer.findViewById(R.id.rl_tack_again));
        Activity picked = shoot(StartApp.show(next(answer)), page);
        assertEquals(ShowCropperedActivity.class, picked.getClass());
        await(() -> answered(picked).contains("<p>4a</p>"));

        System.setProperty("gkwx.camera", snapshot("questions", "9003", 58, 121, 360, 270).getPath()); // aimed at (57, 120)
        tap(picked.findViewById(R.id.rl_tack_again));
        Activity held = shoot(StartApp.show(next(picked)), null);
        await(() -> answered(held).contains("到达，登上"));

        File ball = gallery(unknownPhoto());
        tap(held.findViewById(R.id.rl_tack_again));
        Activity unknown = shoot(StartApp.show(next(held)), ball);
        await(() -> unknown.findViewById(R.id.no_answer_rl).isShown());
        assertEquals(4, TestStore.list(uid, "searches").size());
        tap(unknown.findViewById(R.id.add_wrong_rl)); // an answer without a subject: 加入错题本 asks for one first
        inDialog(R.id.tv_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet rises for 500 ms
        for (int id : new int[]{R.id.tv_cancel, R.id.tv_confirm, R.id.wheel_1, R.id.wheel_2}) WebPart.inside(unknown, inDialog(id));
        tap(inDialog(R.id.tv_confirm)); // whatever subject is picked, the bank knows no question in this photo
        await(() -> "错题添加失败：未识别到题目,不能加入错题本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestStore.list(uid, "wrongTopics").size());
    }

    /** The answer the screen's web view shows, once it has one. */
    private static String answered(Activity screen) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL shown = shadowOf((android.webkit.WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        return shown == null ? "" : shown.data;
    }

    /**
     * The answer to a photographed bank question without a subject goes into the notebook under the stage and subject
     * picked in the sheet: 初中 / 物理, 高中 / 数学 and 初中 / 道德与法治 for three students, each counted under it in 我的 → 错题本.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen's picture is checked by its pixels
    public void filesAQuestionWithoutSubjectUnderThePickedSubject() throws Exception {
        System.setProperty("gkwx.camera", photo("questions", "9005").getPath());
        assertEquals("1", count(filed("初中", "物理"), "物理"));
        uid = Integer.parseInt(ScreenTests.signIn("13800000004", "abc12345")[1]);
        assertEquals("1", count(filed("高中", "数学"), "数学"));
        uid = Integer.parseInt(ScreenTests.signIn("13800000006", "abc12345")[1]);
        Activity subjects = filed("初中", "道德与法治");
        assertEquals("1", count(subjects, "道德与法治"));
        assertEquals("0", count(subjects, "语文"));
    }

    /** Home's 拍照搜题, then its camera button: the camera's photo cropped as it comes, and the answer screen. */
    private Activity photographed(Activity home) {
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "拍照搜题") != null);
        tap(withText(decor, "拍照搜题"));
        Activity search = StartApp.show(next(home));
        tap(search.findViewById(R.id.tv_tack_search));
        return shoot(StartApp.show(next(search)), null);
    }

    /** From Home's 拍照搜题 the signed-in student files the photographed question under stage / subject; then 我的 → 错题本. */
    private Activity filed(String stage, String subject) {
        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Activity answer = photographed(home);
        await(() -> answered(answer).contains("60 米"));
        tap(answer.findViewById(R.id.add_wrong_rl)); // no subject: the sheet asks for one
        inDialog(R.id.tv_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet rises for 500 ms
        AccountTest.turnTo((WheelPicker) inDialog(R.id.wheel_1), stage);
        AccountTest.turnTo((WheelPicker) inDialog(R.id.wheel_2), subject);
        tap(inDialog(R.id.tv_confirm));
        TextView add = answer.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(add.getText().toString()));
        tap(answer.findViewById(R.id.add_wrong_rl)); // now it opens the new entry
        Intent entry = next(answer);
        assertEquals(WrongTopicDetailsActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(TestStore.list(uid, "wrongTopics").get(0).getAsJsonObject().get("id").getAsInt(), entry.getIntExtra("wrongId", 0));

        tap(((HomeActivity) home).pagerBottomTabStrip.getChildAt(4)); // 我的
        View book = awaitValue(() -> home.findViewById(R.id.rl_wrong_topic_book).isShown() ? home.findViewById(R.id.rl_wrong_topic_book) : null);
        StartApp.reveal(book);
        tap(book);
        return StartApp.show(next(home));
    }

    /** The count 错题本 shows beside a subject, its row scrolled into sight. */
    private static String count(Activity subjects, String subject) {
        RecyclerView list = subjects.findViewById(R.id.m_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return ((TextView) CourseKit.row(list, subject).findViewById(R.id.item_num)).getText().toString();
    }

    /** A recognised question's answer shows its knowledge point and goes into the notebook; the search is in the history, on its second page behind 20 later ones, and opens again. */
    @Test
    public void searchesAQuestionByPhotoAddsItToTheNotebookAndKeepsItInTheHistory() throws Exception {
        Activity answer = searched("9001");
        TextView knowledge = answer.findViewById(R.id.tv_knowlege);
        await(() -> knowledge.getText().toString().contains("有理数的加减"));
        tap(answer.findViewById(R.id.add_wrong_rl));
        TextView add = answer.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(add.getText().toString()));

        JsonObject first = TestStore.list(uid, "searches").get(0).getAsJsonObject();
        for (int i = 1; i <= 20; i++) { // 20 later searches
            JsonObject later = first.deepCopy();
            later.addProperty("id", first.get("id").getAsInt() + 1000 + i);
            TestStore.list(uid, "searches").add(later);
        }

        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), PhotoSearchActivity.class));
        tap(home.findViewById(R.id.tv_search_record));
        Activity history = StartApp.show(next(home));
        RecyclerView list = history.findViewById(R.id.rv_photo_search);
        await(() -> list.getChildCount() > 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // a swipe to the end loads the next page
        View oldest = awaitValue(() -> { // the date header, 20 searches, then the second page: the first search
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(21);
            return h != null && h.getItemViewType() == com.belvirio.gkwx.mvp.ui.tackcamera.MyPhotoRecordSection.TYPE_RECORD ? h.itemView : null;
        });
        assertEquals(22 + 1, list.getAdapter().getItemCount()); // each search once, and the load-more footer
        tap(oldest);
        Activity again = StartApp.show(next(history));
        TextView added = again.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(added.getText().toString()));
    }

    /** The searched question in the notebook shows its analysis; its recommended lessons open a course. */
    @Test
    public void aNotebookTopicShowsItsAnalysisAndRecommendedLessons() throws Exception {
        Activity answer = searched("9001");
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

    /** From Home's 口算批改, a photographed sheet of sums, then one picked from the album, gets its right and wrong marks on the sums; a photo of no sums gets none; the record opens its picture from this machine. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void marksAnArithmeticSheetAndListsItInTheHistory() throws Exception {
        System.setProperty("gkwx.camera", photo("sumSheets", "1").getPath());
        Activity home = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        View decor = home.getWindow().getDecorView();
        await(() -> withText(decor, "口算批改") != null);
        tap(withText(decor, "口算批改"));
        Activity start = StartApp.show(next(home));
        tap(start.findViewById(R.id.tv_tack_search));
        Activity shot = shoot(StartApp.show(next(start)), null);
        marked(shot, 0, "[1,0,1,0,1,1]"); // 3+4=7, 9-5=3, 6×7=42, 8÷2=5, 12+9=21, 15-8=7

        tap(shot.findViewById(R.id.tv_again));
        Activity question = shoot(StartApp.show(next(shot)), gallery(photo("questions", "9001")));
        await(() -> "未识别到算式".equals(ShadowToast.getTextOfLatestToast()));

        tap(question.findViewById(R.id.tv_again));
        Activity picked = shoot(StartApp.show(next(question)), gallery(photo("sumSheets", "2")));
        marked(picked, 1, "[1,0,1,0]"); // 25+17=42, 40-13=37, 9×8=72, 36÷4=8
        assertEquals(2, TestStore.list(uid, "corrections").size());

        tap(picked.findViewById(R.id.tv_back));
        Activity again = StartApp.show(next(picked));
        tap(again.findViewById(R.id.tv_search_record));
        Activity records = StartApp.show(next(again));
        RecyclerView list = records.findViewById(R.id.rv_photo_search);
        await(() -> texts(list).containsAll(List.of("正确2题 / 共4题", "正确4题 / 共6题")));
        tap(list.getChildAt(1));
        Activity record = StartApp.show(next(records));
        assertEquals(ShowPhotoCorrectDetailActivity.class, record.getClass());
        tap(awaitValue(() -> record.findViewById(R.id.iv_after).isShown() ? record.findViewById(R.id.iv_after) : null));
        assertTrue(next(record).getStringExtra("url").startsWith(ScreenTests.root + "files/"));
    }

    /** The nth marking record holds a box for each sum, right or wrong as given, and each box lies on writing in the photo marked. */
    private void marked(Activity screen, int n, String rights) throws Exception {
        await(() -> TestStore.list(uid, "corrections").size() > n);
        com.google.gson.JsonArray boxes = com.google.gson.JsonParser.parseString(
                TestStore.list(uid, "corrections").get(n).getAsJsonObject().get("correctData").getAsString()).getAsJsonArray();
        StringBuilder seen = new StringBuilder();
        Bitmap photo = android.graphics.BitmapFactory.decodeFile(screen.getIntent().getStringExtra("path"));
        for (com.google.gson.JsonElement e : boxes) {
            JsonObject b = e.getAsJsonObject();
            int x = b.get("x").getAsInt(), y = b.get("y").getAsInt();
            assertTrue("box on a sum: " + b, written(photo, new Rect(x, y, x + b.get("width").getAsInt(), y + b.get("height").getAsInt())));
            seen.append(seen.length() == 0 ? "[" : ",").append(b.get("isRight").getAsInt());
        }
        assertEquals(rights, seen + "]");
    }

    /** A photo with no sums is answered 未识别到算式 and the screen leaves its loading state for 重新加载, which asks again. */
    @Test
    public void aPhotoWithoutSumsOffersAReload() throws Exception {
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), com.belvirio.gkwx.mvp.ui.tackcamera.ShowCorrectResultActivity.class)
                .putExtra("path", photo("questions", "9001").getPath()));
        await(() -> "未识别到算式".equals(ShadowToast.getTextOfLatestToast()));
        View page = screen.findViewById(R.id.loading);
        await(() -> texts(page).contains("重新加载"));
        assertTrue(texts(page).toString(), !texts(page).contains("加载中…"));
        ShadowToast.reset();
        tap(withText(page, "重新加载"));
        await(() -> "未识别到算式".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestStore.list(uid, "corrections").size());
    }

    /** From the notebook, a photographed wrong answer is uploaded to Qiniu with subject, reason and source; its details show the photo, which opens big. */
    @Test
    public void uploadsAPhotographedWrongTopic() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE); // the upload screen asks all-files access
        // the notebook My's 错题 opens (My's layout is the My tab's own work)
        Activity subjects = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicSubjectListActivity.class));
        tap(subjects.findViewById(R.id.fab_upload_error));
        Activity screen = StartApp.show(next(subjects));
        tap(screen.findViewById(R.id.ll_error_one));
        tap(inDialog(R.id.tv_one));
        Intent camera = awaitValue(() -> { // the camera app the screen asks for (a start it made before is passed over)
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(screen).getNextStartedActivityForResult();
            return r != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction()) ? r.intent : null;
        });
        // the camera app writes its picture to the file behind the output uri
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(shot)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        await(() -> screen.findViewById(R.id.ll_error_two).getVisibility() == View.VISIBLE);

        tap(screen.findViewById(R.id.rl_course));
        assertEquals("取消", ((TextView) inDialog(R.id.tv_cancel)).getText().toString());
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 1));
        // the last real reason and source are picked at once; the lists' last row, 其他, asks for the text
        tap(screen.findViewById(R.id.rl_why_error));
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 3));
        assertEquals("审题不清", ((TextView) screen.findViewById(R.id.tv_reason)).getText().toString());
        tap(screen.findViewById(R.id.rl_why_error));
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 4));
        ((TextView) inDialog(R.id.content_edit)).setText("抄错了题");
        tap(inDialog(R.id.confirm_button));
        assertEquals("其他原因(抄错了题)", ((TextView) screen.findViewById(R.id.tv_reason)).getText().toString());
        tap(screen.findViewById(R.id.rl_error_source));
        tap(row((RecyclerView) inDialog(R.id.recycler_view), 3));
        assertEquals("期中期末", ((TextView) screen.findViewById(R.id.tv_source)).getText().toString());
        assertEquals("数学", ((TextView) screen.findViewById(R.id.tv_course)).getText().toString());
        // the send button turns active once the photo is on the server and reason, source and subject are chosen
        View send = screen.findViewById(R.id.ll_upload);
        await(() -> shadowOf(send.getBackground()).getCreatedFromResId() == R.drawable.wrong_upload_check_btn);
        tap(send);
        await(screen::isFinishing);
        JsonObject topic = TestStore.list(uid, "wrongTopics").get(0).getAsJsonObject();
        assertEquals("2", topic.get("subject").getAsString());
        assertEquals("抄错了题", topic.get("worng_reason").getAsString());
        assertEquals("期中期末", topic.get("worng_source").getAsString());
        Activity details = StartApp.show(new Intent(screen, WrongTopicDetailsActivity.class).putExtra("wrongId", topic.get("id").getAsInt()));
        tap(awaitValue(() -> details.findViewById(R.id.iv_content).isShown() ? details.findViewById(R.id.iv_content) : null));
        assertTrue(next(details).getStringExtra("url").startsWith(ScreenTests.root + "files/"));
    }

    /** A wrong topic deleted in its details gives way to the one that followed it in the notebook's list. */
    @Test
    @SuppressWarnings("unchecked")
    public void aDeletedWrongTopicGivesWayToTheNextOne() throws Exception {
        for (String reason : new String[]{"看错数字", "漏写单位", "公式记错"})
            post("gkcuoti/uploadWorng_sub", "code=" + code + "&xueke=2&contentUrl=a.png&worngReasonId=7&worngReason="
                    + java.net.URLEncoder.encode(reason, "UTF-8") + "&worngSourceId=1");
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicListActivity.class)
                .putExtra("subject", "数学").putExtra("subjectId", "2"));
        MyWrongTopicFragment mine = fragment((FragmentActivity) screen, MyWrongTopicFragment.class);
        tap(row((RecyclerView) mine.getView().findViewById(R.id.recycler_view), 2)); // the middle one of three
        Intent open = awaitValue(() -> next(screen));
        List<String> ids = (List<String>) open.getSerializableExtra("list");
        assertEquals(1, open.getIntExtra("position", -1));
        Activity details = StartApp.show(open);
        TextView reason = details.findViewById(R.id.tv_reason);
        String shown = reasonOf(ids.get(1)), following = reasonOf(ids.get(2));
        await(() -> shown.equals(reason.getText().toString()));
        tap(details.findViewById(R.id.iv_rigth_1));
        tap(inDialog(R.id.confirm_button));
        await(() -> TestStore.list(uid, "wrongTopics").size() == 2);
        await(() -> !shown.equals(reason.getText().toString()));
        assertEquals(following, reason.getText().toString());
    }

    private String reasonOf(String id) throws Exception {
        return post("gkcuoti/worngshow_sub", "code=" + code + "&worngId=" + id).getAsJsonObject("data").getAsJsonObject("worng").get("worng_reason").getAsString();
    }

    /** A subject's notebook counts its topics, the reason filter narrows them and its export, and 斩错题 opens the exercise page. */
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
        View start = awaitValue(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup == null ? null : popup.getContentView().findViewById(R.id.tv_start);
        });
        assertTrue(texts(start.getRootView()).containsAll(List.of("取消", "开始练习")));
        tap(start);
        Intent web = awaitValue(() -> next(screen));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(ScreenTests.root + "p-cuotiben/exercise/"));
        assertEquals(2, TestStore.list(uid, "exercises").get(0).getAsJsonObject().getAsJsonArray("wrongIds").size());
    }

    /** A due topic is reviewed from the reminder's notification with its analysis read, answered, and the review earns points. */
    @Test
    public void reviewsTodaysWrongTopicsAndEarnsPoints() throws Exception {
        Api.pointEnable = 1;
        Activity answer = searched("9002");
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

        await(() -> TestStore.points(uid) == 5);
        inDialog(R.id.tv_point); // the finished review's points (获得积分 +5) are in
        tap(screen.findViewById(R.id.iv_back)); // leaving shows the review's summary
        assertEquals("取消", ((TextView) inDialog(R.id.tv_cancel)).getText().toString());
    }

    /** A topic answered again in the review keeps one record, with the later answer, for the review's upload. */
    @Test
    public void aTopicAnsweredAgainInTheReviewKeepsOneRecord() throws Exception {
        for (String[] q : new String[][]{{"9001", "有理数的加减"}, {"9002", "整式的加减"}}) {
            Activity answer = searched(q[0]);
            TextView knowledge = answer.findViewById(R.id.tv_knowlege);
            await(() -> knowledge.getText().toString().contains(q[1]));
            int before = TestStore.list(uid, "wrongTopics").size();
            tap(answer.findViewById(R.id.add_wrong_rl));
            await(() -> TestStore.list(uid, "wrongTopics").size() == before + 1);
        }
        TestStore.dueNow(uid);

        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicReviewListActivity.class));
        com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicReviewListPresenter review = org.robolectric.util.ReflectionHelpers.getField(screen, "mPresenter");
        await(() -> review.getCount() == 2);
        tap(screen.findViewById(R.id.tv_yes)); // the first topic: known
        await(() -> review.getPosition() == 1);
        RecyclerView bar = screen.findViewById(R.id.recycler_view);
        bar.scrollToPosition(0); // the finger swipes the topic bar back
        tap(row(bar, 0)); // and taps the first topic
        await(() -> review.getPosition() == 0);
        tap(screen.findViewById(R.id.tv_no)); // the first topic again: not known after all
        await(() -> review.getPosition() == 1);
        assertEquals(1, review.getReviews().size());
        assertEquals(-1, review.getReviews().get(0).getqStatus());
    }

    /** The daily reminder is set, fires a notification that opens the review list and comes back the next day; turned off, it is gone. */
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

    /** Five days picked in the time dialog stand side by side, each whole, in the row under the reminder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fiveReminderDaysShowSideBySide() throws Exception {
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicSubjectListActivity.class));
        tap(screen.findViewById(R.id.rl_time));
        Dialog time = ShadowDialog.getLatestDialog();
        tap(time.findViewById(R.id.tv_6)); // 周六 and 周日 off, five days left
        tap(time.findViewById(R.id.tv_7));
        tap(time.findViewById(R.id.tv_confirm));
        RecyclerView days = screen.findViewById(R.id.recycler_view);
        List<String> whole = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = days.getChildAt(i).findViewById(R.id.item_time);
            Rect seen = new Rect();
            if (day.length() > 0 && day.getGlobalVisibleRect(seen) && seen.width() == day.getWidth()) whole.add(day.getText().toString());
        }
        StartApp.report(screen);
        assertEquals(Arrays.asList("周一", "周二", "周三", "周四", "周五"), whole);
    }

    /** A collected topic is listed under 我的收藏, opens in its details, and the collection can be cancelled there. */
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

    /** The list of a subject's notebook (数学) under the named tabs, its rows loaded. */
    private static RecyclerView notebook(Class<? extends Fragment> type, String... tabs) {
        Activity screen = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicListActivity.class)
                .putExtra("subject", "数学").putExtra("subjectId", "2"));
        for (String tab : tabs) {
            tap(awaitValue(() -> withText(screen.getWindow().getDecorView(), tab)));
            frames(screen);
        }
        RecyclerView list = fragment((FragmentActivity) screen, type).getView().findViewById(R.id.recycler_view);
        row(list, 1);
        return list;
    }

    /** Swipes the list on until the row's view is taken for a row further down. */
    private static void reuse(RecyclerView list, View row) {
        int was = list.getChildAdapterPosition(row);
        await(() -> {
            list.scrollBy(0, 150);
            return list.getChildAdapterPosition(row) > was;
        });
    }

    /** Twelve wrong topics in 数学 of the student 13800000002, open to others; their ids. */
    private List<String> othersTopics() throws Exception {
        String[] other = ScreenTests.signIn("13800000002", "abc12345");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 12; i++)
            ids.add(post("gkcuoti/uploadWorng_sub", "code=" + other[2] + "&xueke=2&contentUrl=a.png&worngReasonId=1&worngSourceId=1")
                    .getAsJsonObject("data").get("worngId").getAsString());
        code = ScreenTests.signIn("13800000001", "abc12345")[2];
        return ids;
    }

    /** The first row answered 不会 (the server counting it wrong twice), its collection then tapped to the given label:
     *  the count stays, and once the row's view is taken for another row it is white again. */
    private static void answeredNoKeepsItsCountAndColoursNoOtherRow(RecyclerView list, String collectedAfter) {
        View first = row(list, 1);
        TextView no = first.findViewById(R.id.item_tv_no), count = first.findViewById(R.id.item_tv_count_no);
        tap(first.findViewById(R.id.item_rl_no));
        await(() -> "2".equals(count.getText().toString()) && no.getCurrentTextColor() == Color.WHITE);
        tap(first.findViewById(R.id.item_rl_collect));
        TextView collected = first.findViewById(R.id.item_tv_collect);
        await(() -> collectedAfter.equals(collected.getText().toString()));
        assertEquals("2", count.getText().toString());
        tap(first.findViewById(R.id.item_rl_no));
        await(() -> no.getCurrentTextColor() == Color.WHITE);
        reuse(list, first);
        assertEquals(list.getContext().getColor(R.color.res_text), no.getCurrentTextColor());
    }

    /** A row answered 会 under 自己的收藏 gives its colours to no other row its view shows later. */
    @Test
    public void anAnsweredCollectedRowColoursNoOtherRow() throws Exception {
        for (int i = 0; i < 12; i++) upload("2", "a.png", "1");
        for (com.google.gson.JsonElement w : TestStore.list(uid, "wrongTopics"))
            post("gkcuoti/worngCollection_sub", "code=" + code + "&worngId=" + w.getAsJsonObject().get("id").getAsString() + "&collection=1");
        RecyclerView list = notebook(OwnCollectFragment.class, "我的收藏");
        View first = row(list, 1);
        TextView yes = first.findViewById(R.id.item_tv_yes);
        tap(first.findViewById(R.id.item_rl_yes));
        await(() -> yes.getCurrentTextColor() == Color.WHITE);
        reuse(list, first);
        assertEquals(list.getContext().getColor(R.color.res_text), yes.getCurrentTextColor());
    }

    /** Under 他人错题 a row answered 不会 keeps its count when collected, and gives its red to no other row. */
    @Test
    public void anAnsweredOthersRowKeepsItsCountAndColoursNoOtherRow() throws Exception {
        othersTopics();
        TestStore.answer("gkcuoti/worngresult_sub", "{\"num\":2}"); // wrong twice now
        try {
            RecyclerView list = notebook(OthersWrongTopicFragment.class, "他人错题");
            answeredNoKeepsItsCountAndColoursNoOtherRow(list, "已收藏");
        } finally {
            TestStore.ownAnswers();
        }
    }

    /** Under 他人的收藏 a row answered 不会 keeps its count when its collection is cancelled, and gives its red to no other row. */
    @Test
    public void anAnsweredOthersCollectedRowKeepsItsCountAndColoursNoOtherRow() throws Exception {
        for (String id : othersTopics()) post("gkcuoti/worngCollection_sub", "code=" + code + "&worngId=" + id + "&collection=1");
        TestStore.answer("gkcuoti/worngresult_sub", "{\"num\":2}"); // wrong twice now
        try {
            RecyclerView list = notebook(com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersCollectFragment.class, "我的收藏", "他人的收藏");
            answeredNoKeepsItsCountAndColoursNoOtherRow(list, "收藏");
        } finally {
            TestStore.ownAnswers();
        }
    }

    /** In a collected topic's details, the next topic, its collection cancelled meanwhile on another phone, shows as not collected. */
    @Test
    public void theNextCollectedTopicShowsItsOwnCollection() throws Exception {
        for (String reason : new String[]{"看错数字", "漏写单位"})
            post("gkcuoti/uploadWorng_sub", "code=" + code + "&xueke=2&contentUrl=a.png&worngReasonId=7&worngReason="
                    + java.net.URLEncoder.encode(reason, "UTF-8") + "&worngSourceId=1");
        ArrayList<String> ids = new ArrayList<>();
        for (com.google.gson.JsonElement w : TestStore.list(uid, "wrongTopics")) ids.add(w.getAsJsonObject().get("id").getAsString());
        for (String id : ids) post("gkcuoti/worngCollection_sub", "code=" + code + "&worngId=" + id + "&collection=1");
        Activity details = StartApp.show(new Intent(RuntimeEnvironment.getApplication(), WrongTopicCollectDetailsActivity.class)
                .putExtra("position", 0).putExtra("list", ids));
        TextView reason = details.findViewById(R.id.tv_reason), state = details.findViewById(R.id.tv_collection);
        await(() -> "看错数字".equals(reason.getText().toString()) && "已收藏".equals(state.getText().toString()));
        post("gkcuoti/worngCollection_sub", "code=" + code + "&worngId=" + ids.get(1) + "&collection=0");
        tap(details.findViewById(R.id.ll_next));
        await(() -> "漏写单位".equals(reason.getText().toString()));
        assertEquals("收藏", state.getText().toString());
    }

    /** A search answer whose label names its subject and difficulty by the subject_id and difficulty_id keys is read whole. */
    @Test
    public void readsTheLabelKeysOfASearchAnswer() {
        com.belvirio.gkwx.mvp.model.entity.PhotoSearchResultBean bean = com.belvirio.gkwx.base.util.GsonUtils.toObject(
                "{\"result\":{\"search_result\":{\"unified_label\":{\"subject\":{\"subject_id\":\"7\",\"subject_name\":\"地理\"},"
                        + "\"difficulty\":{\"difficulty_id\":\"3\",\"difficulty_name\":\"中档\",\"number\":0.3}}}}}",
                com.belvirio.gkwx.mvp.model.entity.PhotoSearchResultBean.class);
        assertEquals(3, bean.result.search_result.unified_label.difficulty.id);
        assertEquals("中档", bean.result.search_result.unified_label.difficulty.name);
        assertEquals(7, bean.result.search_result.unified_label.subject.id);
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
