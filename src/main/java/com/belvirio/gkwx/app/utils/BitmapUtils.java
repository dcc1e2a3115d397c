/*
 * Gets bitmaps from a file path, file URI or http(s) URL, optionally scales them, and writes
 * bitmaps into a public picture folder registered with the media store. netPicToBmp builds on
 * GetLocalOrNetBitmap, and saveBitmap builds on saveToGallery, which picks the storage route by
 * Android version.
 */
package com.belvirio.gkwx.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 位图工具：读取本地或网络图片、按比例缩放、保存到相册。都在调用线程上阻塞执行。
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
            // Connect and read timeouts of 10 and 15 seconds limit how long a stalled server can
            // block the calling thread.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setDoInput(true);
            // try-with-resources closes the stream. Any IOException while connecting or reading
            // ends in null, including one thrown by getInputStream for an error status.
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
        // A null, non-positive or 1 scale returns the source unchanged. Otherwise the bitmap is
        // scaled in both directions: 0.8 on a 1000×500 image gives 800×400.
        if (source == null || scale <= 0f || scale == 1f) return source;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // createBitmap can return the same object, so the source is recycled only when a new
        // bitmap was made.
        if (scaled != source) source.recycle();
        return scaled;
    }

    /**
     * 把位图以 JPEG 存入相册（DCIM/Camera），文件名为 name 加时间戳。返回媒体库里的 Uri，失败返回 null。
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String name) {
        // The timestamp keeps repeated saves under the same name from colliding, and the .jpg
        // suffix makes saveToGallery write JPEG.
        return saveToGallery(context, bitmap, name + "_" + System.currentTimeMillis() + ".jpg", Environment.DIRECTORY_DCIM + "/Camera");
    }

    /**
     * 把位图存进公共相册目录 dir（如 "Pictures"）并登记到媒体库：Android 10 起经 MediaStore 写入，
     * 之前直接写文件。按文件名后缀用 PNG 或 JPEG。返回媒体库里的 Uri（旧系统登记失败时为文件 Uri），失败返回 null。
     */
    public static Uri saveToGallery(Context context, Bitmap bitmap, String displayName, String dir) {
        if (bitmap == null) return null;
        // Only a .png suffix, in any case, selects PNG; any other name is written as JPEG with
        // type image/jpeg.
        boolean png = displayName.toLowerCase().endsWith(".png");
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        // From Android 10 the image goes in through MediaStore with RELATIVE_PATH instead of a
        // direct file write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // Written at quality 100; the uri is returned only when the stream opened and
                // compress reported success.
                if (out != null && bitmap.compress(format, 100, out)) return uri;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any failure after insert deletes the new media entry, so no empty image is left
            // behind.
            resolver.delete(uri, null, null);
            return null;
        }
        File folder = Environment.getExternalStoragePublicDirectory(dir);
        if (!folder.exists() && !folder.mkdirs()) return null;
        File file = new File(folder, displayName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Before Android 10 the media store is given the file's path through DATA. If insert
        // fails, a file Uri is returned so the caller still gets the saved location.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri != null ? uri : Uri.fromFile(file);
    }
}
