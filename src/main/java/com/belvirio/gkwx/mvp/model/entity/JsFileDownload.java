package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

/**
 * Download request from a web page. onDownloadComplete, onDownloading and onError hold script
 * callback expressions, for example downloadComplete(progress).
 */
public class JsFileDownload implements Serializable {
    /**
     * fileUrl : http://www.baidu.com
     * fileName : 高考报名.jpg
     * fileSuffixName : jpg
     * fileSize : 100
     * onDownloadComplete : downloadComplete(progress)
     * onDownloading : downloading(progress)
     * onError : error(progress)
     */

    public String fileUrl;
    public String fileName;
    public String fileSuffixName;
    public String fileSize;
    public String onDownloadComplete;
    public String onDownloading;
    public String onError;

}
