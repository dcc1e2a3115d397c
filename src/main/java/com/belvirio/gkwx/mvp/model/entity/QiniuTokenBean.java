/*
 * Carries a numeric code, a message and a nested holder for one upload token string.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class QiniuTokenBean implements Serializable{

    public int code;
    public Data data;
    public String msg;

    public class Data implements Serializable{

        public String uptoken;

    }
}
