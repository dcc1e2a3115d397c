/*
 * Gives typed access to the views of the rollcall_layout tree through inflate, or through bind on
 * an existing tree. bind finds five children by id and reuses the root as the outside-view field.
 * When a child is absent, it throws an exception that names the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class RollcallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRollcall;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as the root: bind assigns it without a lookup, so it has no id check of its own.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView rollcallEnd;

  @NonNull
  public final TextView rollcallReverseTime;

  /**
   * Private, so instances come only from bind, once all five looked-up views have been found.
   */
  private RollcallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRollcall,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull RelativeLayout rlVote,
      @NonNull TextView rollcallEnd, @NonNull TextView rollcallReverseTime) {
    this.rootView = rootView;
    this.btnRollcall = btnRollcall;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.rlVote = rlVote;
    this.rollcallEnd = rollcallEnd;
    this.rollcallReverseTime = rollcallReverseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root rather than parent. The
    // view is then added by hand only when attachToParent is true, which also needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rollcall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollcallLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. Example: if btn_rollcall and id_popup_window_anim_view are found but rl_vote is not,
    // the block exits with id equal to R.id.rl_vote.
    missingId: {
      id = R.id.btn_rollcall;
      Button btnRollcall = rootView.findViewById(id);
      if (btnRollcall == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rollcall_end;
      TextView rollcallEnd = rootView.findViewById(id);
      if (rollcallEnd == null) {
        break missingId;
      }

      id = R.id.rollcall_reverse_time;
      TextView rollcallReverseTime = rootView.findViewById(id);
      if (rollcallReverseTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed both as rootView and as
      // idPopupWindowOutsideView.
      return new RollcallLayoutBinding((RelativeLayout) rootView, btnRollcall,
          idPopupWindowAnimView, idPopupWindowOutsideView, rlVote, rollcallEnd, rollcallReverseTime);
    }
    // The full resource name, of the form package:id/entry, makes the message point at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
