/*
 * Holds four strings for a share: title, content, image url and link, each null until set.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class ShareBean {

    private String title;
    private String content;
    private String imgurl;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLink() {
        return link;
    }
}
