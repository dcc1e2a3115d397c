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
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.ScreenTests;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.AlarmClock.LoongggAlarmReceiver;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OwnCollectFragment;
import com.belvirio.gkwx.stubserver.TestStore;
import com.google.gson.JsonObject;

import common.Api;
import common.WEApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;

/** The wrong-topic notebook against the API stand-in, signed in as 13800000001 (grade 三年级: 语文 1, 数学 2, 英语 3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class WrongTopicNotebookTest {
    private final String[] roots = {Api.API_CUOTIBEN, Api.IMG, Api.VIDEO_WORK, Api.POINT, Api.WEBURL};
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void restore() {
        Api.API_CUOTIBEN = roots[0];
        Api.IMG = roots[1];
        Api.VIDEO_WORK = roots[2];
        Api.POINT = roots[3];
        Api.WEBURL = roots[4];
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

    /** Taps a view; the screens drop taps closer than 800 ms to the last one. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(850);
        v.performClick();
        ScreenTests.idle();
    }

    /** The row at an adapter position of a list, once it is laid out. */
    private static View row(RecyclerView list, int position) {
        return awaitValue(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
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

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static View inDialog(int id) {
        return awaitValue(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() ? null : d.findViewById(id);
        });
    }

    /** Job 40: photographed wrong answer uploaded to Qiniu, subject, reason and source picked, the topic stored. */
    @Test
    public void uploadsAPhotographedWrongTopic() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UploadWrongTopicActivity.class).putExtra("home", "1");
        UploadWrongTopicActivity screen = Robolectric.buildActivity(UploadWrongTopicActivity.class, open).setup().get();
        tap(screen.findViewById(R.id.ll_error_one));
        tap(inDialog(R.id.tv_one));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes its picture to the file behind the output uri
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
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
        assertTrue(topic.get("contentUrl").getAsString().length() > 0);
    }

    /** Job 41: a subject's notebook counts its topics, the reason filter narrows them, and 斩错题 opens the exercise page. */
    @Test
    public void listsFiltersAndPractisesASubjectsWrongTopics() throws Exception {
        upload("2", "a.png", "1");
        upload("2", "b.png", "2");
        upload("1", "c.png", "2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WrongTopicListActivity.class)
                .putExtra("subject", "数学").putExtra("subjectId", "2");
        WrongTopicListActivity screen = Robolectric.buildActivity(WrongTopicListActivity.class, open).setup().get();
        assertTrue(texts(screen.findViewById(R.id.tab_layout)).containsAll(List.of("我的错题", "他人错题", "我的收藏")));
        MyWrongTopicFragment mine = fragment(screen, MyWrongTopicFragment.class);
        TextView count = mine.getView().findViewById(R.id.tv_num);
        await(() -> "2".equals(count.getText().toString()));

        mine.onWrongClick("错误原因", "2");
        tap(mine.getView().findViewById(R.id.tv_filter));
        await(() -> "1".equals(count.getText().toString()));

        tap(screen.findViewById(R.id.btnZhan));
        tap(awaitValue(() -> {
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup == null ? null : popup.getContentView().findViewById(R.id.tv_start);
        }));
        Intent web = awaitValue(() -> next(screen));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(ScreenTests.root + "p-cuotiben/exercise/"));
        assertEquals(2, TestStore.list(uid, "exercises").get(0).getAsJsonObject().getAsJsonArray("wrongIds").size());
    }
}
