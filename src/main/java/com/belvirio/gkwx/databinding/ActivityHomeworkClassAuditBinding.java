/*
 * Binds the activity_homework_class_audit layout to four required children: a back image, a list,
 * a top bar and a title text. inflate builds the tree and passes its root to bind, which checks
 * the children one by one in a fixed order and constructs the object only when all four are
 * present. A missing child stops the lookups and becomes a NullPointerException carrying that
 * child's resource name.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityHomeworkClassAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassBack;

  @NonNull
  public final RecyclerView recyclerAudit;

  @NonNull
  public final RelativeLayout rlClassTop;

  @NonNull
  public final TextView tvToolTitle;

  private ActivityHomeworkClassAuditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassBack, @NonNull RecyclerView recyclerAudit,
      @NonNull RelativeLayout rlClassTop, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.ivClassBack = ivClassBack;
    this.recyclerAudit = recyclerAudit;
    this.rlClassTop = rlClassTop;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkClassAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkClassAuditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_homework_class_audit, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind receives the inflated layout root, never the parent, even when attachToParent is true.
    return bind(view);
  }

  @NonNull
  public static ActivityHomeworkClassAuditBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      // Order matters for the report: if iv_class_back exists but recycler_audit does not, id
      // holds R.id.recycler_audit when the break fires, so the message names it and rl_class_top
      // and tv_tool_title are never looked up.
      id = R.id.iv_class_back;
      ImageView ivClassBack = rootView.findViewById(id);
      if (ivClassBack == null) {
        break missingId;
      }

      id = R.id.recycler_audit;
      RecyclerView recyclerAudit = rootView.findViewById(id);
      if (recyclerAudit == null) {
        break missingId;
      }

      id = R.id.rl_class_top;
      RelativeLayout rlClassTop = rootView.findViewById(id);
      if (rlClassTop == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new ActivityHomeworkClassAuditBinding((LinearLayout) rootView, ivClassBack,
          recyclerAudit, rlClassTop, tvToolTitle);
    }
    // Reachable only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
