/*
 * Runs a capture screen where a tap on the progress button takes a photo and a long press records
 * a video on a TextureView camera preview. After capture the user can review the result and
 * confirm it, or pick files from the album, and each chosen file is passed to RequestFileQINiu and
 * posted in an EventCenter "progress_add" event before the activity finishes. Whether recorderPath
 * or photoPath is set decides if the screen is in live preview or in review. backClose, onPause
 * and the texture listener read these fields to go back to preview, throw away an unfinished
 * recording, or replay a recorded video. Settings come from the "mediaCaptureBean" and "cookie"
 * intent extras, which initData reads before any view or listener is set up.
 */
package com.belvirio.gkwx.mvp.ui.camera;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.EventCenter;
import com.belvirio.gkwx.app.data.MediaUtil;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.RequestFileQINiu;
import com.belvirio.gkwx.app.utils.permission.CallPermissions;
import com.belvirio.gkwx.app.utils.permission.OnPermissionListener;
import com.iceteck.silicompressorr.VideoCompress;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;
import com.xzh.imagepicker.ImagePicker;
import com.xzh.imagepicker.bean.MediaFile;

import common.AppComponent;
import common.WEActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles the clicks of cancel, confirm, exit, flash and album through onClick; the progress
 * button and camera view use their own touch listeners.
 */
public class CameraTackActivity extends WEActivity implements View.OnClickListener {
    /**
     * Also the tick length in milliseconds: every 100 ms the progress grows by one unit, so
     * progress times this value gives the elapsed recording time.
     */
    private static final int PLUSH_PROGRESS = 100;        // 进度条进度
    /**
     * In milliseconds; onLongClickUp compares it with progress * PLUSH_PROGRESS.
     */
    private static final int MIN_RECORD_TIME = 1000;      //最短录制时间
    private TextureView mTextureView;
    private CameraManager cameraManager;
    private CameraView mCameraView;
    private CameraProgressBar mProgressbar;
    private RelativeLayout rl_camera;
    private ImageView iv_cancel;
    private ImageView iv_sure;
    private TextView tv_exit, tv_hint, tv_flash,tv_photo_ablum;

    private MediaPlayerManager playerManager;
    /**
     * progressSubscription drives the recording ticks and takePhotoSubscription runs the
     * background photo save; onPause cancels both.
     */
    private Subscription progressSubscription, takePhotoSubscription;
    private boolean isSupportRecord;    //是否可以录影或者录音
    /**
     * Set in onResume and cleared in onPause; the end of a recording switches to playback only
     * while it is true.
     */
    private boolean isResume;

    //如果在录影或者录音的过程当中停止，则放弃录影或者录音，重置UI界面
    private boolean isRecording;

    private Context mContext;

    /**
     * A non-null recorderPath means a video is being recorded or waits for review, so the surface
     * plays it instead of the camera; photoPath is set only after a photo was written.
     */
    private String recorderPath, photoPath;

    /**
     * 对surface view 的相关状态进行管理(播放视频)
     */
    private TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (recorderPath != null) {//已有录制的视频时重新播放
                setTakeButtonShow(false);
                playerManager.playMedia(new Surface(surface), recorderPath);
            } else {
                openCamera(surface, width, height);
            }
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Receives the picture bytes from cameraManager.takePhoto, hides the capture controls at once,
     * saves on an io thread and handles the result on the main thread.
     */
    private Camera.PictureCallback callback = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            setTakeButtonShow(false);
            // The target path is chosen up front but is copied into photoPath only when savePhoto
            // reports success.
            final String path = FileUtils.getUploadPhotoFile(mContext);
            takePhotoSubscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    // Emits a single value with no onCompleted, which is harmless because the
                    // subscriber's onCompleted is empty.
                    if (!subscriber.isUnsubscribed()) {
                        // photoPath is assigned on the main thread only after a successful write.
                        subscriber.onNext(FileUtils.savePhoto(path, data,CameraTackActivity.this));
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed save brings the capture controls back so the user can shoot
                            // again.
                            setTakeButtonShow(true);
                        }

