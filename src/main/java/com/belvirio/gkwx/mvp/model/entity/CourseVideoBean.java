/*
 * Holds a course video reply: a code string and one ResourceBean with the playable sources and
 * related data. ResourceBean keeps two lists of QiniuVideo entries (qiniuVideo and baishanVideo),
 * a firstSource and a spareSource string, an int qiniuVideo_defalut, a list of CourseDictationBean
 * and a single ResourceDataBean with a type, url and verification code. Nothing here chooses
 * between the sources; callers read the fields and decide. All nested classes are static, so each
 * can be built on its own.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CourseVideoBean {

    private String code;
    private ResourceBean resource;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    /**
     * Static nested class, so it can be created without a CourseVideoBean and set with setResource
     * afterwards.
     */
    public static class ResourceBean {
        /**
         * Stored as an int with no range check; the class attaches no meaning to its values.
         */
        private int qiniuVideo_defalut;

        /**
         * Returns null until set; nothing here falls back from firstSource to spareSource or the
         * other way.
         */
        public String getSpareSource() {
            return spareSource;
        }

        public void setSpareSource(String spareSource) {
            this.spareSource = spareSource;
        }

        private String spareSource;

        public int getQiniuVideo_defalut() {
            return qiniuVideo_defalut;
        }

        public void setQiniuVideo_defalut(int qiniuVideo_defalut) {
            this.qiniuVideo_defalut = qiniuVideo_defalut;
        }

        private String firstSource;

        /**
         * Reuses the QiniuVideo element type, so both video lists hold entries with the same src
         * and version fields.
         */
        private List<QiniuVideo> baishanVideo;
        /**
         * Public and also behind a getter and setter; both routes touch the same list, which is
         * stored by reference and may be null.
         */
        public List<QiniuVideo> qiniuVideo;
        private int has_question;
        private List<CourseDictationBean> resourceDataLists;
        /**
         * Separate from ResourceDataBean's own type field; the two ints are set independently.
         */
        private int resourceType;
        private ResourceDataBean resourceData;
        private int studyRecordId;
        private String videoexam;
        private String outurl;

        public List<QiniuVideo> getBaishanVideo() {
            return baishanVideo;
        }

        public void setBaishanVideo(List<QiniuVideo> baishanVideo) {
            this.baishanVideo = baishanVideo;
        }

        public String getOuturl() {
            return outurl;
        }

        public void setOuturl(String outurl) {
            this.outurl = outurl;
        }

        public List<QiniuVideo> getQiniuVideo() {
            return qiniuVideo;
        }

        public void setQiniuVideo(List<QiniuVideo> qiniuVideo) {
            this.qiniuVideo = qiniuVideo;
        }

        public String getFirstSource() {
            return firstSource;
        }

        public void setFirstSource(String firstSource) {
            this.firstSource = firstSource;
        }

        public int getHas_question() {
            return has_question;
        }

        public void setHas_question(int has_question) {
            this.has_question = has_question;
        }

        /**
         * Reads and writes the resourceDataLists field, although the accessor names spell it
         * Recourse.
         */
        public List<CourseDictationBean> getRecourseDataLists() {
            return resourceDataLists;
        }

        public void setRecourseDataLists(List<CourseDictationBean> recourseDataLists) {
            this.resourceDataLists = recourseDataLists;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public ResourceDataBean getResourceData() {
            return resourceData;
        }

        public void setResourceData(ResourceDataBean resourceData) {
            this.resourceData = resourceData;
        }

        public int getStudyRecordId() {
            return studyRecordId;
        }

        public void setStudyRecordId(int studyRecordId) {
            this.studyRecordId = studyRecordId;
        }

        public String getVideoexam() {
            return videoexam;
        }

        public void setVideoexam(String videoexam) {
            this.videoexam = videoexam;
        }

        public static class ResourceDataBean {
            private int type;
            private String url;
            private String verificationCode;

            public String getVerificationCode() {
                return verificationCode;
            }

            public void setVerificationCode(String verificationCode) {
                this.verificationCode = verificationCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
        /**
         * Two public strings with no accessors, both null unless assigned.
         */
        public static class QiniuVideo{
            public String src;
            public String version;
        }
    }

}
