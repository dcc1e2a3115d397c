/*
 * Holds typed references to the update-version dialog layout: its root LinearLayout and eleven
 * child views (two Buttons, two inner LinearLayouts, a NumberProgressBar and six TextViews).
 * Either inflate overload inflates the layout and passes the root to bind. bind can also be called
 * on a root that was already inflated from this layout. bind looks up each child by id once and
 * throws on the first one it cannot find, so every field of an instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;

public final class UpdateVersionDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final NumberProgressBar npProgress;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNowVersion;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument was found.
   */
  private UpdateVersionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull Button btUpdate, @NonNull LinearLayout llBtn, @NonNull LinearLayout llDownload,
      @NonNull NumberProgressBar npProgress, @NonNull TextView tvAppSize,
      @NonNull TextView tvContent, @NonNull TextView tvNowVersion, @NonNull TextView tvSize,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btUpdate = btUpdate;
    this.llBtn = llBtn;
    this.llDownload = llDownload;
    this.npProgress = npProgress;
    this.tvAppSize = tvAppSize;
    this.tvContent = tvContent;
    this.tvNowVersion = tvNowVersion;
    this.tvSize = tvSize;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be turned into layout params, and the
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the attach flag is always
    // false, so the inflater never adds the root; attaching is done by addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both bt_next and bt_update are missing, the exception
      // names bt_next.
      id = R.id.bt_next;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_update;
      Button btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.np_progress;
      NumberProgressBar npProgress = rootView.findViewById(id);
      if (npProgress == null) {
        break missingId;
      }

      id = R.id.tv_app_size;
      TextView tvAppSize = rootView.findViewById(id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_now_version;
      TextView tvNowVersion = rootView.findViewById(id);
      if (tvNowVersion == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new UpdateVersionDialogBinding((LinearLayout) rootView, btNext, btUpdate, llBtn,
          llDownload, npProgress, tvAppSize, tvContent, tvNowVersion, tvSize, tvUpdateTime,
          tvVersionName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
