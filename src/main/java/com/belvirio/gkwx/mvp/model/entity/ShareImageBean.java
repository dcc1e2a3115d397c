/*
 * Public strings for an image URL and name, a share type and share text, read directly without
 * accessors.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class ShareImageBean implements  Serializable {

        public String imageUrl;
        public String shareType;
        public String shareContent;
        public String imageName;

}
