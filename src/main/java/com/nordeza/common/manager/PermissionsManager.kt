/*
 * Thin wrapper over XXPermissions that requests runtime permissions and forwards the library's
 * granted and denied results unchanged. request delivers them to two Kotlin lambdas, and
 * requestJava delivers them to an OnGkPermissionCallback so Java callers can pass one object. The
 * single-string overloads wrap the name in a one-element list and delegate to the list versions.
 * checkSelfPermission only queries the current grant state without prompting.
 */
package com.nordeza.common.manager

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionsManager {

    /**
     * onGranted can receive only part of the requested list with all set to false; onDenied's
     * never flag reports that some permission was permanently refused.
     */
    fun request(context: Context, permissions: List<String>, onGranted: (permissions: List<String>, all: Boolean) -> Unit, onDenied: (permissions: List<String>, never: Boolean) -> Unit) {
        XXPermissions.with(context)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        onGranted.invoke(permissions, all)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        onDenied.invoke(permissions, never)
                    }
                })
    }

    /**
     * Delegates with listOf, so both callbacks see lists drawn from a single permission.
     */
    fun request(context: Context, permissions: String, onGranted: (permissions: List<String>, all: Boolean) -> Unit, onDenied: (permissions: List<String>, never: Boolean) -> Unit) {
        request(context, listOf(permissions), onGranted, onDenied)
    }

    fun checkSelfPermission(context: Context, permission: String): Boolean {
        return XXPermissions.isGranted(context, permission)
    }

    /**
     * A null callback still triggers the request and its prompt; the results are then dropped by
     * the safe calls.
     */
    fun requestJava(context: Context, permissions: List<String>, onGkPermissionCallback: OnGkPermissionCallback?) {
        XXPermissions.with(context)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        onGkPermissionCallback?.onGranted(permissions, all)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        onGkPermissionCallback?.onDenied(permissions, never)
                    }
                })
    }

    fun requestJava(context: Context, permissions: String, onGkPermissionCallback: OnGkPermissionCallback?) {
        requestJava(context, listOf(permissions), onGkPermissionCallback)
    }

    /**
     * Mirrors the two lambdas taken by request, so Java callers can implement both outcomes in one
     * object.
     */
    interface OnGkPermissionCallback {

        /**
         * 权限申请成功回调
         *
         * @param permissions 请求成功的权限组
         * @param allGranted  是否全部授予了
         */
        fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

        /**
         * 权限申请失败回调
         *
         * @param permissions   请求失败的权限组
         * @param doNotAskAgain 是否有某个权限被永久拒绝
         */
        fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean)
    }
}
