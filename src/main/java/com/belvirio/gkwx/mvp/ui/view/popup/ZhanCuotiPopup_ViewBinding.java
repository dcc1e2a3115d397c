/*
 * Connects the popup to its inflated layout. It looks up each required view by id, casts it and
 * stores it in the popup's package-visible fields. It routes taps on start and cancel into the
 * popup's `click` method through debouncing listeners. `unbind` undoes all of this once, clearing
 * the fields and the listeners.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class ZhanCuotiPopup_ViewBinding implements Unbinder {
  private ZhanCuotiPopup target;

  private View tvStartView;
  private View tvCancelView;

  public ZhanCuotiPopup_ViewBinding(final ZhanCuotiPopup target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id, rather than leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'click'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to `click`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_now_num = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tv_now_num'", TextView.class);
    target.seek_text = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'seek_text'", TextView.class);
    target.sb_num = Utils.findRequiredViewAsType(source, R.id.sb_num, "field 'sb_num'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ZhanCuotiPopup target = this.target;
    // A second `unbind` call fails here because `target` was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvCancel = null;
    target.tv_now_num = null;
    target.seek_text = null;
    target.sb_num = null;

    // Detaches the click listeners so the views stop holding references back to the popup.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
