/*
 * Gives typed access to fourteen views of the activity_registered layout, among them three
 * XEditText inputs, two buttons and a scroll view. inflate builds the tree and passes it to bind.
 * bind looks the views up in a fixed order and throws at the first one absent. The outer
 * LinearLayout is exposed twice: privately through getRoot and publicly as the rootView field.
 * Both refer to the same object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class ActivityRegisteredBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public rootView field, since bind passes the one
   * casted root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final XEditText etPassword;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llChecked;

  /**
   * Not looked up by id: bind fills it with the root itself, so any change through it affects the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYonghuxieyi;

  @NonNull
  public final View view;

  /**
   * root and rootView receive the same view from bind; their positions differ, and keeping that
   * order matters when editing the call.
   */
  private ActivityRegisteredBinding(@NonNull LinearLayout root, @NonNull TextView btCode,
      @NonNull Button btSubmit, @NonNull ImageView checkbox, @NonNull XEditText etCode,
      @NonNull XEditText etMobile, @NonNull XEditText etPassword, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llChecked,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull TextView tvYonghuxieyi, @NonNull View view) {
    this.root = root;
    this.btCode = btCode;
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
    this.llChecked = llChecked;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvYonghuxieyi = tvYonghuxieyi;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is left to the step below; a non-null
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_registered, parent, false);
    // A true attachToParent with a null parent cannot be served, as addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // Each lookup sets id before checking, so a break always leaves id on the view that failed.
    missingId: {
      id = R.id.bt_code;
      TextView btCode = rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      XEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      XEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      XEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_checked;
      LinearLayout llChecked = rootView.findViewById(id);
      if (llChecked == null) {
        break missingId;
      }

      // The cast comes before the scroll_view lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if later views would be missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.tv_yonghuxieyi;
      TextView tvYonghuxieyi = rootView.findViewById(id);
      if (tvYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and rootView_ are one object.
      return new ActivityRegisteredBinding((LinearLayout) rootView, btCode, btSubmit, checkbox,
          etCode, etMobile, etPassword, ivBack, ivShowPassword, llChecked, rootView_, scrollView,
          tvTitle, tvYonghuxieyi, view);
    }
    // Example: without tv_title in the layout, id holds R.id.tv_title and the message ends with
    // that name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
