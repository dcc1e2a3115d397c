/*
 * Holds the parsed older home page answer as fields read through getters, grouped into static
 * nested types for each block, together with a show flag for each course block and a small system
 * config. No constructor in the class sets the fields, so a block missing from the answer leaves
 * its getter returning null, and a missing number leaves 0. Besides the public fields, the only
 * setters are on NavigatorListsBean and SubjectBean, so only their entries can be changed through
 * methods after parsing. CourseTypeTagsBean implements Parcelable, so a course type tag can be
 * written to a Parcel and read back.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The older home page answer (recommend tab and subject tab): banner, navigation, course rows,
 * subjects with their course types and, for teachers, the class view.
 */
public class HomePageBean {

    private List<CarouselBean> carousel;
    private List<NavigatorListsBean> navigatorLists;
    private List<SubjectBean> subject;
    private List<LiveCourseBean> live_course;
    private List<InterestingCoursesBean> interestingCourses;
    private FreeCourseBean freeCourse;
    /**
     * topic is public and also has getTopic, so it can be replaced directly as well as read.
     */
    public List<TopicBean> topic;
    private SpecialCourseTagsBean specialCourseTags;
    private QualityLiveCoursesBean qualityLiveCourses;
    private List<Homefloatad> homefloatad;
    private String publicCourseMoreUrl;
    private String topicCourseMoreUrl;
    /**
     * Each showcourse_ value is an int tied to one course block, and a missing key leaves 0. The
     * class gives these numbers no meaning, so callers compare the raw values.
     */
    private int showcourse_free;
    private int showcourse_topic;
    private int showcourse_live;
    private int showcourse_special;
    private int showcourse_interesting;
    /**
     * The entries are boxed Integers, so a null entry throws NullPointerException when it is
     * unboxed to an int.
     */
    private List<Integer> vipGrades;
    private List<String> myHistoryUIDs;
    private UserInfoBean userInfo;
    private TeacherViewBean teacherView;
    private boolean canChange2Teacher;
    /**
     * Public with no getter. Read systemConfig.showLeftTab_zunxiangzhuanqu directly, but check
     * systemConfig for null first, because the field has no initializer.
     */
    public SystemConfigBean systemConfig;

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public List<NavigatorListsBean> getNavigatorLists() {
        return navigatorLists;
    }

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public List<LiveCourseBean> getLive_course() {
        return live_course;
    }

    public List<InterestingCoursesBean> getInterestingCourses() {
        return interestingCourses;
    }

