/*
 * Reloads the stored scan history on every onResume, so entries saved elsewhere appear when the
 * user returns to this screen. A tap opens the tapped entry: type 1 opens the course page, and any
 * other type goes first to LaunchUtils.jump and then to WebActivity as a fallback. The screen has
 * no presenter, so the Dagger setup is left empty.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.databinding.ActivityJournalBinding;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.adapter.JournalAdapter;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

/**
 * Scan history (the scan screen's 历史记录): what scanned codes opened, newest first, as the home
 * page and the course page store them: courses (type 1) reopen their course page, links (type 2)
 * go through the app's routes or the web container.
 */
public class ZXJournalActivity extends WEActivity {
    private ActivityJournalBinding binding;
    private JournalAdapter adapter;

    /**
     * No presenter or component is needed here.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        binding = ActivityJournalBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Created in initData so that it exists before onResume fills it.
        adapter = new JournalAdapter(this);
        binding.recyJournal.setLayoutManager(new LinearLayoutManager(this));
        binding.recyJournal.setAdapter(adapter);
        adapter.setOnItemClickListener(new JournalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, which onResume replaces on each
                // return.
                open(adapter.getDatas().get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume; an empty list shows tvNodata and hides it otherwise.
        List<JournalBean> journals = SPUtils.getInstance(this).getJournalLists();
        adapter.setNewDta(journals);
        binding.tvNodata.setVisibility(journals.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(JournalBean journal) {
        // Only type 1 is a course; every other type takes the link branch.
        if (journal.getType() == 1) {
            Intent intent = new Intent(this, CourseDetailsActivity.class);
            intent.putExtra("courseId", journal.getCourseId());
            startActivity(intent);
        } else if (!LaunchUtils.jump(this, journal.getName())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", journal.getName());
            startActivity(intent);
        }
    }
}
