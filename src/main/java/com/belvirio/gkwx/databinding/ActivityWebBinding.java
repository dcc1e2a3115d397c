/*
 * Binds the activity_web layout to typed fields. Either inflate method builds the layout's views,
 * optionally adds the root to a parent, and passes the root to bind. bind finds twelve required
 * child views by ID and stores them with the root in a new holder. If any lookup returns null,
 * binding stops with a NullPointerException naming that view's resource entry. Otherwise every
 * public field points at a view inside the returned root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;

/**
 * Holds one reference per required view of activity_web, plus the root. Instances are created only
 * by bind, after every lookup has succeeded, so no field is null on a built instance.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMiniBack;

  @NonNull
  public final ImageView ivMiniClose;

  @NonNull
  public final ImageView ivMiniShare;

  @NonNull
  public final LinearLayout llMiniMenu;

  @NonNull
  public final LinearLayout noNetworkError;

  @NonNull
  public final ImageView noNetworkImg;

  @NonNull
  public final Button noNetworkReloadBtn;

  @NonNull
  public final TextView noNetworkText;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTestError;

  @NonNull
  public final View viewTestOk;

  /**
   * Declared as ProgressWebView, so the view under web_view must be that class or a subclass.
   * Otherwise the typed findViewById assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ProgressWebView webView;

  /**
   * Private, so bind is the only way in; it calls this only once all twelve views have been found.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMiniBack,
      @NonNull ImageView ivMiniClose, @NonNull ImageView ivMiniShare,
      @NonNull LinearLayout llMiniMenu, @NonNull LinearLayout noNetworkError,
      @NonNull ImageView noNetworkImg, @NonNull Button noNetworkReloadBtn,
      @NonNull TextView noNetworkText, @NonNull View view, @NonNull View viewTestError,
      @NonNull View viewTestOk, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.ivMiniBack = ivMiniBack;
    this.ivMiniClose = ivMiniClose;
    this.ivMiniShare = ivMiniShare;
    this.llMiniMenu = llMiniMenu;
    this.noNetworkError = noNetworkError;
    this.noNetworkImg = noNetworkImg;
    this.noNetworkReloadBtn = noNetworkReloadBtn;
    this.noNetworkText = noNetworkText;
    this.view = view;
    this.viewTestError = viewTestError;
    this.viewTestOk = viewTestOk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater can still build the root's layout
    // params from parent without adding the root yet. Whether to add it is decided just below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this block skips the return and falls through to the error code below, with
    // id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.iv_mini_back;
      ImageView ivMiniBack = rootView.findViewById(id);
      if (ivMiniBack == null) {
        break missingId;
      }

      id = R.id.iv_mini_close;
      ImageView ivMiniClose = rootView.findViewById(id);
      if (ivMiniClose == null) {
        break missingId;
      }

      id = R.id.iv_mini_share;
      ImageView ivMiniShare = rootView.findViewById(id);
      if (ivMiniShare == null) {
        break missingId;
      }

      id = R.id.ll_mini_menu;
      LinearLayout llMiniMenu = rootView.findViewById(id);
      if (llMiniMenu == null) {
        break missingId;
      }

      id = R.id.no_network_error;
      LinearLayout noNetworkError = rootView.findViewById(id);
      if (noNetworkError == null) {
        break missingId;
      }

      id = R.id.no_network_img;
      ImageView noNetworkImg = rootView.findViewById(id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.no_network_reload_btn;
      Button noNetworkReloadBtn = rootView.findViewById(id);
      if (noNetworkReloadBtn == null) {
        break missingId;
      }

      id = R.id.no_network_text;
      TextView noNetworkText = rootView.findViewById(id);
      if (noNetworkText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_test_error;
      View viewTestError = rootView.findViewById(id);
      if (viewTestError == null) {
        break missingId;
      }

      id = R.id.view_test_ok;
      View viewTestOk = rootView.findViewById(id);
      if (viewTestOk == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a RelativeLayout fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ActivityWebBinding((RelativeLayout) rootView, ivMiniBack, ivMiniClose,
          ivMiniShare, llMiniMenu, noNetworkError, noNetworkImg, noNetworkReloadBtn, noNetworkText,
          view, viewTestError, viewTestOk, webView);
    }
    // Example: if iv_mini_back and iv_mini_close are found but iv_mini_share is absent, id still
    // equals R.id.iv_mini_share when the break fires. getResourceName then gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
