/*
 * Binds the fragment_record_course_all layout, a LinearLayout root holding six required views,
 * including a LoadingLayout and an LRecyclerView list. inflate inflates the layout detached,
 * attaches it to parent if asked, then calls bind. bind looks up each ID and throws a
 * NullPointerException naming the first one absent; otherwise it builds an instance whose fields
 * are all set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class FragmentRecordCourseAllBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView gotoSelectRecord;

  public final RelativeLayout gotoSelectRecordCourse;

  public final LoadingLayout loading;

  public final LRecyclerView mRecyclerView;

  public final TextView tvEmptyRecord;

  public final TextView tvMsg;

  /**
   * Private, so it is reached only through bind once every view has been found.
   */
  private FragmentRecordCourseAllBinding(LinearLayout rootView, ImageView gotoSelectRecord,
      RelativeLayout gotoSelectRecordCourse, LoadingLayout loading, LRecyclerView mRecyclerView,
      TextView tvEmptyRecord, TextView tvMsg) {
    this.rootView = rootView;
    this.gotoSelectRecord = gotoSelectRecord;
    this.gotoSelectRecordCourse = gotoSelectRecordCourse;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvEmptyRecord = tvEmptyRecord;
    this.tvMsg = tvMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRecordCourseAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecordCourseAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Kept detached so that bind receives the layout root, not parent; attaching follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_course_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecordCourseAllBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.goto_select_record;
      ImageView gotoSelectRecord = rootView.findViewById(id);
      if (gotoSelectRecord == null) {
        break missingId;
      }

      id = R.id.goto_select_record_course;
      RelativeLayout gotoSelectRecordCourse = rootView.findViewById(id);
      if (gotoSelectRecordCourse == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_record;
      TextView tvEmptyRecord = rootView.findViewById(id);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException if the root is any
      // other type.
      return new FragmentRecordCourseAllBinding((LinearLayout) rootView, gotoSelectRecord,
          gotoSelectRecordCourse, loading, mRecyclerView, tvEmptyRecord, tvMsg);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
