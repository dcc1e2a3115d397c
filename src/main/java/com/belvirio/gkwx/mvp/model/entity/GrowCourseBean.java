/*
 * Models a response with a status int, a msg string and a DataBean. The DataBean holds a type
 * string, one CourseBean and a list of FmSectionsBean. Every level is Parcelable, but the four
 * levels carry different amounts across a parcel. GrowCourseBean carries status and msg. DataBean
 * carries only type. CourseBean and FmSectionsBean carry all of their fields, including a nested
 * ShareData. As a result, the course and the section list are lost when a whole GrowCourseBean is
 * parcelled. FMPlayBean moves sections on their own through FmSectionsBean.CREATOR. Each class has
 * only the protected Parcel constructor, so instances are built from a parcel or by code that does
 * not go through a constructor here.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GrowCourseBean implements Parcelable {

    /**
     * These fields are set through the setters below. Only status and msg are written by
     * writeToParcel.
     */
    private int status;
    private DataBean data;
    private String msg;



    /**
     * Reads status and then msg, in step with writeToParcel. The data field is never read here, so
     * it stays null after unparcelling.
     */
    protected GrowCourseBean(Parcel in) {
        status = in.readInt();
        msg = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<GrowCourseBean> CREATOR = new Creator<GrowCourseBean>() {
        @Override
        public GrowCourseBean createFromParcel(Parcel in) {
            return new GrowCourseBean(in);
        }

        @Override
        public GrowCourseBean[] newArray(int size) {
            return new GrowCourseBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes an int and then a string. Adding a field means adding it at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(msg);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        // Returns null for an object that came from a parcel, because data is never parcelled.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }




    /**
     * Groups one recommended course and a list of sections under a type label, whose sample value
     * is courseList.
     */
    public static class DataBean implements Parcelable {
        /**
         * type : courseList
         */
        private String type;
        private CourseBean course;
        /**
         * The getter returns this same ArrayList, so changes that callers make to it show up in
         * this object.
         */
        private ArrayList<FmSectionsBean> fmSections;

        /**
         * Restores only type. The course and fmSections fields stay null after a round trip
         * through a parcel.
         */
        protected DataBean(Parcel in) {
            type = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public ArrayList<FmSectionsBean> getFmSections() {
            return fmSections;
        }

        public void setFmSections(ArrayList<FmSectionsBean> fmSections) {
            this.fmSections = fmSections;
        }

        /**
         * Writes only type, matching the single read in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * 推荐课程
         */
        public static class CourseBean implements Parcelable {

            /**
             * The nine fields of CourseBean are all parcelled, in the order id, title_pic, name,
             * created_at, title_pic_hd, descriptionUrl, shareData, src, commentSubjectKey.
             */
            private int id;
            private String title_pic;
            private String name;
            private String created_at;
            private String title_pic_hd;
            private String descriptionUrl;
            private ShareData shareData;
            private String src;
            private String commentSubjectKey;

            /**
             * Reads the fields in the same order as writeToParcel below. Moving src or
             * commentSubjectKey on one side only would swap string values between fields without
             * any error.
             */
            protected CourseBean(Parcel in) {
                id = in.readInt();
                title_pic = in.readString();
                name = in.readString();
                created_at = in.readString();
                title_pic_hd = in.readString();
                descriptionUrl = in.readString();
                // Passes the class loader of ShareData so that the parcel can find the class of
                // the nested object. A shareData written as null reads back as null.
                shareData = in.readParcelable(ShareData.class.getClassLoader());
                src = in.readString();
                commentSubjectKey = in.readString();
            }

            public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
                @Override
                public CourseBean createFromParcel(Parcel in) {
                    return new CourseBean(in);
                }

                @Override
                public CourseBean[] newArray(int size) {
                    return new CourseBean[size];
                }
            };

            public ShareData getShareData() {
                return shareData;
            }

            public void setShareData(ShareData shareData) {
                this.shareData = shareData;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public void setTitle_pic(String title_pic) {
                this.title_pic = title_pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getTitle_pic_hd() {
                return title_pic_hd;
            }

            public void setTitle_pic_hd(String title_pic_hd) {
                this.title_pic_hd = title_pic_hd;
            }

            public String getDescriptionUrl() {
                return descriptionUrl;
            }

            public void setDescriptionUrl(String descriptionUrl) {
                this.descriptionUrl = descriptionUrl;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public String getCommentSubjectKey() {
                return commentSubjectKey;
            }

            public void setCommentSubjectKey(String commentSubjectKey) {
                this.commentSubjectKey = commentSubjectKey;
            }
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the order that the Parcel constructor reads them. The flags
             * value is passed on to the nested ShareData.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title_pic);
                dest.writeString(name);
                dest.writeString(created_at);
                dest.writeString(title_pic_hd);
                dest.writeString(descriptionUrl);
                dest.writeParcelable(shareData, flags);
                dest.writeString(src);
                dest.writeString(commentSubjectKey);
            }
        }


        /**
         * 电台栏目
         */
        public static class FmSectionsBean implements Parcelable {

            /**
             * Unlike CourseBean, FmSectionsBean stores updated_at instead of created_at. Its
             * parcel order also differs, with src third and title_pic_hd before title_pic.
             */
            private int id;
            private String name;
            private String src;
            private String title_pic_hd;
            private String title_pic;
            private String updated_at;
            private String descriptionUrl;
            private ShareData shareData;
            private String commentSubjectKey;

            /**
             * Reads id, name, src, title_pic_hd, title_pic, updated_at, descriptionUrl, shareData
             * and commentSubjectKey, in that order, to match writeToParcel.
             */
            protected FmSectionsBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
                src = in.readString();
                title_pic_hd = in.readString();
                title_pic = in.readString();
                updated_at = in.readString();
                descriptionUrl = in.readString();
                shareData = in.readParcelable(ShareData.class.getClassLoader());
                commentSubjectKey = in.readString();
            }

            /**
             * FMPlayBean uses this CREATOR in createTypedArrayList to rebuild each section of its
             * list.
             */
            public static final Creator<FmSectionsBean> CREATOR = new Creator<FmSectionsBean>() {
                @Override
                public FmSectionsBean createFromParcel(Parcel in) {
                    return new FmSectionsBean(in);
                }

                @Override
                public FmSectionsBean[] newArray(int size) {
                    return new FmSectionsBean[size];
                }
            };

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

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public String getTitle_pic_hd() {
                return title_pic_hd;
            }

            public void setTitle_pic_hd(String title_pic_hd) {
                this.title_pic_hd = title_pic_hd;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public void setTitle_pic(String title_pic) {
                this.title_pic = title_pic;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getDescriptionUrl() {
                return descriptionUrl;
            }

            public void setDescriptionUrl(String descriptionUrl) {
                this.descriptionUrl = descriptionUrl;
            }

            public ShareData getShareData() {
                return shareData;
            }

            public void setShareData(ShareData shareData) {
                this.shareData = shareData;
            }

            public String getCommentSubjectKey() {
                return commentSubjectKey;
            }

            public void setCommentSubjectKey(String commentSubjectKey) {
                this.commentSubjectKey = commentSubjectKey;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * FMPlayBean's writeTypedList calls this once for each section. The order here must
             * stay identical to the Parcel constructor above.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeString(src);
                dest.writeString(title_pic_hd);
                dest.writeString(title_pic);
                dest.writeString(updated_at);
                dest.writeString(descriptionUrl);
                dest.writeParcelable(shareData, flags);
                dest.writeString(commentSubjectKey);
            }
        }


    }

}
