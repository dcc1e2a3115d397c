/*
 * Carries three strings (an id, a number and an image) and is Serializable, so an instance can be
 * written out and passed whole.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class LiveDownloadBean implements Serializable {

    private String downLoadId;
    private String number;
    private String img;

    public String getDownLoadId() {
        return downLoadId;
    }

    public String getNumber() {
        return number;
    }

    public String getImg() {
        return img;
    }
}
