// Stand-in for ImagePicker (com.xzh.imagepicker.activity.ImagePickerActivity): built in code, it lists
// the photos and/or videos in MediaStore (videos longer than the limit left out), lets the user tick up to
// the set counts, and returns the chosen MediaFiles under "selectItems".
package com.xzh.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.xzh.imagepicker.bean.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists photos, newest first, when showImage is set or videos are off, so showImage(false) alone
 * still lists photos; videos follow when showVideo is set, minus those longer than limitLength. A
 * tick that breaks a limit is undone with a toast, and confirm returns the ticked MediaFiles in
 * list order under selectItems.
 */
public class ImagePickerActivity extends Activity {
    private final List<MediaFile> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        final String titleText = in.getStringExtra("title") == null ? "" : in.getStringExtra("title");
        final boolean showVideo = in.getBooleanExtra("showVideo", false);
        final int maxCount = in.getIntExtra("maxCount", 1), maxPhotoCount = in.getIntExtra("maxPhotoCount", 1);
        final int maxVideoCount = in.getIntExtra("maxVideoCount", 0);
        if (in.getBooleanExtra("showImage", false) || !showVideo) load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*", 0);
        if (showVideo) load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*", in.getLongExtra("limitLength", 0));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(files.isEmpty() ? titleText + "（没有文件）" : titleText);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        root.addView(title);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (MediaFile f : files) names.add(f.getName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        root.addView(ok);
        setContentView(root);

        list.setOnItemClickListener((parent, view, position, id) -> {
            int photos = 0, videos = 0;
            for (int i = 0; i < files.size(); i++) {
                if (!list.isItemChecked(i)) continue;
                if (isVideo(files.get(i))) videos++; else photos++;
            }
            boolean video = isVideo(files.get(position));
            // Counts include the row just ticked: with maxCount 3 and three rows ticked, a fourth
            // tick gives 4 > 3 and is undone. Limits below 1 count as 1, and maxVideoCount 0 sets
            // no video cap.
            boolean over = photos + videos > Math.max(1, maxCount)
                    || (!video && photos > Math.max(1, maxPhotoCount))
                    || (video && maxVideoCount > 0 && videos > maxVideoCount);
            if (over && list.isItemChecked(position)) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "已达到可选数量上限", Toast.LENGTH_SHORT).show();
            }
        });
        ok.setOnClickListener(v -> {
            ArrayList<MediaFile> picked = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) if (list.isItemChecked(i)) picked.add(files.get(i));
            Intent data = new Intent();
            data.putExtra("selectItems", picked);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private static boolean isVideo(MediaFile f) {
        return f.getMime() != null && f.getMime().startsWith("video");
    }

    private void load(Uri uri, String mime, long limitLength) {
        String[] cols = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};
        try (Cursor c = getContentResolver().query(uri, cols, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path == null) continue;
                long duration = c.isNull(2) ? 0 : c.getLong(2);
                if (limitLength > 0 && duration > limitLength) continue;
                MediaFile f = new MediaFile();
                f.setPath(path);
                f.setName(new File(path).getName());
                f.setSize(new File(path).length());
                f.setMime(c.isNull(1) ? mime : c.getString(1));
                f.setDuration(duration);
                files.add(f);
            }
        } catch (RuntimeException e) {
            // no media store: nothing to pick
        }
    }
}
