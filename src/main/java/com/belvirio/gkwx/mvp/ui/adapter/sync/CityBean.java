/*
 * Plain data holder that the version list fills. CityRvAdapter reads the cover and badge fields,
 * and ItemHeaderDecoration reads the tag and province for its header.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

/** One textbook in the version list, shown under its version (province) header. */
public class CityBean {

    /**
     * Badge text used only when gradeName and subjectName are both null.
     */
    private String city;
    /**
     * Header title drawn by ItemHeaderDecoration; null draws an empty title.
     */
    private String province;
    /**
     * Group key. The header compares it to its current group and parses it as an int for the left
     * list; text that is not a number updates the header but sends no callback.
     */
    private String tag;
    private String courseId;
    /**
     * Cover image URL; a null or empty value shows the placeholder.
     */
    private String version_pic;
    private String gradeName;
    private String subjectName;
    /**
     * When true, the placeholder is shown even if version_pic holds a URL.
     */
    private boolean lackVersionPic;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getVersion_pic() {
        return version_pic;
    }

    public void setVersion_pic(String version_pic) {
        this.version_pic = version_pic;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public boolean isLackVersionPic() {
        return lackVersionPic;
    }

    public void setLackVersionPic(boolean lackVersionPic) {
        this.lackVersionPic = lackVersionPic;
    }
}
