/*
 * Gates features behind Android runtime permissions by building a permission list that depends on
 * the API level, then running a success or failure callback. Each public function runs `block` at
 * once when `XXPermissions.isGranted` reports the whole list granted. Otherwise it asks
 * `PermissionsManager.requestJava`, in most functions only after a `PermissionTipsPopup` explains
 * the request. The manager's callback then routes a full grant to `block` and a denial or partial
 * grant to `blockError` with a toast. A denial also opens the app's system settings page through
 * the one private helper.
 */
package com.nordeza.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import com.nordeza.common.manager.PermissionsManager
import com.nordeza.common.popup.PermissionTipsPopup
import com.hjq.permissions.XXPermissions

/**
 * Stateless singleton: every list is built fresh on each call, so concurrent callers share
 * nothing.
 */
object PermissionUtils {

    /**
     * Needs storage and camera together; callers get exactly one of `block` or `blockError` from
     * this function's own paths, except when the popup ends without running its request, which
     * depends on `PermissionTipsPopup`.
     */
    fun launchCamera(context: Context, block: () -> Unit, blockError: () -> Unit) {
        val list = mutableListOf<String>()
        // On API 30 (R) and above the list is MANAGE_EXTERNAL_STORAGE plus CAMERA, two entries.
        // Below it, the list is the legacy WRITE/READ storage pair plus CAMERA, three entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add("android.permission.MANAGE_EXTERNAL_STORAGE")
            list.add("android.permission.CAMERA")
        } else {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            list.add("android.permission.READ_EXTERNAL_STORAGE")
            list.add("android.permission.CAMERA")
        }
        // `isGranted` is true only if every entry in the list is granted, so one missing
        // permission sends the flow to the popup.
        if (XXPermissions.isGranted(context, list)) {
            block()
        } else {
            // The trailing lambda holds the actual request and is handed to the popup, which also
            // receives `blockError`. `setOutSideDismiss(false)` keeps a tap outside from closing
            // it.
            PermissionTipsPopup(
                context,
                "您当前需要相机权限及文件读写权限来进行拍照和读取本地图片",
                blockError
            ) {
                PermissionsManager.requestJava(
                    context,
                    list,
                    object : PermissionsManager.OnGkPermissionCallback {
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // Unlike the other functions, this one opens settings before calling
                            // `blockError`, so the settings activity is already being launched
                            // when the failure callback runs.
                            ToastUtils.showShort("需要权限才能运行。请给予相应权限")
                            jumpPermissionsSettings(context)
                            blockError()
                        }

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            // `allGranted` false means only some entries were granted, for example
                            // CAMERA without storage. That still counts as failure, but settings
                            // are not opened here.
                            if (allGranted) {
                                block()
                            } else {
                                ToastUtils.showShort("需要权限才能运行。请给予相应权限")
                                blockError()
                            }
                        }
                    })
            }.setOutSideDismiss(false).showPopupWindow()
        }
    }

    /**
     * Same flow as `launchCamera` but for storage alone: one entry on API 30+ and two below.
     */
    fun externalStorage(context: Context, block: () -> Unit, blockError: () -> Unit) {
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add("android.permission.MANAGE_EXTERNAL_STORAGE")
        } else {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            list.add("android.permission.READ_EXTERNAL_STORAGE")
        }

        if (XXPermissions.isGranted(context, list)) {
            block()
        } else {
            PermissionTipsPopup(
                context,
                "您需要文件读写权限才能使用当前功能",
                blockError
            ) {
                PermissionsManager.requestJava(
                    context,
                    list,
                    object : PermissionsManager.OnGkPermissionCallback {
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // Order here is toast, then `blockError`, then the settings jump. A
                            // caller that navigates away in `blockError` still has the settings
                            // screen started afterwards.
                            ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                            blockError()
                            jumpPermissionsSettings(context)
                        }

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if (allGranted) {
                                block()
                            } else {
                                ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                                blockError()
                            }
                        }
                    })
            }.setOutSideDismiss(false).showPopupWindow()
        }
    }


    /**
     * Same permission list as `externalStorage`, but the system request starts directly with no
     * explanatory popup, so no confirmation step comes between the call and the request.
     */
    fun externalStorageNo(context: Context, block: () -> Unit, blockError: () -> Unit) {
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add("android.permission.MANAGE_EXTERNAL_STORAGE")
        } else {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            list.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        // The granted check still comes first, so a second call after a successful grant runs
        // `block` without any request.
        if (XXPermissions.isGranted(context, list)) {
            block()
        } else {
            PermissionsManager.requestJava(
                context,
                list,
                object : PermissionsManager.OnGkPermissionCallback {
                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                        blockError()
                        jumpPermissionsSettings(context)
                    }

                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (allGranted) {
                            block()
                        } else {
                            ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                            blockError()
                        }
                    }
                })
        }
    }

    /**
     * For recording: the storage entries depend on the API level, as elsewhere, and RECORD_AUDIO
     * is added for every level.
     */
    fun launchRecord(context: Context, block: () -> Unit, blockError: () -> Unit) {
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add("android.permission.MANAGE_EXTERNAL_STORAGE")
        } else {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            list.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        // Appended after the branch, so the list is two entries on API 30+
        // (MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO) and three below.
        list.add("android.permission.RECORD_AUDIO")
        if (XXPermissions.isGranted(context, list)) {
            block()
        } else {
            PermissionTipsPopup(
                context,
                "您需要录音权限及文件读写权限才能使用当前功能",
                blockError
            ) {
                PermissionsManager.requestJava(
                    context,
                    list,
                    object : PermissionsManager.OnGkPermissionCallback {
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                            blockError()
                            jumpPermissionsSettings(context)
                        }

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            if (allGranted) {
                                block()
                            } else {
                                ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                                blockError()
                            }
                        }
                    })
            }.setOutSideDismiss(false).showPopupWindow()
        }
    }

    /**
     * Widest set: storage for the API level, plus RECORD_AUDIO and CAMERA, giving three entries on
     * API 30+ and four below.
     */
    fun launchAllPermissions(context: Context, block: () -> Unit, blockError: () -> Unit) {
        val list = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add("android.permission.MANAGE_EXTERNAL_STORAGE")
        } else {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            list.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        list.add("android.permission.RECORD_AUDIO")
        list.add("android.permission.CAMERA")
        if (XXPermissions.isGranted(context, list)) {
            block()
        } else {
            // This popup is shown without calling `setOutSideDismiss(false)`, so whether a tap
            // outside closes it is left to the popup's default.
            PermissionTipsPopup(
                context,
                "您需要相机权限、录音权限及文件读写权限才能使用当前功能",
                blockError
            ) {
                PermissionsManager.requestJava(
                    context,
                    list,
                    object : PermissionsManager.OnGkPermissionCallback {
                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                            blockError()
                            jumpPermissionsSettings(context)
                        }

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            // `block` runs only when all three or four entries are granted; any
                            // partial grant goes to `blockError`.
                            if (allGranted) {
                                block()
                            } else {
                                ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                                blockError()
                            }
                        }
                    })
            }.showPopupWindow()
        }
    }

    /**
     * Asks for microphone and camera only, with no storage entry and no API-level branch, so the
     * list is always exactly two entries.
     */
    fun launchRecordAndCamera(context: Context, block: () -> Unit, blockError: () -> Unit) {
        val list = mutableListOf<String>()
        list.add("android.permission.RECORD_AUDIO")
        list.add("android.permission.CAMERA")
        if (XXPermissions.isGranted(context, list)) {
            block()
        } else {
            // As in `externalStorageNo`, there is no tip popup; the request goes straight to
            // `PermissionsManager`.
            PermissionsManager.requestJava(
                context,
                list,
                object : PermissionsManager.OnGkPermissionCallback {
                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                        blockError()
                        jumpPermissionsSettings(context)
                    }

                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        if (allGranted) {
                            block()
                        } else {
                            ToastUtils.showShort("需要权限才行运行。请给予相应权限")
                            blockError()
                        }
                    }
                })
        }
    }

    /**
     * Opens this app's entry in the system app-details settings screen so the user can grant
     * permissions by hand after a denial.
     */
    private fun jumpPermissionsSettings(context: Context) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The "package" scheme with the app's own package name makes the settings screen open on
        // this app rather than on a general list.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // `FLAG_ACTIVITY_NEW_TASK` lets `startActivity` work when `context` is not an Activity,
        // such as an application context passed to the public functions.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
