/*
 * Keeps live replay download entries in a static list stored by DataHelper under "live_download".
 * getList loads it, and lookups, add and remove load it only when the field is null. add and
 * remove edit the list while holding its lock, then write the whole list back with saveList, which
 * reports failure by returning false instead of throwing.
 */
package com.belvirio.gkwx.app.data;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.LiveDownloadBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回放下载列表
 */
public class LiveDownloadData {

    private final static String TAG = "nordeza-LiveDownloadData";

    private static List<LiveDownloadBean> list;

    public static void getList() {
        // Returns nothing; it only replaces the field with the stored list, or with a new empty
        // list when nothing is stored.
        list = (List<LiveDownloadBean>) DataHelper.getDeviceData(UiUtils.getContext(), "live_download");
        if (list != null) {
            LogUtils.debugInfo(TAG, "LiveDownloadData！");
        } else {
            list = new ArrayList<>();
        }
    }

    /**
     * Returns true when saving did not throw; a failure is logged and reported as false.
     */
    public static boolean saveList() {
        try {
            DataHelper.saveDeviceData(UiUtils.getContext(), "live_download", list);
            LogUtils.debugInfo(TAG, "saveList " + "success");
        } catch (Exception e) {
            LogUtils.debugInfo(TAG, "saveList " + "fail " + e.getMessage());
            return false;
        }
        return true;
    }

    public static boolean clear() {
        try {
            // The stored entry goes first; if the list was never loaded, list.clear throws, so the
            // method logs and returns false although storage is already empty.
            DataHelper.removeSF(UiUtils.getContext(), "live_download");
            list.clear();
            LogUtils.debugInfo(TAG, "clear" + " success");
        } catch (Exception e) {
            LogUtils.debugInfo(TAG, "clear" + " fail" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 是否已存在这个下载项
     */
    public static boolean hasDownloadInfo(String number) {
        // Matches by number; a null argument throws.
        if (list == null) {
            getList();
        }
        boolean ret = false;
        for (LiveDownloadBean info : list) {
            if (number.equals(info.getNumber())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * 根据下载的id获取对应缓存的img
     */
    public static String getDownLoadIdImg(String downLoadId) {
        // Returns the image of the first entry with that download id, or an empty string when none
        // matches.
        if (list == null) {
            getList();
        }
        for (LiveDownloadBean liveDownloadBean : list) {
            if (downLoadId.equals(liveDownloadBean.getDownLoadId())) {
                //已存在
                return liveDownloadBean.getImg();
            }
        }
        return "";
    }

    /**
     * An entry whose download id is already present returns before saveList, so nothing is written
     * in that case.
     */
    public static void addDownloadInfo(LiveDownloadBean bean) {
        if (list == null) {
            getList();
        }
        synchronized (list) {
            for (LiveDownloadBean info : list) {
                if (bean.getDownLoadId().equals(info.getDownLoadId())) {
                    //已存在
                    return;
                }
            }
            //不存在,添加
            list.add(bean);
            LogUtils.debugInfo(TAG, WEApplication.getContext().getString(R.string.add_success));
        }
        saveList();
    }

    public static void removeDownloadInfo(String downLoadId) {

        if (list == null) {
            getList();
        }
        synchronized (list) {
            // Removes every entry with that download id; i-- steps back so the element shifted
            // into slot i is checked too, e.g. [a, a, b] minus a: i=0 removes to give [a, b], i
            // becomes 0 again, then removes to give [b].
            for (int i = 0; i < list.size(); i++) {
                if (downLoadId.equals(list.get(i).getDownLoadId())) {
                    list.remove(i);
                    i--;
                }
            }
        }
        saveList();
    }
}
