/*
 * Binds the activity_third_party_login layout, holding typed references to its input fields,
 * buttons, header, identity rows and labels. inflate builds the tree, and bind looks up twenty
 * children by id in a fixed order, leaving at the first absent one to throw a NullPointerException
 * that names it. The root fills two fields, rootLayout and rootView, which point to the same
 * LinearLayout, and getRoot returns rootLayout. Fields are final, so a binding stays tied to the
 * tree it was created from.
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

public final class ActivityThirdPartyLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Typed TextView despite its bt prefix, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btCode;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final XEditText etPassword;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final TextView identityTitle;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed LinearLayout despite its iv prefix; the layout must declare this id on a LinearLayout or
   * a subclass.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout rlIdentity;

  @NonNull
  public final RelativeLayout rlMobileInput;

  /**
   * A public alias of the root, set from the same cast as rootLayout, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvMobileLableOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * bind passes rootView_ for both rootLayout and rootView; the constructor itself does not check
   * that the two match.
   */
  private ActivityThirdPartyLoginBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btCode,
      @NonNull Button btLogin, @NonNull XEditText etCode, @NonNull XEditText etMobile,
      @NonNull XEditText etPassword, @NonNull RelativeLayout generalTop,
      @NonNull TextView identityTitle, @NonNull ImageView ivArrow, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout rlIdentity, @NonNull RelativeLayout rlMobileInput,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView tvIdentity,
      @NonNull TextView tvMobileLableOne, @NonNull TextView tvName, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.btCode = btCode;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.generalTop = generalTop;
    this.identityTitle = identityTitle;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivShowPassword = ivShowPassword;
    this.rlIdentity = rlIdentity;
    this.rlMobileInput = rlMobileInput;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvIdentity = tvIdentity;
    this.tvMobileLableOne = tvMobileLableOne;
    this.tvName = tvName;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only provides layout params,
    // and addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_party_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.bt_code;
      TextView btCode = rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      // XEditText comes from an external library; a view of another class under et_code throws a
      // ClassCastException here instead of breaking out.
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

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.identity_title;
      TextView identityTitle = rootView.findViewById(id);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.rl_identity;
      LinearLayout rlIdentity = rootView.findViewById(id);
      if (rlIdentity == null) {
        break missingId;
      }

      id = R.id.rl_mobile_input;
      RelativeLayout rlMobileInput = rootView.findViewById(id);
      if (rlMobileInput == null) {
        break missingId;
      }

      // The root layout also carries the id "root_view", so it doubles as that field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root cast runs before this lookup, so a root that is not a LinearLayout throws a
      // ClassCastException after thirteen lookups, before the remaining seven run.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_mobile_lable_one;
      TextView tvMobileLableOne = rootView.findViewById(id);
      if (tvMobileLableOne == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so a swapped pair would compile and bind
      // the wrong views; rootView_ appears twice on purpose to fill both root fields.
      return new ActivityThirdPartyLoginBinding(rootView_, btCode, btLogin, etCode,
          etMobile, etPassword, generalTop, identityTitle, ivArrow, ivBack, ivIcon, ivShowPassword,
          rlIdentity, rlMobileInput, rootView_, scrollView, tvIdentity, tvMobileLableOne, tvName,
          tvSkip, tvTitle, view);
    }
    // Example: if iv_icon is missing, nine lookups succeed and id stays at R.id.iv_icon, so the
    // message ends with its resource name; the root cast has not run yet, so the root's type goes
    // unchecked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
