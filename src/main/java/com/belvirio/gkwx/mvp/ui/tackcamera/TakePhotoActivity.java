/*
 * Runs a capture-and-crop screen: the camera preview takes a picture, or the user picks one image
 * from the gallery, and the image is then shown in a crop view so the cropped result can be saved
 * and handed on. Captured bytes arrive in onCameraStopped, which writes a JPEG and registers it in
 * the media store through insertImage. It then either opens the correction result screen (formType
 * 4) or switches to the crop layout. startCropper saves the cropped bitmap the same way and,
 * depending on formType, returns it as an activity result with code 4003 or 4002, or starts the
 * cropped-image screen. Accelerometer jumps trigger a refocus, and device orientation shows or
 * hides the shutter bar.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.permission.CallPermissions;
import com.belvirio.gkwx.app.utils.permission.OnPermissionListener;
import com.belvirio.gkwx.mvp.ui.camera.GlideLoader;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;
import com.xzh.imagepicker.ImagePicker;
import com.xzh.imagepicker.bean.MediaFile;

import common.AppComponent;
import common.WEActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own camera status, accelerometer and click listener, so the preview, the
 * sensor manager and each of the seven buttons wired in initViews call back into this one
 * instance.
 */
public class TakePhotoActivity extends WEActivity implements CameraPreview.OnCameraStatusListener, SensorEventListener, View.OnClickListener {

    private static final String TAG = "TakePhoteActivity";

    private ImageView iv_tack_camera, tv_flash, iv_close, iv_ablum, iv_start_crop, iv_rotate;
    private TextView tv_close_crop;
    /**
     * Request code passed to ImagePicker.start and matched again in onActivityResult; both places
     * read this same field, so they stay in step.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 1;// 接收图片选择的结果


    private Context mContext;
    private CameraPreview mCameraPreview;
    private FocusView focusView;

    private RelativeLayout mTakePhotoLayout;
    private RelativeLayout mCropperLayout;
    private CropImageView mCropImageView;

    /**
     * Set when the shutter is pressed and cleared when a correction capture is handed on or when
     * the take-photo layout is shown again; while it is true the orientation listener keeps the
     * shutter bar hidden at every angle.
     */
    private boolean isTakePhoto = false;//是否拍摄照片
    private SensorManager mSensorManager;
    private Sensor mAccel;

    /**
     * Previous accelerometer reading for each axis, compared with every new sample in
     * onSensorChanged.
     */
    private float mLastX = 0;
    private float mLastY = 0;
    private float mLastZ = 0;

    /**
     * False until the first sensor sample arrives; that sample seeds the last values, so its own
     * deltas are zero and it never triggers a focus.
     */
    private boolean mInitialized = false;

    private Dialog loading;//对话框

    private LinearLayout ll_take_carma;


