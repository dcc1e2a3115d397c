package com.belvirio.gkwx.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 位图工具：读取本地或网络图片、按比例缩放、保存到相册目录。都在调用线程上阻塞执行。
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /** url 为 http(s) 地址时下载，否则当作本地文件路径解码；失败返回 null。 */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null || url.length() == 0) return null;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String path = url.startsWith("file://") ? Uri.parse(url).getPath() : url;
            return BitmapFactory.decodeFile(path);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setDoInput(true);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** 下载网络图片并按 scale 缩放（0.8f 即宽高各取 80%）。 */
    public static Bitmap netPicToBmp(String url, float scale) {
        Bitmap source = GetLocalOrNetBitmap(url);
        if (source == null || scale <= 0f || scale == 1f) return source;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (scaled != source) source.recycle();
        return scaled;
    }

    /**
     * 把位图以 JPEG 存入相册目录（DCIM/Camera），文件名为 name 加时间戳，并通知媒体库扫描。
     * 返回保存的文件，位图为空或写入失败返回 null。
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) return null;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) dir = context.getFilesDir();
        }
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
