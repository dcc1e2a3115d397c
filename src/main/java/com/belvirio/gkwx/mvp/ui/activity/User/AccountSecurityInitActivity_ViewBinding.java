/*
 * Binds the root LinearLayout and the BounceScrollView of an AccountSecurityInitActivity into its
 * root_view and scroll_view fields and clears both in unbind. No listeners are attached, so
 * unbinding only nulls fields, and a second unbind throws IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.BounceScrollView;

public class AccountSecurityInitActivity_ViewBinding implements Unbinder {
  private AccountSecurityInitActivity target;

  public AccountSecurityInitActivity_ViewBinding(AccountSecurityInitActivity target) {
    // Searches for both ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityInitActivity_ViewBinding(AccountSecurityInitActivity target, View source) {
    this.target = target;

    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", BounceScrollView.class);
  }

  @Override
  public void unbind() {
    AccountSecurityInitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.scroll_view = null;
  }
}
