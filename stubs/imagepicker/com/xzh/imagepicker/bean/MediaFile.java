// Stand-in for ImagePicker (com.xzh.imagepicker.bean): a picked photo or video, handed back in the result
// Intent under "selectItems".
package com.xzh.imagepicker.bean;

import java.io.Serializable;

public class MediaFile implements Serializable {
    private String name;
    private String path;
    private long size;
    private String mime;
    private long duration;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public String getMime() { return mime; }

    public void setMime(String mime) { this.mime = mime; }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }
}
