package com.nordeza.common.utils.android10

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * 拍照、选图、选文件（分区存储下可用）：拍照文件放在应用自己的图片目录，经 FileProvider
 * （com.belvirio.gkwx.fileProvider）交给相机；结果通过 UImageCallback 回来：onResult 给原始结果，
 * 需要裁剪时 onClip 给裁好的文件（cropType 0 为居中正方形，其他为原图）。
 */
object UImage {

    private const val AUTHORITY = "com.belvirio.gkwx.fileProvider"
    private val nextKey = AtomicInteger()

    /** 结果回调：按需覆写。 */
    abstract class UImageCallback {
        open fun onResult(uri: Uri?, data: Intent?) {}
        open fun onClip(file: File) {}
    }

    /** 新建一个拍照用的空文件（应用图片目录，按时间命名）。 */
    @JvmStatic
    fun createImageFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
    }

    /** 用调用方的启动器打开相册选一张图。 */
    @JvmStatic
    fun selectPhoto(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"))
    }

    /** 用调用方的启动器拍照，照片写到 uri。 */
    @JvmStatic
    fun takePhoto(activity: Activity, uri: Uri, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launcher.launch(intent)
    }

    /** 打开 intent 指向的页面，成功返回时回调 onResult(返回的 uri, 返回的 Intent)。 */
    @JvmStatic
    fun toIntent(intent: Intent, activity: Activity, callback: UImageCallback) {
        launch(activity, intent) { data -> callback.onResult(data?.data, data) }
    }

    /** 拍照；clip 时再回调 onClip(处理后的文件)。 */
    @JvmStatic
    fun openCamera(activity: Activity, callback: UImageCallback, clip: Boolean, cropType: Int) {
        val file = createImageFile(activity)
        val uri = FileProvider.getUriForFile(activity, AUTHORITY, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launch(activity, intent) { data ->
            callback.onResult(uri, data)
            if (clip && file.length() > 0) clip(activity, file, cropType)?.let { callback.onClip(it) }
        }
    }

    /** 从相册选图；clip 时把选中的图复制出来处理后回调 onClip。 */
    @JvmStatic
    fun openAlbum(activity: Activity, callback: UImageCallback, clip: Boolean, cropType: Int) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        launch(activity, intent) { data ->
            val uri = data?.data
            callback.onResult(uri, data)
            if (clip && uri != null) {
                val copy = copyToFile(activity, uri)
                if (copy != null) clip(activity, copy, cropType)?.let { callback.onClip(it) }
            }
        }
    }

    private fun launch(activity: Activity, intent: Intent, onOk: (Intent?) -> Unit) {
        val component = activity as? ComponentActivity
            ?: throw IllegalArgumentException("UImage needs a ComponentActivity")
        val key = "UImage#" + nextKey.getAndIncrement()
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = component.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            if (result.resultCode == Activity.RESULT_OK) onOk(result.data)
        }
        launcher.launch(intent)
    }

    private fun copyToFile(context: Context, uri: Uri): File? {
        val file = createImageFile(context)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } ?: return null
            file
        } catch (e: Exception) {
            file.delete()
            null
        }
    }

    /** 按 cropType 处理图片：0 取居中的正方形，其他保持原图；缩到最长边不超过 1080。 */
    private fun clip(context: Context, source: File, cropType: Int): File? {
        val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return null
        var result = bitmap
        if (cropType == 0) {
            val size = minOf(bitmap.width, bitmap.height)
            result = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        }
        val longest = maxOf(result.width, result.height)
        if (longest > 1080) {
            val scale = 1080f / longest
            result = Bitmap.createScaledBitmap(result, (result.width * scale).toInt(), (result.height * scale).toInt(), true)
        }
        val out = File(context.cacheDir, "clip_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(out).use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return out
    }
}
