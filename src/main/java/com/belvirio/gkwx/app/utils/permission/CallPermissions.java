/*
 * Checks and requests runtime permissions through a fluent chain. with() captures a context,
 * permission() collects names, and request() filters out those already granted. When some are
 * missing and a FragmentActivity sits behind the context, a headless fragment is added that
 * launches the system prompt. When the result arrives it re-checks every collected permission,
 * removes itself and reports through deliver(). Without such an activity no prompt is shown and
 * the missing ones are reported as denied at once. A null listener is allowed and simply receives
 * nothing.
 */
package com.belvirio.gkwx.app.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限申请：CallPermissions.with(activity).permission(...).request(listener)。
 * 有权限被授予时回调 onPermissionResult(已授予, 是否全部授予)；有权限被拒时回调
 * errorPermission(被拒的, 是否有被“永久拒绝”的)。
 */
public class CallPermissions {

    /**
     * Tag used when adding the request fragment; it is not looked up again here.
     */
    private static final String TAG = "CallPermissionsFragment";

    private final Context context;
    /**
     * Kept in call order with duplicates, so a repeated name is checked and reported twice.
     */
    private final List<String> permissions = new ArrayList<>();

    private CallPermissions(Context context) {
        this.context = context;
    }

    public static CallPermissions with(Context context) {
        return new CallPermissions(context);
    }

    public CallPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        // This path is also taken when no permissions were given at all; it reports an empty list
        // with true and shows no prompt.
        if (denied.isEmpty()) {
            if (listener != null) listener.onPermissionResult(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        // With no FragmentActivity no prompt can be launched, so deliver() reports every missing
        // permission as denied.
        if (activity == null) {
            deliver(context, permissions, denied, listener);
            return;
        }
        // The fields are set before the fragment is added, because its onCreate starts the request
        // from them.
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.toRequest = denied;
        fragment.listener = listener;
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitAllowingStateLoss still commits after the activity's state was saved. The
        // transaction runs later, so the prompt appears after request() returns.
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** 打开本应用的系统设置页，让用户手动授权。 */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 分区存储之后不再需要的存储权限视为已授予。 */
    static boolean isGranted(Context context, String permission) {
        // Because these two are reported as granted, request() never prompts for them on those
        // versions.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps ContextWrapper layers until a FragmentActivity is found. It returns null for an
        // application context or a plain Activity, since their base context is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Example: all [CAMERA, RECORD_AUDIO] with denied [RECORD_AUDIO] calls
     * onPermissionResult([CAMERA], false), then errorPermission([RECORD_AUDIO], …). With nothing
     * granted, only errorPermission runs; with nothing denied, only onPermissionResult runs, with
     * true.
     */
    static void deliver(Context context, List<String> all, List<String> denied, OnPermissionListener listener) {
        if (listener == null) return;
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            listener.onPermissionResult(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Becomes true as soon as one denied permission gets false from
            // shouldShowRequestPermissionRationale. A non-Activity context leaves it false.
            boolean never = false;
            if (context instanceof Activity) {
                for (String p : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                        never = true;
                        break;
                    }
                }
            }
            listener.errorPermission(denied, never);
        }
    }

    /** 无界面的 Fragment，代替页面发起申请并接收结果，结束后移除自己。 */
    public static class PermissionFragment extends Fragment {
        /**
         * Set by request() before the fragment is added. All three are null when the system
         * recreates the fragment.
         */
        List<String> permissions;
        List<String> toRequest;
        OnPermissionListener listener;

        /**
         * Registered in a field initializer, before the fragment is created, as
         * registerForActivityResult needs. The result map is ignored and the permissions are
         * checked again instead.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> onResult());

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (toRequest == null) {
                // 进程重建后没有请求可继续
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Only the permissions found missing are asked for.
            launcher.launch(toRequest.toArray(new String[0]));
        }

        private void onResult() {
            FragmentActivity activity = getActivity();
            // A fragment that is no longer attached has no activity to check against, so nothing
            // is delivered.
            if (activity == null) return;
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(activity, p)) denied.add(p);
            }
            // The fragment is removed before the listener runs; the removal commits
            // asynchronously.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The activity is passed as the context, so neverAsk can be computed here, unlike on
            // the path without an activity.
            deliver(activity, permissions, denied, listener);
        }
    }
}
