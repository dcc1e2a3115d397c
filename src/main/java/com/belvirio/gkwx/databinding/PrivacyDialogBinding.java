/*
 * Wraps the privacy_dialog layout in an object holding its nine named views under a LinearLayout
 * root: two check boxes, three LinearLayout containers, three text views and a Button. Callers get
 * it from inflate, which creates the view tree and hands it to bind, or from bind directly on a
 * view tree they already have. bind resolves the nine ids in turn and builds the binding only when
 * each lookup succeeds; otherwise it throws with the resource name of the missing id. The fields
 * are final, so the references captured at bind time never change afterwards.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox privacyCbPrivacy;

  @NonNull
  public final CheckBox privacyCbUser;

  /**
   * Typed as LinearLayout rather than View, so the view with this id must be a LinearLayout.
   * Otherwise bind's assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout privacyLinkMinor;

  @NonNull
  public final LinearLayout privacyLinkPrivacy;

  @NonNull
  public final LinearLayout privacyLinkUser;

  @NonNull
  public final TextView privacyNo;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final TextView privacyWelcom;

  @NonNull
  public final Button privacyYes;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox privacyCbPrivacy, @NonNull CheckBox privacyCbUser,
      @NonNull LinearLayout privacyLinkMinor, @NonNull LinearLayout privacyLinkPrivacy,
      @NonNull LinearLayout privacyLinkUser, @NonNull TextView privacyNo,
      @NonNull TextView privacyTitle, @NonNull TextView privacyWelcom, @NonNull Button privacyYes) {
    this.rootView = rootView;
    this.privacyCbPrivacy = privacyCbPrivacy;
    this.privacyCbUser = privacyCbUser;
    this.privacyLinkMinor = privacyLinkMinor;
    this.privacyLinkPrivacy = privacyLinkPrivacy;
    this.privacyLinkUser = privacyLinkUser;
    this.privacyNo = privacyNo;
    this.privacyTitle = privacyTitle;
    this.privacyWelcom = privacyWelcom;
    this.privacyYes = privacyYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment. The caller has to place the returned
    // root in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated view itself
    // rather than the parent, which is what bind expects to search.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order. If privacy_no and privacy_yes are both absent, the first five
    // lookups succeed, privacy_no fails, and the message names privacy_no without privacy_yes ever
    // being tried.
    missingId: {
      id = R.id.privacy_cb_privacy;
      CheckBox privacyCbPrivacy = rootView.findViewById(id);
      if (privacyCbPrivacy == null) {
        break missingId;
      }

      id = R.id.privacy_cb_user;
      CheckBox privacyCbUser = rootView.findViewById(id);
      if (privacyCbUser == null) {
        break missingId;
      }

      id = R.id.privacy_link_minor;
      LinearLayout privacyLinkMinor = rootView.findViewById(id);
      if (privacyLinkMinor == null) {
        break missingId;
      }

      id = R.id.privacy_link_privacy;
      LinearLayout privacyLinkPrivacy = rootView.findViewById(id);
      if (privacyLinkPrivacy == null) {
        break missingId;
      }

      id = R.id.privacy_link_user;
      LinearLayout privacyLinkUser = rootView.findViewById(id);
      if (privacyLinkUser == null) {
        break missingId;
      }

      id = R.id.privacy_no;
      TextView privacyNo = rootView.findViewById(id);
      if (privacyNo == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.privacy_welcom;
      TextView privacyWelcom = rootView.findViewById(id);
      if (privacyWelcom == null) {
        break missingId;
      }

      id = R.id.privacy_yes;
      Button privacyYes = rootView.findViewById(id);
      if (privacyYes == null) {
        break missingId;
      }

      return new PrivacyDialogBinding((LinearLayout) rootView, privacyCbPrivacy, privacyCbUser,
          privacyLinkMinor, privacyLinkPrivacy, privacyLinkUser, privacyNo, privacyTitle,
          privacyWelcom, privacyYes);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
