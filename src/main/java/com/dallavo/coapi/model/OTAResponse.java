/*
 * Stores one reply in ten fields, each with a getter and a setter that pass the value straight
 * through with no checks or conversion.
 */
package com.dallavo.coapi.model;

/**
 * Holder for one update reply. Fields are package-private, so code in com.dallavo.coapi.model can
 * set them without the setters.
 */
public class OTAResponse {
    /**
     * The five int fields (action, endflag, mode, offset, size) read 0 until set, so an unset
     * field and an explicit 0 look the same to a caller; the string fields read null until set.
     */
    int action;
    String calmd5;
    String data;
    String detail;
    int endflag;
    String md5;
    int mode;
    int offset;
    int size;
    String version;

    public int getAction() {
        return this.action;
    }

    public String getCalmd5() {
        return this.calmd5;
    }

    public String getData() {
        return this.data;
    }

    public String getDetail() {
        return this.detail;
    }

    public int getEndflag() {
        return this.endflag;
    }

    public String getMd5() {
        return this.md5;
    }

    public int getMode() {
        return this.mode;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getSize() {
        return this.size;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCalmd5(String calmd5) {
        this.calmd5 = calmd5;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEndflag(int endflag) {
        this.endflag = endflag;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Any int is accepted, including a negative offset or size, and nothing ties offset and size
     * to each other.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
