/*
 * Connects the five view fields of RecordCourseAllFragment, including tv_msg, to views in its
 * inflated layout. The constructor looks up each field by id in source and casts it to the field's
 * type. unbind clears the fields again and may run only once for each binding.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecordCourseAllFragment_ViewBinding implements Unbinder {
  private RecordCourseAllFragment target;

  public RecordCourseAllFragment_ViewBinding(RecordCourseAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or belongs to a view of another type, so
    // every one of these five ids must exist in fragment_record_course_all.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.goto_select_record_course = Utils.findRequiredViewAsType(source, R.id.goto_select_record_course, "field 'goto_select_record_course'", RelativeLayout.class);
    target.goto_select_record = Utils.findRequiredViewAsType(source, R.id.goto_select_record, "field 'goto_select_record'", ImageView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordCourseAllFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on goto_select_record_course skip that panel.
    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.goto_select_record_course = null;
    target.goto_select_record = null;
    target.tv_msg = null;
  }
}
