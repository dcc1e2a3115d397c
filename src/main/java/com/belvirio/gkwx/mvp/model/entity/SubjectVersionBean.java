/*
 * Can be built from three strings or rebuilt from an Android Parcel. It writes itself out in the
 * order id, name, inCollection, and the Parcel constructor reads the fields back in that same
 * order. inCollection alone has a setter, so it is the one field that can change after
 * construction.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A textbook version offered in the version picker; inCollection is "1" for the one in use. */
public class SubjectVersionBean implements Parcelable {

    private String id;
    private String name;
    private String inCollection;

    public SubjectVersionBean(String id, String name, String inCollection) {
        this.id = id;
        this.name = name;
        this.inCollection = inCollection;
    }

    /**
     * The read order must match writeToParcel; changing one side alone would swap id, name and
     * inCollection.
     */
    protected SubjectVersionBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        inCollection = in.readString();
    }

    public static final Creator<SubjectVersionBean> CREATOR = new Creator<SubjectVersionBean>() {
        @Override
        public SubjectVersionBean createFromParcel(Parcel in) {
            return new SubjectVersionBean(in);
        }

        @Override
        public SubjectVersionBean[] newArray(int size) {
            return new SubjectVersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(inCollection);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInCollection() {
        return inCollection;
    }

    /**
     * This is the only mutator; id and name stay as they were constructed.
     */
    public void setInCollection(String inCollection) {
        this.inCollection = inCollection;
    }
}
