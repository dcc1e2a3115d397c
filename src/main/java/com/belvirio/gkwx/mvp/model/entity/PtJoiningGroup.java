/*
 * Holds one response with a timestamp, the requesting user, an error list and a data tree that
 * leads to a group's orders and each order's user number. Everything is public fields with no
 * logic, so readers walk the nesting directly and must check each level for null, since nothing
 * here fills in defaults.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PtJoiningGroup implements Serializable {

    public long _timestamp;
    public _user _user;
    public List<Errors> errors;
    public Data data;

    /**
     * Nested classes here are not static, so each instance keeps a reference to its enclosing
     * object, and Java serialization writes that object along with it.
     */
    public class _user implements Serializable {

        public int status;
        public String createdAt;
        public String updatedAt;
        public String id;
        public int user_type;
        public String user_channel;
        public String nickname;
        public String mobile;
        public String realname;
        public int nordezaUID;
        public String winxin_openID;
        public String winxin_uniqueID;
        public String winxin_miniprog_openID;
        public boolean iOSVIP;
        public boolean subscribed_gkzy;
        public String winxin_gkzy_openID;
        public String headimgurl;
    }

    public class Data implements Serializable {

        public My_joinGroup my_joinGroup;

        public class My_joinGroup implements Serializable {

            public String id;
            public int joinedUserCount;
            public String expireTime;
            public List<Orders> orders;

            public class Orders implements Serializable {

                public String id;
                public RegUser regUser;

                public class RegUser implements Serializable {

                    public int nordezaUID;
                }
            }
        }
    }

    /**
     * errors and data are separate fields, so a reply can carry either one, both or neither.
     */
    public class Errors implements Serializable {

        public String message;
        public Gkerror gkerror;
        public List<Locations> locations;
        public List<Object> path;

        public class Locations implements Serializable{

            public int line;
            public int column;
        }

        public class Gkerror implements Serializable {

            public int code;
            public String message;
            public String more;
            public int _nordeza;
        }
    }
}
