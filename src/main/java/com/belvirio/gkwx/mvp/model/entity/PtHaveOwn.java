/*
 * Maps the response to a check on whether the user has grouped a product. It holds
 * data.w_isUserGroupedThisProduct with an id and orders, where each order has paySuccess, an id
 * and a regUser holding only nordezaUID. It also holds a _user profile and a long _timestamp.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PtHaveOwn implements Serializable {

    public Data data;
    public _user _user;
    public long _timestamp;


    public class Data implements Serializable{

        public W_isUserGroupedThisProduct w_isUserGroupedThisProduct;

        public class W_isUserGroupedThisProduct implements Serializable{

            public String id;
            public List<Orders> orders;

            public class Orders implements Serializable{

                /**
                 * paySuccess defaults to false when the key is absent.
                 */
                public boolean paySuccess;
                public String id;
                public RegUser regUser;

                public class RegUser implements Serializable{

                    public int nordezaUID;
                }
            }
        }
    }

    /**
     * This profile has the same fields as PtCreateGroup._user plus a __fromCache flag, but it is a
     * separate type.
     */
    public class _user implements Serializable{

        public int status;
        public int user_type;
        public String winxin_miniprog_openID;
        public String winxin_uniqueID;
        public int nordezaUID;
        public String createdAt;
        public String winxin_gkzy_openID;
        public boolean __fromCache;
        public String updatedAt;
        public String user_channel;
        public String mobile;
        public String id;
        public String nickname;
        public String realname;
        public String headimgurl;
        public boolean subscribed_gkzy;
        public boolean iOSVIP;
        public String winxin_openID;
    }
}
