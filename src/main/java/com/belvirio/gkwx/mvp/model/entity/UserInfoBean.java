/*
 * Holds one user's profile: an int user type, strings for mobile, nick name, real name, logo and
 * sex, a nested student with a grade id, and a nested address of province, city, county and
 * subdistrict.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * This is an int here, while PersonalInformationBean keeps user_type as a String.
     */
    private int user_type;
    private String mobile;
    private String nick_name;
    private String real_name;
    private String logo;
    private String sex;
    private StudentBean student;
    private User_addressBean user_address;

    public int getUser_type() {
        return user_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSex() {
        return sex;
    }

    public StudentBean getStudent() {
        return student;
    }

    public User_addressBean getUser_address() {
        return user_address;
    }

    /**
     * The nested classes also implement Serializable, because serializing the outer object writes
     * these fields and would fail on any part that is not Serializable.
     */
    public static class StudentBean implements Serializable {

        private String grade_id;

        public String getGrade_id() {
            return grade_id;
        }
    }

    public static class User_addressBean implements Serializable {

        private String province;
        private String city;
        private String county;
        private String subdistrict;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getSubdistrict() {
            return subdistrict;
        }
    }
}