                        @Override
                        public void onNext(Boolean isWriter) {
                            // The null check keeps the Boolean from being unboxed when it is null.
                            if (isWriter != null && isWriter) {
                                photoPath = path;
                                iv_cancel.setVisibility(View.VISIBLE);
                                iv_sure.setVisibility(View.VISIBLE);
                            } else {
                                setTakeButtonShow(true);
                            }
                        }
                    });

        }
    };

    /**
     * Passed to ImagePicker.start and matched again in onActivityResult.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 1;

    /**
     * Maximum recording length in milliseconds; 30000 gives 300 ticks of 100 ms, and initData
     * overwrites it whenever a MediaCaptureBean is supplied.
     */
    public  int lengthLimit=30000;
    public  boolean canSelectFromAlbum=true;

    /**
     * Forwarded to every RequestFileQINiu upload call.
     */
    public String cookie;
    public MediaCaptureBean mediaCaptureBean;
    /**
     * A null photo or video, or an albumFilesLimit of zero or less, turns off the tap photo or the
     * long-press video respectively.
     */
    public MediaCaptureBean.Photo photo;
    public MediaCaptureBean.Video video;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private Dialog loading;

    /**
     * Keeps the dialog from the LoadingDialog singleton so hideLoading and onStop can dismiss it
     * later.
     */
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    /**
     * Dismisses only a dialog that is showing, then destroys the singleton so the next showLoading
     * builds a new one.
     */
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_camera, null, false);
    }

    /**
     * Extras must be read first, because initViews reads mediaCaptureBean.canSelectFromAlbum and
     * initDatas needs lengthLimit, photo and video.
     */
    @Override
    protected void initData() {
        mContext = this;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("mediaCaptureBean")) {
            if (getIntent().getExtras().getSerializable("mediaCaptureBean") != null) {
                mediaCaptureBean = (MediaCaptureBean) getIntent().getExtras().getSerializable("mediaCaptureBean");
            }
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("cookie")) {
            cookie = getIntent().getStringExtra("cookie");
        }
        if (mediaCaptureBean != null) {
            // The bean holds seconds: 15 becomes 15000 ms and so 150 ticks. A value of 0 gives a
            // maxProgress of 0, and take(0) then finishes the recording timer at once.
            lengthLimit = mediaCaptureBean.lengthLimit * 1000;
            if (mediaCaptureBean.video != null) {
                video = mediaCaptureBean.video;
            }
            if (mediaCaptureBean.photo != null) {
                photo = mediaCaptureBean.photo;
            }
        }


        initViews();
        initDatas();
    }

    private void initViews() {
        mTextureView = findViewById(R.id.mTextureView);
        mCameraView = findViewById(R.id.mCameraView);
        mProgressbar = findViewById(R.id.mProgressbar);
        rl_camera = findViewById(R.id.rl_camera);
        iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(this);
        iv_sure = findViewById(R.id.iv_sure);
        iv_sure.setOnClickListener(this);
        tv_flash = findViewById(R.id.tv_flash);
        tv_flash.setOnClickListener(this);
        tv_hint = findViewById(R.id.tv_hint);
        tv_exit = findViewById(R.id.tv_exit);
        tv_exit.setOnClickListener(this);
        tv_photo_ablum = findViewById(R.id.tv_photo_ablum);
        tv_photo_ablum.setOnClickListener(this);

        // The album entry appears only when a bean is present and allows album selection.
        if (mediaCaptureBean != null && mediaCaptureBean.canSelectFromAlbum) {
            tv_photo_ablum.setVisibility(View.VISIBLE);
        } else {
            tv_photo_ablum.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the camera and player singletons from the application context, sets the flash UI and
     * wires the touch listeners; mediaFiles is created here so the confirm button can clear and
     * fill it.
     */
    protected void initDatas() {
        mediaFiles = new ArrayList<>();
        cameraManager = CameraManager.getInstance(getApplication());
        playerManager = MediaPlayerManager.getInstance(getApplication());

        cameraManager.setCameraType(isSupportRecord ? 1 : 0);
        tv_flash.setVisibility(cameraManager.isSupportFlashCamera() ? View.VISIBLE : View.GONE);
        setCameraFlashState();
        // The camera option bar stays visible if either flash or a front camera is supported.
        rl_camera.setVisibility(cameraManager.isSupportFlashCamera() ||
                cameraManager.isSupportFrontCamera() ? View.VISIBLE : View.GONE);
        // Example: 30000 / 100 = 300 ticks, so the bar fills after 30 seconds.
        final int maxProgress = lengthLimit / PLUSH_PROGRESS;      //设置最长时间
        mProgressbar.setMaxProgress(maxProgress);
        mProgressbar.setOnProgressTouchListener(new CameraProgressBar.OnProgressTouchListener() {
            @Override
            public void onClick(CameraProgressBar progressBar) {

                // A tap is a photo request, allowed only when photos are enabled with a positive
                // limit.
                if (photo != null && photo.albumFilesLimit > 0) {
                    cameraManager.takePhoto(callback);
                } else {
                    UiUtils.makeText("当前不支持上传录入！");
                }
            }

            @Override
            public void onLongClick(CameraProgressBar progressBar) {

                // A long press starts recording, allowed only when video is enabled with a
                // positive limit.
                if (video != null && video.albumFilesLimit > 0) {
                    startRecorder(maxProgress);
                } else {
                    UiUtils.makeText("当前不支持录像！");
                }
            }

            @Override
            public void onZoom(boolean res) {
                cameraManager.handleZoom(res);
            }

            @Override
            public void onLongClickUp(CameraProgressBar progressBar) {
                if (video != null && video.albumFilesLimit > 0) {
                    stopRecorder();
                    if (progressSubscription != null) {
                        progressSubscription.unsubscribe();
                    }
                    final int recordTime = mProgressbar.getProgress() * PLUSH_PROGRESS;
                    mProgressbar.reset();
                    if (recordTime < MIN_RECORD_TIME) {
                        UiUtils.makeText("录制时间不可小1秒");
                        if (recorderPath != null) {
                            FileUtils.delteFiles(new File(recorderPath));
                            recorderPath = null;
                        }
                        setTakeButtonShow(true);
                    } else {
                        // If the activity is paused or the surface is gone, recorderPath is kept
                        // and onResume or the texture listener replays it later.
                        if (CameraTackActivity.this.isResume && mTextureView != null && mTextureView.isAvailable()) {
                            setTakeButtonShow(false);
                            // Camera preview and playback share the same texture, so the camera is
                            // closed before the player is given the surface.
                            cameraManager.closeCamera();
                            playerManager.playMedia(new Surface(mTextureView.getSurfaceTexture()), recorderPath);
                        }
                    }
                }
            }

            @Override
            public void onPointerDown(float x, float y) {
                // Only moves the focus marker on mCameraView; the real metering is done in
                // handleFocus below.
                if (mTextureView != null) {
                    mCameraView.setFoucsPoint(new PointF(x, y));
                }
            }
        });
        mCameraView.setOnViewTouchListener(new CameraView.OnViewTouchListener() {
            @Override
            public void handleFocus(float x, float y) {
                // Gestures on the camera view are forwarded to cameraManager for focus metering
                // and zoom.
                cameraManager.handleFocusMetering(x, y);
            }

            @Override
            public void handleZoom(boolean gesture) {
                cameraManager.handleZoom(gesture);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                // Deletes whatever file last points to, which is the raw recording after
                // startRecorder, then backClose returns to live preview.
                if (file != null && file.exists()) {
                    file.delete();
                }
                backClose();
                break;
            case R.id.iv_sure:
                // Confirming needs a network connection; without one only a toast is shown and the
                // capture stays on screen.
                if (DeviceUtils.netIsConnected(this)) {
                    if (mediaFiles != null && mediaFiles.size() > 0) {
                        mediaFiles.clear();
                    }
                    // A saved photo takes priority over a recorded video when both paths are set.
                    if (!io.vov.vitamio.utils.StringUtils.isEmpty(photoPath) && photo != null) {

                        file = new File(photoPath);
                        if (file.exists()) {
                            mediaFile = new MediaFile();
                            mediaFile.setName(file.getName());
                            mediaFile.setPath(file.getPath());
                            try {
                                // If reading the size fails, the MediaFile is still uploaded with
                                // no size set.
                                mediaFile.setSize(readFileSize(file));
                            } catch (Exception e) {
                            }

                            mediaFiles.add(mediaFile);
                            UiUtils.makeText("图片上传录入");
                            // The upload is started and the same list is posted so listeners can
                            // track progress; the activity finishes even if the photo file is
                            // missing.
                            new RequestFileQINiu().getPhotoOrVideoToken(mediaFile, photo.bucket, cookie,photo.domain,photo.pathkey);

                            EventBus.getDefault().post(new EventCenter("progress_add", mediaFiles));
                        }


                        finish();
                    } else if (!io.vov.vitamio.utils.StringUtils.isEmpty(recorderPath) && video != null) {

                        // file still points to the raw recording from startRecorder, so
                        // recorderPath can be reassigned to a new output path for the compressed
                        // copy.
                        if (file != null) {

                            // 压缩后的视频文件路径
                            recorderPath = FileUtils.getUploadVideoFile(this);

                            // onSuccess uploads the compressed output, and onFail falls back to
                            // uploading the raw recording still held in file.
                            VideoCompress.compressVideoMedium(file.getAbsolutePath(), recorderPath,   // 中等压缩
                                    new VideoCompress.CompressListener() {
                                        @Override
                                        public void onStart() {
                                            showLoading("视频压缩中,,,");
                                        }

                                        @Override
                                        public void onSuccess() {
                                            hideLoading();
                                            // From here on, file refers to the compressed output
                                            // instead of the raw recording.
                                            CameraTackActivity.this.file = new File(recorderPath);
                                            try {
                                                LogUtilH.e("size===after" + readFileSize(CameraTackActivity.this.file));

                                                if (CameraTackActivity.this.file.exists()) {
                                                    mediaFile = new MediaFile();
                                                    mediaFile.setName(CameraTackActivity.this.file.getName());
                                                    mediaFile.setPath(CameraTackActivity.this.file.getPath());
                                                    mediaFile.setSize(readFileSize(CameraTackActivity.this.file));

                                                    // A guard for the case where onDestroy has already
                                                    // set the list to null.
                                                    if (mediaFiles == null) {
                                                        mediaFiles = new ArrayList<>();
                                                    }
                                                    mediaFiles.add(mediaFile);
                                                    UiUtils.makeText("视频上传录入");
                                                    new RequestFileQINiu().getPhotoOrVideoToken(mediaFile, video.bucket, cookie,video.domain,video.pathkey);

                                                    EventBus.getDefault().post(new EventCenter("progress_add", mediaFiles));
                                                }
                                                // An exception while reading or uploading shows its
                                                // message and keeps the activity open; otherwise the
                                                // activity finishes whether or not the file exists.
                                                finish();
                                            } catch (Exception e) {
                                                UiUtils.makeText("出错了" + e.getMessage());
                                                hideLoading();
                                            }
                                        }

                                        @Override
                                        public void onFail() {
                                            // Compression failed, so file still holds the raw
                                            // recording and that uncompressed file is uploaded.
                                            if (CameraTackActivity.this.file.exists()) {

                                                mediaFile = new MediaFile();
                                                mediaFile.setName(CameraTackActivity.this.file.getName());
                                                mediaFile.setPath(CameraTackActivity.this.file.getPath());
                                                try {
                                                    mediaFile.setSize(readFileSize(CameraTackActivity.this.file));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                mediaFiles.add(mediaFile);
                                                UiUtils.makeText("视频上传录入");
                                                new RequestFileQINiu().getPhotoOrVideoToken(mediaFile, video.bucket, cookie,video.domain,video.pathkey);

                                                EventBus.getDefault().post(new EventCenter("progress_add", mediaFiles));
                                            }

                                            finish();
                                        }

                                        @Override
                                        public void onProgress(float percent) {
                                        }
                                    });
                        }
                    }
                } else {
                    UiUtils.makeText(getString(R.string.no_net_please_check));
                }
                break;

            case R.id.tv_exit:
                // While a capture is under review, exit only returns to preview; the activity
                // finishes only when nothing has been captured.
                if (backClose()) {
                    return;
                }
                finish();
                break;
            case R.id.tv_flash:
                // Changes the flash mode through the manager, which gets the current texture and
                // size, then refreshes the label from the new mode.
                cameraManager.changeCameraFlash(mTextureView.getSurfaceTexture(),
                        mTextureView.getWidth(), mTextureView.getHeight());
                setCameraFlashState();
                break;
            case R.id.tv_photo_ablum:

                // Camera and storage permissions must be granted before the picker opens.
                CallPermissions.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionListener() {
                            @Override
                            public void onPermissionResult(List<String> permission, boolean allGranted) {
                                if (allGranted) {


                                // Both types enabled gives a mixed picker whose total is the sum,
                                // for example 3 photos and 2 videos allow 5. The next branch opens
                                // a video-only picker when photos are off, and the last one opens
                                // a photo-only picker.
                                if (video != null && video.albumFilesLimit > 0 && photo != null && photo.albumFilesLimit > 0) {
                                    ImagePicker.getInstance()
                                            .setTitle("请选择您要上传录入的文件")//设置标题
                                            .showImage(true)//显示图片
                                            .showVideo(true)//显示视频
                                            .setLimitLength(mediaCaptureBean.lengthLimit * 1000)
                                            .setMaxCount(video.albumFilesLimit + photo.albumFilesLimit)
                                            .setMaxPhotoCount(photo.albumFilesLimit)
                                            .setMaxVideoCount(video.albumFilesLimit)
                                            .setImageLoader(new GlideLoader())
                                            .start(CameraTackActivity.this, REQUEST_SELECT_IMAGES_CODE);
                                } else if (video != null && video.albumFilesLimit != 0) {//视频 存在 且 数量不为0
                                    if (photo == null || photo.albumFilesLimit <= 0) {
                                        ImagePicker.getInstance()
                                                .setTitle("请选择您要上传录入的文件")//设置标题
                                                .showVideo(true)//显示视频
                                                .setMaxCount(video.albumFilesLimit)
                                                .setImageLoader(new GlideLoader())
                                                .setMaxPhotoCount(video.albumFilesLimit)
                                                .start(CameraTackActivity.this, REQUEST_SELECT_IMAGES_CODE);
                                    }
                                } else {
                                    ImagePicker.getInstance()
                                            .setTitle("请选择您要上传录入的文件")//设置标题
                                            .showImage(true)//显示图片
                                            .setMaxCount(photo.albumFilesLimit)
                                            .setImageLoader(new GlideLoader())
                                            .setMaxPhotoCount(photo.albumFilesLimit)
                                            .start(CameraTackActivity.this, REQUEST_SELECT_IMAGES_CODE);
                                }

                                } else {
                                    Toast.makeText(CameraTackActivity.this, getResources().getString(R.string.camera_denied), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void errorPermission(List<String> permission, boolean isAlwaysDenied) {
                                // After a permanent denial the user is sent to the app's
                                // permission settings.
                                if (isAlwaysDenied) {
                                    Toast.makeText(CameraTackActivity.this, getResources().getString(R.string.camera_denied), Toast.LENGTH_SHORT).show();
                                    CallPermissions.gotoPermissionSettings(CameraTackActivity.this);
                                } else {
                                    Toast.makeText(CameraTackActivity.this, getResources().getString(R.string.camera_denied), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                break;
        }
    }

    /**
     * Returns true when it handled the back action by going back to preview. It stops an active
     * recording, or stops playback of a finished one, or drops a saved photo. It returns false
     * when nothing was captured.
     */
    private boolean backClose() {
        if (recorderPath != null) {
            // Stopping mid-recording resets the timer and reopens the camera without deleting the
            // partial file.
            if (isRecording) {
                stopRecorder();
                if (progressSubscription != null) {
                    progressSubscription.unsubscribe();
                }
                mProgressbar.reset();
                recorderPath = null;
                if (mTextureView != null && mTextureView.isAvailable()) {
                    openCamera(mTextureView.getSurfaceTexture(),
                            mTextureView.getWidth(), mTextureView.getHeight());
                }
                return true;
            }
            playerManager.stopMedia();
            recorderPath = null;
            if (mTextureView != null && mTextureView.isAvailable()) {
                openCamera(mTextureView.getSurfaceTexture(),
                        mTextureView.getWidth(), mTextureView.getHeight());
            }
            return true;
        } else if (photoPath != null) {
            photoPath = null;
            cameraManager.restartPreview();
            setTakeButtonShow(true);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (backClose()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 设置闪光灯状态
     */
    private void setCameraFlashState() {
        // Mode 0 shows auto, 1 shows on and 2 shows off, and any other value leaves the label
        // unchanged.
        int flashMode = cameraManager.getCameraFlash();
        switch (flashMode) {
            case 0:
                tv_flash.setSelected(true);
                tv_flash.setText("自动");
                break;
            case 1:
                tv_flash.setSelected(true);
                tv_flash.setText("开启");
                break;
            case 2:
                tv_flash.setSelected(false);
                tv_flash.setText("关闭");
                break;
        }
    }

    /**
     * 根据TakePhoto和Cancel按钮状态设置视图的显示
     */
    private void setTakeButtonShow(boolean isShowContorl) {
        // true shows the capture controls; false shows the review controls with cancel and
        // confirm.
        if (isShowContorl) {
            mProgressbar.setVisibility(View.VISIBLE);
            tv_exit.setVisibility(View.VISIBLE);
            tv_photo_ablum.setVisibility(mediaCaptureBean != null && mediaCaptureBean.canSelectFromAlbum ? View.VISIBLE : View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            iv_cancel.setVisibility(View.GONE);
            iv_sure.setVisibility(View.GONE);
            rl_camera.setVisibility(cameraManager.isSupportFlashCamera() ||
                    cameraManager.isSupportFrontCamera() ? View.VISIBLE : View.GONE);
        } else {
            mProgressbar.setVisibility(View.GONE);
            tv_exit.setVisibility(View.GONE);
            tv_hint.setVisibility(View.GONE);
            tv_photo_ablum.setVisibility(View.GONE);
            iv_cancel.setVisibility(View.VISIBLE);
            iv_sure.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }
    }

    public static final int REQUEST_PHOTO = 0x01;
    public static final int REQUEST_VIDEO = 0x02;

    /**
     * Shared by startRecorder (raw recording), the confirm handler (photo or compressed video) and
     * the cancel handler, which deletes it.
     */
    File file;

    MediaFile mediaFile;

    /**
     * The list posted in each "progress_add" event; onActivityResult replaces it with the picker
     * result.
     */
    List<MediaFile> mediaFiles;

    /**
     * 开始录像
     *
     * @param maxProgress 设置进度时长
     */
    private void startRecorder(final int maxProgress) {
        try {
            // Each recording gets a fresh path; an older file there is deleted and an empty one is
            // created before the recorder writes into it.
            recorderPath = FileUtils.getUploadVideoFile(mContext);


            file = new File(recorderPath);
            if (file.exists()) {
                file.delete();
            }


            try {
                // Creates a zero-length file; an IOException is only logged, and recording is
                // still started.
                FileOutputStream fos = new FileOutputStream(file);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            cameraManager.startMediaRecord(recorderPath);
            tv_hint.setVisibility(View.GONE);
            // Tells backClose and onPause that a recording is running and has to be stopped.
            isRecording = true;


            // Ticks on the main thread every 100 ms, take(maxProgress) times: after 300 ticks
            // onCompleted stops the recording and switches to playback just as a release would.
            progressSubscription = Observable.interval(PLUSH_PROGRESS,
                    TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .take(maxProgress)
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            stopRecorder();
                            mProgressbar.reset();
                            if (CameraTackActivity.this.isResume && mTextureView != null && mTextureView.isAvailable()) {
                                setTakeButtonShow(false);
                                cameraManager.closeCamera();
                                playerManager.playMedia(new Surface(mTextureView.getSurfaceTexture()), recorderPath);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // One unit per tick, so getProgress() * PLUSH_PROGRESS roughly equals
                            // the elapsed milliseconds.
                            mProgressbar.setProgress(mProgressbar.getProgress() + 1);
                        }
                    });
        } catch (Exception e) {
            // Any exception while starting, including from the recorder, is reported as a
            // missing-permission toast.
            Toast.makeText(mContext, "没有权限...", Toast.LENGTH_SHORT).show();
        }
    }


    private void stopRecorder() {
        cameraManager.stopMediaRecord();
        isRecording = false;
    }

    /**
     * Reads available() on a freshly opened stream, the number of bytes left to read, as an int;
     * the finally block closes the stream even when available() throws.
     */
    private static int readFileSize(File f) throws IOException {
        FileInputStream in = new FileInputStream(f);
        try {
            return in.available();
        } finally {
            in.close();
        }
    }

    @Override
    protected void onResume() {
        // isRecording is cleared because onPause always aborts an active recording. If the texture
        // is ready the video is replayed or the camera opened now; otherwise the listener does the
        // same once it is ready.
        super.onResume();
        isResume = true;
        isRecording = false;
        if (mTextureView.isAvailable()) {
            if (recorderPath != null) {//已有录制的视频时重新播放
                setTakeButtonShow(false);
                playerManager.playMedia(new Surface(mTextureView.getSurfaceTexture()), recorderPath);
            } else {
                openCamera(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
            }
        } else {
            mTextureView.setSurfaceTextureListener(listener);
        }
    }

    @Override
    protected void onPause() {
        // Cleared first so a recording that ends during pausing does not start playback.
        isResume = false;

        //如果在录影或者录音的过程当中停止，则放弃录影或者录音，重置UI界面
        if (isRecording) {
            stopRecorder();
            if (progressSubscription != null) {
                progressSubscription.unsubscribe();
            }
            mProgressbar.reset();
            // The partial recording is deleted; a finished recording keeps its path and is
            // replayed on resume.
            MediaUtil.deletedFile(recorderPath);
            recorderPath = null;
        }

        // Cancels a pending photo save, and clearing photoPath makes the resumed screen start from
        // live preview.
        if (takePhotoSubscription != null) {
            takePhotoSubscription.unsubscribe();
        }
        photoPath = null;
        // Camera and player are released before super.onPause.
        cameraManager.closeCamera();
        playerManager.stopMedia();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mCameraView != null) {
            // Detaches the zoom listener from the camera view.
            mCameraView.removeOnZoomListener();
        }
        if (mediaFiles != null) {
            mediaFiles = null;
        }
        super.onDestroy();
    }


    /**
     * 打开相机，筹备预览，录影或者录音
     */
    private void openCamera(SurfaceTexture surfaceTexture, int width, int height) {
        // Always puts the UI back into capture mode; a RuntimeException from opening the camera is
        // shown as a permission toast.
        setTakeButtonShow(true);
        try {
            cameraManager.openCamera(surfaceTexture, width, height);
        } catch (RuntimeException exception) {
            Toast.makeText(mContext, "没有权限...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the picker result in "selectItems": items with a duration above zero go to the video
     * bucket, and others, such as images with duration 0, go to the photo bucket. Then the list is
     * posted and the activity finishes.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            if (mediaFiles != null && mediaFiles.size() > 0) {
                mediaFiles.clear();
                mediaFiles = null;
            }
            mediaFiles = (List<MediaFile>) data.getSerializableExtra("selectItems");
            for (int i = 0; i < mediaFiles.size(); i++) {//逐条上传到七牛云
                if (mediaFiles.get(i).getDuration() > 0) {
                    new RequestFileQINiu().getPhotoOrVideoToken(mediaFiles.get(i), video.bucket, cookie,video.domain,video.pathkey);
                } else {
                    new RequestFileQINiu().getPhotoOrVideoToken(mediaFiles.get(i), photo.bucket, cookie,photo.domain,photo.pathkey);
                }
            }
            EventBus.getDefault().post(new EventCenter("progress_add", mediaFiles));
            CameraTackActivity.this.finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only dismisses the dialog; unlike hideLoading it leaves the LoadingDialog singleton in
        // place.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

    }
}
