/*
 * Holds typed references to the views of the activity_replace_mobile layout so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id and builds an instance only when every one is
 * found; otherwise it throws, naming the first id that was not found. The root view is kept twice:
 * once as the private root returned by getRoot, and once as the public rootView field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

/**
 * 更换手机号
 */
public final class ActivityReplaceMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; there, root and
   * rootView receive the same object.
   */
  private ActivityReplaceMobileBinding(@NonNull LinearLayout root, @NonNull TextView btCode,
      @NonNull TextView btNext, @NonNull XEditText etCode, @NonNull RelativeLayout ivBack,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView tvTitle) {
    this.root = root;
    this.btCode = btCode;
    this.btNext = btNext;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReplaceMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root, so no parent is used to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent still
    // supplies layout params while the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_replace_mobile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceMobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bt_code;
      TextView btCode = rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      XEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is needed here, since the root itself fills the rootView field; the cast
      // requires the layout's root to be a LinearLayout, or a ClassCastException is thrown.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReplaceMobileBinding((LinearLayout) rootView, btCode, btNext, etCode,
          ivBack, rootViewLayout, scrollView, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // if bt_code is found but bt_next is absent, the message names bt_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
