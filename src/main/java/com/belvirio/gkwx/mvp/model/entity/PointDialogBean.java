/*
 * Maps a nested popup description. The outer nameValuePairs holds actionBody, actionType, autoHide
 * and offset_point. The actionBody holds its own title plus a second nameValuePairs of type
 * NameValuePairsc, which has content, okText and title. Two title fields therefore exist at
 * different depths.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class PointDialogBean implements Serializable {
    public NameValuePairs nameValuePairs;

    //{"nameValuePairs":{"actionBody":{"nameValuePairs":{"content":"明天继续进来，签到，就能拿100积点","okText":"确定","title":"测试测试测试"},"title":"测试测试测试"},"actionType":3,"autoHide":1,"offset_point":"-1"}}

    public class NameValuePairs implements Serializable {
        public ActionBody actionBody;
        public int actionType;
        public int autoHide;
        /**
         * The sample gives this value as the string "-1", so it fills the int field as -1 only if
         * the reader converts quoted numbers.
         */
        public int offset_point;

        public class ActionBody implements Serializable {

            /**
             * nameValuePairs : {"content":"","okText":"","title":""}
             * title : 测试测试测试2
             */

            public NameValuePairsc nameValuePairs;
            public String title;

            public class NameValuePairsc implements Serializable {

                /**
                 * content :
                 * okText :
                 * title :
                 */

                public String content;
                public String okText;
                public String title;
            }
        }
    }
}
