/*
 * Wires PhotoSearchActivity's views from the layout into its fields and sends taps on four of them
 * to the activity's onClick, then undoes both on unbind. Each clickable view is kept in its own
 * field, so unbind detaches the listener from the same instance it was set on. Lookups throw if a
 * required id is absent or has the wrong type.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class PhotoSearchActivity_ViewBinding implements Unbinder {
  private PhotoSearchActivity target;

  private View ivTackSearchView;
  private View tvTackSearchView;
  private View ivBackView;
  private View tvSearchRecordView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content.
   */
  public PhotoSearchActivity_ViewBinding(PhotoSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSearchActivity_ViewBinding(final PhotoSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The untyped lookup followed by castView keeps the raw View so a listener can be attached.
    // The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_tack_search, "field 'ivTackSearch' and method 'onClick'");
    target.ivTackSearch = Utils.castView(view, R.id.iv_tack_search, "field 'ivTackSearch'", ImageView.class);
    ivTackSearchView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not reach
    // onClick twice. The clicked view's id picks the branch in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tack_search, "field 'tvTackSearch' and method 'onClick'");
    target.tvTackSearch = Utils.castView(view, R.id.tv_tack_search, "field 'tvTackSearch'", TextView.class);
    tvTackSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_record, "field 'tvSearchRecord' and method 'onClick'");
    target.tvSearchRecord = Utils.castView(view, R.id.tv_search_record, "field 'tvSearchRecord'", TextView.class);
    tvSearchRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSetPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTackSearch = null;
    target.tvTackSearch = null;
    target.ivBack = null;
    target.tvSearchRecord = null;
    target.tvSetPwd = null;

    // The listeners are removed from the views as well as the fields being cleared, so the views
    // stop calling back into the activity.
    ivTackSearchView.setOnClickListener(null);
    ivTackSearchView = null;
    tvTackSearchView.setOnClickListener(null);
    tvTackSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchRecordView.setOnClickListener(null);
    tvSearchRecordView = null;
  }
}
