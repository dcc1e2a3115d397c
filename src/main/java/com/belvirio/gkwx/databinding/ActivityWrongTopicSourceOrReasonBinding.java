/*
 * Binds the layout activity_wrong_topic_source_or_reason to seven required child views and its
 * LinearLayout root. The inflate methods create the tree and hand it to bind. bind checks the
 * views in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent ID. Fields are final, so a binding's references
 * never change after construction.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityWrongTopicSourceOrReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOther;

  private ActivityWrongTopicSourceOrReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etOther, @NonNull ImageView ivOther,
      @NonNull LinearLayout llOther, @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etOther = etOther;
    this.ivOther = ivOther;
    this.llOther = llOther;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicSourceOrReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root that depend on a containing view
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicSourceOrReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand rather than during inflation, so that bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_wrong_topic_source_or_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicSourceOrReasonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that failed; with bt_submit
    // present and et_other absent it ends as R.id.et_other.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      // The recycler_view ID must resolve to a RecyclerView in this layout; a different view class
      // fails with ClassCastException at this assignment.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top-level view to be one.
      return new ActivityWrongTopicSourceOrReasonBinding((LinearLayout) rootView, btSubmit, etOther,
          ivOther, llOther, recyclerView, tvContent, tvOther);
    }
    // Converts the numeric ID to its full resource name, such as
    // com.belvirio.gkwx:id/tv_other, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
