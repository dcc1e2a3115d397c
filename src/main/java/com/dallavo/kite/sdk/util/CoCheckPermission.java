/*
 * Checks and requests the runtime permissions for audio recording, phone state and external
 * storage. checkPermission tests this fixed set and, when any permission is missing, asks only for
 * the missing ones. The grant result reaches the activity later through its permission callback,
 * where isAllPermissionGranted can judge the result array.
 */
package com.dallavo.kite.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CoCheckPermission {

	private static final String TAG = "CoCheckPermission";

	private static final String[] NEED_PERMISSION = new String[]{
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/**
	 * Returns false both when permissions are missing and while the request dialog is still
	 * pending, so a caller should wait for the callback before going on.
	 */
	public static boolean checkPermission(Activity activity) {
		if (!checkPermissions(activity, NEED_PERMISSION)) {
			requestPermissionInner(activity, NEED_PERMISSION);
			return false;
		}

		return true;
	}

	/**
	 * Stops at the first permission not granted; an empty array returns true.
	 */
	public static boolean checkPermissions(Context context, @NonNull String[] permissions) {

		for (int index = 0; index < permissions.length; index ++ ) {
			if (ContextCompat.checkSelfPermission(context, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Only an explicit denial fails the check, so an empty result array returns true.
	 */
	public static boolean isAllPermissionGranted(@NonNull int[] grantResults) {
		for (int result : grantResults) {
			if (result == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

	private static void requestPermissionInner(Activity activity, String[] permissions) {
		// Below Android 6.0 permissions are granted at install time, so there is nothing to
		// request.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
			return;
		}
		try {
			List<String> permissionList = new ArrayList<>();
			for (String permission:permissions){
				if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
					permissionList.add(permission);
			}

			if (!permissionList.isEmpty()){
				String[] newPermissions = new String[permissionList.size()];
				permissionList.toArray(newPermissions);
				// The activity receives 16 back as the request code along with the results.
				ActivityCompat.requestPermissions(activity, newPermissions,16);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void requestPermissions(Activity activity, String[] permissions) {
		if (!checkPermissions(activity, permissions)) {
			requestPermissionInner(activity, permissions);
		}
	}
}
