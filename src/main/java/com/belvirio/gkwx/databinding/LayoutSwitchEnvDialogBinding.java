/*
 * Binds an environment-selection dialog whose FrameLayout root holds three RelativeLayout rows,
 * named preview, release and test, each with a label TextView and a check TextView, plus cancel
 * and title TextViews. Both inflate overloads inflate layout_switch_env_dialog and delegate to
 * bind. bind finds all eleven children by id in a fixed order and either returns a binding holding
 * every one or throws, naming the first id not found. The fields come in parallel triples per row,
 * so adding or renaming a row means touching its rl, tv and iv entries in the field list, the
 * constructor and bind alike.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutSwitchEnvDialogBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed TextView despite the iv prefix; the layout must declare this id as a TextView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivEnvPreviewCheck;

  @NonNull
  public final TextView ivEnvReleaseCheck;

  @NonNull
  public final TextView ivEnvTestCheck;

  @NonNull
  public final RelativeLayout rlEnvPreview;

  @NonNull
  public final RelativeLayout rlEnvRelease;

  @NonNull
  public final RelativeLayout rlEnvTest;

  /**
   * tvCancel and tvTitle use ids that other dialog layouts also use; lookups are limited to this
   * root, so they resolve to this layout's views.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnvPreview;

  @NonNull
  public final TextView tvEnvRelease;

  @NonNull
  public final TextView tvEnvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow bind's lookup order, which sorts the ids alphabetically; a new view must
   * go in the same position in the fields, the parameters and the call in bind to keep the
   * positional arguments aligned.
   */
  private LayoutSwitchEnvDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ivEnvPreviewCheck, @NonNull TextView ivEnvReleaseCheck,
      @NonNull TextView ivEnvTestCheck, @NonNull RelativeLayout rlEnvPreview,
      @NonNull RelativeLayout rlEnvRelease, @NonNull RelativeLayout rlEnvTest,
      @NonNull TextView tvCancel, @NonNull TextView tvEnvPreview, @NonNull TextView tvEnvRelease,
      @NonNull TextView tvEnvTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnvPreviewCheck = ivEnvPreviewCheck;
    this.ivEnvReleaseCheck = ivEnvReleaseCheck;
    this.ivEnvTestCheck = ivEnvTestCheck;
    this.rlEnvPreview = rlEnvPreview;
    this.rlEnvRelease = rlEnvRelease;
    this.rlEnvTest = rlEnvTest;
    this.tvCancel = tvCancel;
    this.tvEnvPreview = tvEnvPreview;
    this.tvEnvRelease = tvEnvRelease;
    this.tvEnvTest = tvEnvTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchEnvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchEnvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.layout_switch_env_dialog, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchEnvDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // With several ids absent, the one that sorts first is reported; for example, if both
      // rl_env_test and tv_title are missing, the message names rl_env_test.
      id = R.id.iv_env_preview_check;
      TextView ivEnvPreviewCheck = rootView.findViewById(id);
      if (ivEnvPreviewCheck == null) {
        break missingId;
      }

      id = R.id.iv_env_release_check;
      TextView ivEnvReleaseCheck = rootView.findViewById(id);
      if (ivEnvReleaseCheck == null) {
        break missingId;
      }

      id = R.id.iv_env_test_check;
      TextView ivEnvTestCheck = rootView.findViewById(id);
      if (ivEnvTestCheck == null) {
        break missingId;
      }

      id = R.id.rl_env_preview;
      RelativeLayout rlEnvPreview = rootView.findViewById(id);
      if (rlEnvPreview == null) {
        break missingId;
      }

      id = R.id.rl_env_release;
      RelativeLayout rlEnvRelease = rootView.findViewById(id);
      if (rlEnvRelease == null) {
        break missingId;
      }

      id = R.id.rl_env_test;
      RelativeLayout rlEnvTest = rootView.findViewById(id);
      if (rlEnvTest == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_env_preview;
      TextView tvEnvPreview = rootView.findViewById(id);
      if (tvEnvPreview == null) {
        break missingId;
      }

      id = R.id.tv_env_release;
      TextView tvEnvRelease = rootView.findViewById(id);
      if (tvEnvRelease == null) {
        break missingId;
      }

      id = R.id.tv_env_test;
      TextView tvEnvTest = rootView.findViewById(id);
      if (tvEnvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; the eleven views follow the
      // constructor's parameter order.
      return new LayoutSwitchEnvDialogBinding((FrameLayout) rootView, ivEnvPreviewCheck,
          ivEnvReleaseCheck, ivEnvTestCheck, rlEnvPreview, rlEnvRelease, rlEnvTest, tvCancel,
          tvEnvPreview, tvEnvRelease, tvEnvTest, tvTitle);
    }
    // getResourceName turns the id left in id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
