/*
 * Public strings describing a link share: image URL, title, share type, target URL and
 * description.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class ShareUrlBean implements Serializable {

        public String imageUrl;
        public String title;
        public String shareType;
        public String url;
        public String des;

}
