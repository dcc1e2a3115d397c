/*
 * Tests a teacher's homework-class screens under Robolectric against the WebPart server. Tests
 * remove students and groups, so the server is stopped and started again before every test, and
 * the user is logged out after each one. A test logs in, opens HomeworkClassActivity for a class
 * id (501 unless given), drives taps with WebPart.click, and polls with await or awaitValue until
 * the screen or WebPart.stored shows the outcome. Started activities are read from the shadows'
 * intent queues and built with Robolectric or StartApp.show. The helpers popup, row, open and text
 * find views in popup windows and list rows, and read labels.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import static com.belvirio.gkwx.mvp.ui.activity.WebPart.await;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeworkClassActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeworkClassAuditActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeworkClassGroupActivity;

import common.WEApplication;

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

/** A teacher's homework class (the homework service reached through proxy/workProxy): its students and a join request accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WEApplication.class)
public class TeacherClassTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server for the first time; freshStore restarts it before each test as well.
        WebPart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WebPart.stopServer();
    }

    @Before
    public void freshStore() throws Exception { // tests remove students and groups: each starts from the seed, on the same root
        WebPart.stopServer();
        WebPart.startServer();
    }

    @After
    public void out() throws Exception {
        // Logging out after each test means the next test's login is not made on top of a session
        // left behind.
        WebPart.logout();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTeacherAcceptsAPendingStudentIntoTheClass() throws Exception {
        WebPart.login("13800000003", "teach1234");
        HomeworkClassActivity cls = open();
        // The member count is loaded from the server, so the test polls until it reads two before
        // checking the pending-request label.
        await(() -> "（共2人）".equals(text(cls, R.id.text_group_num)));
        assertEquals("1个待审批", text(cls, R.id.text_audit));

        click(cls.findViewById(R.id.text_audit));
        // The tap only records the intent; the audit screen is then built from that same intent,
        // so it gets the extras the class screen put in.
        Intent audit = shadowOf(cls).getNextStartedActivity();
        assertEquals(HomeworkClassAuditActivity.class.getName(), audit.getComponent().getClassName());
        HomeworkClassAuditActivity requests = Robolectric.buildActivity(HomeworkClassAuditActivity.class, audit).setup().get();
        RecyclerView list = requests.findViewById(R.id.recycler_audit);
        await(() -> list.getChildCount() == 1);
        // WebPart.texts joins a row's texts with a trailing | after each one, so the row must end
        // with the reject and accept labels in that order.
        assertTrue(WebPart.texts(list.getChildAt(0)).endsWith("|拒绝|同意|"));
        assertTrue(requests.findViewById(R.id.tv_tool_title).isShown() && "入班申请".equals(text(requests, R.id.tv_tool_title)));
        // Saves a screenshot of the request screen before the request is accepted.
        com.belvirio.gkwx.start.StartApp.report(requests);
        click(list.getChildAt(0).findViewById(R.id.text_agree));
        // The adapter count is checked rather than the attached children, so the test waits until
        // the accepted request has left the data as well as the screen.
        await(() -> list.getAdapter().getItemCount() == 0);

        // A new class screen reloads from the server: three members, and the pending label hidden
        // because no request is left.
        HomeworkClassActivity again = open();
        await(() -> "（共3人）".equals(text(again, R.id.text_group_num)));
        assertEquals(View.GONE, again.findViewById(R.id.text_audit).getVisibility());
    }

    @Test
    public void theTeachersHomeOpensClassCreationWhichNeedsANameAndAClassGetsAGroup() throws Exception {
        WebPart.login("13800000003", "teach1234");
        com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity home = Robolectric.buildActivity(com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity.class).setup().get();
        View decor = home.getWindow().getDecorView();
        // Both the add button and the class name come from the home screen's load, so both are
        // awaited before any tap.
        await(() -> decor.findViewById(R.id.add_class).isShown() && "七年级（3）班".equals(text(home, R.id.text_check_class))); // index's teacher view
        com.belvirio.gkwx.start.StartApp.settle(300);
        // Taps the guide button while it exists and is shown, at most six times, so the loop
        // cannot spin forever if the guide keeps showing.
        for (int i = 0; i < 6 && decor.findViewById(R.id.btn_ido) != null && decor.findViewById(R.id.btn_ido).isShown(); i++) click(decor.findViewById(R.id.btn_ido)); // the first-time guide
        click(decor.findViewById(R.id.add_class));
        // Intents for other activities are taken off the queue and answered with null, so
        // awaitValue keeps polling until the class-creation intent turns up.
        Intent open = WebPart.awaitValue(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".ClassAddActivity") ? next : null;
        });
        com.belvirio.gkwx.mvp.ui.activity.HomePage.ClassAddActivity add =
                Robolectric.buildActivity(com.belvirio.gkwx.mvp.ui.activity.HomePage.ClassAddActivity.class, open).setup().get();
        // Submitting with no name must leave the store with only its one stored class.
        click(add.findViewById(R.id.text_submit)); // no name yet: refused by the screen
        assertEquals(1, WebPart.stored("studyGroups").size());
        ((android.widget.EditText) add.findViewById(R.id.edit_class_name)).setText("七年级（5）班");
        click(add.findViewById(R.id.text_submit));
        await(add::isFinishing);
        // The new class is appended after the one already stored, so it sits at index 1.
        assertEquals("七年级（5）班", WebPart.stored("studyGroups").get(1).getAsJsonObject().get("name").getAsString());

        HomeworkClassActivity cls = open();
        await(() -> text(cls, R.id.text_group_num).startsWith("（共"));
        click(cls.findViewById(R.id.linear_add_tag));
        // The popup is found through its name field, and then its whole window is read, so the
        // list of texts covers the title and both buttons.
        View popup = popup(R.id.edit_tag_name).getRootView();
        assertEquals(java.util.List.of("添加小组", "取消", "确定"), com.belvirio.gkwx.start.StartApp.texts(popup));
        ((android.widget.EditText) popup.findViewById(R.id.edit_tag_name)).setText("数学兴趣组");
        click(popup.findViewById(R.id.text_ok));
        // The test keeps a reference to this one stored object and polls its text, so the check
        // succeeds only if the store updates that same object in place.
        com.google.gson.JsonObject group = WebPart.stored("studyGroups").get(0).getAsJsonObject(); // the stand-in's own class, kept as it changes
        // The expected fragment fixes the new group's id, name, creator and an empty member list.
        await(() -> group.toString().contains("{\"id\":50102,\"name\":\"数学兴趣组\",\"creatorUid\":10003,\"cids\":[]}"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTeacherTicksTwoStudentsIntoAGroupAndTheGroupListsThem() throws Exception {
        WebPart.login("13800000003", "teach1234");
        HomeworkClassActivity cls = open();
        RecyclerView groups = cls.findViewById(R.id.recycler_left);
        click(WebPart.awaitValue(() -> row(groups, "第一小组")));
        // Selecting a group switches the button label to group management, and the count reads
        // zero for the empty group.
        await(() -> "管理小组".equals(text(cls, R.id.text_add_student)) && "（共0人）".equals(text(cls, R.id.text_group_num)));
        com.belvirio.gkwx.start.StartApp.report(cls);
        click(cls.findViewById(R.id.text_add_student));
        // StartApp.show builds the activity from the intent the tap recorded.
        HomeworkClassGroupActivity pick = (HomeworkClassGroupActivity) com.belvirio.gkwx.start.StartApp.show(shadowOf(cls).getNextStartedActivity());
        RecyclerView rows = pick.findViewById(R.id.recycler_group);
        click(WebPart.awaitValue(() -> row(rows, "王小明")));
        // The second row is tapped without waiting, because the first wait already saw the list
        // loaded.
        click(row(rows, "赵小刚"));
        com.belvirio.gkwx.start.StartApp.report(pick);
        click(pick.findViewById(R.id.text_submit));
        // The picker must finish and show the success text in the latest toast's own view.
        await(() -> pick.isFinishing() && WebPart.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).contains("添加成功！"));

        HomeworkClassActivity again = open();
        RecyclerView groupsAgain = again.findViewById(R.id.recycler_left), members = again.findViewById(R.id.recycler_right);
        // A freshly opened screen reloads the group from the server, so both students listed there
        // were saved, not just shown.
        click(WebPart.awaitValue(() -> row(groupsAgain, "第一小组")));
        await(() -> "管理小组".equals(text(again, R.id.text_add_student)) && "（共2人）".equals(text(again, R.id.text_group_num))
                && row(members, "王小明") != null && row(members, "赵小刚") != null);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTeacherOpensAStudentsRowAndRemovesHimAfterConfirming() throws Exception {
        WebPart.login("13800000003", "teach1234");
        HomeworkClassActivity cls = open();
        RecyclerView members = cls.findViewById(R.id.recycler_right);
        // Tapping the top part of a student's row expands that row.
        click(WebPart.awaitValue(() -> row(members, "王小明")).findViewById(R.id.linear_top));
        View bar = WebPart.awaitValue(() -> { // the tapped row opens its action bar, the next row stays in sight
            View b = row(members, "王小明").findViewById(R.id.linear_view_bottom);
            // The bar must be shown and hold exactly the three action labels, while the next
            // student's row is still attached.
            return b.isShown() && WebPart.texts(b).equals("错题本|学情|移除|") && row(members, "赵小刚") != null ? b : null;
        });
        com.belvirio.gkwx.start.StartApp.report(cls);
        click(bar.findViewById(R.id.text_student_xueqin));
        // The study-report link starts the web screen.
        assertEquals(com.belvirio.gkwx.mvp.ui.activity.WebActivity.class.getName(), shadowOf(cls).getNextStartedActivity().getComponent().getClassName());
        click(bar.findViewById(R.id.text_student_remove));
        click(popup(R.id.text_cancel)); // 取消 keeps him
        click(bar.findViewById(R.id.text_student_remove));
        // The second removal tap must show the confirmation text in the popup.
        assertEquals("是否确认将该学生移除班级？", ((TextView) popup(R.id.text_content)).getText().toString());
        click(popup(R.id.text_ok));
        // After confirming, the count drops to one and only the removed student's row is gone.
        await(() -> "（共1人）".equals(text(cls, R.id.text_group_num)) && row(members, "王小明") == null && row(members, "赵小刚") != null);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachStudentsWrongTopicBookAndStudyReportOpenThatStudentsOwnPage() throws Exception {
        WebPart.login("13800000003", "teach1234");
        com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity home = Robolectric.buildActivity(com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity.class).setup().get();
        await(() -> "七年级（3）班".equals(text(home, R.id.text_check_class))); // the index's teacher view hands the app the class links
        HomeworkClassActivity cls = open();
        RecyclerView members = cls.findViewById(R.id.recycler_right);
        java.util.Set<String> urls = new java.util.HashSet<>();
        // Each pair is a student's shown name and the id that student's page addresses must end
        // with.
        for (String[] student : new String[][]{{"王小明", "10001"}, {"赵小刚", "10004"}}) {
            click(WebPart.awaitValue(() -> row(members, student[0])).findViewById(R.id.linear_top));
            View bar = WebPart.awaitValue(() -> row(members, student[0]).findViewById(R.id.linear_view_bottom).isShown() ? row(members, student[0]).findViewById(R.id.linear_view_bottom) : null);
            com.belvirio.gkwx.start.StartApp.report(cls);
            for (int link : new int[]{R.id.text_student_cuotiben, R.id.text_student_xueqin}) {
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the home started
                click(bar.findViewById(link));
                Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(com.belvirio.gkwx.mvp.ui.activity.WebActivity.class.getName(), web.getComponent().getClassName());
                String url = web.getStringExtra("url");
                // Set.add returns false for a repeat, so all four addresses (two links for each of
                // two students) must differ as well as end in the student's id.
                assertTrue(url, url.endsWith("/" + student[1]) && urls.add(url));
            }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachClasssInviteOpensThatClasssJoinPageWithTheServersTime() throws Exception {
        WebPart.login("13800000003", "teach1234");
        // Creating a second class first gives the loop two classes to open.
        android.app.Activity add = com.belvirio.gkwx.start.StartApp.show(new Intent(RuntimeEnvironment.getApplication(),
                com.belvirio.gkwx.mvp.ui.activity.HomePage.ClassAddActivity.class)); // a second class, 502
        ((android.widget.EditText) add.findViewById(R.id.edit_class_name)).setText("七年级（5）班");
        click(add.findViewById(R.id.text_submit));
        await(add::isFinishing);
        com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity home = Robolectric.buildActivity(com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity.class).setup().get();
        await(() -> "七年级（3）班".equals(text(home, R.id.text_check_class))); // the index's teacher view hands the app the class links
        java.util.Set<String> urls = new java.util.HashSet<>();
        // 501 is the stored class and 502 the one just created.
        for (int id : new int[]{501, 502}) {
            HomeworkClassActivity cls = open(id);
            await(() -> cls.findViewById(R.id.text_add_student).isShown() && "邀请学生".equals(text(cls, R.id.text_add_student)));
            com.belvirio.gkwx.start.StartApp.report(cls);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // what the home started
            // Time is taken in whole seconds before the click. The address's last number must lie
            // between that value and the time after the URL arrives; for example, before=1000 and
            // a check at 1001 accept only 1000 or 1001.
            long before = System.currentTimeMillis() / 1000;
            click(cls.findViewById(R.id.text_add_student));
            Intent web = WebPart.awaitValue(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(com.belvirio.gkwx.mvp.ui.activity.WebActivity.class.getName(), web.getComponent().getClassName());
            String url = web.getStringExtra("url");
            // matches() requires the whole address to fit, with the class id followed by a run of
            // digits at the end.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile(".*/studygroup/join/" + id + "/(\\d+)").matcher(url);
            assertTrue(url, m.matches() && Long.parseLong(m.group(1)) >= before && Long.parseLong(m.group(1)) <= System.currentTimeMillis() / 1000 && urls.add(url));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTeacherDeletesAGroupAndTheClassNoLongerListsIt() throws Exception {
        WebPart.login("13800000003", "teach1234");
        HomeworkClassActivity cls = open();
        RecyclerView groups = cls.findViewById(R.id.recycler_left);
        click(WebPart.awaitValue(() -> row(groups, "第一小组")));
        await(() -> "管理小组".equals(text(cls, R.id.text_add_student)));
        click(cls.findViewById(R.id.text_add_student));
        HomeworkClassGroupActivity group = (HomeworkClassGroupActivity) com.belvirio.gkwx.start.StartApp.show(shadowOf(cls).getNextStartedActivity());
        // The remove button in the group screen's toolbar asks first, and the popup's OK confirms
        // the removal.
        click(group.findViewById(R.id.tv_tool_remove));
        click(popup(R.id.text_ok));
        // The class screen opened earlier is not reopened, so its group list and button label must
        // change by themselves once the group screen finishes.
        await(() -> group.isFinishing() && row(groups, "全部学生") != null && row(groups, "第一小组") == null
                && "邀请学生".equals(text(cls, R.id.text_add_student)));
        com.belvirio.gkwx.start.StartApp.report(cls);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTeacherSeesWhyTheCertificatesWereRefusedAndSendsThreePicturesForReview() throws Exception {
        WebPart.login("13800000003", "teach1234");
        // Granting both permissions up front keeps permission prompts out of the camera and album
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg"); // a picture in the album
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A blank 320×200 image saved as JPEG at quality 90 serves as the album picture.
            android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.app.Activity cert = com.belvirio.gkwx.start.StartApp.show(new Intent(RuntimeEnvironment.getApplication(),
                com.belvirio.gkwx.mvp.ui.activity.User.TeacherCertificationActivity.class).putExtra("isMy", true));
        await(() -> WebPart.texts(cert.getWindow().getDecorView()).contains("教师资格证照片不清晰，请重新上传"));
        // With no picture picked yet, submitting must be refused with the upload prompt.
        click(cert.findViewById(R.id.tv_rigth_1)); // 上传 with no picture picked yet
        assertEquals("请上传录入教师资格证或学生证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Each tap on this screen is spaced by settle(900), which is longer than the 800 ms in
        // which the screen takes only one tap.
        com.belvirio.gkwx.start.StartApp.settle(900);
        click(cert.findViewById(R.id.rl_aptitude));
        com.belvirio.gkwx.start.StartApp.settle(900);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the sheet's 500 ms rise is over
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int row : new int[]{R.id.tv_one, R.id.tv_two, R.id.tv_cancel}) WebPart.inside(cert, sheet.findViewById(row)); // 拍照, 从相册选择, 取消
        click(sheet.findViewById(R.id.tv_one)); // 拍照
        // The camera row starts an activity for a result; answering RESULT_CANCELED with no data
        // checks that a cancelled capture is taken without error.
        android.content.Intent camera = shadowOf(cert).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(cert).receiveResult(camera, android.app.Activity.RESULT_CANCELED, null); // back from the camera with no picture
        // Each of the three picture rows is filled from the album with the same file, and each
        // must report a successful upload.
        for (int row : new int[]{R.id.rl_aptitude, R.id.rl_id, R.id.rl_certificate}) {
            com.belvirio.gkwx.start.StartApp.settle(900); // the screen takes one tap in 800 ms
            click(cert.findViewById(row));
            com.belvirio.gkwx.start.StartApp.settle(900);
            click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_two)); // 从相册选择
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(cert).getNextStartedActivityForResult();
            shadowOf(cert).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
            await(() -> "上传录入成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            // Clearing the toasts makes the next wait see only the next upload's toast.
            org.robolectric.shadows.ShadowToast.reset();
        }
        com.belvirio.gkwx.start.StartApp.settle(900);
        click(cert.findViewById(R.id.tv_rigth_1));
        await(cert::isFinishing);
        assertEquals("提交成功,请耐心等待审核", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The first stored certification must have status "2", and every picture key must start
        // with the prefix for uid 10003.
        com.google.gson.JsonObject sent = WebPart.stored("teacherCerts").get(0).getAsJsonObject();
        assertEquals("2", sent.get("status").getAsString());
        for (String key : new String[]{"idCard", "eduCert", "teacherCert"}) assertTrue(sent.get(key).getAsString().startsWith("android/10003/"));
    }

    @Test
    public void aStudentOpeningAClassIsToldWhyItStaysEmpty() throws Exception {
        // A student account opening a class must be told in a toast that it is not that class's
        // teacher.
        WebPart.login("13800000001", "abc12345");
        HomeworkClassActivity cls = open();
        await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && WebPart.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).contains("您不是该班级的老师"));
    }

    /** A view of the popup window on top (popups are windows of their own). */
    private static View popup(int id) {
        // Robolectric keeps every added window's root view in WindowManagerGlobal's private mViews
        // list, read here by reflection. The list is searched from the newest window back, so the
        // topmost popup holding the id wins; if no window holds it, an AssertionError is thrown.
        java.util.List<View> roots = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) if (roots.get(i).findViewById(id) != null) return roots.get(i).findViewById(id);
        throw new AssertionError("no popup with " + id);
    }

    /** The shown row of the list that reads the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched. The | after the text stops a text from matching a
        // longer one that merely starts with it.
        for (int i = 0; i < list.getChildCount(); i++) if (WebPart.texts(list.getChildAt(i)).contains(text + "|")) return list.getChildAt(i);
        return null;
    }

    private static HomeworkClassActivity open() {
        // 501 is the class the teacher account holds in the stored data.
        return open(501);
    }

    private static HomeworkClassActivity open(int classId) {
        // The class id goes in as an int extra named classId.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeworkClassActivity.class).putExtra("classId", classId);
        return Robolectric.buildActivity(HomeworkClassActivity.class, i).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
