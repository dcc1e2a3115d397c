/*
 * Holds typed references to the views of the activity_download_record_course_detail layout, which
 * adds course_icon_rl and item_size to the set seen in the data-course detail layout. Both inflate
 * overloads finish in bind; a root that is already inflated can be passed to bind directly. bind
 * resolves all eleven child views in declaration order and creates the object only when none is
 * missing. Otherwise it throws with the resource name of the first missing id. The root must be a
 * LinearLayout.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityDownloadRecordCourseDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseIconRl;

  @NonNull
  public final RelativeLayout courseLl;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemSizeTv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEditerLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  private ActivityDownloadRecordCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseIconRl, @NonNull RelativeLayout courseLl,
      @NonNull ImageView itemIv, @NonNull TextView itemSize, @NonNull TextView itemSizeTv,
      @NonNull TextView itemTitle, @NonNull View lineV, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEditerLayout, @NonNull TextView tvAll, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.courseIconRl = courseIconRl;
    this.courseLl = courseLl;
    this.itemIv = itemIv;
    this.itemSize = itemSize;
    this.itemSizeTv = itemSizeTv;
    this.itemTitle = itemTitle;
    this.lineV = lineV;
    this.recyclerView = recyclerView;
    this.rlEditerLayout = rlEditerLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityDownloadRecordCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadRecordCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // next step calls addView itself, which means a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_download_record_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadRecordCourseDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left by break it identifies exactly the
    // view that was not found.
    int id;
    missingId: {
      // The check for course_icon_rl comes first. A layout lacking both it and course_ll therefore
      // reports course_icon_rl only; later ids are never reached.
      id = R.id.course_icon_rl;
      RelativeLayout courseIconRl = rootView.findViewById(id);
      if (courseIconRl == null) {
        break missingId;
      }

      id = R.id.course_ll;
      RelativeLayout courseLl = rootView.findViewById(id);
      if (courseLl == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_size_tv;
      TextView itemSizeTv = rootView.findViewById(id);
      if (itemSizeTv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_editer_layout;
      RelativeLayout rlEditerLayout = rootView.findViewById(id);
      if (rlEditerLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eleven
      // children were found.
      return new ActivityDownloadRecordCourseDetailBinding((LinearLayout) rootView, courseIconRl,
          courseLl, itemIv, itemSize, itemSizeTv, itemTitle, lineV, recyclerView, rlEditerLayout,
          tvAll, tvDel);
    }
    // Reached only through a break. The resource name makes the message readable in place of a raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
