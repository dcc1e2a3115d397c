/*
 * Gives typed access to the recommend peiyou layout: a LinearLayout root with a FrameLayout, a
 * LinearLayout, a RecyclerView and three TextViews. inflate builds the tree and hands it to bind.
 * bind looks up the six children by id in field order and throws with the name of the first one
 * missing. A binding exists only when all six are found, so none of its public fields is null.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutRecommendPeiyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMore;

  /**
   * This is held as a TextView, so the layout must declare iv_refresh as a TextView or a subclass,
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final TextView ivRefresh;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChangeBatch;

  @NonNull
  public final TextView tvTitle;

  private LayoutRecommendPeiyouBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMore, @NonNull TextView ivRefresh, @NonNull LinearLayout llBatch,
      @NonNull RecyclerView rvContent, @NonNull TextView tvChangeBatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameMore = frameMore;
    this.ivRefresh = ivRefresh;
    this.llBatch = llBatch;
    this.rvContent = rvContent;
    this.tvChangeBatch = tvChangeBatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendPeiyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendPeiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params and returns the
    // layout root. Attaching by hand then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_peiyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendPeiyouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return, keeping id set to the view that was not found.
    missingId: {
      id = R.id.frame_more;
      FrameLayout frameMore = rootView.findViewById(id);
      if (frameMore == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      TextView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_change_batch;
      TextView tvChangeBatch = rootView.findViewById(id);
      if (tvChangeBatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new LayoutRecommendPeiyouBinding((LinearLayout) rootView, frameMore, ivRefresh,
          llBatch, rvContent, tvChangeBatch, tvTitle);
    }
    // If ll_batch and tv_change_batch were both missing, the checks stop at ll_batch, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
