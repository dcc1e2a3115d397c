// Stand-in for NoPermission (ru.alexbykov.nopermission): check(permissions).onSuccess/onDenied/
// onNeverAskAgain(...).run() asks for the permissions and runs the matching callback.
package ru.alexbykov.nopermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class PermissionHelper {
    private final Activity activity;
    private String[] permissions = new String[0];
    private Runnable onSuccess;
    private Runnable onDenied;
    private Runnable onNeverAskAgain;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public PermissionHelper check(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper onSuccess(Runnable runnable) {
        onSuccess = runnable;
        return this;
    }

    public PermissionHelper onDenied(Runnable runnable) {
        onDenied = runnable;
        return this;
    }

    public PermissionHelper onNeverAskAgain(Runnable runnable) {
        onNeverAskAgain = runnable;
        return this;
    }

    public void run() {
        PermissionRequestFragment.Result result = new PermissionRequestFragment.Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, List<String> neverAskAgain) {
                Runnable r = denied.isEmpty() ? onSuccess : !neverAskAgain.isEmpty() && onNeverAskAgain != null ? onNeverAskAgain : onDenied;
                if (r != null) r.run();
            }
        };
        if (activity instanceof FragmentActivity) {
            PermissionRequestFragment.request((FragmentActivity) activity, permissions, result);
            return;
        }
        // A plain Activity is only checked here, never asked, so an ungranted permission runs
        // onDenied and onNeverAskAgain never runs; NoPermission asks the system for it.
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        Runnable r = all ? onSuccess : onDenied;
        if (r != null) r.run();
    }
}
