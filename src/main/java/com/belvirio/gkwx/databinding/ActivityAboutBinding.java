/*
 * Binds the views of the activity_about layout, whose root is a RelativeLayout, to typed final
 * fields. inflate builds the view tree and hands it to bind. bind looks up each required view by
 * id in turn and creates the binding only when all of them are found. The first id that is not
 * found ends the search and is reported by resource name in a NullPointerException. getRoot
 * returns the root that bind was given.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutIv;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutIv,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvCopyright, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboutIv = aboutIv;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.rlAbout = rlAbout;
    this.rlUser = rlUser;
    this.tvCopyright = tvCopyright;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is never attached here; attaching
    // is done below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block uses it for the message.
    missingId: {
      id = R.id.about_iv;
      // The cast matches the field type; a view with this id but another class throws
      // ClassCastException.
      ImageView aboutIv = (ImageView) rootView.findViewById(id);
      if (aboutIv == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = (RelativeLayout) rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = (RelativeLayout) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = (RelativeLayout) rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = (RelativeLayout) rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = (TextView) rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = (TextView) rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException after all lookups pass.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutIv, generalTop, ivBack,
          rlAbout, rlUser, tvCopyright, tvCurrentVersion, tvTitle);
    }
    // Turns the numeric id into its resource name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