    /**
     * Shared instance from CameraManager.getInstance, opened from the texture callback and closed
     * in onPause.
     */
    private CameraManager cameraManager;

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        // Example: last x 0.1, new x 1.0 gives deltaX 0.9, which is above 0.8, so setFocus runs;
        // going from 0.1 to 0.8 gives 0.7, so nothing happens unless y or z moved enough.
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);
        if (deltaX > 0.8 || deltaY > 0.8 || deltaZ > 0.8) {
            // 对焦
            mCameraPreview.setFocus();
        }
        // Stored after the check so the next sample is compared with this one; only movement
        // between adjacent readings counts, and a slow drift never adds up to a refocus.
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    /**
     * Passes texture availability with the surface and its size on to openCamera; the size-change
     * and update callbacks do nothing, and returning true from onSurfaceTextureDestroyed lets the
     * TextureView release the surface itself.
     */
    private TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera(surface, width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    // 图片的路径URI，如 content://media/external/images/media/3951
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    // 图片文件夹路径
    public static final String PATH = Environment.getExternalStorageDirectory().toString() + "/nordeza/";

    /**
     * Gallery selection; of the list, only the entry at index 0 is decoded and used.
     */
    List<MediaFile> mediaFiles;//相册选择结果

    /**
     * In startCropper the value is re-read from the intent: 3 returns result 4003, 1 opens
     * ShowCropperedActivity, and any other value returns result 4002.
     */
    private int formType = 1;  //1 截取题目 2 图片搜索模块 3错题本模块 4拍照矫正


    /**
     * Receives the encoded picture bytes from CameraPreview. It decodes them, builds a timestamped
     * file name and branches on formType.
     */
    @Override
    public void onCameraStopped(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        long dateTaken = System.currentTimeMillis();
        // The name carries the milliseconds of dateTaken, so captures within the same second get
        // distinct names.
        String filename = DateFormat.format("yyyy-MM-dd kk.mm.ss", dateTaken).toString() + "." + (dateTaken % 1000) + ".jpg";
        // Correction flow: scales the capture down to fit 640 by 480, re-encodes it at JPEG
        // quality 80 and decodes it again before saving. ShowCorrectResultActivity then opens with
        // PATH plus the file name.
        if (formType == 4) {
            // The trailing true tells ImageUtils to recycle the source bitmap, so bitmap must not
            // be touched again in this branch.
            Bitmap compressBitmap = ImageUtils.compressBySampleSize(bitmap, 640, 480, true);

            // Quality 80 JPEG bytes; true again recycles compressBitmap, so only decodedBitmap
            // stays usable.
            byte[] bytes = ImageUtils.compressByQuality(compressBitmap, 80, true);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);


            // The raw capture bytes go along as a fallback: insertImage writes them only when its
            // rotated bitmap is null.
            insertImage(getContentResolver(), filename, dateTaken, DeviceUtils.getDir_html(PATH),
                    filename, decodedBitmap, data);
            Intent intent = new Intent(this, ShowCorrectResultActivity.class);
            intent.putExtra("path", PATH + filename);
            startActivity(intent);
            isTakePhoto = false;
            // Restores the shutter bar from the last known band: hidden for the sideways bands 2
            // and 4, shown for 1 and 3.
            ll_take_carma.setVisibility(orient == 2 || orient == 4 ? View.GONE : View.VISIBLE);

        } else {
            // Other flows save straight under PATH. A null uri means the write or the media insert
            // failed; the crop view then keeps its previous image, but the layout still switches.
            Uri uri = insertImage(getContentResolver(), filename, dateTaken, PATH,
                    filename, bitmap, data);
            if (uri != null) {
                try {
                    // Reloads the saved image through the content resolver instead of reusing
                    // bitmap, so the crop view shows exactly what was written to disk.
                    mCropImageView.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri));
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
            showCropperLayout();

            // 图片适配问题，
            showCropperLayoutV2(PATH + filename, 1);
        }


    }


    /**
     * Keeps the new dialog in loading, replacing any earlier reference, so that hideLoading and
     * onStop can dismiss it.
     */
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    /**
     * Dismisses only a dialog that is showing, then always tells LoadingDialog to drop its shared
     * instance, even when nothing was on screen.
     */
    public void hideLoading() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    protected void initData() {
        this.setContentView(R.layout.activity_tackphoto);
        initViews();
        mediaFiles = new ArrayList<>();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_tackphoto, null, false);
    }

    /**
     * Binds the widgets and click listeners, gets the accelerometer, applies the saved flash
     * setting, reads formType and any preselected media from the intent, and finally starts the
     * orientation listener.
     */
    private void initViews() {
        ll_take_carma = findViewById(R.id.ll_take_carma);
        tv_flash = findViewById(R.id.tv_flash);
        tv_flash.setOnClickListener(this);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        iv_ablum = findViewById(R.id.iv_ablum);
        iv_ablum.setOnClickListener(this);

        iv_tack_camera = findViewById(R.id.iv_tack_camera);
        iv_tack_camera.setOnClickListener(this);
        tv_close_crop = findViewById(R.id.tv_close_crop);
        tv_close_crop.setOnClickListener(this);

        iv_start_crop = findViewById(R.id.iv_start_crop);
        iv_rotate = findViewById(R.id.iv_rotate);

        iv_start_crop.setOnClickListener(this);
        iv_rotate.setOnClickListener(this);
        mCropImageView = findViewById(R.id.CropImageView);
        mCameraPreview = findViewById(R.id.cameraPreview);
        focusView = findViewById(R.id.view_focus);
        mTakePhotoLayout = findViewById(R.id.take_photo_layout);
        mCropperLayout = findViewById(R.id.cropper_layout);

        // 相机CameraManager管理类
        cameraManager = CameraManager.getInstance(getApplication());
        // The flash button is removed from the layout when the camera reports no flash support.
        tv_flash.setVisibility(cameraManager.isSupportFlashCamera() ? View.VISIBLE : View.GONE);

        mCameraPreview.setFocusView(focusView);
        mCameraPreview.setOnCameraStatusListener(this);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccel = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Icon from the persisted flash setting: 1 shows flash_on, and any other stored value
        // shows flash_auto.
        if (CameraUtils.getCameraFlash(this) == 1) {
            tv_flash.setImageResource(R.drawable.flash_on);
        } else {
            tv_flash.setImageResource(R.drawable.flash_auto);
        }

        if (getIntent() != null) {
            formType = getIntent().getIntExtra("formType", 1);
            // Launched with a "mediaFiles" extra, the first file is decoded into the crop view and
            // the crop layout appears straight away, skipping the capture step.
            if (getIntent().getSerializableExtra("mediaFiles") != null) {
                //当通过图片选择 跳转至此页面时
                mediaFiles = (List<MediaFile>) getIntent().getSerializableExtra("mediaFiles");
                if (mediaFiles.size() > 0) {
                    try {
                        // decodeFile returns null for a file it cannot decode instead of throwing;
                        // the catch only logs other failures.
                        mCropImageView.setImageBitmap(BitmapFactory.decodeFile(mediaFiles.get(0).getPath()));
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                    showCropperLayout();
                }
            }
        }

        if (formType == 4) {//拍照矫正
            iv_tack_camera.setImageResource(R.mipmap.correct_tack_icon);
        }

        // Pushes the persisted flash mode to the preview; a stored value other than 1 or 2 changes
        // nothing, because setCameraFlashState ignores it.
        setCameraFlashState(CameraUtils.getCameraFlash(this));


        // Maps device rotation into four bands around 0, 90, 180 and 270 degrees, with exclusive
        // bounds, and records the band in orient. Angles between bands keep the previous state.
        // Example: 95 falls in band 2 and hides the bar; 45 matches no band and changes nothing.
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                Log.d(TAG, "onOrientationChanged: " + orientation);
                // Reported when the device lies flat and no angle can be measured; such events are
                // ignored.
                if (orientation == ORIENTATION_UNKNOWN)
                    return;

                // While a capture is in progress, the bar stays hidden whatever the angle.
                if (isTakePhoto) {
                    ll_take_carma.setVisibility(View.GONE);
                    return;
                }

                if (orientation > 350 || orientation < 10) {
                    Log.d(TAG, "下");
                    //竖屏
                    if (orient != 1)
                        ll_take_carma.setVisibility(View.VISIBLE);
                    orient = 1;
                    return;
                }

                if (orientation > 80 && orientation < 100) {
                    Log.d(TAG, "左");
                    // Visibility is set only when the device enters a new band, not on every event
                    // inside the same band.
                    if (orient != 2)
                        ll_take_carma.setVisibility(View.GONE);
                    orient = 2;
                    return;
                }

                if (orientation > 170 && orientation < 190) {
                    Log.d(TAG, "上");
                    if (orient != 3)
                        ll_take_carma.setVisibility(View.VISIBLE);
                    orient = 3;
                    return;

                }

                if (orientation > 260 && orientation < 280) {
                    Log.d(TAG, "右");
                    if (orient != 4)
                        ll_take_carma.setVisibility(View.GONE);
                    orient = 4;
                    return;
                }

            }
        };

        // Starts event delivery; the listener is disabled again in onDestroy.
        mOrientationListener.enable();

    }

    //手机方向 1:下 2:左 3:上 4:右
    private int orient = 1;
    OrientationEventListener mOrientationListener;


    /**
     * 设置闪光灯
     *
     * @param state 1 打开 2 关闭
     */
    private void setCameraFlashState(int state) {
        // State 1 puts the preview in torch mode, so the light stays on, and state 2 turns it off;
        // each one persists the choice through CameraUtils and swaps the icon. With a null preview
        // nothing happens, not even the persisting.
        switch (state) {
            case 1:
                if (null != mCameraPreview) {
                    mCameraPreview.updateCameraParametersFlash(
                            Camera.Parameters.FLASH_MODE_TORCH);
                    CameraUtils.setCameraFlash(this, 1);
                    tv_flash.setImageResource(R.drawable.flash_on);
                }
                break;
            case 2:
                if (null != mCameraPreview) {
                    mCameraPreview.updateCameraParametersFlash(
                            Camera.Parameters.FLASH_MODE_OFF);
                    CameraUtils.setCameraFlash(this, 2);
                    tv_flash.setImageResource(R.drawable.flash_auto);
                }
                break;
        }
    }


    public void killmyself() {
        finish();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_flash:

                //设置闪光灯
                if (CameraUtils.getCameraFlash(this) == 1) {
                    // Toggle: a stored 1 turns the light off, and any other stored value turns the
                    // torch on.
                    setCameraFlashState(2);
                } else {
                    setCameraFlashState(1);
                    tv_flash.setImageResource(R.drawable.flash_on);
                }


                break;
            case R.id.iv_tack_camera:

                // isTakePhoto is set right after takePicture is requested, so the orientation
                // listener hides the bar until the capture result or the take-photo layout resets
                // it.
                if (mCameraPreview != null) {
                    mCameraPreview.takePicture();
                    isTakePhoto = true;

                }

                break;
            case R.id.iv_close:
                killmyself();

                break;
            case R.id.iv_ablum: //相册选择

                // Camera and storage permissions are requested before the picker opens; the picker
                // allows one item, and showVideo(true) also lists videos.
                CallPermissions.with(TakePhotoActivity.this)
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionListener() {
                            @Override
                            public void onPermissionResult(List<String> permissions,
                                                           boolean allGranted) {
                                // The picker starts only when both permissions are granted; its
                                // result comes back to onActivityResult under
                                // REQUEST_SELECT_IMAGES_CODE.
                                if (allGranted) {//所有权限允许
                                    ImagePicker.getInstance()
                                            .setTitle("请选择您要上传录入的文件")//设置标题
                                            .showVideo(true)             //是否能选择视频
                                            .setImageLoader(new GlideLoader()) //设置图片加载器
                                            .setMaxPhotoCount(1)
                                            .start(TakePhotoActivity.this, REQUEST_SELECT_IMAGES_CODE);
                                } else {//权限拒绝
                                    Toast.makeText(TakePhotoActivity.this,
                                            getResources().getString(R.string.camera_denied),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void errorPermission(List<String> permissions, boolean neverAsk) {
                                // After a permanent denial the user is also sent to the system
                                // permission settings; a plain denial only shows the toast.
                                if (neverAsk) {//权限被永久拒绝
                                    Toast.makeText(TakePhotoActivity.this,
                                            getResources().getString(R.string.camera_denied),
                                            Toast.LENGTH_SHORT).show();
                                    CallPermissions.gotoPermissionSettings(TakePhotoActivity.this);
                                } else {
                                    Toast.makeText(TakePhotoActivity.this,
                                            getResources().getString(R.string.camera_denied),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                break;
            case R.id.tv_close_crop:
                // Returns to the capture layout and clears isTakePhoto, so orientation changes can
                // show the bar again.
                showTakePhotoLayout();

                break;
            case R.id.iv_rotate:
                if (mCropImageView != null) {
                    // Each press turns the crop image another 90 degrees.
                    mCropImageView.rotateImage(90);
                }
                break;
            case R.id.iv_start_crop:
                // formType is re-read from the intent, defaulting to 1, so the intent's value
                // decides which branch startCropper takes.
                if (getIntent() != null) {
                    formType = getIntent().getIntExtra("formType", 1);
                }
                startCropper();
                break;
            default:
                break;
        }
    }

    ExifInterface exif = null;

    /**
     * Set by startCropper from insertImage and read by getImgSearchQues, so that method only sees
     * it after the insert.
     */
    Uri uri;//相册裁剪后存储的uri

    /**
     * 开始裁剪图片
     */
    public void startCropper() {

        if (mCameraPreview == null) return;

        // The CropperImage carries the cropped bitmap plus its position and size, which are logged
        // below and later put into the extras.
        CropperImage cropperImage = mCropImageView.getCroppedImage();
        Log.e(TAG, cropperImage.getX() + "," + cropperImage.getY());
        Log.e(TAG, cropperImage.getWidth() + "," + cropperImage.getHeight());
        Bitmap croppedBitmap = cropperImage.getBitmap();
        long dateTaken = System.currentTimeMillis();
        String filename = DateFormat.format("yyyy-MM-dd kk.mm.ss", dateTaken).toString() + "." + (dateTaken % 1000) + ".jpg";
        // No raw bytes are passed here, unlike in onCameraStopped.
        uri = insertImage(getContentResolver(), filename, dateTaken, PATH,
                filename, croppedBitmap, null);

        try {
            exif = new ExifInterface(PATH + filename);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Frees the cropped bitmap's memory once the file is written; clearing the reference keeps
        // the bitmap out of the extras that cropperImage is placed into.
        cropperImage.getBitmap().recycle();
        cropperImage.setBitmap(null);

        // All three branches hand on the uri, the path and the cropped width and height; formType
        // 3 also adds the crop rectangle and returns result 4003.
        if (formType == 3) {  //错题本
            Intent resultIntent = new Intent();
            resultIntent.setData(uri);
            resultIntent.putExtra("path", PATH + filename);
            resultIntent.putExtra("width", croppedBitmap.getWidth());
            resultIntent.putExtra("height", croppedBitmap.getHeight());
            resultIntent.putExtra("cropperImage", cropperImage);
            setResult(4003, resultIntent);
            finish();
        } else if (formType == 1) {  //图片跳转
            Intent intent = new Intent(TakePhotoActivity.this, ShowCropperedActivity.class);
            intent.setData(uri);
            intent.putExtra("path", PATH + filename);
            intent.putExtra("width", croppedBitmap.getWidth());
            intent.putExtra("height", croppedBitmap.getHeight());
            intent.putExtra("cropperImage", cropperImage);

            startActivity(intent);
            finish();
        } else {  //图片搜索题目（从主界面跳转至此）
            getImgSearchQues(filename, croppedBitmap, cropperImage);
        }

        // The fade transition is applied after whichever branch ran, as the activity finishes.
        super.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * 图片搜索题目（从主界面跳转至此）
     *
     * @param filename
     * @param croppedBitmap
     * @param cropperImage
     */
    private void getImgSearchQues(String filename, Bitmap croppedBitmap, CropperImage cropperImage) {
        // Returns the saved crop to the caller as result 4002 and closes; it relies on uri having
        // been set by startCropper just before.
        Intent resultIntent = new Intent();
        resultIntent.setData(uri);
        resultIntent.putExtra("path", PATH + filename);
        resultIntent.putExtra("width", croppedBitmap.getWidth());
        resultIntent.putExtra("height", croppedBitmap.getHeight());

        setResult(4002, resultIntent);
        finish();
    }


    /**
     * 显示TakePhotoLayout
     */
    private void showTakePhotoLayout() {
        // Shows the capture layout, hides the crop layout and clears isTakePhoto.
        mTakePhotoLayout.setVisibility(View.VISIBLE);
        mCropperLayout.setVisibility(View.GONE);
        isTakePhoto = false;
    }

    /**
     * Hides the capture layout, shows the crop layout and calls start on the preview.
     */
    private void showCropperLayout() {
        mTakePhotoLayout.setVisibility(View.GONE);
        mCropperLayout.setVisibility(View.VISIBLE);
        mCameraPreview.start();
    }


    /**
     * Flag 1, used for camera captures, turns the crop image 90 degrees, while flag 0, used for
     * gallery picks, leaves it as it is; it then reads the EXIF orientation of the file at path.
     */
    private void showCropperLayoutV2(String path, int flag) {
        // 针对一些部分手机（小米，华为等），拍摄的图片会自动旋转90度
        if (flag == 1) {
            mCropImageView.rotateImage(90);
        }
        getBitmapDegree(path);
    }


    /**
     * 保存文件到指定路径
     *
     * @param cr
     * @param imageFileName 文件名
     * @param dateTaken
     * @param directory 文件夹路径 如 Environment.getExternalStorageDirectory().toString() + "/nordeza/"
     * @param name          文件名（带后缀）
     * @param bm            图片Bitmap
     * @param imageData     图片byte[]
     * @return
     */
    private Uri insertImage(ContentResolver cr, String imageFileName, long dateTaken,
                            String directory, String name, Bitmap bm, byte[] imageData) {

        // Writes bm as a quality-100 JPEG to directory plus name, after rotating it by the degree
        // read from that path, and falls back to imageData when the rotated bitmap is null. It
        // then inserts a MediaStore row. It returns the new content URI, or null if writing threw;
        // if the file already exists nothing is written, but the row is still inserted.
        OutputStream outputStream = null;
        String filePath = directory + name;
        try {
            File dir = new File(directory);
            // The result of mkdirs is not checked; a directory that could not be created shows up
            // as an IOException from createNewFile and leads to a null return.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(directory, name);

            Bitmap rotaBitmap = UiUtils.rotateBitmap(bm, UiUtils.readPictureDegree(file.getAbsolutePath()));

            if (file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                if (rotaBitmap != null) {
                    rotaBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } else {
                    outputStream.write(imageData);
                }
            }
        } catch (FileNotFoundException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        } finally {
            // Errors from close are swallowed so they cannot replace the normal return value.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable t) {
                }
            }
        }
        // Seven is only the initial capacity; five columns are filled.
        final ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.ImageColumns.TITLE, imageFileName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // The DATA column holds the file's absolute path, which ties the row to the file just
        // written.
        values.put(MediaStore.Images.ImageColumns.DATA, filePath);
        return cr.insert(IMAGE_URI, values);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Samples at UI rate, paired with the unregister call in onPause so the sensor does not
        // run while the screen is not in front.
        mSensorManager.registerListener(this, mAccel, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause, and the sensor is unregistered after it.
        if (cameraManager != null)
            cameraManager.closeCamera();
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    // 屏幕切换的时候要用到
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called instead of recreating the activity only for configuration changes that the
        // manifest declares as handled; here it only logs.
        super.onConfigurationChanged(newConfig);
        Log.e(TAG, "onConfigurationChanged");
        System.out.println("这是onConfigurationChanged 调用了！！哇哈哈");
    }


    private void openCamera(SurfaceTexture surface, int width, int height) {
        try {
            // A RuntimeException from opening the camera, for example when access is refused, is
            // turned into a toast instead of a crash.
            cameraManager.openCamera(surface, width, height);
        } catch (RuntimeException e) {
            Toast.makeText(mContext, "没有权限...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        // Dismisses a visible dialog without dropping the LoadingDialog shared instance, unlike
        // hideLoading.
        super.onStop();
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful pick replaces mediaFiles with the "selectItems" extra and shows the first
        // file; formType 4 sends that path straight to ShowCorrectResultActivity, and other types
        // go to the crop layout without the 90-degree turn.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {//  图片选择
            if (resultCode == RESULT_OK) {
                if (mediaFiles != null && mediaFiles.size() > 0) {
                    // The old list is emptied before the new selection replaces it.
                    mediaFiles.clear();
                    mediaFiles = null;
                }
                mediaFiles = (List<MediaFile>) data.getSerializableExtra("selectItems");
                if (mediaFiles.size() > 0) {
                    try {
                        mCropImageView.setImageBitmap(BitmapFactory.decodeFile(mediaFiles.get(0).getPath()));
                    } catch (Exception ex) {
                        Log.e(TAG, ex.getMessage());
                    }

                    if (formType == 4) {
                        Intent intent = new Intent(this, ShowCorrectResultActivity.class);
                        intent.putExtra("path", mediaFiles.get(0).getPath());
                        startActivity(intent);
                    } else {
                        showCropperLayoutV2(mediaFiles.get(0).getPath(), 0);
                        showCropperLayout();
                    }

                }
            }
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onDestroy() {
        // The orientation listener is disabled so it stops receiving events once the activity is
        // gone; the camera itself was already closed in onPause.
        super.onDestroy();
        if (cameraManager != null)
            cameraManager = null;

        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }


    boolean isRotated = false;


    /**
     * 根据图片的路径，读取图片的旋转角度
     */
    public int getBitmapDegree(String path) {
        // Turns the EXIF orientation into clockwise degrees 90, 180 or 270; any other value,
        // including mirrored orientations or a file that cannot be read, gives 0.
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("sss degree:" + degree);
        return degree;
    }

}
