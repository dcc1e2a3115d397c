/*
 * Read-only holder of an AuthInfoBean whose five String fields describe a certification record;
 * with no setters, values stay null unless set by reflection.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CertificationBean {

    private AuthInfoBean authInfo;

    public AuthInfoBean getAuthInfo() {
        return authInfo;
    }

    /**
     * status is a String and is not checked against any set of values here.
     */
    public static class AuthInfoBean {

        private String status;
        private String prompt;
        private String idCard;
        private String eduCert;
        private String teacherCert;

        public String getStatus() {
            return status;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getEduCert() {
            return eduCert;
        }

        public String getTeacherCert() {
            return teacherCert;
        }
    }
}
