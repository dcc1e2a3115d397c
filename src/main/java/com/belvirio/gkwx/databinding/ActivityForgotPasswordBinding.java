/*
 * Gives the activity_forgot_password layout typed references to its input fields, buttons and
 * scroll container, with a LinearLayout root. inflate hands the new view to bind, which looks up
 * each id under the root and throws on the first one that is missing, so no binding is made with a
 * null field.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public rootView field below holds the very same object,
   * since bind passes the root in twice.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final Button btSubmit;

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

  /**
   * Not found by id: bind fills it with the root view cast to LinearLayout, so rootView ==
   * getRoot() for every binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout root, @NonNull TextView btCode,
      @NonNull Button btSubmit, @NonNull XEditText etCode, @NonNull XEditText etMobile,
      @NonNull XEditText etPassword, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvTitle) {
    this.root = root;
    this.btCode = btCode;
    this.btSubmit = btSubmit;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns this layout's root rather than the parent;
    // attaching happens on the next lines, which need parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      // bt_code is read as a TextView, so a Button or any other TextView fits there; etCode,
      // etMobile and etPassword must be XEditText views.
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

      // The root is cast here, mid-sequence, so a root that is not a LinearLayout throws
      // ClassCastException before scroll_view and tv_title are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btCode, btSubmit, etCode,
          etMobile, etPassword, ivBack, ivShowPassword, rootView2, scrollView, tvTitle);
    }
    // id still holds the lookup that failed; for example, a layout lacking iv_show_password
    // reports that id after the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
