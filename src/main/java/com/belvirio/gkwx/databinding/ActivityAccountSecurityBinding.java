/*
 * Binds the views of the activity_account_security layout to typed final fields, including three
 * XEditText inputs, a password-toggle ImageView and the mobile-number rows and labels. Both
 * inflate overloads end in bind, which finds each view by id in field order and returns a binding
 * only if all are present. The first absent id breaks out of the search, and its resource name
 * goes into a NullPointerException. The root LinearLayout is stored twice, privately for getRoot
 * and publicly as rootView.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final XEditText etPassword;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llBinding1;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlMobileInput;

  /**
   * Set from the root passed to bind rather than from a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvBinding1;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLable;

  @NonNull
  public final TextView tvMobileLableOne;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind with every view already found; the root reaches both rootView_ and
   * rootView.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView btCode, @NonNull XEditText etCode, @NonNull XEditText etMobile,
      @NonNull XEditText etPassword, @NonNull LinearLayout ivBack, @NonNull TextView ivCommit,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llBinding1,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlMobileInput,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView tvBinding,
      @NonNull TextView tvBinding1, @NonNull TextView tvMobile, @NonNull TextView tvMobileLable,
      @NonNull TextView tvMobileLableOne, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btCode = btCode;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivCommit = ivCommit;
    this.ivShowPassword = ivShowPassword;
    this.llBinding1 = llBinding1;
    this.rlMobile = rlMobile;
    this.rlMobileInput = rlMobileInput;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBinding = tvBinding;
    this.tvBinding1 = tvBinding1;
    this.tvMobile = tvMobile;
    this.tvMobileLable = tvMobileLable;
    this.tvMobileLableOne = tvMobileLableOne;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a parent, if given, only supplies layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block; id is left holding the id that was not found, and
    // the message below is built from it.
    missingId: {
      id = R.id.bt_code;
      TextView btCode = (TextView) rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      XEditText etCode = (XEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      XEditText etMobile = (XEditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      XEditText etPassword = (XEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Here ivBack is cast to LinearLayout, so the view with this id in this layout must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout ivBack = (LinearLayout) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      TextView ivCommit = (TextView) rootView.findViewById(id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = (ImageView) rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_binding1;
      LinearLayout llBinding1 = (LinearLayout) rootView.findViewById(id);
      if (llBinding1 == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = (RelativeLayout) rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_mobile_input;
      RelativeLayout rlMobileInput = (RelativeLayout) rootView.findViewById(id);
      if (rlMobileInput == null) {
        break missingId;
      }

      // The cast of the root itself throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = (TextView) rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_binding1;
      TextView tvBinding1 = (TextView) rootView.findViewById(id);
      if (tvBinding1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_lable;
      TextView tvMobileLable = (TextView) rootView.findViewById(id);
      if (tvMobileLable == null) {
        break missingId;
      }

      id = R.id.tv_mobile_lable_one;
      TextView tvMobileLableOne = (TextView) rootView.findViewById(id);
      if (tvMobileLableOne == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ appears twice in the argument list, once for the private root and once for the
      // public rootView.
      return new ActivityAccountSecurityBinding(rootView_, btCode, etCode, etMobile,
          etPassword, ivBack, ivCommit, ivShowPassword, llBinding1, rlMobile, rlMobileInput,
          rootView_, scrollView, tvBinding, tvBinding1, tvMobile, tvMobileLable,
          tvMobileLableOne, tvSkip, tvTitle);
    }
    // Maps the numeric id back to its resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
