/*
 * Reads device identifiers: the device ID and serial number, both gated on the phone state
 * permission, and network hardware addresses formatted as uppercase hex. getMac looks only at
 * wlan0 and drops the separators, while getMachineHardwareAddress keeps the colons unless the last
 * interface it visited is wlan0.
 */
package com.dallavo.kite.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class UniqueIDUtils {

    /**
     * Formats each byte as two uppercase hex digits joined by colons, e.g. {0x0A, -1} gives
     * "0A:FF"; null or empty input returns null.
     */
    private static String bytesToString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        final StringBuilder buf = new StringBuilder();
        for (byte b : bytes) {
            buf.append(String.format("%02X:", b));
        }
        if (buf.length() > 0) {
            // Removes the trailing colon left after the last byte.
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }

    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        // Returns null when READ_PHONE_STATE is not granted, without calling getDeviceId.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.d("CoapiService", "get state no permission");
            return null;
        }
        return tm.getDeviceId();
    }

    public static String getMac() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                Log.e("CoapiUtil", "get mac address NetworkInterface name:" + nif.getName());
                // only for wlan0
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                // The first interface named wlan0, compared ignoring case, decides the result:
                // null if it has no hardware address, otherwise its hex bytes with no separators,
                // e.g. 0A1B2C3D4E5F.
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().replace(":", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 interface exists or the enumeration throws, so the caller gets an
        // empty string instead of null.
        return "";
    }

    /**
     * 返回最后一个网络接口的硬件地址，该接口为wlan0时去掉冒号
     */
    public static String getMachineHardwareAddress() {
        Enumeration<NetworkInterface> interfaces = null;
        NetworkInterface currentInterface = null;
        String mac = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        // Each pass overwrites mac, so after the loop it holds the address of the last interface
        // enumerated, which may be null if that interface has none.
        while (interfaces.hasMoreElements()) {
            NetworkInterface iF = interfaces.nextElement();
            currentInterface = iF;
            try {
                byte[] addr = iF.getHardwareAddress();
                mac = bytesToString(addr);

            } catch (SocketException e) {
                e.printStackTrace();
                continue;
            }
        }
        if (mac != null && currentInterface != null && currentInterface.getName().equals("wlan0")) {
            mac = mac.replace(":", "");
        }
        return mac;
    }

    public static String getSn(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.d("CoapiService", "get state no permission");
            return null;
        }
        // Build.SERIAL is read only after the same permission check that getIMEI uses.
        return Build.SERIAL;
    }
}
