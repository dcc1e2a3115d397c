// Stand-in for MultiTypeFilePicker (com.vincent.filepicker): the list screen both pickers share, built in
// code: a title, a list of files with checkboxes (at most "MaxNumber"), and a confirm button that returns
// the chosen files.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared list screen of both pickers, built in code: onCreate reads MaxNumber (at least 1, default
 * 9), calls the subclass's load to fill files, shows their file names with checkboxes, undoes with
 * a toast any tick past the maximum, and on confirm returns the ticked entries, in list order, as
 * a Parcelable list under resultKey.
 */
abstract class PickActivity<F extends BaseFile> extends Activity {
    protected final List<F> files = new ArrayList<>();
    private ListView list;

    protected abstract String title();

    protected abstract String resultKey();

    /** Fills files. */
    protected abstract void load();

    protected abstract F newFile();

    protected F fileFor(String path) {
        File f = new File(path);
        F file = newFile();
        file.setPath(path);
        String name = f.getName(); // named as the library names it (MediaStore's title): without its suffix
        file.setName(name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        file.setSize(f.length());
        return file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = Math.max(1, getIntent().getIntExtra("MaxNumber", 9));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title());
        titleView.setTextSize(18);
        titleView.setPadding(32, 32, 32, 32);
        root.addView(titleView);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        root.addView(ok);
        setContentView(root);

        load();
        List<String> names = new ArrayList<>();
        for (F f : files) names.add(new File(f.getPath()).getName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        if (files.isEmpty()) titleView.setText(title() + "（没有文件）");
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + max + "个", Toast.LENGTH_SHORT).show();
            }
        });
        ok.setOnClickListener(v -> {
            ArrayList<F> picked = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) if (list.isItemChecked(i)) picked.add(files.get(i));
            Intent data = new Intent();
            data.putParcelableArrayListExtra(resultKey(), picked);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
