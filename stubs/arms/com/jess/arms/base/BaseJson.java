// Stand-in for MVPArms (com.jess.arms): the envelope of every API answer, as Gson reads it: status and
// code, the message text, the payload, the ads the server attaches to it and, on the home page's
// answer, its topic rows.
package com.jess.arms.base;

import com.belvirio.gkwx.mvp.model.entity.AdDicBean;

import java.io.Serializable;
import java.util.List;

public class BaseJson<T> implements Serializable {
    private int status;
    private int code;
    private String msg;
    private T data;
    private List<AdDicBean> _adDic;
    private List<HomeTopicBean> appHomeTopic;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public List<AdDicBean> get_adDic() {
        return _adDic;
    }

    public List<HomeTopicBean> getAppHomeTopic() {
        return appHomeTopic;
    }

    /** A topic row of the home page (found by its code) and its courses. */
    public static class HomeTopicBean implements Serializable {
        public String code;
        public String name;
        public String course_total;
        public List<ItemBean> items;

        public static class ItemBean implements Serializable {
            public String name;
            public String cover_image_app;
            public String link_url;
            public String course_id;
            public String section_id;
            public String course_name;
            public String course_title_pic;
            public String course_views;
        }
    }
}
