/*
 * Holds typed references to the views of the activity_fm_comment_detail layout, whose root is a
 * ScrollView. These include a CircleImageView, the app's LoadingLayout, a nested RecyclerView and
 * several RelativeLayout sections. Both inflate overloads end in bind. bind resolves eighteen
 * child views by id, in declaration order, and throws on the first one that is missing. The
 * twentieth constructor argument, viewScroll, is not looked up at all: it is the root itself. This
 * makes the ScrollView reachable both through getRoot and through a public field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFmCommentDetailBinding implements ViewBinding {
  /**
   * Private copy of the root, returned by getRoot. It is the same object as viewScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView etComment;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so the view with this id in the
   * layout must be that class.
   */
  @NonNull
  public final CircleImageView fmIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout plDetail;

  @NonNull
  public final RecyclerView recyChirdren;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlBootom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGone;

  /**
   * Filled from the root cast rather than from a lookup, so it can never trigger the missing-id
   * branch.
   */
  @NonNull
  public final ScrollView viewScroll;

  private ActivityFmCommentDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView etComment, @NonNull CircleImageView fmIcon, @NonNull LinearLayout llGoods,
      @NonNull LoadingLayout loading, @NonNull RelativeLayout plDetail,
      @NonNull RecyclerView recyChirdren, @NonNull RelativeLayout rlBase,
      @NonNull RelativeLayout rlBootom, @NonNull RelativeLayout rlTop, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvDeleted, @NonNull TextView tvGoods,
      @NonNull TextView tvJubao, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull View view, @NonNull View viewGone, @NonNull ScrollView viewScroll) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.fmIcon = fmIcon;
    this.llGoods = llGoods;
    this.loading = loading;
    this.plDetail = plDetail;
    this.recyChirdren = recyChirdren;
    this.rlBase = rlBase;
    this.rlBootom = rlBootom;
    this.rlTop = rlTop;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvDeleted = tvDeleted;
    this.tvGoods = tvGoods;
    this.tvJubao = tvJubao;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.view = view;
    this.viewGone = viewGone;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is attached nowhere.
   */
  @NonNull
  public static ActivityFmCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFmCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand below. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_fm_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFmCommentDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eighteen lookups, so after a break it holds the id whose view
    // was null.
    int id;
    missingId: {
      // Checks stop at the first miss. For example, if ll_goods is absent, et_comment and fm_icon
      // have been found, and the exception names ll_goods without trying loading or anything after
      // it.
      id = R.id.et_comment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fm_icon;
      CircleImageView fmIcon = rootView.findViewById(id);
      if (fmIcon == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pl_detail;
      RelativeLayout plDetail = rootView.findViewById(id);
      if (plDetail == null) {
        break missingId;
      }

      id = R.id.recy_chirdren;
      RecyclerView recyChirdren = rootView.findViewById(id);
      if (recyChirdren == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = rootView.findViewById(id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rl_bootom;
      RelativeLayout rlBootom = rootView.findViewById(id);
      if (rlBootom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      TextView tvDeleted = rootView.findViewById(id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A plain View lookup, so any widget with this id satisfies it. The same holds for view_gone
      // below.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_gone;
      View viewGone = rootView.findViewById(id);
      if (viewGone == null) {
        break missingId;
      }

      // The root stands in for this field directly. If the root is not a ScrollView, the cast
      // throws ClassCastException after all eighteen lookups have succeeded.
      ScrollView viewScroll = (ScrollView) rootView;

      // rootView is cast a second time for the private root field, so viewScroll and getRoot()
      // refer to one object.
      return new ActivityFmCommentDetailBinding((ScrollView) rootView, etComment, fmIcon, llGoods,
          loading, plDetail, recyChirdren, rlBase, rlBootom, rlTop, tvCommit, tvContent, tvDeleted,
          tvGoods, tvJubao, tvTeacherName, tvTime, view, viewGone, viewScroll);
    }
    // Reached only through a break. It reports the failing id by its resource name and throws
    // instead of returning a binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
