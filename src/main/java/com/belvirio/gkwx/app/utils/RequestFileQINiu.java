/*
 * Uploads files to Qiniu storage in two steps: request an upload token from the server through
 * RequestCenter, then hand the file path, an object key and that token to the application's shared
 * UploadManager. Nothing is returned to the caller; each of the three flows reports through the
 * simple EventBus with its own tags. A plain File posts "post_hash" or "error", a picker BaseFile
 * posts "post_ihash", "ierror" and "progress_tiku", and a MediaFile posts "post_video_photo_hash"
 * or "photo_video_error". The flows differ mainly in how the object key and the posted result are
 * built.
 */
package com.belvirio.gkwx.app.utils;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.EventCenter;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.mvp.FileInfoBean;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.xzh.imagepicker.bean.MediaFile;

import common.Api;
import common.WEApplication;

import java.io.File;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class RequestFileQINiu {

    /**
     * Holds the most recent token from whichever flow last succeeded; each upload method is also
     * passed the token directly.
     */
    String token;
    public int i = 0;

    /**
     * Uses the auth code stored in SPUtils to request a token, then uploads on success; every
     * failure path posts an "error" event, using the server's own message only when it flags error
     * and supplies one.
     */
    public void getToken(final File file, final String mediaType) {
        EventBus.getDefault().register(null);
        RequestCenter.requestPostRecommandData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                // The body is parsed as a VoiceToken; a null parse, or a token with neither
                // success nor error set, falls through to the generic upload_failed text.
                VoiceToken temp = GsonUtils.toObject((String) object, VoiceToken.class);
                if (temp != null && temp.success) {
                    token = temp.token;//用于保存图片，视频，音频等token
                    qiniuUpload(file, token);
                } else if (temp != null && temp.error) {
                    if (temp.message != null) {
                        EventBus.getDefault().post(new EventCenter("error", temp.message));
                    } else {
                        EventBus.getDefault().post(new EventCenter("error", WEApplication.getContext().getString(R.string.upload_failed)));
                    }
                } else {
                    EventBus.getDefault().post(new EventCenter("error", WEApplication.getContext().getString(R.string.upload_failed)));
                }
            }

            @Override
            public void onFailure(Object object) {
                EventBus.getDefault().post(new EventCenter("error", WEApplication.getContext().getString(R.string.upload_failed)));
            }
        }, SPUtils.getInstance(WEApplication.getContext()).getAuth_code());
    }

    private void qiniuUpload(final File file, String token) {
        // The object key is Api.TIKUBUCKETKEY followed by the file's own name, so two files with
        // the same name get the same key.
        WEApplication.getInstence().uploadManager.put(file.getPath(), Api.TIKUBUCKETKEY + file.getName(), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                try {
                    if (info.isOK()) {
                        // On success only the key string from the response is posted as
                        // "post_hash"; an OK response without a "key" field counts as a failure.
                        if (response != null && response.has("key")) {
                            String fileHash = response.getString("key");
                            EventBus.getDefault().post(new EventCenter("post_hash", fileHash));
                        } else {
                            EventBus.getDefault().post(new EventCenter("error", WEApplication.getContext().getString(R.string.upload_failed)));
                        }
                    } else {
                        EventBus.getDefault().post(new EventCenter("error", WEApplication.getContext().getString(R.string.upload_failed)));
                    }
                } catch (Exception e) {

                }
            }
        }, null);
        EventBus.getDefault().unregister(null);
    }

    /**
     * Same token step as the File overload, but the caller supplies the auth code and every
     * failure is tagged "ierror" instead of "error".
     */
    public void getToken(BaseFile tempFile, final String authCode) {
        final BaseFile file = tempFile;
        EventBus.getDefault().register(null);
        RequestCenter.requestPostRecommandData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                VoiceToken temp = GsonUtils.toObject((String) object, VoiceToken.class);
                if (temp != null && temp.success) {
                    token = temp.token;//用于保存图片，视频，音频等token
                    qiniuUpload(file, token);
                } else if (temp != null && temp.error) {
                    if (temp.message != null) {
                        EventBus.getDefault().post(new EventCenter("ierror", temp.message));
                    } else {
                        EventBus.getDefault().post(new EventCenter("ierror", WEApplication.getContext().getString(R.string.upload_failed)));
                    }
                } else {
                    EventBus.getDefault().post(new EventCenter("ierror", WEApplication.getContext().getString(R.string.upload_failed)));
                }
            }

            @Override
            public void onFailure(Object object) {
                EventBus.getDefault().post(new EventCenter("ierror", WEApplication.getContext().getString(R.string.upload_failed)));
            }
        }, authCode);
    }

    private void qiniuUpload(final BaseFile file, String token) {
        // A path without a '.' gets an empty suffix. Example:
        // "/sdcard/a.v2.pdf" gives ".pdf".
        int dot = file.getPath().lastIndexOf(".");
        String suffix = dot >= 0 ? file.getPath().substring(dot) : "";
        // Key is TIKUBUCKETKEY + user id + "-" + current milliseconds + suffix, so it does not
        // depend on the file name; e.g. user 42 at time 1000 uploading "/sdcard/a.pdf" gives
        // TIKUBUCKETKEY + "42-1000.pdf".
        WEApplication.getInstence().uploadManager.put(file.getPath(),
                Api.TIKUBUCKETKEY + SPUtils.getInstance(WEApplication.getContext()).getUserId() + "-" + System.currentTimeMillis() + suffix, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (info.isOK()) {
                                if (response != null && response.has("key")) {
                                    // The posted bean carries the picker file's name and size and
                                    // a URL made from TIKUBUCKETDOMAIN, a slash and the key
                                    // returned by the service.
                                    final FileInfoBean bean = new FileInfoBean();
                                    bean.setFilename(file.getName());
                                    String fileHash = response.getString("key");
                                    if (null != fileHash) {
                                        bean.setFileurl(Api.TIKUBUCKETDOMAIN + "/" + fileHash);
                                        bean.setFilesize(file.getSize());
                                        EventBus.getDefault().post(new EventCenter("post_ihash", bean));
                                    }
                                } else {
                                    EventBus.getDefault().post(new EventCenter("ierror", WEApplication.getContext().getString(R.string.upload_failed)));
                                }
                            } else {
                                EventBus.getDefault().post(new EventCenter("ierror", WEApplication.getContext().getString(R.string.upload_failed)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // Each tick writes the percent into the same BaseFile object and posts
                        // that object, so subscribers read the current percent from it.
                        file.setPercent(percent);
                        EventBus.getDefault().post(new EventCenter("progress_tiku",file));
                    }
                }, null)
        );
        EventBus.getDefault().unregister(null);
    }

    //=============上传图片，视频===========//
    public void getPhotoOrVideoToken(MediaFile tempFile, final String authCode, final String mediaType, final String domain, final String bucketKey) {
        // Tokens for photos and videos come from a separate request that also takes mediaType;
        // domain and bucketKey are passed through so the caller chooses the key prefix and the URL
        // base.
        final MediaFile file = tempFile;
        EventBus.getDefault().register(null);
        RequestCenter.requestPostPhotoOrVideoData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                VoiceToken temp = GsonUtils.toObject((String) object, VoiceToken.class);
                if (temp != null && temp.success) {
                    token = temp.token;//用于保存图片，视频，音频等token
                    // The caller's domain and bucketKey travel with the file into the upload step.
                    qiniuPhotoOrVideoUpload(file, token, domain, bucketKey);
                } else if (temp != null && temp.error) {
                    if (temp.message != null) {
                        EventBus.getDefault().post(new EventCenter("photo_video_error", temp.message));
                    } else {
                        EventBus.getDefault().post(new EventCenter("photo_video_error", WEApplication.getContext().getString(R.string.upload_failed)));
                    }
                } else {
                    EventBus.getDefault().post(new EventCenter("photo_video_error", WEApplication.getContext().getString(R.string.upload_failed)));
                }
            }

            @Override
            public void onFailure(Object object) {
                EventBus.getDefault().post(new EventCenter("photo_video_error", WEApplication.getContext().getString(R.string.upload_failed)));
            }
        }, authCode, mediaType);
    }

    /**
     * Unlike the other two uploads, failures here forward the SDK's info.error text when it is
     * present, and progress is not reported.
     */
    private void qiniuPhotoOrVideoUpload(final MediaFile file, String token, final String domain, final String bucketKey) {
        // Same suffix rule as the BaseFile upload: a path without a '.' gets an empty suffix.
        int dot = file.getPath().lastIndexOf(".");
        String suffix = dot >= 0 ? file.getPath().substring(dot) : "";
        // Same key pattern as the BaseFile upload (prefix + user id + "-" + milliseconds +
        // suffix), but with the caller's bucketKey as prefix.
        WEApplication.getInstence().uploadManager.put(file.getPath(),
                bucketKey + SPUtils.getInstance(WEApplication.getContext()).getUserId() + "-" + System.currentTimeMillis() + suffix, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (info.isOK()) {
                                if (response != null && response.has("key")) {
                                    final FileInfoBean bean = new FileInfoBean();
                                    bean.setFilename(file.getName());
                                    String fileHash = response.getString("key");
                                    if (null != fileHash) {
                                        // The file URL is the caller's domain, a slash and the
                                        // returned key.
                                        bean.setFileurl(domain + "/" + fileHash);
                                        bean.setFilesize(file.getSize());
                                        EventBus.getDefault().post(new EventCenter("post_video_photo_hash", bean));
                                    }
                                } else {
                                    // An OK response that lacks a "key" field still reports
                                    // info.error if the SDK set one.
                                    if (info.error != null) {
                                        EventBus.getDefault().post(new EventCenter("photo_video_error", info.error));
                                    } else {
                                        EventBus.getDefault().post(new EventCenter("photo_video_error", WEApplication.getContext().getString(R.string.upload_failed)));
                                    }
                                }
                            } else {
                                if (info.error != null) {
                                    EventBus.getDefault().post(new EventCenter("photo_video_error", info.error));
                                } else {
                                    EventBus.getDefault().post(new EventCenter("photo_video_error", WEApplication.getContext().getString(R.string.upload_failed)));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    // Left empty, so no progress events are posted for photos or videos.
                    @Override
                    public void progress(String key, double percent) {

                    }
                }, null)
        );
        EventBus.getDefault().unregister(null);
    }
}
