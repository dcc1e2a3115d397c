/*
 * Binds the popup_permission_tips layout to typed fields: an XCardLinearLayout root with a content
 * TextView and two XCardTextView buttons for cancel and next. inflate() creates the view tree and
 * hands it to bind(), which checks the three children in the order tv_cancel, tv_content, tv_next
 * and throws on the first one absent.
 */
package com.nordeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordeza.common.R;
import com.pichs.common.widget.cardview.XCardLinearLayout;
import com.pichs.common.widget.cardview.XCardTextView;

public final class PopupPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final XCardLinearLayout rootView;

  @NonNull
  public final XCardTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final XCardTextView tvNext;

  private PopupPermissionTipsBinding(@NonNull XCardLinearLayout rootView,
      @NonNull XCardTextView tvCancel, @NonNull TextView tvContent, @NonNull XCardTextView tvNext) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public XCardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-generated layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed to false and attachToParent is honoured by addView below
    // instead, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.popup_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      XCardTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      XCardTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new PopupPermissionTipsBinding((XCardLinearLayout) rootView, tvCancel, tvContent,
          tvNext);
    }
    // id holds the failing lookup; getResourceName turns it into a readable package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