    public FreeCourseBean getFreeCourse() {
        return freeCourse;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public SpecialCourseTagsBean getSpecialCourseTags() {
        return specialCourseTags;
    }

    public QualityLiveCoursesBean getQualityLiveCourses() {
        return qualityLiveCourses;
    }

    public List<Homefloatad> getHomefloatad() {
        return homefloatad;
    }

    public String getPublicCourseMoreUrl() {
        return publicCourseMoreUrl;
    }

    public String getTopicCourseMoreUrl() {
        return topicCourseMoreUrl;
    }

    public int getShowcourse_free() {
        return showcourse_free;
    }

    public int getShowcourse_topic() {
        return showcourse_topic;
    }

    public int getShowcourse_live() {
        return showcourse_live;
    }

    public int getShowcourse_special() {
        return showcourse_special;
    }

    public int getShowcourse_interesting() {
        return showcourse_interesting;
    }

    public List<Integer> getVipGrades() {
        return vipGrades;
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

    /**
     * A navigation entry, and also the item type of TeacherViewBean.navslist in this class, so any
     * change here affects both lists.
     */
    public static class NavigatorListsBean {

        private String name;
        private String icon;
        private String link;
        private int needLogin;
        /**
         * resourseId stays 0 until it is set or filled from the answer. setName and setResourseId
         * let callers adjust an entry after it has been built.
         */
        private int resourseId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getResourseId() {
            return resourseId;
        }

        public void setResourseId(int resourseId) {
            this.resourseId = resourseId;
        }
    }

    /**
     * A subject with its course type tags. All three fields have setters, so a subject can also be
     * assembled by hand from an id, a name and a tag list.
     */
    public static class SubjectBean {

        private int id;
        private String name;
        private List<CourseTypeTagsBean> courseTypeTags;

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

        public List<CourseTypeTagsBean> getCourseTypeTags() {
            return courseTypeTags;
        }

        public void setCourseTypeTags(List<CourseTypeTagsBean> courseTypeTags) {
            this.courseTypeTags = courseTypeTags;
        }

        /**
         * A course type tag that can be carried in an Android Parcel; both id and name are
         * Strings.
         */
        public static class CourseTypeTagsBean implements Parcelable {

            private String id;
            private String name;

            /**
             * Reads id first and then name, the same order writeToParcel writes them. A Parcel
             * holds no field names, so swapping the two reads would put the id into name. This is
             * the only constructor, so the class has no no-argument constructor.
             */
            protected CourseTypeTagsBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            /**
             * Android finds this static CREATOR field to rebuild instances from a Parcel.
             * createFromParcel hands off to the protected constructor, and newArray returns an
             * array of the requested size with every slot null.
             */
            public static final Creator<CourseTypeTagsBean> CREATOR = new Creator<CourseTypeTagsBean>() {
                @Override
                public CourseTypeTagsBean createFromParcel(Parcel in) {
                    return new CourseTypeTagsBean(in);
                }

                @Override
                public CourseTypeTagsBean[] newArray(int size) {
                    return new CourseTypeTagsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because the object holds only Strings and writes no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel.writeString accepts null and readString then returns null, so a tag with
                // a missing id or name survives the round trip. Any field added to the class must
                // be written here and read in the constructor at the same position.
                dest.writeString(id);
                dest.writeString(name);
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * A live course entry. status, start_time and duration are Strings, so any time arithmetic
     * needs a parse done by the caller.
     */
    public static class LiveCourseBean {

        private String id;
        private String name;
        private String title_pic;
        private String status;
        private String start_time;
        private String duration;
        private String visitUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getDuration() {
            return duration;
        }

        public String getVisitUrl() {
            return visitUrl;
        }
    }

    public static class InterestingCoursesBean {

        private String id;
        private String name;
        private String title_pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }
    }

    /**
     * The free course block of this answer. Its entries have a String id, unlike the int id of
     * HomeIndexBean's free course entries.
     */
    public static class FreeCourseBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String name;
            private String title_pic;

            public String getId() {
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
     * Has the same fields as InterestingCoursesBean and FreeCourseBean.DataBean (id, name,
     * title_pic) but is a separate type, so a list of one cannot be passed where a list of another
     * is expected.
     */
    public static class TopicBean {

        private String id;
        private String name;
        private String title_pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle_pic() {
            return title_pic;
        }
    }

    /**
     * Unlike HomeIndexBean.SpecialCourseTagsBean, this version keeps the list of tag entries
     * alongside the more link.
     */
    public static class SpecialCourseTagsBean {

        private String moreUrl;
        private List<ListBean> list;

        public String getMoreUrl() {
            return moreUrl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String url;
            private String img_show;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getImg_show() {
                return img_show;
            }
        }
    }

    /**
     * Wraps the quality live course list, whose element type is nested in QualltyLiveBean.
     */
    public static class QualityLiveCoursesBean {

        private List<QualltyLiveBean.QualltyLiveCourse> data;

        public List<QualltyLiveBean.QualltyLiveCourse> getData() {
            return data;
        }
    }

    /**
     * Has no members of its own and only encloses QualltyLiveCourse, which is static and so is
     * created without a QualltyLiveBean.
     */
    public static class QualltyLiveBean {

        public static class QualltyLiveCourse {

            private String name;
            /**
             * marked_price is text, so turning it into a number needs a parse that can fail.
             */
            private String marked_price;
            private String visitUrl;
            private List<String> tags;
            /**
             * Each teacher entry has only a name and a picture, while tags is a plain list of
             * Strings.
             */
            private List<TeachersBean> teachers;

            public String getName() {
                return name;
            }

            public String getMarked_price() {
                return marked_price;
            }

            public String getVisitUrl() {
                return visitUrl;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<TeachersBean> getTeachers() {
                return teachers;
            }

            public static class TeachersBean {

                private String name;
                private String title_pic;

                public String getName() {
                    return name;
                }

                public String getTitle_pic() {
                    return title_pic;
                }
            }
        }
    }

    public static class Homefloatad {

        public String img;
        public String link;
        public String schema;
    }

    /**
     * A fuller user block than HomeIndexBean.UserInfoBean. isVip stays public as a String while
     * the other fields have getters, and user_type is also a String, so compare it as text.
     */
    public static class UserInfoBean {

        public String isVip;
        private String logo;
        private String nick_name;
        private String real_name;
        private String user_type;
        private String showInfo;

        public String getLogo() {
            return logo;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getShowInfo() {
            return showInfo;
        }
    }

    public static class SystemConfigBean {

        public int showLeftTab_zunxiangzhuanqu;
    }

    /**
     * Has the same top-level members as HomeIndexBean.TeacherViewBean, but here DateRangeBean
     * holds only id, StudentGroupsBean only id and name, and WorkassignListBean nothing. The extra
     * item data the other version keeps is therefore not available here.
     */
    public static class TeacherViewBean {

        private int groupId;
        private String groupStatistics;
        private String workAssignEnter;
        private String workassignMoreLink;
        private boolean workassignHasMore;
        private int workassignCount;
        private int workassignQuestionCount;
        private String workassignAvgCompletedRate;
        private String workassignAvgCorrectRate;
        private LinkBean link;
        /**
         * The entries use this class's NavigatorListsBean, which also carries resourseId and has
         * setters.
         */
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

            public int getId() {
                return id;
            }
        }

        public static class StudentGroupsBean {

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
         * Declares no members, so the list can report a size but each element carries no data.
         */
        public static class WorkassignListBean {
        }
    }
}
