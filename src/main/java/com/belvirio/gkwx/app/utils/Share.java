/*
 * A single shared instance holds the bottom popup. Each choice in the panel dismisses it and calls
 * shareWeb, which either builds a WeChat webpage message on a background thread, with a thumbnail
 * shrunk by thumbBytes, or sends plain text to the QQ app through an ACTION_SEND intent.
 * shareImage takes the same two routes for a bitmap and falls back to the system chooser when
 * parseType recognises no app. wxApi and sendToQQ turn a missing client into a toast, and toast
 * posts to the main looper so the background thread can call it. destroyShare should run when the
 * host screen goes away, so the static field stops holding the popup and its views.
 */
package com.belvirio.gkwx.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

import common.WEApplication;

/**
 * 分享：底部分享面板（微信好友、朋友圈、QQ、QQ空间）分享网页链接，或把图片分享给指定应用。
 * 微信走微信 SDK；QQ 通过系统分享交给 QQ 客户端。
 */
public class Share {

    /**
     * Codes passed from the panel items to shareWeb and returned by parseType; TYPE_TIMELINE
     * selects the WeChat Moments scene and TYPE_WECHAT the chat scene.
     */
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_TIMELINE = "timeline";
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_QZONE = "qzone";

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * Edge of the thumbnail in pixels; thumbBytes scales every bitmap to this square.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Static, so the popup field outlives any one screen until destroyShare clears it.
     */
    private static Share share;
    private PopupWindow popupWindow;

    private Share() {
    }

    public static synchronized Share getShare() {
        if (share == null) {
            share = new Share();
        }
        return share;
    }

    /** 关掉面板并丢弃单例（页面销毁时调用）。 */
    public static synchronized void destroyShare() {
        if (share != null && share.popupWindow != null && share.popupWindow.isShowing()) {
            share.popupWindow.dismiss();
        }
        share = null;
    }

