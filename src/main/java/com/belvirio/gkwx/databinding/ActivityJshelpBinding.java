/*
 * Binds the activity_jshelp layout to five required children: an XEditText, two RelativeLayouts
 * and two texts. inflate creates the tree and hands the root to bind, which looks each child up in
 * order and constructs the object only when all are present. The first absent child stops the
 * lookups and is reported in a NullPointerException.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class ActivityJshelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as XEditText from an external widget library; the lookup result is cast to it, so the
   * view under et_url must be that class or a subclass.
   */
  @NonNull
  public final XEditText etUrl;

  @NonNull
  public final RelativeLayout generalTop;

  /**
   * Declared as a RelativeLayout, so the view under iv_back must be a RelativeLayout or subclass;
   * otherwise this field's lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisity;

  private ActivityJshelpBinding(@NonNull LinearLayout rootView, @NonNull XEditText etUrl,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvVisity) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvVisity = tvVisity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJshelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJshelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_jshelp, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind receives the inflated layout root, not the parent, whatever attachToParent is.
    return bind(view);
  }

  @NonNull
  public static ActivityJshelpBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.et_url;
      XEditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visity;
      TextView tvVisity = rootView.findViewById(id);
      if (tvVisity == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires the root to be a LinearLayout.
      return new ActivityJshelpBinding((LinearLayout) rootView, etUrl, generalTop, ivBack, tvTitle,
          tvVisity);
    }
    // The message names only the first missing id, for example com.belvirio.gkwx:id/et_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
