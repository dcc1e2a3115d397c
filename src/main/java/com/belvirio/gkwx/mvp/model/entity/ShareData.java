/*
 * Moves its three strings through an Android Parcel. writeToParcel writes url, desc and img in
 * that order, and the Parcel constructor reads them back in the same order. CREATOR calls that
 * constructor, and it is the only constructor the class has.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** The share link of an audio section: address, description and picture. */
public class ShareData implements Parcelable {

    private String url;
    private String desc;
    private String img;

    /**
     * The reads must follow the write order in writeToParcel exactly; reordering either side alone
     * swaps the fields.
     */
    protected ShareData(Parcel in) {
        url = in.readString();
        desc = in.readString();
        img = in.readString();
    }

    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(desc);
        dest.writeString(img);
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }
}
