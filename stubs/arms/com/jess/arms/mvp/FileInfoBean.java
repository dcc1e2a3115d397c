// Stand-in for MVPArms (com.jess.arms): an uploaded file as the web page is told of it.
package com.jess.arms.mvp;

public class FileInfoBean {
    private String filename;
    private String fileurl;
    private long filesize;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }
}
