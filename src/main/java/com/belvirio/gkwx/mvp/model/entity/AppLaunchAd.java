/*
 * Mirrors the launch-ad response with public fields: an err string, and a Data object holding a
 * code and a list of ads, each with display settings in Ad_showmanage. Every level is
 * Serializable, so the tree can be passed whole. The nested classes are inner, not static, so each
 * one needs an enclosing instance.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 启动页广告实体类
 */
public class AppLaunchAd implements Serializable {

    public Data data;
    public String err;

    public class Data implements Serializable {
        public String code;
        public List<Addvertisement> list;

        public class Addvertisement implements Serializable {
            public Ad_showmanage ad_showmanage;
            public String landingPage_h5;
            public String landingPage_pc;
            public int loginShow;
            public String name;

            public class Ad_showmanage implements Serializable {
                public String code;
                public int force_click;
                public String img;
                public String jumpURL;
                public int weight;
            }
        }
    }
}
