/*
 * Robolectric tests for the hybrid web container, WebActivity and the WebNewActivity it opens, run
 * against the server WebPart starts for the class. Each test signs in, then calls open, which puts
 * a type and an optional url into the intent and idles the main looper; the first load is the page
 * wrapped with the token, the user id and the encoded url, as wrapped builds it. The js helpers
 * call bridge methods by reflection on the JsBridgeApp object, the same way a page script does,
 * and js() reads back the last script the container evaluated, so callbacks such as uploaded( or
 * payFailed( can be checked. Pickers, sheets and started screens are driven through shadows, and
 * restore puts back APPKEY and the sign-in after each test.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import static com.belvirio.gkwx.mvp.ui.activity.WebPart.await;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.base;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.activity.PcLivePlayActivity;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.photoview.PhotoViewActivity;
import com.vincent.filepicker.activity.ImagePickActivity;

import common.Api;
import common.WEApplication;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowToast;

/** The hybrid container as MyFragment, the buy gates and the live lists open it, with pages calling the JsBridgeApp bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class WebActivityTest {
    /**
     * The container opened by the latest open call; loaded, js(), the one-argument js and
     * studentCookie all read from it, so a second open moves them to the new page.
     */
    private WebActivity screen;
    /**
     * APPKEY as it was before the test. One test overwrites it, and restore puts this value back.
     */
    private String appKey;

    @BeforeClass
    public static void server() throws Exception {
        WebPart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WebPart.stopServer();
    }

    @Before
    public void loggedIn() throws Exception {
        // APPKEY is saved before anything can change it, so restore can undo the engine test's
        // override.
        appKey = Api.APPKEY;
        WebPart.login("13800000001", "abc12345");
        // Storage, camera and audio are granted up front, so the screens reach their file, camera
        // and recording paths directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void restore() throws Exception {
        Api.APPKEY = appKey;
        WebPart.logout();
    }

    @Test
    public void typesOpenTheirApiPagesAndTheBridgeOpensPagesCopiesAndOpensCourses() throws Exception {
        // WEB_ORDER is opened with no url; the container chooses the order list page itself, as
        // the wrapped base + order/orderlist load shows.
        open(WebActivity.WEB_ORDER, null);
        assertEquals(wrapped(base + "order/orderlist"), loaded());

        // navigateWebPage starts a WebNewActivity carrying the raw url; the wrapping with token
        // and user id happens only when the new page loads it.
        js("navigateWebPage", "{\"url\":\"" + base + "message_center?userType=student\"}");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(base + "message_center?userType=student", next.getStringExtra("url"));
        // The new page is built from the exact intent the bridge started, so what it loads comes
        // from that intent's url extra.
        WebNewActivity page = Robolectric.buildActivity(WebNewActivity.class, next).setup().get();
        assertEquals(wrapped(base + "message_center?userType=student"), shadowOf(page.webView).getLastLoadedUrl());
        // the page is shown; no error views, no 打印 until the page's meta asks for it
        assertTrue(page.webView.isShown());
        assertFalse(page.findViewById(R.id.no_network_error).isShown() || page.findViewById(R.id.tv_rigth_1).isShown());
        WebPart.click(page.findViewById(R.id.back_tv));
        assertTrue(page.isFinishing());

        // CopyToClipboard returns true to the caller and puts the given text on the system
        // clipboard as its first item.
        assertEquals(true, js("CopyToClipboard", "邀请码 GK2024"));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 GK2024", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The bridge's courseID and sectionID become the courseId and sectionId extras that the
        // course screen reads.
        js("openCourseVideo", "{\"courseID\":\"2001\",\"sectionID\":\"30002\"}");
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("courseId"));
        assertEquals("30002", next.getStringExtra("sectionId"));
    }

    @Test
    public void theVipPagesPaymentIsAnsweredNotPaidAndThePageIsToldSo() throws Exception {
        WebPart.configRoots();
        open(WebActivity.WEB_VIP, null);
        assertEquals(wrapped(base + "vip"), loaded());

        // The payment call must be answered through its onError name, payFailed, and the answer
        // must not contain 9000; the await polls until that script has been evaluated.
        js("startPay", "{\"payType\":\"Alipay\",\"onResult\":\"payDone\",\"onError\":\"payFailed\",\"payParams\":{\"orderInfo\":\"out_trade_no=GK1001&total_amount=198.00\"}}");
        await(() -> js().startsWith("javascript:payFailed("));
        assertTrue(js(), !js().contains("9000"));

        // wxPay does not start anything; it only shows the unavailable toast that the await looks
        // for.
        js("wxPay", "{\"orderId\":\"GK1001\"}");
        await(() -> "微信支付暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPickedImageAndAPickedDocumentReachThePageEachUnderItsNameAndAPreviewOpensThePhotos() throws Exception {
        WebPart.configRoots();
        open(WebActivity.WEB, base + "homework/upload");
        // The cookie is set on the page's current url before inputFile, so the upload that follows
        // goes out as the signed-in student.
        studentCookie();
        // filesLimit 3 must reach the image picker as its MaxNumber extra, which the assertion
        // below checks.
        js("inputFile", "{\"fileCategory\":[\"photo\",\"file\"],\"filesLimit\":3,\"onSelected\":\"picked\",\"onUploading\":\"uploading\",\"onUploadComplete\":\"uploaded\",\"onError\":\"failed\"}");
        android.app.Dialog choose = com.belvirio.gkwx.start.StartApp.dialog(); // a picture or a file
        // The sheet's texts in view order: the title, the two choices and cancel.
        assertEquals(java.util.List.of("上传文件", "图片", "文件", "取消"), com.belvirio.gkwx.start.StartApp.texts(choose.getWindow().getDecorView()));
        WebPart.click(choose.findViewById(R.id.tv_photos));
        // The picker is started for a result, so it appears in the for-result queue; its intent is
        // later handed back through picked.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, pick.getIntExtra("MaxNumber", 0));

        // a gallery picture whose name holds a dot, picked in the picker: the page gets its name once and the stored file its suffix
        picked(screen, pick, stored(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "实验报告.第一页.jpg"));
        await(() -> js().startsWith("javascript:uploaded(")); // stored by the upload host
        // Worked case: 实验报告.第一页.jpg is reported whole as filename, while fileurl is
        // /digits-digits.jpg, so only the text after the last dot becomes the stored suffix.
        assertTrue(js(), js().matches("javascript:uploaded\\(\\{filename:'实验报告\\.第一页\\.jpg',fileurl:'/\\d+-\\d+\\.jpg'.*"));

        // Index 1 of a two-url list: the preview must start at index 1 and receive both urls in
        // its photos list.
        js("previewImage", "{\"index\":1,\"urls\":[\"" + base + "media/img/a.png\",\"" + base + "media/img/b.png\"]}");
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("index", 0));
        assertEquals(2, preview.getStringArrayListExtra("photos").size());

        // a document whose name holds dots, picked on the page opened anew
        open(WebActivity.WEB, base + "homework/upload");
        studentCookie();
        js("inputFile", "{\"fileCategory\":[\"photo\",\"file\"],\"fileTypes\":\"jpg,pdf,docx\",\"filesLimit\":3,\"onSelected\":\"picked\",\"onUploading\":\"uploading\",\"onUploadComplete\":\"uploaded\",\"onError\":\"failed\"}");
        // The tv_files row leads to the document picker, and the pdf is stored in the Files
        // collection instead of Images so that picker lists it.
        WebPart.click(com.belvirio.gkwx.start.StartApp.dialog().findViewById(R.id.tv_files));
        pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        picked(screen, pick, stored(android.provider.MediaStore.Files.getContentUri("external"), "电路实验.v2.pdf"));
        await(() -> js().startsWith("javascript:uploaded("));
        // 电路实验.v2.pdf keeps its full name, and only .pdf becomes the suffix of the stored url.
        assertTrue(js(), js().matches("javascript:uploaded\\(\\{filename:'电路实验\\.v2\\.pdf',fileurl:'/\\d+-\\d+\\.pdf'.*"));
    }

    /** On a page another page opened, the file sheet and the photo sheet rise inside the window and their rows open the pickers and the camera. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // a 720x1440 window
    public void onAnOpenedPageTheFileAndPhotoSheetsLieInsideTheWindowAndTheirRowsOpenThePickers() throws Exception {
        open(WebActivity.WEB_ORDER, null);
        js("navigateWebPage", "{\"url\":\"" + base + "homework/upload\"}");
        // The opened page is shown as a real WebNewActivity, so its own bridge and its own sheets
        // are the ones under test.
        WebNewActivity page = (WebNewActivity) com.belvirio.gkwx.start.StartApp.show(shadowOf(screen).getNextStartedActivity());
        String input = "{\"fileCategory\":[\"photo\",\"file\"],\"fileTypes\":\"jpg,pdf,docx\",\"filesLimit\":3,\"onSelected\":\"picked\",\"onUploadComplete\":\"uploaded\",\"onError\":\"failed\"}";
        // The two-argument js targets the opened page's web view, not screen's.
        js(page.webView, "inputFile", input);
        assertEquals(java.util.List.of("上传文件", "图片", "文件", "取消"), risen(page, R.id.tv_photos, R.id.tv_files, R.id.tv_cancel_file));
        com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.click(com.belvirio.gkwx.start.StartApp.dialog().findViewById(R.id.tv_photos));
        assertEquals(ImagePickActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Each tap uses up the sheet, so inputFile is called again before the files row can be
        // tapped.
        js(page.webView, "inputFile", input);
        risen(page, R.id.tv_photos, R.id.tv_files, R.id.tv_cancel_file);
        com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.click(com.belvirio.gkwx.start.StartApp.dialog().findViewById(R.id.tv_files));
        assertEquals(com.vincent.filepicker.activity.NormalFilePickActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // the page's own file input
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> { }, null);
        // This is a different sheet from the bridge's: its rows are tv_one, tv_two and tv_cancel,
        // and 拍照 starts the image capture action for a result.
        assertEquals(java.util.List.of("请选择", "拍照", "从相册选择", "取消"), risen(page, R.id.tv_one, R.id.tv_two, R.id.tv_cancel));
        com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.click(com.belvirio.gkwx.start.StartApp.dialog().findViewById(R.id.tv_one));
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
    }

    /** The texts of the sheet on top once it has risen; each given row lies wholly inside the window under it. */
    private static java.util.List<String> risen(Activity under, int... rows) {
        // Polls until a dialog is showing. Idling the main looper for one second lets the 500 ms
        // slide finish, so the row positions are final before inside checks them.
        android.app.Dialog sheet = WebPart.awaitValue(com.belvirio.gkwx.start.StartApp::dialog);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // it slides up for 500 ms
        for (int id : rows) WebPart.inside(under, sheet.findViewById(id));
        return com.belvirio.gkwx.start.StartApp.texts(sheet.getWindow().getDecorView());
    }

    /** A file another app put in the media store, as the pickers list it. */
    static File stored(Uri collection, String name) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), name);
        // The body is five bytes long; the capture test's filesize:5 check relies on this length.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        android.content.ContentValues row = new android.content.ContentValues();
        row.put(android.provider.MediaStore.MediaColumns.DATA, file.getPath());
        // A row with the DATA path is inserted into the given collection, so pickers that query
        // the media store list the file.
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
        return file;
    }

    /** Ticks the files in the picker the screen started, taps 确定 and hands the picker's answer back. */
    static void picked(Activity opener, Intent pick, File... files) {
        Activity picker = com.belvirio.gkwx.start.StartApp.show(pick);
        // The picker's content root is read by position: child 1 is the list searched for names
        // and child 2 is the 确定 button tapped at the end.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (File file : files) {
            android.widget.Checkable row = (android.widget.Checkable) com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.withText(page.getChildAt(1), file.getName()); // title, list, 确定
            WebPart.click((android.view.View) row);
            // Waiting for isChecked makes sure each tap has registered before the next file is
            // ticked or 确定 is pressed.
            await(row::isChecked);
        }
        WebPart.click(page.getChildAt(2));
        // The picker's result intent is delivered to opener as the answer to that same pick
        // intent, with RESULT_OK.
        shadowOf(opener).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The cookie the school pages set for the signed-in student. */
    private void studentCookie() {
        SPUtils sp = SPUtils.getInstance(screen);
        // The cookie value joins the auth token, the user id and the auth code with %, and is set
        // for the page's current url.
        android.webkit.CookieManager.getInstance().setCookie(screen.webView.getUrl(), "student=" + sp.getAuth_token() + "%" + sp.getUserId() + "%" + sp.getAuth_code());
    }

    /** On a fresh class page whose first media call is inputMediaCapture, two photos from 相册 show the progress sheet at the foot, a row each, are uploaded and the page hears of both. */
    @Test
    public void twoAlbumPhotosFromTheCaptureScreenAreUploadedAndThePageHearsOfThem() throws Exception {
        WebPart.configRoots();
        open(WebActivity.WEB, base + "teacher/banji");
        studentCookie();
        File photo1 = stored(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "班级合影.jpg");
        File photo2 = stored(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "黑板报.jpg");
        // canSelectFromAlbum with albumFilesLimit 3 makes the capture screen offer the album.
        // domain and pathkey shape the stored url checked at the end, which is base + files/cls8/
        // + user id + - + digits + .jpg.
        js("inputMediaCapture", "{\"onUploadComplete\":\"uploaded\",\"onError\":\"failed\",\"lengthLimit\":15,\"canSelectFromAlbum\":true,"
                + "\"photo\":{\"albumFilesLimit\":3,\"bucket\":\"cls8\",\"domain\":\"" + base + "files\",\"pathkey\":\"cls8/\"}}");
        // inputMediaCapture starts a capture screen instead of a sheet; it is shown so its 相册
        // button can be tapped.
        Activity camera = com.belvirio.gkwx.start.StartApp.show(shadowOf(screen).getNextStartedActivity());
        WebPart.click(camera.findViewById(R.id.tv_photo_ablum)); // 相册
        android.app.Dialog[] sheet = new android.app.Dialog[1];
        // The server holds its answers while this block runs, so both uploads are still pending
        // and the progress sheet is still up to be measured.
        WebPart.holdingServer(() -> { // the uploads wait for the stand-in's answers while the progress sheet is looked at
            picked(camera, shadowOf(camera).getNextStartedActivityForResult().intent, photo1, photo2);
            // Called with no rows, risen only waits for the sheet to show and finish sliding.
            risen(screen);
            sheet[0] = com.belvirio.gkwx.start.StartApp.dialog();
            androidx.recyclerview.widget.RecyclerView list = sheet[0].findViewById(R.id.progress_recycle);
            assertEquals(2, list.getChildCount()); // a row per photo
            WebPart.inside(screen, list.getChildAt(0));
            WebPart.inside(screen, list.getChildAt(1));
            int foot = WebPart.onScreen(screen.getWindow().getDecorView()).bottom;
            // The list's bottom must be below nine tenths of the window's bottom; for example,
            // with a decor view ending at 1440 px it must pass 1296, using integer math.
            assertTrue("sheet ends at " + WebPart.onScreen(list).bottom + " of " + foot, WebPart.onScreen(list).bottom > foot * 9 / 10);
        });
        await(() -> js().startsWith("javascript:uploaded(") && !sheet[0].isShowing()); // closed once both uploads are heard
        String uid = SPUtils.getInstance(screen).getUserId();
        // Either photo may be the one reported, so the name alternates between the two. filesize:5
        // matches the five bytes that stored writes.
        assertTrue(js(), js().matches("javascript:uploaded\\(\\{filename:'(班级合影|黑板报)\\.jpg',fileurl:'" + java.util.regex.Pattern.quote(base + "files/cls8/" + uid + "-") + "\\d+\\.jpg',filesize:5\\}\\)"));
    }

    @Test
    public void offlineTheErrorViewsShowAndRetryOnceOnlineShowsThePage() {
        // The current network info is kept for later, then cleared, so the container opens with no
        // connection and shows its error views.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.shadows.ShadowConnectivityManager net = shadowOf(cm);
        net.setActiveNetworkInfo(null);
        open(WebActivity.WEB, base + "ziliao");
        assertTrue(screen.findViewById(R.id.no_network_text).isShown());
        assertFalse(screen.webView.isShown());
        // Connectivity comes back before the reload tap, so the retry finds a network and shows
        // the web view again.
        net.setActiveNetworkInfo(online);
        WebPart.click(screen.findViewById(R.id.no_network_reload_btn));
        assertTrue(screen.webView.isShown());
        assertFalse(screen.findViewById(R.id.no_network_error).isShown());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPictureFromThePageIsSavedToTheAlbumAndAPageMistakeIsAnsweredAsFailed() throws Exception {
        open(WebActivity.WEB, base + "poster");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        String save = "{\"filename\":\"海报.png\",\"onSuccess\":\"saved\",\"onFail\":\"failed\",\"base64Content\":\"data:image/png;base64,";
        js("savePicture", save + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP) + "\"}");
        await(() -> js().contains("saved({filename:'海报.png',uri:'content://media/"));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        js("savePicture", save + android.util.Base64.encodeToString("不是图片".getBytes("UTF-8"), android.util.Base64.NO_WRAP) + "\"}");
        await(() -> js().contains("failed({filename:'海报.png',uri:'null'})"));
    }

    @Test
    public void aFileOfferedByAPageIsDownloadedAndListedAmongTheDownloadedMaterials() throws Exception {
        open(WebActivity.WEB, base + "ziliao");
        // The name contains a colon; the expected file on disk, 期中复习_提纲.docx in GkFileDownload,
        // shows it replaced by _ and the suffix appended.
        js("fileDownload", "{\"fileUrl\":\"" + base + "media/file/midterm.docx\",\"fileName\":\"期中复习:提纲\",\"fileSuffixName\":\".docx\",\"fileSize\":\"2KB\","
                + "\"onDownloadComplete\":\"saved\",\"onDownloading\":\"loading\",\"onError\":\"failed\"}");
        await(() -> js().contains("saved("));
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "GkFileDownload/期中复习_提纲.docx");
        assertTrue(js(), js().contains(saved.getAbsolutePath()));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("PK")); // a Word (zip) file

        js("fileDownload", "{\"fileUrl\":\"" + base + "files/gone.pdf\",\"fileName\":\"已删除的讲义\",\"fileSuffixName\":\".pdf\",\"fileSize\":\"3MB\","
                + "\"onDownloadComplete\":\"saved\",\"onDownloading\":\"loading\",\"onError\":\"failed\"}");
        await(() -> js().contains("failed(")); // Not Found

        com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity cache =
                Robolectric.buildActivity(com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) cache.findViewById(R.id.view_pager)).setCurrentItem(1);
        await(() -> texts(cache).contains("期中复习_提纲|"));
        assertTrue(texts(cache).contains("|" + com.jess.arms.utils.DeviceUtils.formatSize(saved.length()) + "|")); // its own size, not the page's 2KB
        assertFalse(texts(cache).contains("已删除的讲义"));
        // the download list lives for the process: leave it as it was for other tests
        com.belvirio.gkwx.app.downloadFile.DownloadFileManager downloads = com.belvirio.gkwx.app.downloadFile.DownloadFileManager.getInstance();
        // toArray copies the entries first, so removing each download does not change the
        // collection being looped over.
        for (Object info : downloads.getDownloadInfoList().toArray()) downloads.removeDownload((com.belvirio.gkwx.app.downloadFile.DownloadFileInfo) info);
    }

    @Test
    public void aPagesRoomLinkWithItsTokenOpensTheLiveRoom() {
        open(WebActivity.WEB_LIVE_PUBLIC, null);
        WebViewClient client = shadowOf(screen.webView).getWebViewClient(); // a tapped link goes to the page's client
        // A true return means the container handled the room link itself instead of loading it.
        // The room intent is awaited from the application's shadow.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "nordeza://enterLiveRoom?serviceType=CC&room_id=R77&appId=CCAPP&token=vt1&nick_name=小明&title=春季公开课"));
        Intent room = WebPart.awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PcLivePlayActivity.class.getName(), room.getComponent().getClassName());
        PcLivePlayActivity live = Robolectric.buildActivity(PcLivePlayActivity.class, room).setup().get();
        // WebPart.texts is used here to find 直播中 as a whole text between separators; the local
        // texts finds the title.
        assertTrue(WebPart.texts(live.getWindow().getDecorView()).contains("|直播中|"));
        assertTrue(texts(live).contains("春季公开课"));
    }

    /** On a live class's page (as the public list opens it), a room link without a token asks for the nickname and the room's password; a short one is refused. */
    @Test
    public void aPagesRoomLinkWithoutATokenAsksForTheNicknameAndThePassword() {
        open(WebActivity.WEB, base + "live/601");
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // The same room link with no token does not start the room; a login dialog is shown first.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "nordeza://enterLiveRoom?serviceType=CC&room_id=R77&appId=CCAPP&title=春季公开课"));
        android.app.Dialog login = WebPart.awaitValue(com.belvirio.gkwx.start.StartApp::dialog);
        assertEquals(java.util.List.of("登录直播间", "确定"), com.belvirio.gkwx.start.StartApp.texts(login.getWindow().getDecorView()));
        android.widget.EditText nick = login.findViewById(R.id.et_nick), pwd = login.findViewById(R.id.et_pwd);
        assertEquals("请输入昵称|请输入直播间密码", nick.getHint() + "|" + pwd.getHint());
        assertTrue(pwd.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        nick.setText("小明");
        pwd.setText("abc");
        WebPart.click(login.findViewById(R.id.tv_sure));
        // abc is refused with the 密码不正确 toast. 8866 is then accepted, and the room starts with the
        // link's title as its roomName extra.
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        pwd.setText("8866");
        WebPart.click(login.findViewById(R.id.tv_sure));
        Intent room = WebPart.awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("春季公开课", room.getStringExtra("roomName"));
    }

    @Test
    public void aSpeakingEvaluationReachesTheEngineAndThePageGetsItsAnswer() throws Exception {
        Api.APPKEY = "kouyu-demo"; // system/config's key, less its padding
        open(WebActivity.WEB, base + "english/hear");
        // The engine must answer through its onSuccess name before an evaluation is sent.
        js("kouyuEvaluatingInitializeEngine", "{\"onSuccess\":\"engineReady\",\"onError\":\"engineFailed\",\"params\":{\"serverTimeout\":5}}");
        await(() -> js().startsWith("javascript:engineReady("));
        js("kouyuEvaluatingStart", "{\"onResult\":\"scored\",\"onError\":\"evalFailed\",\"request\":{\"coreType\":\"en.sent.score\",\"refText\":\"Good morning\"}}");
        await(() -> js().startsWith("javascript:evalFailed("));
        // The evaluation is answered through evalFailed, and the script must contain 70001.
        assertTrue(js(), js().contains("70001"));
    }

    /** A page that asks for a new sign-in is, back from the login screen, opened again signed in with the new token. */
    @Test
    public void backFromTheLoginAPageAskedForThePageOpensSignedInAnew() throws Exception {
        open(WebActivity.WEB, base + "homework/upload");
        String before = wrapped(base + "homework/upload");
        assertEquals(before, loaded());
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // base + refreshlogin is a page asking to sign in again; the container handles it by
        // starting LoginActivity for a result.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, base + "refreshlogin"));
        Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity.class.getName(), login.getComponent().getClassName());
        WebPart.login("13800000001", "abc12345"); // signed in anew: a new token
        // The wrapped url carries the token, so a new sign-in changes it; this confirms the final
        // check can tell the old load from the new one.
        assertFalse(before.equals(wrapped(base + "homework/upload")));
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, new Intent());
        // Idling lets the container act on the login result and reload the page with the new
        // wrapped url.
        idle();
        assertEquals(wrapped(base + "homework/upload"), loaded());
    }

    /** A link on a page to another site opens in the browser, not in the page with the bridge and the sign-in header; a link to the app's own pages stays in the page. */
    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOwnLinksStayInThePage() {
        open(WebActivity.WEB, base + "homework/upload");
        // Own links must carry an Authorization header of App followed by the current auth token.
        String auth = "App " + SPUtils.getInstance(RuntimeEnvironment.getApplication()).getAuth_token();
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // An own link is loaded unwrapped, as the bare url, with that header. A foreign link
        // leaves the last load unchanged and goes out as an ACTION_VIEW intent with that url.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, base + "live/601"));
        assertEquals(base + "live/601", loaded());
        assertEquals(auth, shadowOf(screen.webView).getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "https://news.example.org/article/1"));
        assertEquals(base + "live/601", loaded());
        Intent out = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://news.example.org/article/1", out.getAction() + " " + out.getDataString());

        Bundle b = new Bundle();
        b.putString("url", base + "message_center?userType=student");
        // WebNewActivity is built from a bundle holding only a url, and its client is checked
        // against the same own-versus-foreign rule.
        WebNewActivity page = Robolectric.buildActivity(WebNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebNewActivity.class).putExtras(b)).setup().get();
        client = shadowOf(page.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.webView, base + "live/601"));
        assertEquals(base + "live/601", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(auth, shadowOf(page.webView).getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://news.example.org/article/1"));
        assertEquals(base + "live/601", shadowOf(page.webView).getLastLoadedUrl());
        out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://news.example.org/article/1", out.getAction() + " " + out.getDataString());
    }

    /**
     * Replaces screen with a freshly set-up WebActivity. type chooses the page, the url extra is
     * added only when one is given, and idling afterwards makes the first load visible to
     * loaded().
     */
    private void open(int type, String url) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        if (url != null) b.putString("url", url);
        screen = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtras(b)).setup().get();
        idle();
    }

    private String loaded() {
        return shadowOf(screen.webView).getLastLoadedUrl();
    }

    private String js() {
        // String.valueOf turns a missing script into the text null, so the startsWith and contains
        // polls simply fail until a script arrives.
        return String.valueOf(shadowOf(screen.webView).getLastEvaluatedJavascript());
    }

    /** Calls a bridge method as a page's script does: on the object added as JsBridgeApp, @JavascriptInterface members only. */
    private Object js(String method, String arg) throws Exception {
        return js(screen.webView, method, arg);
    }

    /**
     * getMethod with a single String parameter plus the annotation check let through only methods
     * a page script could reach. The idle afterwards runs posted work, such as callbacks, before
     * the return value is handed back.
     */
    private static Object js(WebView view, String method, String arg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("JsBridgeApp");
        assertNotNull(bridge);
        Method m = bridge.getClass().getMethod(method, String.class);
        assertNotNull(m.getAnnotation(JavascriptInterface.class));
        Object out = m.invoke(bridge, arg);
        idle();
        return out;
    }

    private static String wrapped(String page) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        // Example: for page base + vip, token t and user 5, the expected load is
        // WEBURLNEW?token=t&userId=5&url= followed by the page url as escaped by Uri.encode.
        return Api.WEBURLNEW + "?token=" + sp.getAuth_token() + "&userId=" + sp.getUserId() + "&url=" + Uri.encode(page);
    }

    private static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        // The result lists every TextView's text, each followed by |, so checks such as name| or
        // |size| can match whole texts.
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Depth-first walk: a TextView's text is appended before any children are visited, and
     * ViewGroups are walked child by child in index order.
     */
    private static void collect(android.view.View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), sb);
    }
}
