/*
 * Maps the login layout's 24 child views and its LinearLayout root into final fields: text inputs,
 * image views, layout containers, a scroll view and text views. inflate builds the tree detached,
 * attaches it only on request, and calls bind. bind walks the ids in a fixed order, records each
 * id before looking it up, and leaves its labeled block at the first null so the thrown message
 * names that id. The root is stored in two fields, which always refer to the same object.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it holds the same object as the public rootView field, since
   * bind passes one value for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final XEditText etPassword;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivOneLogin;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqS;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivWeixinS;

  @NonNull
  public final ImageView ivYunying;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final RelativeLayout llGone;

  @NonNull
  public final LinearLayout llOneLogin;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llRecomm;

  @NonNull
  public final LinearLayout rlYunying;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final RelativeLayout tvLoginClose;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYonghuxieyi;

  /**
   * Takes the root twice: first as rootView_, and again as rootView in the position between
   * rlYunying and scrollView.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView_, @NonNull Button btSubmit,
      @NonNull ImageView checkbox, @NonNull XEditText etMobile, @NonNull XEditText etPassword,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivOneLogin, @NonNull ImageView ivQq,
      @NonNull ImageView ivQqS, @NonNull ImageView ivShowPassword,
      @NonNull ImageView ivWeixin, @NonNull ImageView ivWeixinS, @NonNull ImageView ivYunying,
      @NonNull LinearLayout llChecked, @NonNull RelativeLayout llGone,
      @NonNull LinearLayout llOneLogin, @NonNull LinearLayout llQq, @NonNull LinearLayout llRecomm,
      @NonNull LinearLayout rlYunying, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvForgotPassword,
      @NonNull RelativeLayout tvLoginClose, @NonNull TextView tvRigth1, @NonNull TextView tvTitle,
      @NonNull TextView tvYonghuxieyi) {
    this.rootView_ = rootView_;
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivOneLogin = ivOneLogin;
    this.ivQq = ivQq;
    this.ivQqS = ivQqS;
    this.ivShowPassword = ivShowPassword;
    this.ivWeixin = ivWeixin;
    this.ivWeixinS = ivWeixinS;
    this.ivYunying = ivYunying;
    this.llChecked = llChecked;
    this.llGone = llGone;
    this.llOneLogin = llOneLogin;
    this.llQq = llQq;
    this.llRecomm = llRecomm;
    this.rlYunying = rlYunying;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginClose = tvLoginClose;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
    this.tvYonghuxieyi = tvYonghuxieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id set to that view's id, skipping
    // every later lookup and the cast of the root.
    missingId: {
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

      id = R.id.et_mobile;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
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

      id = R.id.ivOneLogin;
      ImageView ivOneLogin = rootView.findViewById(id);
      if (ivOneLogin == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_s;
      ImageView ivQqS = rootView.findViewById(id);
      if (ivQqS == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.iv_weixin_s;
      ImageView ivWeixinS = rootView.findViewById(id);
      if (ivWeixinS == null) {
        break missingId;
      }

      id = R.id.iv_yunying;
      ImageView ivYunying = rootView.findViewById(id);
      if (ivYunying == null) {
        break missingId;
      }

      id = R.id.ll_checked;
      LinearLayout llChecked = rootView.findViewById(id);
      if (llChecked == null) {
        break missingId;
      }

      id = R.id.ll_gone;
      // Looked up as a RelativeLayout here, while the live-course binding types its ll_gone as a
      // LinearLayout; each field type follows its own layout.
      RelativeLayout llGone = rootView.findViewById(id);
      if (llGone == null) {
        break missingId;
      }

      id = R.id.ll_oneLogin;
      LinearLayout llOneLogin = rootView.findViewById(id);
      if (llOneLogin == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_recomm;
      LinearLayout llRecomm = rootView.findViewById(id);
      if (llRecomm == null) {
        break missingId;
      }

      id = R.id.rl_yunying;
      LinearLayout rlYunying = rootView.findViewById(id);
      if (rlYunying == null) {
        break missingId;
      }

      // The root layout is also exposed as the "rootView" field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root cast just above runs only after the first 18 lookups succeed, so a missing
      // earlier id is reported before a wrong root type could raise ClassCastException.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_close;
      RelativeLayout tvLoginClose = rootView.findViewById(id);
      if (tvLoginClose == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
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

      // rootView_ is passed for both root parameters, so getRoot() and the public rootView field
      // return the same LinearLayout.
      return new ActivityLoginBinding(rootView_, btSubmit, checkbox, etMobile,
          etPassword, ivBack, ivOneLogin, ivQq, ivQqS, ivShowPassword, ivWeixin, ivWeixinS,
          ivYunying, llChecked, llGone, llOneLogin, llQq, llRecomm, rlYunying, rootView_, scrollView,
          tvForgotPassword, tvLoginClose, tvRigth1, tvTitle, tvYonghuxieyi);
    }
    // Example: if only tv_yonghuxieyi is absent, all 23 earlier lookups pass, id holds
    // R.id.tv_yonghuxieyi, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
