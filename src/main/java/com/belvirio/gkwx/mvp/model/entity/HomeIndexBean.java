/*
 * Holds the parsed home page answer as plain fields and getters, with one static nested type for
 * each block of the page. No code in the class assigns the private fields, so each keeps its Java
 * default (null, 0 or false) unless it is filled in from outside, for example by reflection.
 * Callers should therefore check lists and nested beans for null before using them. Getters return
 * the stored list object itself, so a change a caller makes to it shows up in the bean. The nested
 * types are static, so each can be created without an instance of the outer class.
 */
package com.belvirio.gkwx.mvp.model.entity;

import com.belvirio.gkwx.mvp.model.entity.teacher.JoinedStudentBean;
import com.jess.arms.base.BaseJson;
import java.util.List;

/**
 * The home page answer: banner, navigation, course rows and, for teachers, the class view.
 * appHomeTopic comes on the envelope and is copied in after parsing.
 */
public class HomeIndexBean {

    /**
     * Uses the topic type nested in BaseJson instead of a type of its own, so the envelope's list
     * can be placed here as it is, without conversion.
     */
    public List<BaseJson.HomeTopicBean> appHomeTopic;
    private List<CarouselBean> carousel;
    /**
     * fourNavLists and eightNavLists share one item type, so code that draws a navigation cell can
     * take its entries from either list.
     */
    public List<FourNavListsBean> fourNavLists;
    public List<FourNavListsBean> eightNavLists;
    public FreeCourseBean freeCourse;
    public String freeCourseMoreUrl;
    public String topicCourseMoreUrl;
    public IndexFmBean indexFm;
    public IndexMingzhuBean indexMingzhu;
    public MyStudyRecordsBean myStudyRecords;
    public MyWorkBean myWork;
    public SpecialCourseTagsBean specialCourseTags;
    public List<Homefloatad> homefloatad;
    /**
     * The elements are boxed Integers, so an entry can be null, and unboxing a null entry into an
     * int throws NullPointerException.
     */
    public List<Integer> vipGrades;
    private List<String> myHistoryUIDs;
    private UserInfoBean userInfo;
    private TeacherViewBean teacherView;
    /**
     * A primitive, so a missing key reads as false rather than null.
     */
    private boolean canChange2Teacher;

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public List<String> getMyHistoryUIDs() {
        return myHistoryUIDs;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public TeacherViewBean getTeacherView() {
        return teacherView;
    }

    public boolean isCanChange2Teacher() {
        return canChange2Teacher;
    }

    /**
     * This is a separate type from HomePageBean.CarouselBean, even though the name and fields
     * match, and neither can be assigned to the other.
     */
    public static class CarouselBean {

        private String img;
        private String link;
        private String schema;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getSchema() {
            return schema;
        }
    }

    public static class FourNavListsBean {

        private String name;
        private String icon;
        private String link;
        /**
         * Stored as an int rather than a boolean, so it stays 0 when the key is absent.
         */
        private int needLogin;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public int getNeedLogin() {
            return needLogin;
        }
    }

    public static class FreeCourseBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String name;
            private String title_pic;
            /**
             * views is public and has no getter, unlike the other fields here, so it is read
             * directly. id is an int in this type but a String in HomePageBean's free course
             * entries.
             */
            public String views;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }
        }
    }

    /**
     * All fields are public and there are no getters, so readers use url, total and data directly.
     * total is its own int, defaults to 0 and is not derived from data.size().
     */
    public static class IndexFmBean {

        public String url;
        public int total;
        public List<DataBean> data;

        public static class DataBean {

            public int id;
            public String name;
            public String title_pic;
            public String views;
        }
    }

    public static class IndexMingzhuBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String img;
            private String url;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class MyStudyRecordsBean {

        public String title;
        public List<DataBean> data;

        public static class DataBean {

            public String course_id;
            public String course_name;
            public String title_pic;
            public String views;
            /**
             * lastSection is a nested object and can be null even when the course fields are set,
             * so read lastSection.id only after a null check.
             */
            public LastSectionBean lastSection;

            public static class LastSectionBean {

                public String id;
            }
        }
    }

    public static class MyWorkBean {

        public String title;
        public String url;
        public List<DataBean> data;

        public static class DataBean {

            public String name;
            public String endTime;
            public String url;
        }
    }

    public static class SpecialCourseTagsBean {

        private String moreUrl;

        public String getMoreUrl() {
            return moreUrl;
        }

        public static class ListBean {

            private String url;
            public String img_show;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class Homefloatad {

        public String img;
        public String link;
        public String schema;
    }

    /**
     * Keeps only isVip, as a String, so any comparison has to be done on the text. The fuller user
     * block, with logo and names, is HomePageBean.UserInfoBean.
     */
    public static class UserInfoBean {

        public String isVip;
    }

    /**
     * The item type of TeacherViewBean.navslist. Unlike FourNavListsBean, it has no needLogin
     * field.
     */
    public static class NavigatorListsBean {

        private String name;
        private String icon;
        private String link;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * The teacher's class view: counts and average rates for assigned work, a set of links,
     * navigation entries, date ranges, study groups and the list of assigned work. The averages
     * are Strings while WorkassignListBean.correctRate is an int, so code that combines them needs
     * a parse step.
     */
    public static class TeacherViewBean {

        private int groupId;
        private String groupStatistics;
        private String workAssignEnter;
        private String workassignMoreLink;
        /**
         * A flag held on its own; nothing here computes it from workassignList or workassignCount.
         */
        private boolean workassignHasMore;
        private int workassignCount;
        private int workassignQuestionCount;
        private String workassignAvgCompletedRate;
        private String workassignAvgCorrectRate;
        private LinkBean link;
        private List<NavigatorListsBean> navslist;
        private List<DateRangeBean> dateRange;
        private List<StudentGroupsBean> myStudyGroups;
        private List<WorkassignListBean> workassignList;

        public int getGroupId() {
            return groupId;
        }

        public String getGroupStatistics() {
            return groupStatistics;
        }

        public String getWorkAssignEnter() {
            return workAssignEnter;
        }

        public String getWorkassignMoreLink() {
            return workassignMoreLink;
        }

        public boolean isWorkassignHasMore() {
            return workassignHasMore;
        }

        public int getWorkassignCount() {
            return workassignCount;
        }

        public int getWorkassignQuestionCount() {
            return workassignQuestionCount;
        }

        public String getWorkassignAvgCompletedRate() {
            return workassignAvgCompletedRate;
        }

        public String getWorkassignAvgCorrectRate() {
            return workassignAvgCorrectRate;
        }

        public LinkBean getLink() {
            return link;
        }

        public List<NavigatorListsBean> getNavslist() {
            return navslist;
        }

        public List<DateRangeBean> getDateRange() {
            return dateRange;
        }

        public List<StudentGroupsBean> getMyStudyGroups() {
            return myStudyGroups;
        }

        public List<WorkassignListBean> getWorkassignList() {
            return workassignList;
        }

        /**
         * Link addresses for the teacher view, kept as plain Strings; each is null when absent.
         */
        public static class LinkBean {

            private String joinStudyGroup;
            private String joinTeacherGroup;
            private String statisticsStudent;
            private String cuoTiBenVisitor;
            private String groupSettingUrl;

            public String getJoinStudyGroup() {
                return joinStudyGroup;
            }

            public String getJoinTeacherGroup() {
                return joinTeacherGroup;
            }

            public String getStatisticsStudent() {
                return statisticsStudent;
            }

            public String getCuoTiBenVisitor() {
                return cuoTiBenVisitor;
            }

            public String getGroupSettingUrl() {
                return groupSettingUrl;
            }
        }

        public static class DateRangeBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One study group with its own three links and the students who joined it. studentcount is
         * a separate int and is not derived from the size of joinedStudent.
         */
        public static class StudentGroupsBean {

            private int id;
            private String name;
            private int studentcount;
            private String link_groupsetting;
            private String link_cuotiben;
            private String link_statistics;
            private List<JoinedStudentBean> joinedStudent;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getStudentcount() {
                return studentcount;
            }

            public String getLink_groupsetting() {
                return link_groupsetting;
            }

            public String getLink_cuotiben() {
                return link_cuotiben;
            }

            public String getLink_statistics() {
                return link_statistics;
            }

            public List<JoinedStudentBean> getJoinedStudent() {
                return joinedStudent;
            }
        }

        /**
         * One piece of assigned work with its counts. studentCount and completedCount are plain
         * ints, so a caller computing a completion share must guard against studentCount being 0;
         * for example, 0 of 0 would divide by zero.
         */
        public static class WorkassignListBean {

            private String title;
            private String link;
            private int studentCount;
            private int completedCount;
            private int correctRate;
            private String endDuration;
            private String endDurationColor;
            private boolean isEnded;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public int getCompletedCount() {
                return completedCount;
            }

            public int getCorrectRate() {
                return correctRate;
            }

            public String getEndDuration() {
                return endDuration;
            }

            public String getEndDurationColor() {
                return endDurationColor;
            }

            /**
             * The field keeps the name isEnded, and the getter repeats its is prefix as isIsEnded.
             */
            public boolean isIsEnded() {
                return isEnded;
            }
        }
    }
}
