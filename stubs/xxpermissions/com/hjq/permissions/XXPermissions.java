// Stand-in for XXPermissions (com.hjq.permissions): checks runtime permissions and asks for missing ones.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) this.permissions.add(p);
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return isGranted(context, permissions.toArray(new String[0]));
    }

    public void request(final OnPermissionCallback callback) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof FragmentActivity)) c = ((ContextWrapper) c).getBaseContext();
        PermissionRequestFragment.Result result = new PermissionRequestFragment.Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, List<String> neverAskAgain) {
                if (callback == null) return;
                if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                if (!denied.isEmpty()) callback.onDenied(denied, !neverAskAgain.isEmpty());
            }
        };
        String[] asked = permissions.toArray(new String[0]);
        if (c instanceof FragmentActivity) {
            PermissionRequestFragment.request((FragmentActivity) c, asked, result);
        } else {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            // With no FragmentActivity behind the context, this stub shows no permission dialog:
            // it only sorts the permissions by whether they are already granted, and it never
            // reports one as refused for good, whereas XXPermissions itself requests permissions
            // through an Activity.
            for (String p : asked) (isGranted(context, p) ? granted : denied).add(p);
            result.onResult(granted, denied, new ArrayList<String>());
        }
    }
}
