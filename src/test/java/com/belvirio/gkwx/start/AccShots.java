package com.belvirio.gkwx.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.stubserver.ApiServer;
import common.WEApplication;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Temporary: screenshots of the account screens (not committed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccShots {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("gkwx.api", "http://127.0.0.1:" + ApiServer.start(0) + "/");
    }

    @Test
    public void shots() throws Exception {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).put("is_one_install_bol", true);
        WEApplication.getInstence().initNordeZa();
        if (System.getProperty("login") != null) {
            com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.server();
            com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.configured();
            com.belvirio.gkwx.mvp.ui.activity.Login.SeedLogin.loggedIn(System.getProperty("login"), "abc12345");
            common.WEApplication.isLogin = true;
        }
        for (String spec : System.getProperty("shots").split(";")) {
            String[] p = spec.split("\\|");
            Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), p[0]);
            for (int k = 1; k < p.length; k++) {
                String[] kv = p[k].split("=", 2);
                if (kv[0].equals("tap")) continue;
                if (kv[1].equals("true")) i.putExtra(kv[0], true); else i.putExtra(kv[0], kv[1]);
            }
            try {
                Activity a = StartApp.show(i);
                StartApp.settle(800);
                shot(a.getWindow().getDecorView(), p[0].substring(p[0].lastIndexOf('.') + 1));
                for (int k = 1; k < p.length; k++) if (p[k].startsWith("tap=")) {
                    StartApp.tap(a.findViewById(a.getResources().getIdentifier(p[k].substring(4), "id", a.getPackageName())));
                    StartApp.settle(800);
                    shot(a.getWindow().getDecorView(), "after-tap");
                }
                Dialog d = StartApp.dialog();
                if (d != null) shot(d.getWindow().getDecorView(), "dialog");
            } catch (Throwable t) {
                System.out.println("!! " + spec + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    static int n;
    static void shot(View decor, String name) throws Exception {
        name = String.format("%02d-%s", ++n, name);
        System.out.println("== " + name + ": " + String.join(" | ", StartApp.texts(decor)));
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File f = new File("target/accshots/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
