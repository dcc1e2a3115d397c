package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

/**
 * Share request from a web page: title, description, target link and image link.
 */
public class JsShare implements Serializable {
    /**
     * title : 测试活动表白活动
     * des : 快去领取吧
     * url : http://www.baidu.com
     * imageUrl : http://www.baidu.com
     */

    public String title;
    public String des;
    public String url;
    public String imageUrl;
}
