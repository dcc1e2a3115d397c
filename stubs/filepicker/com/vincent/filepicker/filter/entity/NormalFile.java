// Stand-in for MultiTypeFilePicker (com.vincent.filepicker.filter.entity): a picked file.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;

/**
 * Adds only its own creator, so parcels come back as NormalFile.
 */
public class NormalFile extends BaseFile {
    public NormalFile() {
    }

    protected NormalFile(Parcel in) {
        super(in);
    }

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}