    /** 在 anchor 所在窗口底部弹出分享面板，选中后把网页 url 分享出去。 */
    public void initDialog(final Activity activity, final Context context, View anchor, final String url,
                           final String title, final String desc, final String img) {
        // A finishing activity has no usable window for the popup, so nothing is shown.
        if (activity == null || activity.isFinishing()) return;
        // Only one panel at a time: a second call closes the first before building its own.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(activity, 16);
        row.setPadding(0, pad, 0, pad);
        // Each pair is a label followed by a type code; the click handler uses item[1] to choose
        // the route.
        String[][] items = {{"微信好友", TYPE_WECHAT}, {"朋友圈", TYPE_TIMELINE}, {"QQ", TYPE_QQ}, {"QQ空间", TYPE_QZONE}};
        for (final String[] item : items) {
            TextView tv = text(activity, item[0]);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    shareWeb(activity, item[1], url, title, desc, img);
                }
            });
            // A width of 0 with weight 1 splits the row into four equal columns.
            row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        TextView cancel = text(activity, "取消");
        cancel.setPadding(0, pad, 0, pad);
        cancel.setBackgroundColor(Color.parseColor("#F2F2F2"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The focusable flag, together with outside touch enabled, lets back or a tap outside
        // close the panel.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Without an anchor, the activity's decor view supplies the window to show in.
        View parent = anchor != null ? anchor : activity.getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 16 dp at density 1.8 is 28.8,
        // plus 0.5 gives 29.3, cast to 29, where plain truncation would give 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void shareWeb(final Context context, final String type, final String url, final String title,
                          final String desc, final String img) {
        // Only the two WeChat codes use the SDK; everything else, qzone included, goes as text to
        // the QQ app.
        if (TYPE_WECHAT.equals(type) || TYPE_TIMELINE.equals(type)) {
            final IWXAPI api = wxApi(context);
            if (api == null) return;
            // 缩略图要先下载，放到后台线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The image is fetched on this thread; when img is empty or loading returns
                    // null, the message is sent without a thumbnail.
                    Bitmap thumb = TextUtils.isEmpty(img) ? null : BitmapUtils.GetLocalOrNetBitmap(img);
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = desc;
                    if (thumb != null) msg.thumbData = thumbBytes(thumb);
                    sendToWx(api, "webpage", msg, type);
                }
            }).start();
        } else {
            // Example: title "T", an empty desc and url "u" give "T", a line break, then "u".
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(title)) text.append(title).append('\n');
            if (!TextUtils.isEmpty(desc)) text.append(desc).append('\n');
            text.append(url);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            sendToQQ(context, intent);
        }
    }

    /**
     * 把图片分享给 appType 指定的应用（含 "timeline"/"moment" 为朋友圈，含 "qzone" 为 QQ空间，
     * 含 "qq" 为 QQ，含 "wechat"/"weixin"/"wx" 为微信好友），其他值交给系统分享面板。
     */
    public void shareImage(Context context, Bitmap bitmap, Uri imageUri, String appType, String content) {
        String type = parseType(appType);
        // If WeChat is chosen but unavailable, wxApi has already shown a toast and no other route
        // is tried.
        if (TYPE_WECHAT.equals(type) || TYPE_TIMELINE.equals(type)) {
            IWXAPI api = wxApi(context);
            if (api == null) return;
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage(imageObject);
            msg.description = content;
            msg.thumbData = thumbBytes(bitmap);
            sendToWx(api, "img", msg, type);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The stream Uri is sent with read permission so the receiving app can open it; the bitmap
        // argument is used only on the WeChat route.
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        if (!TextUtils.isEmpty(content)) intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any recognised type that is not WeChat, that is qq or qzone, goes to the QQ package;
        // null opens the system chooser.
        if (type != null) {
            sendToQQ(context, intent);
        } else {
            Intent chooser = Intent.createChooser(intent, "分享到");
            // New task because the context may not be an activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * Checks run top to bottom on the lower-cased text, so order decides overlaps: "QQZone"
     * becomes "qqzone" and returns qzone rather than qq, and "WX_Moments" returns timeline rather
     * than wechat.
     */
    static String parseType(String appType) {
        if (appType == null) return null;
        String t = appType.toLowerCase();
        if (t.contains("timeline") || t.contains("moment")) return TYPE_TIMELINE;
        if (t.contains("qzone")) return TYPE_QZONE;
        if (t.contains("qq")) return TYPE_QQ;
        if (t.contains("wechat") || t.contains("weixin") || t.contains("wx")) return TYPE_WECHAT;
        return null;
    }

    private static IWXAPI wxApi(Context context) {
        // An empty app id and a WeChat app that is not installed both yield null, with the same
        // toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WEApplication._WX_APP_ID, false);
        if (TextUtils.isEmpty(WEApplication._WX_APP_ID) || !api.isWXAppInstalled()) {
            toast(context, "您还未安装微信客户端");
            return null;
        }
        // Registration happens before every send made through the returned api.
        api.registerApp(WEApplication._WX_APP_ID);
        return api;
    }

    private static void sendToWx(IWXAPI api, String transaction, WXMediaMessage msg, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix makes the transaction string differ between sends, for example
        // "img" followed by the current time.
        req.transaction = transaction + System.currentTimeMillis();
        req.message = msg;
        // Any type other than timeline goes to a chat, so TYPE_WECHAT maps to WXSceneSession.
        req.scene = TYPE_TIMELINE.equals(type) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static void sendToQQ(Context context, Intent intent) {
        // Restricting the intent to the QQ package means a missing QQ app raises
        // ActivityNotFoundException instead of showing a chooser.
        intent.setPackage(QQ_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(context, "您还未安装QQ客户端");
        }
    }

    private static byte[] thumbBytes(Bitmap bitmap) {
        // Scaled to a square whatever the aspect ratio, so non-square images come out stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // 微信要求缩略图不超过 32KB
        while (out.size() > 32 * 1024 && quality > 10) {
            out.reset();
            quality -= 20;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    private static void toast(final Context context, final String msg) {
        // Posting to the main looper lets background threads, such as the WeChat thumbnail thread,
        // show toasts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** QQ 分享结果的回调（QQ 页面返回后由 Tencent.handleResultData 转来）。 */
    public static class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            toast(WEApplication.getContext(), "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            toast(WEApplication.getContext(), "分享失败");
        }

        @Override
        public void onCancel() {
            toast(WEApplication.getContext(), "分享取消");
        }

        @Override
        public void onWarning(int i) {
        }
    }
}
