/*
 * Callback pair of CallPermissions: one call for granted permissions and one for denied ones, each
 * with a flag.
 */
package com.belvirio.gkwx.app.utils.permission;

import java.util.List;

public interface OnPermissionListener {

    void onPermissionResult(List<String> permissions, boolean allGranted);

    void errorPermission(List<String> permissions, boolean neverAsk);
}
