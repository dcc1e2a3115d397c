package com.belvirio.gkwx.mvp.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.belvirio.gkwx.stubserver.ApiServer;
import com.jess.arms.utils.DeviceUtils;

import common.Api;
import common.WEApplication;

import java.time.Duration;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** Job 26, second half: two lessons queued for download (as the catalogue queues them) are fetched from the API stand-in by the service's steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class VideoDownloadServiceTest {
    private static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        System.setProperty("gkwx.api", base);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
        System.clearProperty("gkwx.api");
        Api.userList = "";
    }

    @Test
    public void startsEachWaitingDownloadAndRunsThemToTheEnd() {
        ShadowStatFs.registerStats(DeviceUtils.getSDCardPath(), 1 << 20, 1 << 20, 1 << 20);
        DataSet.init(RuntimeEnvironment.getApplication());
        Api.userList = "10002";
        DownloadController.init();
        DownloadInfo first = waiting("30001");
        DownloadInfo second = waiting("30002");
        DownloadController.insertDownloadInfo(first);
        DownloadController.insertDownloadInfo(second);

        ServiceController<VideoDownloadService> service = Robolectric.buildService(VideoDownloadService.class).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 20000;
        while (first.getStatus() != 400 || second.getStatus() != 400) {
            if (System.currentTimeMillis() > end) fail("statuses " + first.getStatus() + ", " + second.getStatus());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        service.destroy();
        assertEquals(0, DownloadController.getDownloadingCount());
    }

    private static DownloadInfo waiting(String sectionId) {
        String url = base + "media/video/section-" + sectionId + ".avi";
        return new DownloadInfo(sectionId, "2001", "一年级语文上册（人教版）", "", "1", url, "第" + sectionId + "节",
                0, "0", 100, 20, 0L, 0L, "1", "10002", new Date(), new Date());
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
