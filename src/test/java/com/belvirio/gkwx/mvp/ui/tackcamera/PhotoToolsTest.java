package com.belvirio.gkwx.mvp.ui.tackcamera;

import static com.belvirio.gkwx.ScreenTests.await;
import static com.belvirio.gkwx.ScreenTests.awaitValue;
import static com.belvirio.gkwx.ScreenTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.ScreenTests;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.stubserver.TestStore;
import com.belvirio.gkwx.mvp.ui.activity.KouSuanCorrectActivity;
import com.belvirio.gkwx.mvp.ui.activity.PhotoSearchActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingTransLayout;

import common.Api;
import common.WEApplication;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Photo tools against the API stand-in, signed in as 13800000001. The camera is a device: the test
 * hands in the picture file the way the next screen receives it (its "path" extra). The stand-in has
 * no OCR; it reads a picture's text from its PNG tEXt chunk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class PhotoToolsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final String[] roots = {Api.API_CUOTIBEN, Api.IMG, Api.VIDEO_WORK};

    @Before
    public void signIn() throws Exception {
        TestStore.reset();
        ScreenTests.signIn("13800000001", "abc12345");
        // the privacy dialog accepted, as the start screens leave it: the SDKs (Umeng's channel among them) start
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void restore() {
        Api.API_CUOTIBEN = roots[0];
        Api.IMG = roots[1];
        Api.VIDEO_WORK = roots[2];
    }

    @BeforeClass
    public static void server() throws Exception {
        ScreenTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ScreenTests.stopServer();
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
        File f = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(image, 0, image.length - 12); // the text goes before the closing IEND chunk
            out.write(chunk.array());
            out.write(image, image.length - 12, 12);
        }
        return f;
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps a BRVAH list row the way its item touch listener sees it. */
    private static void tapRow(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.performClick();
    }

    /** Job 38: photo → answer with its knowledge point → into the notebook; the search is in the history and opens again. */
    @Test
    public void searchesAQuestionByPhotoAddsItToTheNotebookAndKeepsItInTheHistory() throws Exception {
        PhotoSearchActivity home = Robolectric.buildActivity(PhotoSearchActivity.class).setup().get();
        home.findViewById(R.id.tv_tack_search).performClick();
        assertEquals(TakePhotoActivity.class.getName(), next(home).getComponent().getClassName());

        Intent cropped = new Intent(home, ShowCropperedActivity.class).putExtra("path", photo("计算：(-3)+5-(-2)=？").getPath());
        ShowCropperedActivity answer = Robolectric.buildActivity(ShowCropperedActivity.class, cropped).setup().get();
        TextView knowledge = answer.findViewById(R.id.tv_knowlege);
        await(() -> knowledge.getText().toString().contains("有理数的加减"));
        answer.findViewById(R.id.add_wrong_rl).performClick();
        TextView add = answer.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(add.getText().toString()));

        home.findViewById(R.id.tv_search_record).performClick();
        SearchRecordActivity history = Robolectric.buildActivity(SearchRecordActivity.class, next(home)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_photo_search);
        View row = awaitValue(() -> list.getChildCount() > 1 ? list.getChildAt(1) : null);
        tapRow(list, row);
        assertEquals(ShowPhotoSearchDeatailActivity.class.getName(), next(history).getComponent().getClassName());
        ShowPhotoSearchDeatailActivity again = Robolectric.buildActivity(ShowPhotoSearchDeatailActivity.class).setup().get();
        TextView again2 = again.findViewById(R.id.tv_add_wrong);
        await(() -> "去错题本复习".equals(again2.getText().toString()));
    }

    /** Job 39: a sheet of sums is uploaded, marked right/wrong and kept in the marking history. */
    @Test
    public void marksAnArithmeticSheetAndListsItInTheHistory() throws Exception {
        KouSuanCorrectActivity start = Robolectric.buildActivity(KouSuanCorrectActivity.class).setup().get();
        start.findViewById(R.id.tv_tack_search).performClick();
        Intent camera = next(start);
        assertEquals(4, camera.getIntExtra("formType", 0));

        Intent taken = new Intent(start, ShowCorrectResultActivity.class).putExtra("path", photo("3+4=7\n9-5=3").getPath());
        ShowCorrectResultActivity result = Robolectric.buildActivity(ShowCorrectResultActivity.class, taken).setup().get();
        await(() -> ((LoadingTransLayout) result.findViewById(R.id.loading)).getStatus() == 0);

        CorrectRecordActivity records = Robolectric.buildActivity(CorrectRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_photo_search);
        View sheet = awaitValue(() -> list.getChildCount() > 1 ? list.getChildAt(1) : null);
        assertEquals("正确1题 / 共2题", texts(sheet).get(0));
        tapRow(list, sheet);
        assertEquals(ShowPhotoCorrectDetailActivity.class.getName(), next(records).getComponent().getClassName());
        assertTrue(!Api.CORRETID.isEmpty());
    }
}
