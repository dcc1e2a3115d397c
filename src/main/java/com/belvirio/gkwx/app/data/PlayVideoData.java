/*
 * Remembers playback positions per video id in a static list stored by DataHelper under "play".
 * Each method loads the list when the field is null, and every edit locks the list and rewrites
 * storage before the lock is released. addPlayBean hands an existing video id to updatePlayBean,
 * which takes the same lock again, allowed because Java monitors are reentrant. removePlayData
 * deletes storage only, and the in-memory list is written back on the next save.
 */
package com.belvirio.gkwx.app.data;

import com.belvirio.gkwx.mvp.model.entity.PlayBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放缓存数据
 */
public class PlayVideoData {

    private final static String TAG = "PlayVideoData";

    private static List<PlayBean> playInfoList;

    public static void init() {
        playInfoList = (List<PlayBean>) DataHelper.getDeviceData(UiUtils.getContext(), "play");
        if (playInfoList == null) {
            playInfoList = new ArrayList<>();
        }
    }

    public static boolean hasPlayBean(String videoId) {
        if (playInfoList == null) {
            init();
        }
        boolean ret = false;
        for (PlayBean playBean : playInfoList) {
            if (playBean.getVideo_id().equals(videoId)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns the first matching entry's position, or 0 when the video has none.
     */
    public static int getCurrentPlayPosition(String videoId) {
        if (playInfoList == null) {
            init();
        }
        for (PlayBean playBean : PlayVideoData.playInfoList) {
            if (videoId.equals(playBean.getVideo_id())) {
                return playBean.getCurrentPlayPosition();
            }
        }
        return 0;
    }

    /**
     * An entry with the same video id is replaced through updatePlayBean instead of added twice.
     */
    public static void addPlayBean(PlayBean playBean) {
        if (playInfoList == null) {
            init();
        }
        synchronized (playInfoList) {
            for (PlayBean bean : playInfoList) {
                if (playBean.getVideo_id().equals(bean.getVideo_id())) {
                    updatePlayBean(playBean);
                    return;
                }
            }

            // 不存在，添加
            playInfoList.add(playBean);
            saveData();
        }

    }

    public static void updatePlayBean(PlayBean playBean) {
        if (playInfoList == null) {
            init();
        }
        synchronized (playInfoList) {
            // Every entry with the same video id is replaced by the caller's object, then the list
            // is saved.
            for (int i = 0; i < playInfoList.size(); i++) {
                if (playBean.getVideo_id().equals(playInfoList.get(i).getVideo_id())) {
                    playInfoList.set(i, playBean);
                }
            }
            saveData();
        }
    }

    public static void deletePlayBean(PlayBean playBean) {
        if (playInfoList == null) {
            init();
        }
        synchronized (playInfoList) {
            // Removes entries whose video id matches, then saves the list.
            for (int i = 0; i < playInfoList.size(); i++) {
                if (playBean.getVideo_id().equals(playInfoList.get(i).getVideo_id())) {
                    playInfoList.remove(i);
                }
            }
            saveData();
        }
    }

    private static void saveData() {
        DataHelper.saveDeviceData(UiUtils.getContext(), "play", playInfoList);
    }

    /**
     * Only the stored entry is removed; playInfoList keeps its contents, and the next saveData
     * writes them back.
     */
    public static void removePlayData() {
        DataHelper.removeSF(UiUtils.getContext(), "play");
    }

}
