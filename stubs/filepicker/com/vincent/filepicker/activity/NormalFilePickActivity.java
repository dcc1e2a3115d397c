// Stand-in for MultiTypeFilePicker (com.vincent.filepicker.activity.NormalFilePickActivity): lists the
// files in MediaStore whose suffix is one of "Suffix" and returns the chosen ones as NormalFiles under
// "ResultPickFILE".
package com.vincent.filepicker.activity;

import android.database.Cursor;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.util.Locale;

public class NormalFilePickActivity extends PickActivity<NormalFile> {
    public static final String SUFFIX = "Suffix";

    @Override
    protected String title() {
        return "选择文件";
    }

    @Override
    protected String resultKey() {
        return "ResultPickFILE";
    }

    @Override
    protected NormalFile newFile() {
        return new NormalFile();
    }

    @Override
    protected void load() {
        String[] suffixes = getIntent().getStringArrayExtra(SUFFIX);
        String[] cols = {MediaStore.Files.FileColumns.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), cols, null, null, null)) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && matches(path, suffixes)) files.add(fileFor(path));
            }
        } catch (RuntimeException e) {
            // no media store: nothing to pick
        }
    }

    private static boolean matches(String path, String[] suffixes) {
        if (suffixes == null || suffixes.length == 0) return true;
        String p = path.toLowerCase(Locale.ROOT);
        for (String s : suffixes) {
            s = s.trim().toLowerCase(Locale.ROOT);
            if (!s.isEmpty() && p.endsWith("." + s)) return true;
        }
        return false;
    }
}
