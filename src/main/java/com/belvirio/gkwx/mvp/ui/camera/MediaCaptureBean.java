package com.belvirio.gkwx.mvp.ui.camera;

import java.io.Serializable;

/** What the web page asks of the camera: photo and video upload targets and limits. */
public class MediaCaptureBean implements Serializable {

    public String onUploadComplete;
    public String onError;
    public int lengthLimit;
    public boolean canSelectFromAlbum;
    public Photo photo;
    public Video video;

    public static class Photo implements Serializable {

        public int albumFilesLimit;
        public String bucket;
        public String domain;
        public String pathkey;
    }

    public static class Video implements Serializable {

        public int albumFilesLimit;
        public String bucket;
        public String domain;
        public String pathkey;
    }
}
