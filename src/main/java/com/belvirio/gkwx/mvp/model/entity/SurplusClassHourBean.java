/*
 * Holds a total class hours string, a getTuitionUrl string and a navigator list whose entries each
 * have an id, a name and an info string.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class SurplusClassHourBean {

    private String totalClassHours;
    /**
     * The field is itself named getTuitionUrl, so its getter is getGetTuitionUrl.
     */
    private String getTuitionUrl;
    private List<NavigatorBean> navigator;

    public String getTotalClassHours() {
        return totalClassHours;
    }

    public String getGetTuitionUrl() {
        return getTuitionUrl;
    }

    public List<NavigatorBean> getNavigator() {
        return navigator;
    }

    public static class NavigatorBean {

        private String id;
        private String name;
        private String info;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }
    }
}
