/*
 * Binds the fragment's loadingLayout and webView fields to the views with ids loading and web_view
 * in the given root, and clears them again on unbind. Each lookup requires the view to exist and
 * be of the stated type.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.NestedScrollWebView;

public class CourseDetailsCSFragment_ViewBinding implements Unbinder {
  private CourseDetailsCSFragment target;

  public CourseDetailsCSFragment_ViewBinding(CourseDetailsCSFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NestedScrollWebView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsCSFragment target = this.target;
    // A second unbind throws, since the first one cleared target. Afterwards both fields are null,
    // which the fragment's null checks on loadingLayout guard against.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.webView = null;
  }
}
