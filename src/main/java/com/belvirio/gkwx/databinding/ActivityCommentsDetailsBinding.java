/*
 * Binds the activity_comments_details layout to sixteen typed child fields, including views of the
 * LoadingLayout, LRecyclerView and XEditText classes. Both inflate overloads inflate the layout
 * without attaching it during inflation, optionally add it to the parent, and then delegate to
 * bind. bind resolves the ids one by one and throws NullPointerException that names the first id
 * it cannot find. As a result, a returned binding never has a null field. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.xw.repo.xedittext.XEditText;

public final class ActivityCommentsDetailsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which is typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivHuifu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityCommentsDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull XEditText etContent, @NonNull ImageView ivDianzan, @NonNull ImageView ivHuifu,
      @NonNull ImageView ivIcon, @NonNull LinearLayout ll, @NonNull LoadingLayout loading,
      @NonNull LRecyclerView mRecyclerView, @NonNull ScrollView sv, @NonNull TextView tvAll,
      @NonNull TextView tvContent, @NonNull TextView tvDel, @NonNull TextView tvDianzan,
      @NonNull TextView tvHuifu, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.ivDianzan = ivDianzan;
    this.ivHuifu = ivHuifu;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.sv = sv;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvDianzan = tvDianzan;
    this.tvHuifu = tvHuifu;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are ignored and the caller must add the
    // returned root to a container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so inflate returns the layout's own root and
    // bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_comments_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands after this block, where id still holds the value of the lookup that failed
    // and is turned into the error message.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      XEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_huifu;
      ImageView ivHuifu = rootView.findViewById(id);
      if (ivHuifu == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading;
      // findViewById is generic, so the result is cast to the declared type at this assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = rootView.findViewById(id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups have succeeded, and the LinearLayout cast fails if the
      // tree's root is of another class.
      return new ActivityCommentsDetailsBinding((LinearLayout) rootView, btSubmit, etContent,
          ivDianzan, ivHuifu, ivIcon, ll, loading, mRecyclerView, sv, tvAll, tvContent, tvDel,
          tvDianzan, tvHuifu, tvName, tvTime);
    }
    // Resolves the numeric id to its resource name for a readable message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
