/*
 * Helpers for files on external storage: a recursive delete that empties a directory tree, a
 * create-if-absent for a file in a directory, and builders for fixed folder paths under the
 * external storage root.
 */
package com.belvirio.gkwx.app.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class SDCardUtils {

    /**
     * Removes everything beneath root but never root itself; children go depth-first, so each
     * directory is already emptied when its own delete runs. If root cannot be listed, listFiles
     * returns null and nothing happens.
     */
    public static void deleteAllFiles(File root) {
        File files[] = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) {
                        // On a plain file the recursive call finds listFiles null and returns at
                        // once, so only the delete below acts.
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
    }


    /**
     * Returns null when either argument is empty. Otherwise it creates the directory with mkdir,
     * which makes one level only, creates the file if absent, and returns the File whether or not
     * creation worked; an IOException is only printed. Synchronized on the class, so two callers
     * cannot interleave the exists checks.
     */
    public synchronized static File createFile(String dir, String name) {
        if (!TextUtils.isEmpty(dir) && !TextUtils.isEmpty(name)) {
            // 创建目录
            File dirFile = new File(dir);
            if (!dirFile.exists())
                dirFile.mkdir();
            // 创建文件
            File file = new File(dirFile, name);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return file;
        }
        return null;
    }

    /**
     * 获取apk存放路径
     */
    public static String getApkPath() {
        // 文件夹情况：
        // sdcard
        //      Android
        //          data
        //              包名
        //                  files
        //                      apk(安装包目录)
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Android/data/com.belvirio.gkwx/files/" +  "apk/";
    }


    /**
     * 获取语音文件的存放路径
     */
    public static String getAudioPath() {
        // 文件夹情况：
        // sdcard
        //      Android
        //          data
        //              包名
        //                  files
        //                      audio(音频缓存目录)
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Android/data/com.belvirio.gkwx/files/"
                + "audio/";
    }

    /**
     * 获取广告图片的存放路径
     */
    public static String getAdImgPath() {
        // 文件夹情况：
        // sdcard
        //      Android
        //          data
        //              包名
        //                  files
        //                      imgs(图片缓存目录)
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Android/data/com.belvirio.gkwx/files/"
                + "imgs/";
    }

    /**
     * FM下载目录
     */
    public static String getFMDowLoadPath() {
        // Every path helper here ends in "/", so callers can append a file name directly. This is
        // the folder FMDownloadController saves FM files into.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                +File.separator+"FMGKDownload/";
    }


}
