/*
 * Combines a nested users record with three top-level membership fields: an expiration time, a
 * hint text and an int warning. The users record holds id, username, logo, user type, isVip and
 * vipFrom, all as strings.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class PersonalInformationBean {

    private UsersBean users;
    private String vip_expiration_time;
    private String vip_expiration_hint;
    /**
     * The warning is an int and reads 0 when unset, while the time and hint read null.
     */
    private int vip_expiration_warning;

    public UsersBean getUsers() {
        return users;
    }

    public String getVip_expiration_time() {
        return vip_expiration_time;
    }

    public String getVip_expiration_hint() {
        return vip_expiration_hint;
    }

    public int getVip_expiration_warning() {
        return vip_expiration_warning;
    }

    public static class UsersBean {

        private String id;
        private String username;
        private String logo;
        private String user_type;
        /**
         * isVip is a String, not a boolean, so its value is text.
         */
        private String isVip;
        private String vipFrom;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getVipFrom() {
            return vipFrom;
        }
    }
}
