/*
 * Parcelable bean for an ad entry, so it can be written to a Parcel and rebuilt from one; the
 * parcel constructor and writeToParcel must keep the same field order.
 */
package com.belvirio.gkwx.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One pop-up ad: picture, link, and whether it needs a login or must be seen. */
public class AdDicBean implements Parcelable {

    private String id;
    private String name;
    private String img;
    private String link;
    /**
     * needLogin and forceView are plain ints; nothing here interprets their values.
     */
    private int needLogin;
    private int forceView;

    /**
     * Empty constructor lets code create a bean and fill it through the setters.
     */
    public AdDicBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, four strings then two ints;
     * adding a field means changing both places at the same position.
     */
    protected AdDicBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        link = in.readString();
        needLogin = in.readInt();
        forceView = in.readInt();
    }

    /**
     * Android rebuilds parcelled beans through this public static CREATOR; newArray returns an
     * array of the given size with every slot null.
     */
    public static final Creator<AdDicBean> CREATOR = new Creator<AdDicBean>() {
        @Override
        public AdDicBean createFromParcel(Parcel in) {
            return new AdDicBean(in);
        }

        @Override
        public AdDicBean[] newArray(int size) {
            return new AdDicBean[size];
        }
    };

    /**
     * Zero, as the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(link);
        dest.writeInt(needLogin);
        dest.writeInt(forceView);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public int getForceView() {
        return forceView;
    }

    public void setForceView(int forceView) {
        this.forceView = forceView;
    }
}
