/*
 * Gives typed access to R.layout.activity_download_course_detail, whose root is a LinearLayout. It
 * exposes a header, an editing bar, a RecyclerView and an included line_v layout. inflate inflates
 * without attaching, adds the root to the parent when asked, and passes it to bind. bind finds
 * each required id under the root in a fixed order and wraps the included line_v in its own
 * LineVBinding. The first missing id aborts with a NullPointerException built from its resource
 * name.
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

public final class ActivityDownloadCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseLl;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested binding for the included layout rather than a View, so its root and children are
   * reached through it.
   */
  @NonNull
  public final LineVBinding lineV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The editing bar container is required like every other field, so the layout must always
   * include it even when the bar is hidden.
   */
  @NonNull
  public final RelativeLayout rlEditerLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ActivityDownloadCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseLl, @NonNull ImageView ivIcon, @NonNull LineVBinding lineV,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEditerLayout,
      @NonNull TextView tvAll, @NonNull TextView tvCount, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.courseLl = courseLl;
    this.ivIcon = ivIcon;
    this.lineV = lineV;
    this.recyclerView = recyclerView;
    this.rlEditerLayout = rlEditerLayout;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; with true, the parent would
    // come back and bind would search and cast it instead.
    View root = inflater.inflate(R.layout.activity_download_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadCourseDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first lookup; if course_ll is missing, id stays at R.id.course_ll and none of the
      // later views are checked.
      id = R.id.course_ll;
      LinearLayout courseLl = rootView.findViewById(id);
      if (courseLl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_v;
      // The include's root is fetched by its include id as a plain View, since its concrete class
      // comes from the included layout.
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }
      // Wrapped at once so that the later lookups and the constructor use the typed binding, not
      // the raw view.
      LineVBinding binding_lineV = LineVBinding.bind(lineV);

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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every view has been found; a different root
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityDownloadCourseDetailBinding((LinearLayout) rootView, courseLl, ivIcon,
          binding_lineV, recyclerView, rlEditerLayout, tvAll, tvCount, tvDel, tvName, tvSize);
    }
    // Reached only through a break, so id always names the lookup that failed, never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
