/*
 * Connects UpdateNickActivity's fields and click handler to its layout views. The constructor
 * looks up each required view by id, assigns the fields, and routes taps on the finish text and
 * the back icon to onClick through debouncing listeners. It keeps both clickable views so that
 * unbind can detach their listeners and then null every reference.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public class UpdateNickActivity_ViewBinding implements Unbinder {
  private UpdateNickActivity target;

  private View finishTvView;

  private View ivBackTwoView;

  public UpdateNickActivity_ViewBinding(UpdateNickActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNickActivity_ViewBinding(final UpdateNickActivity target, View source) {
    this.target = target;

    View view;
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", XEditText.class);
    // A missing view throws at bind time, and the description names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finish_tv' and method 'onClick'");
    target.finish_tv = Utils.castView(view, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_two, "method 'onClick'");
    ivBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateNickActivity target = this.target;
    // A second unbind fails, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nick = null;
    target.finish_tv = null;
    target.tv_title_two = null;

    finishTvView.setOnClickListener(null);
    finishTvView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
  }
}
