package com.belvirio.gkwx.mvp.ui.activity;

import static com.belvirio.gkwx.mvp.ui.activity.WebPart.await;
import static com.belvirio.gkwx.mvp.ui.activity.WebPart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeworkClassActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeworkClassAuditActivity;

import common.WEApplication;

import org.junit.After;
import org.junit.AfterClass;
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
        WebPart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WebPart.stopServer();
    }

    @After
    public void out() throws Exception {
        WebPart.logout();
    }

    @Test
    public void theTeacherAcceptsAPendingStudentIntoTheClass() throws Exception {
        WebPart.login("13800000003", "teach1234");
        HomeworkClassActivity cls = open();
        await(() -> "（共1人）".equals(text(cls, R.id.text_group_num)));
        assertEquals("1个待审批", text(cls, R.id.text_audit));

        click(cls.findViewById(R.id.text_audit));
        Intent audit = shadowOf(cls).getNextStartedActivity();
        assertEquals(HomeworkClassAuditActivity.class.getName(), audit.getComponent().getClassName());
        HomeworkClassAuditActivity requests = Robolectric.buildActivity(HomeworkClassAuditActivity.class, audit).setup().get();
        RecyclerView list = requests.findViewById(R.id.recycler_audit);
        await(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.text_agree));
        await(() -> list.getAdapter().getItemCount() == 0);

        HomeworkClassActivity again = open();
        await(() -> "（共2人）".equals(text(again, R.id.text_group_num)));
        assertEquals(View.GONE, again.findViewById(R.id.text_audit).getVisibility());
    }

    private static HomeworkClassActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeworkClassActivity.class).putExtra("classId", 501);
        return Robolectric.buildActivity(HomeworkClassActivity.class, i).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
