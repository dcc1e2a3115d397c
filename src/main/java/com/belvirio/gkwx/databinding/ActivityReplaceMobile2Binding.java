/*
 * Gives typed access to seven views of the activity_replace_mobile2 layout: two XEditText inputs,
 * two clickable text views, a back area, a title and a scroll view. inflate builds the tree and
 * passes it to bind. bind finds the views in order and throws at the first one absent. As in the
 * registration binding, the outer LinearLayout is held both as the private root and as the public
 * rootView field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class ActivityReplaceMobile2Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etMobile;

  @NonNull
  public final RelativeLayout ivBack;

  /**
   * Filled with the root itself rather than found by id, so it always matches getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * root and rootView get the same view; the arguments follow the order bind passes them.
   */
  private ActivityReplaceMobile2Binding(@NonNull LinearLayout root, @NonNull TextView btCode,
      @NonNull TextView btSubmit, @NonNull XEditText etCode, @NonNull XEditText etMobile,
      @NonNull RelativeLayout ivBack, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView tvTitle) {
    this.root = root;
    this.btCode = btCode;
    this.btSubmit = btSubmit;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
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
  public static ActivityReplaceMobile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_replace_mobile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceMobile2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // A lookup that returns null breaks out with id still on that view, skipping the constructor.
    missingId: {
      id = R.id.bt_code;
      TextView btCode = rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = rootView.findViewById(id);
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

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast happens before the scroll_view and tv_title lookups, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The root is cast a second time for the root argument; both casts yield the same object.
      return new ActivityReplaceMobile2Binding((LinearLayout) rootView, btCode, btSubmit, etCode,
          etMobile, ivBack, rootView_, scrollView, tvTitle);
    }
    // Example: if et_mobile is missing, id holds R.id.et_mobile and its package:type/name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
