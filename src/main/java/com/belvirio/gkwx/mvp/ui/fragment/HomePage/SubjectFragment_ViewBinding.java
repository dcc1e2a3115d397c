/*
 * Connects a SubjectFragment to the views of its inflated layout. The constructor finds each view
 * by id, stores it in a fragment field, and hooks three of those views to the fragment's onClick.
 * unbind later reverses all of that. The constructor must run after the layout exists, and unbind
 * may run only once, because a second call throws.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class SubjectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this back to null, which is how it detects a
   * repeated call.
   */
  private SubjectFragment target;

  /**
   * The clickable views are kept here as well as in the fragment. This lets unbind detach their
   * listeners after the fragment's fields have been nulled.
   */
  private View ivArrow2Ref;
  private View viewGoneRef;
  private View tvSubjectRef;

  public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text only names the member in that error message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.recySubject = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'recySubject'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_arrow2, "field 'ivArrow2' and method 'onClick'");
    target.ivArrow2 = Utils.castView(view, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    ivArrow2Ref = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself through a
    // post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.view_gone, "field 'viewGone' and method 'onClick'");
    target.viewGone = Utils.castView(view, R.id.view_gone, "field 'viewGone'", TextView.class);
    viewGoneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'onClick'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    tvSubjectRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectFragment target = this.target;
    // Reading and then nulling target before doing any work makes a second unbind fail fast
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.recySubject = null;
    target.ivArrow2 = null;
    target.mViewPager = null;
    target.viewGone = null;
    target.tv_subject = null;

    ivArrow2Ref.setOnClickListener(null);
    ivArrow2Ref = null;
    viewGoneRef.setOnClickListener(null);
    viewGoneRef = null;
    tvSubjectRef.setOnClickListener(null);
    tvSubjectRef = null;
  }
}
