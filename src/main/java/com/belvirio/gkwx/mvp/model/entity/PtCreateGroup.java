/*
 * Maps a create-group response. It holds data.my_createGroup, which has an id, a groupActivity and
 * a list of orders. Each order has a regUser and orderItems, and each item holds a product. The
 * response also holds a flat _user profile, a long _timestamp and a list of errors. Every level is
 * a Serializable inner class.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PtCreateGroup implements Serializable {

    public Data data;
    /**
     * This field has the same name as its type, _user, so inside this class the name refers to
     * either one depending on context.
     */
    public _user _user;
    public long _timestamp;
    /**
     * The errors list reuses PtGetProductId.Errors, so each entry can carry message, gkerror, path
     * and locations.
     */
    public List<PtGetProductId.Errors> errors;

    public class Data implements Serializable {

        public My_createGroup my_createGroup;

        public class My_createGroup implements Serializable {
            public String id;
            public GroupActivity groupActivity;
            /**
             * The orders list stays null when the response has no orders key, so callers check it
             * before iterating.
             */
            public List<Orders> orders;

            public class Orders implements Serializable {
                public String id;
                public String title;
                /**
                 * RegUser keeps an int nordezaUID with realname, nickname and mobile strings.
                 */
                public RegUser regUser;
                public List<OrderItems> orderItems;
                public class RegUser implements Serializable{

                    public int nordezaUID;
                    public String realname;
                    public String nickname;
                    public String mobile;
                }
                public class OrderItems implements Serializable{
                    /**
                     * product : {"subTitle":"2021届语文高三系统复习（高考历年卷详细解析版）","productTypeCode":"InvoiceProduct","title":"语文","salePrice":0,"productOutID":"Product:1fb4325f-fc31-4f1f-bd0d-c086b2dbd271"}
                     * id : OrderItem:cdb6b20b-5f1c-4858-9510-a7ea4718a735
                     */

                    public String id;
                    /**
                     * Each order item holds a single product and its own string id.
                     */
                    public Product product;
                    public class Product implements Serializable{
                        /**
                         * subTitle : 2021届语文高三系统复习（高考历年卷详细解析版）
                         * productTypeCode : InvoiceProduct
                         * title : 语文
                         * salePrice : 0
                         * productOutID : Product:1fb4325f-fc31-4f1f-bd0d-c086b2dbd271
                         */

                        public String subTitle;
                        public String productTypeCode;
                        public String title;
                        /**
                         * salePrice is an int, 0 in the sample, so only whole-number prices fit.
                         */
                        public int salePrice;
                        public String productOutID;
                    }
                }
            }
            public class GroupActivity implements Serializable{
                /**
                 * title : 拼团测试-百亿补贴
                 * id : GroupActivity:df108c54-779f-4420-8afa-f19f9b00ccf5
                 */

                public String title;
                public String id;
            }
        }
    }

    /**
     * This is a flat profile of ints, strings and two booleans. The booleans subscribed_gkzy and
     * iOSVIP default to false when they are absent.
     */
    public class _user implements Serializable {

        public int status;
        public int user_type;
        public String winxin_miniprog_openID;
        public String winxin_uniqueID;
        public int nordezaUID;
        public String createdAt;
        public String winxin_gkzy_openID;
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

    /**
     * Each entry here carries only message, while the errors field above uses the richer
     * PtGetProductId.Errors.
     */
    public class Errors implements Serializable {
        public String message;
    }
}
