// Stand-in for NoPermission (ru.alexbykov.nopermission): a headless fragment that asks the system for permissions and hands back the results.
package ru.alexbykov.nopermission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestFragment extends Fragment {
    interface Result {
        void onResult(List<String> granted, List<String> denied, List<String> neverAskAgain);
    }

    private String[] permissions;
    private Result result;

    /** Asks for those of the permissions not yet granted; the result comes back with all of them sorted. */
    static void request(FragmentActivity activity, String[] permissions, Result result) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            List<String> all = new ArrayList<>(java.util.Arrays.asList(permissions));
            result.onResult(all, new ArrayList<String>(), new ArrayList<String>());
            return;
        }
        PermissionRequestFragment f = new PermissionRequestFragment();
        f.permissions = permissions;
        f.result = result;
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(f, "permission-request-" + System.nanoTime()).commitNowAllowingStateLoss();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions, 42);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>(), never = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!shouldShowRequestPermissionRationale(p)) never.add(p);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (result != null) result.onResult(granted, denied, never);
    }
}
