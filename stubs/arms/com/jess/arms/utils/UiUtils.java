// Stand-in for MVPArms (com.jess.arms): app-wide UI helpers. Screens are started from the activity on
// top (AppManager) and closed through it; pass* post an android.os.Message (what, obj) to the
// AndroidEventBus subscribers of a tag; the rest are text, size, file and package helpers.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseApplication;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

public final class UiUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private UiUtils() {
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static int dip2px(float dp) {
        return DeviceUtils.dip2px(getContext(), dp);
    }

    public static int getScreenWidth() {
        return DeviceUtils.getScreenWidth(getContext());
    }

    /** A short toast; from another thread it is posted to the main thread. */
    public static void makeText(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private static AppManager appManager() {
        return BaseApplication.getAppManager();
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(getContext(), activityClass));
    }

    /** Started from the current activity, or as a new task when there is none. */
    public static void startActivity(Intent intent) {
        Activity current = appManager() == null ? null : appManager().getCurrentActivity();
        if (current != null && !current.isFinishing()) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    public static void kill(Class<?> activityClass) {
        if (appManager() != null) appManager().killActivity(activityClass);
    }

    public static void killAll() {
        if (appManager() != null) appManager().killAll();
    }

    public static void killExcludeHome(Class<?> homeClass) {
        if (appManager() != null) appManager().finishExceptActivity(homeClass.getName());
    }

    /** Closes every screen of the app. */
    public static void exitApp() {
        // Only closes the screens and leaves the process running, unlike MVPArms, whose app exit
        // also ends the process after closing them.
        killAll();
    }

    public static void pass(String tag, int what) {
        post(tag, what, null);
    }

    public static void passString(String tag, int what, String value) {
        post(tag, what, value);
    }

    public static void passInt(String tag, int what, int value) {
        post(tag, what, value);
    }

    public static void passObject(String tag, int what, Object value) {
        post(tag, what, value);
    }

    private static void post(String tag, int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        EventBus.getDefault().post(message, tag);
    }

    /** An 11-digit phone number with its middle four digits hidden (138****5678); other text as is. */
    public static String PhoneNumber(String text) {
        if (text != null && PHONE.matcher(text).matches()) {
            return text.substring(0, 3) + "****" + text.substring(7);
        }
        return text;
    }

    public static boolean checkPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** 65000 ms gives "01:05"; an hour or more adds the hours, "1:01:05". */
    public static String millsecondsToStr(int milliseconds) {
        int seconds = Math.max(milliseconds, 0) / 1000;
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The app's version name, which the requests send as their app version. */
    public static String packageName(Context context) {
        return DeviceUtils.getVersionName(context);
    }

    /** The storage key of a file this user uploads now. */
    public static String getUploadUrl(String userId, Context context) {
        return "android/" + userId + "/" + System.currentTimeMillis();
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQAvilible(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens another app's screen; when the app is missing, says so. */
    public static void jumpOutApp(String appName, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            makeText("未安装" + appName);
        }
    }

    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += getFolderSize(child);
        return size;
    }

    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) for (File child : children) deleteDir(child);
        }
        return dir == null || dir.delete();
    }

    /** Size of the app's internal and external cache folders, as text. */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return DeviceUtils.formatSize(size);
    }

    /** Empties the app's internal and external cache folders. */
    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) deleteDir(child);
    }
}
