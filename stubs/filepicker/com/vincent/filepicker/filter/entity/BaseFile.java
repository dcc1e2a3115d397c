// Stand-in for MultiTypeFilePicker (com.vincent.filepicker.filter.entity): a picked file, handed back in
// the result Intent, with an upload progress the app fills in.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a picked file's name, path, size and upload progress; the Parcel constructor reads the
 * four fields in the same order writeToParcel writes them, so the two must change together.
 */
public class BaseFile implements Parcelable {
    private String name;
    private String path;
    private long size;
    private double percent;

    public BaseFile() {
    }

    protected BaseFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        percent = in.readDouble();
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    /** Upload progress, 0 to 1. */
    public double getPercent() { return percent; }

    public void setPercent(double percent) { this.percent = percent; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeDouble(percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseFile> CREATOR = new Creator<BaseFile>() {
        @Override
        public BaseFile createFromParcel(Parcel in) {
            return new BaseFile(in);
        }

        @Override
        public BaseFile[] newArray(int size) {
            return new BaseFile[size];
        }
    };
}
