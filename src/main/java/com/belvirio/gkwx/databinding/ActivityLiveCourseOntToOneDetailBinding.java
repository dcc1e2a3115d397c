/*
 * Wraps the activity_live_course_ont_to_one_detail layout and exposes a button, a loading view, an
 * androidx RecyclerView and four text views as final fields. The static inflate overloads build
 * the view tree, and every instance is created through bind. bind checks seven ids in sequence and
 * throws NullPointerException at the first absent one. getRoot returns the LinearLayout that the
 * lookups were made against.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityLiveCourseOntToOneDetailBinding implements ViewBinding {
  /**
   * Same object that bind received; every public field is a descendant of it or the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCall;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTotal;

  private ActivityLiveCourseOntToOneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCall, @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTeacher,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTeacher = tvTeacher;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseOntToOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseOntToOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.activity_live_course_ont_to_one_detail, parent, false);
    // Adding is a separate step; a null parent with attachToParent true fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseOntToOneDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; breaking out keeps the id of the failed step for the message
    // after the block.
    missingId: {
      id = R.id.bt_call;
      Button btCall = rootView.findViewById(id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Every argument was checked for null above, which keeps the @NonNull promise on each field.
      return new ActivityLiveCourseOntToOneDetailBinding((LinearLayout) rootView, btCall, loading,
          recyclerView, tvName, tvNum, tvTeacher, tvTotal);
    }
    // Example: if tv_teacher is missing, bt_call through tv_num resolve, id is R.id.tv_teacher,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
