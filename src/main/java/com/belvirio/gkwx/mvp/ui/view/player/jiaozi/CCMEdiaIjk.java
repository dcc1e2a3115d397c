package com.belvirio.gkwx.mvp.ui.view.player.jiaozi;

import com.jess.arms.utils.DeviceUtils;

import java.io.File;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 离线播放页的媒体内核：播放器拿到的是视频 id，这里换成缓存目录里下载好的文件
 * （GKDownload/“标题-视频id.pcm”）再交给 MediaPlayer；不是 id（已是路径或网址）时原样播放。
 */
public class CCMEdiaIjk extends JZMediaSystem {

    public CCMEdiaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void prepare() {
        Object url = jzvd.jzDataSource.getCurrentUrl();
        if (url != null) {
            File local = findDownloaded(url.toString());
            if (local != null) {
                Object key = jzvd.jzDataSource.getCurrentKey();
                jzvd.jzDataSource.urlsMap.put(key, local.getAbsolutePath());
            }
        }
        super.prepare();
    }

    static File findDownloaded(String videoId) {
        if (videoId.contains("/") || videoId.contains(":")) return null;
        File dir = new File(DeviceUtils.getSDCardPath() + "/GKDownload/");
        File[] files = dir.listFiles();
        if (files == null) return null;
        String suffix = "-" + videoId + ".pcm";
        for (File f : files) {
            if (f.getName().endsWith(suffix)) return f;
        }
        return null;
    }
}
