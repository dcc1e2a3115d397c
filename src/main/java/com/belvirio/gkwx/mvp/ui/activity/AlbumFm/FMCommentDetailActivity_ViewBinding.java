/*
 * Connects the activity's annotated fields to views under a given root and sends clicks to
 * onViewClicked. The constructor looks up each view by id and casts it to its field's type. For
 * the six clickable ids, it also keeps the view and sets a DebouncingOnClickListener that calls
 * target.onViewClicked. unbind reverses all of this and can run only once per binding.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FMCommentDetailActivity_ViewBinding implements Unbinder {
  private FMCommentDetailActivity target;

  private View ivBackView;

  private View tvDeletedView;

  private View etCommentView;

  private View llGoodsView;

  private View rlTopView;

  private View tvCommitView;

  public FMCommentDetailActivity_ViewBinding(FMCommentDetailActivity target) {
    // The window's decor view is used as the root, so the content layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FMCommentDetailActivity_ViewBinding(final FMCommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double tap
    // does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmIcon = Utils.findRequiredViewAsType(source, R.id.fm_icon, "field 'fmIcon'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deleted, "field 'tvDeleted' and method 'onViewClicked'");
    target.tvDeleted = Utils.castView(view, R.id.tv_deleted, "field 'tvDeleted'", TextView.class);
    tvDeletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    target.recyChirdren = Utils.findRequiredViewAsType(source, R.id.recy_chirdren, "field 'recyChirdren'", RecyclerView.class);
    target.plDetail = Utils.findRequiredViewAsType(source, R.id.pl_detail, "field 'plDetail'", RelativeLayout.class);
    target.rlBootom = Utils.findRequiredViewAsType(source, R.id.rl_bootom, "field 'rlBootom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onViewClicked'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", TextView.class);
    etCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    llGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound without a type check because the field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // tv_commit has no field. Only its listener is bound, and the view is kept in tvCommitView so
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FMCommentDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's view references; showErrorLayout checks for
    // this null state.
    target.loadingLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.fmIcon = null;
    target.tvTeacherName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvGoods = null;
    target.tvDeleted = null;
    target.rlBase = null;
    target.recyChirdren = null;
    target.plDetail = null;
    target.rlBootom = null;
    target.etComment = null;
    target.llGoods = null;
    target.rlTop = null;
    target.view = null;

    // The listeners are removed from the kept views so they no longer refer to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeletedView.setOnClickListener(null);
    tvDeletedView = null;
    etCommentView.setOnClickListener(null);
    etCommentView = null;
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
