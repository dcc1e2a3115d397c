/*
 * Drives the course details screen through Robolectric against the CourseKit stub server to check
 * video downloads end to end. Each test uses openCourse to open course 2019 as the signed-in VIP,
 * then starts downloads from the catalogue list that catalogue() finds. Robolectric only records a
 * started service, so each test builds VideoDownloadService by hand from the intent the screen
 * recorded. The tests then wait on the static DownloadController.downloadAllList, which the app
 * shares, and compare each file on disk byte for byte with the video the stub server serves.
 */
package com.belvirio.gkwx.mvp.ui.service;

import static com.belvirio.gkwx.stubserver.CourseKit.await;
import static com.belvirio.gkwx.stubserver.CourseKit.awaitValue;
import static com.belvirio.gkwx.stubserver.CourseKit.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.start.StartApp;
import com.belvirio.gkwx.stubserver.CourseKit;
import com.jess.arms.utils.DeviceUtils;

import cn.jzvd.Jzvd;

import common.Api;
import common.WEApplication;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The VIP user downloads a whole course from the course screen; the service's CC downloads end as the stand-in's videos on disk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class, qualifiers = "w360dp-h720dp-xhdpi")
public class VideoDownloadServiceTest {

    /**
     * Starts the stub server once for every test in the class, and stopServer ends it after the
     * last one.
     */
    @BeforeClass
    public static void server() throws Exception {
        CourseKit.start();
    }

    @AfterClass
    public static void stopServer() {
        CourseKit.stop();
    }

    @Test
    public void vipDownloadsACourseAndTheFilesAreTheServedVideos() throws Exception {
        CourseDetailsActivity screen = openCourse();
        RecyclerView catalogue = catalogue(screen);
        // Walks up to the nearest view whose subtree holds tv_all, the "download all" control,
        // starting from the catalogue itself.
        View page = catalogue;
        while (page.findViewById(R.id.tv_all) == null) page = (View) page.getParent();
        StartApp.reveal(page.findViewById(R.id.tv_all));
        StartApp.tap(page.findViewById(R.id.tv_all)); // 全部下载
        // Two confirmations follow in this order, the no-WiFi warning and then the batch download
        // dialog; each awaitValue waits until a confirm_button is on screen before the tap.
        StartApp.tap(awaitValue(() -> CourseKit.view(R.id.confirm_button))); // 无WiFi: 继续下载
        StartApp.tap(awaitValue(() -> CourseKit.view(R.id.confirm_button))); // 批量下载: 下载
        // Queuing the whole course puts four wrappers into the static list before any service has
        // run.
        await(() -> DownloadController.downloadAllList.size() == 4);

        // The recorded start intent is used to create the service and deliver one start command
        // with start id 1.
        Intent started = awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        ServiceController<VideoDownloadService> service = Robolectric.buildService(VideoDownloadService.class, started).create().startCommand(0, 1);
        // The service is destroyed only once every wrapper reports status 400.
        await(() -> DownloadController.downloadAllList.stream().allMatch(w -> w.getStatus() == 400));
        service.destroy();
        for (DownloaderWrapper w : DownloadController.downloadAllList) {
            String id = w.getDownloadInfo().getVideoId();
            // Each file lies under the SD card path as GKDownload/<title>-<videoId>.pcm, so title
            // 第2节 精讲 with id 30074 gives 第2节 精讲-30074.pcm. It must match the stub server's
            // media/video/section-<id>.avi byte for byte.
            File file = new File(DeviceUtils.getSDCardPath() + "/GKDownload/" + w.getDownloadInfo().getTitle() + "-" + id + ".pcm");
            try (InputStream served = new URL(CourseKit.base + "media/video/section-" + id + ".avi").openStream()) {
                assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
            }
        }
        // With every wrapper at 400 and the service destroyed, DownloadController counts none as
        // downloading.
        assertEquals(0, DownloadController.getDownloadingCount());
    }

    /** One section's download icon fetches that section alone into its .pcm, and the section then plays from that file. */
    @Test
    public void oneSectionDownloadsAloneAndPlaysFromItsFile() throws Exception {
        CourseDetailsActivity screen = openCourse();
        // Tapping the download icon on the row titled 第2节 精讲 queues that section alone, so only
        // the no-WiFi warning needs confirming and the list holds one wrapper.
        StartApp.tap(CourseKit.row(catalogue(screen), "第2节 精讲").findViewById(R.id.item_iv_download));
        StartApp.tap(awaitValue(() -> CourseKit.view(R.id.confirm_button))); // 无WiFi: 继续下载
        await(() -> DownloadController.downloadAllList.size() == 1);
        Intent started = awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        ServiceController<VideoDownloadService> service = Robolectric.buildService(VideoDownloadService.class, started).create().startCommand(0, 1);
        // the app is left the moment the download ends: the app's clock stands still, so the service takes no further step
        long end = System.currentTimeMillis() + 20000;
        while (DownloadController.downloadAllList.get(0).getStatus() != 400 && System.currentTimeMillis() < end) Thread.sleep(20);
        // Destroying the service here, once status 400 is reached or after 20 seconds, lets the
        // next assertion show that the end state survives the service's teardown.
        service.destroy();
        assertEquals(400, DownloadController.downloadAllList.get(0).getStatus()); // still downloaded, not paused
        File file = new File(DeviceUtils.getSDCardPath() + "/GKDownload/第2节 精讲-30074.pcm");
        try (InputStream served = new URL(CourseKit.base + "media/video/section-30074.avi").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }

        Api.userList = "10001"; // the phone's accounts, as Home sets them from the server's history
        Jzvd player = screen.findViewById(R.id.jz_video);
        StartApp.tap(CourseKit.row(catalogue(screen), "第2节 精讲"));
        // A tap on the row loads the section into the player. Before prepare, the data source's
        // current URL is the video id 30074.
        await(() -> player.jzDataSource != null && "30074".equals(String.valueOf(player.jzDataSource.getCurrentUrl())));
        // No dialog that is still showing may carry the no-WiFi text, because this section plays
        // from its downloaded file.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && CourseKit.texts(d.getWindow().getDecorView()).contains("无WiFi链接!")));
        player.mediaInterface.prepare(); // the step a shown surface starts; Robolectric's player view gets none
        // After prepare, the test expects the current URL to be the downloaded file's absolute
        // path in place of the id.
        assertEquals(file.getAbsolutePath(), String.valueOf(player.jzDataSource.getCurrentUrl()));
    }

    /** The VIP (its grade 7-9 year card covers 七年级语文上册（人教版）) on that course's screen. */
    private static CourseDetailsActivity openCourse() throws Exception {
        // Each screen starts from reset stub state with storage granted. StatFs on the SD card
        // path reports 1 << 20 = 1,048,576 blocks in total, free and available.
        CourseKit.reset();
        CourseKit.grantStorage();
        ShadowStatFs.registerStats(DeviceUtils.getSDCardPath(), 1 << 20, 1 << 20, 1 << 20);
        // Signs in as 13800000001 and opens course 2019, set up and made visible.
        CourseKit.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseId", "2019");
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().visible().get();
        Jzvd player = screen.findViewById(R.id.jz_video);
        await(() -> player.jzDataSource != null); // the first section's answer is in before a section is tapped
        return screen;
    }

    private static RecyclerView catalogue(CourseDetailsActivity screen) {
        // Finds the first RecyclerView inside the view pager and waits until its adapter holds
        // more than four items, so that lookups of rows by title can succeed.
        RecyclerView catalogue = awaitValue(() -> find(screen.findViewById(R.id.view_pager), RecyclerView.class));
        await(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() > 4);
        return catalogue;
    }
}
