/*
 * Holds typed references to the views of the float_test layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the holder or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a holder can only be obtained through inflate or bind.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FloatTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFm;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CircleImageView ivIconTwo;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llFloatTwo;

  /**
   * This is the same object as the root: bind casts the root view itself into this field instead
   * of looking it up by id.
   */
  @NonNull
  public final RelativeLayout llRelative;

  private FloatTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFm, @NonNull CircleImageView ivIcon, @NonNull CircleImageView ivIconTwo,
      @NonNull LinearLayout llFloat, @NonNull LinearLayout llFloatTwo,
      @NonNull RelativeLayout llRelative) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFm = ivFm;
    this.ivIcon = ivIcon;
    this.ivIconTwo = ivIconTwo;
    this.llFloat = llFloat;
    this.llFloatTwo = llFloatTwo;
    this.llRelative = llRelative;
  }

  /**
   * Returns the view that was passed to bind, narrowed to RelativeLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater then returns the
    // layout's own root rather than the parent, and bind needs that root. A given parent still
    // supplies layout parameters. Passing true for attachToParent requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.float_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fm;
      ImageView ivFm = rootView.findViewById(id);
      if (ivFm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconTwo;
      CircleImageView ivIconTwo = rootView.findViewById(id);
      if (ivIconTwo == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = rootView.findViewById(id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.llFloatTwo;
      LinearLayout llFloatTwo = rootView.findViewById(id);
      if (llFloatTwo == null) {
        break missingId;
      }

      // No lookup happens here. If the root is not a RelativeLayout, this cast throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout llRelative = (RelativeLayout) rootView;

      return new FloatTestBinding((RelativeLayout) rootView, ivClose, ivFm, ivIcon, ivIconTwo,
          llFloat, llFloatTwo, llRelative);
    }
    // id is reassigned before every lookup, so it names the first child that came back null. For
    // example, if ivClose and iv_fm exist but ivIcon does not, the message carries the ivIcon
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
