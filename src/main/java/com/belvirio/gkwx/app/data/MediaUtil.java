/*
 * Media helpers that take a frame from a video through MediaMetadataRetriever, called by
 * reflection, and that delete download files.
 */
package com.belvirio.gkwx.app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jess.arms.utils.DeviceUtils;

import java.io.File;

public class MediaUtil {
    public static String PCM_FILE_SUFFIX = ".pcm";

    /**
     * Creates the retriever reflectively, calls setDataSource(Context, Uri) and the no-argument
     * getFrameAtTime; any exception, from class lookup to reading the Uri, yields null. The
     * finally block calls release whenever a retriever was created, even after a failure.
     */
    public static Bitmap getVideoFirstFrame(Context context, Uri mUri){
        Object mMediaMetadataRetriever = null;
        Bitmap mBitmap = null;
        // 通过反射调用 MediaMetadataRetriever 取帧
        try{
            mMediaMetadataRetriever = Class.forName("android.media.MediaMetadataRetriever").newInstance();

            Class
                    .forName("android.media.MediaMetadataRetriever")
                    .getMethod("setDataSource", Context.class, Uri.class)
                    .invoke(mMediaMetadataRetriever, context, mUri);

            mBitmap = (Bitmap) Class
                    .forName("android.media.MediaMetadataRetriever")
                    .getMethod("getFrameAtTime")
                    .invoke(mMediaMetadataRetriever);
        }catch (Exception e){
            e.printStackTrace();
            mBitmap = null;
        }finally{
            if (mMediaMetadataRetriever != null) {
                try {
                    Class
                            .forName("android.media.MediaMetadataRetriever")
                            .getMethod("release")
                            .invoke(mMediaMetadataRetriever);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mBitmap;
    }


    public static void deletedFile(String id, String title) {
        // The path is the SD card path, then GKDownload, then id-title.pcm, e.g. id 7 with title
        // intro gives .../GKDownload/7-intro.pcm; the result of delete is ignored.
        File file = new File(DeviceUtils.getSDCardPath() + "/GKDownload/" + id + "-" + title + ".pcm");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Deletes the file at the full path if it exists; the result of delete is ignored.
     */
    public static void deletedFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
