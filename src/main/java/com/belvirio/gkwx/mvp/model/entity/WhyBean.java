/*
 * One bean serves several uses: six constructors each set a different subset of fields, and every
 * field left out keeps its Java default of 0, false or null. Nothing records which constructor was
 * used, so callers must read only the fields it filled.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class WhyBean implements Serializable {
    private String title_pic;//科目列表图片地址

    public String getTitle_pic() {
        return title_pic;
    }

    public void setTitle_pic(String title_pic) {
        this.title_pic = title_pic;
    }

    /**
     * Sets id, name and details, leaving isVipGrade false and courseTypeTags null.
     */
    public WhyBean(int id, String name, String details) {
        this.id = id;
        this.name = name;
        this.details = details;
    }

    private String details;//特别注明，如果是录播课测是否有公开课

    /**
     * Differs from the previous constructor only in the type of its third argument, so passing a
     * String sets details and passing a boolean sets the VIP flag.
     */
    public WhyBean(int id, String name, boolean isVipGrade) {
        this.id = id;
        this.name = name;
        this.isVipGrade = isVipGrade;
    }

    public WhyBean() {
        super();
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getCourseTypeTags.
     */
    public WhyBean(int id, String name, List<HomePageBean.SubjectBean.CourseTypeTagsBean> courseTypeTags) {
        this.id = id;
        this.name = name;
        this.courseTypeTags = courseTypeTags;
    }

    public WhyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Chosen when both arguments are ints. For example, new WhyBean(2, 5) sets fromPosition 2 and
     * toPosition 5 and leaves id 0 and name null, while a String second argument picks the
     * id-and-name constructor instead.
     */
    public WhyBean(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    //特别注明，如果是录播课测是否有公开课
    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<HomePageBean.SubjectBean.CourseTypeTagsBean> getCourseTypeTags() {
        return courseTypeTags;
    }

    public void setCourseTypeTags(List<HomePageBean.SubjectBean.CourseTypeTagsBean> courseTypeTags) {
        this.courseTypeTags = courseTypeTags;
    }

    public boolean isVipGrade() {
        return isVipGrade;
    }

    public void setVipGrade(boolean isVipGrade) {
        this.isVipGrade = isVipGrade;
    }

    private List<HomePageBean.SubjectBean.CourseTypeTagsBean> courseTypeTags;

    private boolean isVipGrade;

    private int id;

    private String name;

    private int fromPosition;
    private int toPosition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFromPosition() {
        return fromPosition;
    }

    public void setFromPosition(int fromPosition) {
        this.fromPosition = fromPosition;
    }

    public int getToPosition() {
        return toPosition;
    }

    public void setToPosition(int toPosition) {
        this.toPosition = toPosition;
    }


}
