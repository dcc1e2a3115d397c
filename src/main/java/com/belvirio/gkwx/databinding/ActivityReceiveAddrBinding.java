/*
 * Gives typed access to the views of the activity_receive_addr layout, so callers need no id
 * lookups of their own. Callers either inflate the layout, which hands the new tree to bind, or
 * pass an already inflated tree straight to bind. bind looks up seven views by id in a fixed order
 * and stops at the first absent one, turning its id into a resource name for the exception
 * message. Every field is final, so the object only holds the views found at bind time.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Instances exist only after every required view was found, so callers can use any public field
 * without a null check.
 */
public final class ActivityReceiveAddrBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to RelativeLayout, so the layout's
   * outermost element must be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityReceiveAddrBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull TextView tvRigth1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityReceiveAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than the parent; a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_receive_addr, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAddrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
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

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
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

      return new ActivityReceiveAddrBinding((RelativeLayout) rootView, dividerView, generalTop,
          ivBack, loading, mRecyclerView, tvRigth1, tvTitle);
    }
    // Example: if iv_back is absent, id still equals R.id.iv_back, and getResourceName yields its
    // package:type/name form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
