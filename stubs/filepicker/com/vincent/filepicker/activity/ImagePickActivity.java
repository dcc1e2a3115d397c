// Stand-in for MultiTypeFilePicker (com.vincent.filepicker.activity.ImagePickActivity): lists the images
// in MediaStore and returns the chosen ones as ImageFiles under "ResultPickImage".
package com.vincent.filepicker.activity;

import android.database.Cursor;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.ImageFile;

public class ImagePickActivity extends PickActivity<ImageFile> {
    public static final String IS_NEED_CAMERA = "IsNeedCamera";

    @Override
    protected String title() {
        return "选择图片";
    }

    @Override
    protected String resultKey() {
        return "ResultPickImage";
    }

    @Override
    protected ImageFile newFile() {
        return new ImageFile();
    }

    @Override
    protected void load() {
        String[] cols = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) files.add(fileFor(path));
            }
        } catch (RuntimeException e) {
            // no media store: nothing to pick
        }
    }
}
