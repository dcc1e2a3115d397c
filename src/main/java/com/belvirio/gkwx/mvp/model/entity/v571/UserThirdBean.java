/*
 * Holds two lists that are read through getters only. Social entries carry a thirdId, name,
 * nickname, headimageurl and the int values state and way. Partner entries carry only a name.
 */
package com.belvirio.gkwx.mvp.model.entity.v571;

import java.util.List;

/** The accounts bound to the user: social logins (social) and partner accounts. */
public class UserThirdBean {

    /**
     * Either list may be null if it was not filled, so callers check for null before iterating.
     */
    private List<SocialBean> social;
    private List<PartnerBean> partner;

    public List<SocialBean> getSocial() {
        return social;
    }

    public List<PartnerBean> getPartner() {
        return partner;
    }

    public static class SocialBean {

        private int thirdId;
        private String name;
        private String nickname;
        private String headimageurl;
        /**
         * state and way are plain ints with no named constants in this class, and no meaning is
         * attached to their values here.
         */
        private int state;
        private int way;

        public int getThirdId() {
            return thirdId;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimageurl() {
            return headimageurl;
        }

        public int getState() {
            return state;
        }

        public int getWay() {
            return way;
        }
    }

    public static class PartnerBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
