/*
 * Binds the activity_update_nick layout, whose root is a LinearLayout, to typed references for its
 * six child views, one of them an XEditText. Both inflate overloads load that layout and call
 * bind. bind finds each child by id and either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class ActivityUpdateNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etNick;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RelativeLayout generalTopTwo;

  @NonNull
  public final RelativeLayout ivBackTwo;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private, so bind is the only way to build one. It stores the references it is given without
   * further checks.
   */
  private ActivityUpdateNickBinding(@NonNull LinearLayout rootView, @NonNull XEditText etNick,
      @NonNull TextView finishTv, @NonNull RelativeLayout generalTopTwo,
      @NonNull RelativeLayout ivBackTwo, @NonNull RelativeLayout rlNick,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.finishTv = finishTv;
    this.generalTopTwo = generalTopTwo;
    this.ivBackTwo = ivBackTwo;
    this.rlNick = rlNick;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching, if asked,
    // happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves the failing id in it. With et_nick missing,
    // the first check breaks and the message names et_nick without any later id being looked up.
    missingId: {
      id = R.id.et_nick;
      XEditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.general_top_two;
      RelativeLayout generalTopTwo = rootView.findViewById(id);
      if (generalTopTwo == null) {
        break missingId;
      }

      id = R.id.iv_back_two;
      RelativeLayout ivBackTwo = rootView.findViewById(id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = rootView.findViewById(id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The unchecked cast requires the given root to be a LinearLayout. Any other type throws
      // ClassCastException here, after all six children were found.
      return new ActivityUpdateNickBinding((LinearLayout) rootView, etNick, finishTv,
          generalTopTwo, ivBackTwo, rlNick, tvTitleTwo);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
