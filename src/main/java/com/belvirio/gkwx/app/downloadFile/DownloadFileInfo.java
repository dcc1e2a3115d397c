/*
 * Plain data object that the xUtils database maps to the download_file table through the field
 * annotations. The download manager creates it and fills it with setters, then rewrites state,
 * progress, fileLength, fileSavePath and fileSize as the download advances.
 */
package com.belvirio.gkwx.app.downloadFile;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One file download, kept as a row of the download_file table: what the file is, where it is
 * saved and how far it has come.
 */
@Table(name = "download_file")
public class DownloadFileInfo {

    /**
     * Primary key column (isId); the manager's saveBindingId call inserts the row and writes the
     * generated id back into this field.
     */
    @Column(name = "id", isId = true)
    private long id;
    @Column(name = "url")
    private String url;
    @Column(name = "fileName")
    private String fileName;
    /**
     * Human-readable size text, not a byte count; on success the manager replaces it with the
     * formatted length of the finished file.
     */
    @Column(name = "fileSize")
    private String fileSize;
    @Column(name = "fileType")
    private String fileType;
    @Column(name = "fileSavePath")
    private String fileSavePath;
    /**
     * Total length in bytes from the progress callback. Only a setter exists, so it is written to
     * the row but not read back through this class.
     */
    @Column(name = "fileLength")
    private long fileLength;
    /**
     * Whole percent computed by the manager from current and total bytes, set to 100 on success.
     */
    @Column(name = "progress")
    private int progress;
    /**
     * Stored as an integer through DownloadFileStateConverter, which the manager registers before
     * it opens the database.
     */
    @Column(name = "state")
    private DownloadFileState state;
    @Column(name = "autoResume")
    private boolean autoResume;
    @Column(name = "autoRename")
    private boolean autoRename;
    /**
     * Formatted as yyyy-MM-dd HH:mm only when the record is first created; restarts leave it
     * unchanged.
     */
    @Column(name = "createTime")
    private String createTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public DownloadFileState getState() {
        return state;
    }

    public void setState(DownloadFileState state) {
        this.state = state;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
