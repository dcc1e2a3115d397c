/*
 * Holds typed references to the views of the activity_download_data_course_detail layout so
 * callers can reach them without calling findViewById each time. Both inflate overloads end in
 * bind, and a caller can also pass an already inflated root straight to bind. bind looks up all
 * nine child views by id. It builds the object only when every one of them is found; otherwise it
 * throws, naming the first id that came back null. The root itself must be a LinearLayout.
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

public final class ActivityDownloadDataCourseDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the LinearLayout it was
   * cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseLl;

  @NonNull
  public final ImageView itemIv;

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

  private ActivityDownloadDataCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseLl, @NonNull ImageView itemIv, @NonNull TextView itemSizeTv,
      @NonNull TextView itemTitle, @NonNull View lineV, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEditerLayout, @NonNull TextView tvAll, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.courseLl = courseLl;
    this.itemIv = itemIv;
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
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDownloadDataCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDataCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. Because of that, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_download_data_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDataCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and reassigned before each lookup, so after any break it
    // still holds the id that came back null.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if item_iv is absent,
      // course_ll has already been found and the exception names item_iv.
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

      return new ActivityDownloadDataCourseDetailBinding((LinearLayout) rootView, courseLl, itemIv,
          itemSizeTv, itemTitle, lineV, recyclerView, rlEditerLayout, tvAll, tvDel);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. A
    // missing view is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
