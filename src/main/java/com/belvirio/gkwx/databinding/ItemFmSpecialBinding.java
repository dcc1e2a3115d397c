package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import java.util.Objects;

/**
 * A view binding for {@link android.widget.TextView} that stores a single reference to every
 * view with an ID in the layout.
 *
 * <p><strong>Warning</strong> Use this interface for short-lived references to views, such as in a
 * method or for caching in a ViewHolder. Using this interface to store a long-lived reference to a
 * view can cause memory or resource leaks.
 */
public final class ItemFmSpecialBinding implements ViewBinding {
  /**
   * rootView and tvContent are the same TextView. The layout has no child views to look up.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemFmSpecialBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fm_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmSpecialBinding bind(@NonNull View rootView) {
    // No ID lookup follows, so this is the only check. It gives a named message before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the content view. A layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView tvContent = (TextView) rootView;
    return new ItemFmSpecialBinding((TextView) rootView, tvContent);
  }
}
