/*
 * Declares only empty nested types, FmBean with TagsBean inside it, GrowCoursesBean,
 * familyCoursesBean and fmListBean, so instances hold no data.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class GrowingCampBean {

    public static class FmBean {

        public static class TagsBean {
        }
    }

    public static class GrowCoursesBean {
    }

    public static class familyCoursesBean {
    }

    public static class fmListBean {
    }
}
