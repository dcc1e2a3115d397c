/*
 * Helpers for images from web pages and pickers: Glide loading, decoding files and Base64 data,
 * resolving a picked Uri to a file path, and saving through BitmapUtils.saveToGallery.
 * DownImgAsyncTask ties them together. It fetches the image off the main thread; back on the main
 * thread it closes the web page's loading dialog and calls savaBitmap. savaBitmap saves to
 * Pictures and then either toasts or hands the image and its media Uri to Share.
 */
package com.belvirio.gkwx.app.utils;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import common.WEApplication;

/**
 * 图片工具：加载（含 GIF）、本地解码、Base64 解码、Uri 转路径、保存到相册并按需分享。
 */
public class ImageUtils {

    /**
     * Each entry must be a fully qualified class name with a public static progressDialog field,
     * or hideWebLoading finds nothing for it.
     */
    private static final String[] WEB_PAGES = {
            "com.belvirio.gkwx.mvp.ui.activity.WebActivity",
            "com.belvirio.gkwx.mvp.ui.activity.WebNewActivity"};

    private ImageUtils() {
    }

    /** 用 Glide 加载图片，GIF 会动起来。 */
    public static void LoadGif(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) return;
        // A null context or view returns without loading; otherwise Glide ties the request to the
        // context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /** 解码本地图片文件，失败返回 null。 */
    public static Bitmap getLoacalBitmap(String path) {
        if (TextUtils.isEmpty(path)) return null;
        return BitmapFactory.decodeFile(path);
    }

    /** Base64 图片（可带 "data:image/...;base64," 前缀）解码为 Drawable，失败返回 null。 */
    public static Drawable base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        // For a data URI only the text after the first comma is decoded; plain Base64 is decoded
        // whole.
        String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : new BitmapDrawable(WEApplication.getContext().getResources(), bitmap);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** 把选图返回的 Uri 转成文件绝对路径（file、媒体库、文档、下载提供方）。 */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        // Document Uris carry an id whose form depends on the provider authority, so each known
        // provider is handled separately; an unknown provider gives null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage ids look like primary:DCIM/x.jpg; only the primary volume is
                // mapped, so ids from other volumes end in null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id of the form raw:/path already holds the path. A numeric id is looked up in
                // the public downloads table, and any other id fails parseLong and gives null.
                if (docId.startsWith("raw:")) return docId.substring(4);
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids look like image:42; the prefix picks the table, and the number after
                // the colon is matched against _ID.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null || split.length < 2) return null;
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // Plain content Uris are queried for the DATA column directly; file Uris and any other
        // scheme return the Uri's path.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return uri.getPath();
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // Reads the DATA column of the first matching row. A null cursor, no rows or any query
        // exception gives null; try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把图片存进相册（Pictures 目录，文件名 filename）；appType 不为 null 时再把图片连同
     * shareContent 分享出去（空串表示由用户在系统分享面板里选应用）。返回媒体库里的 Uri，失败返回 null。
     */
    public static Uri savaBitmap(Bitmap bmp, String filename, String appType, String shareContent) {
        Context context = WEApplication.getContext();
        if (bmp == null) {
            toast(context, "图片保存失败");
            return null;
        }
        // A missing name becomes the current millis, and a name without .jpg or .png gets .jpg,
        // which also makes saveToGallery write JPEG. For example, "photo" becomes "photo.jpg" and
        // "a.PNG" is kept as PNG.
        if (TextUtils.isEmpty(filename)) filename = String.valueOf(System.currentTimeMillis());
        if (!filename.toLowerCase().endsWith(".jpg") && !filename.toLowerCase().endsWith(".png")) {
            filename = filename + ".jpg";
        }
        Uri imageUri = BitmapUtils.saveToGallery(context, bmp, filename, Environment.DIRECTORY_PICTURES);
        if (imageUri == null) {
            toast(context, "图片保存失败");
            return null;
        }
        // A null appType means save only; any other value, including the empty string, goes on to
        // share with the saved Uri.
        if (appType == null) {
            toast(context, "图片已保存到相册");
        } else {
            Share.getShare().shareImage(context, bmp, imageUri, appType, shareContent);
        }
        return imageUri;
    }

    private static void toast(final Context context, final String msg) {
        if (context == null) return;
        // Posted to the main looper because savaBitmap may run off the main thread, where
        // Toast.makeText needs a looper.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * 关掉网页页面（WebActivity、WebNewActivity）静态持有的加载框。按类名查找，
     * 这样用到本工具类其他方法的页面不必依赖网页页面。
     */
    private static void hideWebLoading() {
        for (String page : WEB_PAGES) {
            try {
                // getField sees only public fields, and the static field is read with a null
                // target; a value that isn't a showing Dialog is left alone.
                Object dialog = Class.forName(page).getField("progressDialog").get(null);
                if (dialog instanceof Dialog && ((Dialog) dialog).isShowing()) ((Dialog) dialog).dismiss();
            } catch (ReflectiveOperationException ignored) {
                // that page is not part of this build
            }
        }
    }

    /**
     * 下载网页里的图片。参数：图片地址、"share" 或 "save"、分享目标、分享文字。
     * "save" 只存入相册；"share" 存入相册后分享给目标应用。结束时关掉网页的加载框。
     */
    public static class DownImgAsyncTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background step has finished.
         */
        private String mode;
        private String appType;
        private String shareContent;
        private String url;

        public DownImgAsyncTask() {
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Missing arguments take defaults: no mode means save, and no target or text means
            // null. execute(url) alone therefore just saves.
            url = params.length > 0 ? params[0] : null;
            mode = params.length > 1 ? params[1] : "save";
            appType = params.length > 2 ? params[2] : null;
            shareContent = params.length > 3 ? params[3] : null;
            return BitmapUtils.GetLocalOrNetBitmap(url);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs first, so the loading dialog closes whether or not the image arrived.
            hideWebLoading();
            if (bitmap == null) {
                toast(WEApplication.getContext(), "图片获取失败");
                return;
            }
            String name = null;
            if (url != null) {
                // The last path segment becomes the file name (…/img/cat.png gives cat.png,
                // without any query string); a null name becomes a timestamp in savaBitmap.
                name = Uri.parse(url).getLastPathSegment();
            }
            if ("share".equals(mode)) {
                // A share with no target passes an empty appType, which savaBitmap still treats as
                // a share; any mode other than share only saves.
                savaBitmap(bitmap, name, appType == null ? "" : appType, shareContent);
            } else {
                savaBitmap(bitmap, name, null, null);
            }
        }
    }
}
