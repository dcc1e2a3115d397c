/*
 * Holds a list of menus, each with a title, an icon, a url and an int needLogin.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class SystemFinderBean {

    private List<MenusBean> menus;

    public List<MenusBean> getMenus() {
        return menus;
    }

    public static class MenusBean {

        private String title;
        private String icon;
        private String url;
        /**
         * An int flag rather than a boolean; it reads 0 when unset.
         */
        private int needLogin;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public int getNeedLogin() {
            return needLogin;
        }
    }
}
