/*
 * Serializable model of a login reply: status, message, server time, an ad list, and token data
 * with user id and codes.
 */
package com.belvirio.gkwx.app.utils;

import java.io.Serializable;
import java.util.List;

public class Userlogin implements Serializable {

    public List<_adDic> _adDic;
    public Data data;
    public String msg;
    public int serverTime;
    public int status;


    public class _adDic implements Serializable {
    }

    public class Data implements Serializable {
        public String auth_token;
        public int user_id;
        public String auth_code;
        public String code;
    }
}
