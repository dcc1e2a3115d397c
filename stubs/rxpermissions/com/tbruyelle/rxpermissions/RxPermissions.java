// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): asks for runtime permissions and
// emits the answers as Observables.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return activity.getPackageManager().isPermissionRevokedByPolicy(permission, activity.getPackageName());
    }

    /** Emits true once if every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new rx.functions.Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> list) {
                for (Permission p : list) if (!p.granted) return false;
                return true;
            }
        });
    }

    /** Emits one Permission per requested permission, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Asks at once, not on subscription as RxPermissions does; the ReplaySubject keeps the
        // answers for a later subscriber.
        final ReplaySubject<Permission> subject = ReplaySubject.create();
        PermissionRequestFragment.Result result = new PermissionRequestFragment.Result() {
            @Override
            public void onResult(List<String> granted, List<String> denied, List<String> neverAskAgain) {
                for (String p : permissions) {
                    subject.onNext(new Permission(p, granted.contains(p), denied.contains(p) && !neverAskAgain.contains(p)));
                }
                subject.onCompleted();
            }
        };
        if (activity instanceof FragmentActivity) {
            PermissionRequestFragment.request((FragmentActivity) activity, permissions, result);
        } else {
            // A plain Activity gets no prompt here, unlike RxPermissions: current grants are
            // reported, none as never-ask-again.
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            for (String p : permissions) (isGranted(p) ? granted : denied).add(p);
            result.onResult(granted, denied, new ArrayList<String>());
        }
        return subject;
    }
}
