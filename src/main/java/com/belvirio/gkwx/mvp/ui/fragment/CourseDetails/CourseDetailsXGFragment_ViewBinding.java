/*
 * Connects the fragment's two @BindView fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in the source view and throws if a view is missing or of
 * the wrong type; unbind reverses this.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class CourseDetailsXGFragment_ViewBinding implements Unbinder {
  private CourseDetailsXGFragment target;

  public CourseDetailsXGFragment_ViewBinding(CourseDetailsXGFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsXGFragment target = this.target;
    // A second unbind fails here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
