/*
 * Binds StudyViewHolder's two tab frames, their titles and underline views, the shared list and
 * the more button, and nulls all eight on unbind. The holder's constructor adds listeners to
 * frameMore, frameWork and frameStudy right after binding, so these fields must be filled first. A
 * missing id or a wrong type throws an exception naming the field.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeRecommendAdapter$StudyViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.StudyViewHolder target;

  public HomeRecommendAdapter$StudyViewHolder_ViewBinding(HomeRecommendAdapter.StudyViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.frameWork = Utils.findRequiredViewAsType(source, R.id.frameWork, "field 'frameWork'", FrameLayout.class);
    target.frameStudy = Utils.findRequiredViewAsType(source, R.id.frameStudy, "field 'frameStudy'", FrameLayout.class);
    target.frameMore = Utils.findRequiredViewAsType(source, R.id.frameMore, "field 'frameMore'", FrameLayout.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", TextView.class);
    // view_work and view_study are plain View fields, so findRequiredView is used without a type
    // cast. Any view with these ids is accepted.
    target.view_work = Utils.findRequiredView(source, R.id.view_work, "field 'view_work'");
    target.view_study = Utils.findRequiredView(source, R.id.view_study, "field 'view_study'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.StudyViewHolder target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.frameWork = null;
    target.frameStudy = null;
    target.frameMore = null;
    target.tv_work = null;
    target.tv_study = null;
    target.view_work = null;
    target.view_study = null;
  }
}
