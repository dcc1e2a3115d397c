/*
 * Binds views from a layout root to fields of an AccountDeleteActivity and forwards their events
 * to it. The constructor finds each required view by id, casts it and stores it on the activity.
 * It then attaches a text watcher to the code field and debouncing click listeners to six views,
 * and every listener calls back into the activity. The binding keeps its own references to the
 * listened views so that unbind can null the activity's fields and still detach every listener
 * afterwards. unbind works once; a second call throws.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public class AccountDeleteActivity_ViewBinding implements Unbinder {
  private AccountDeleteActivity target;

  /**
   * The binding keeps these separately from the activity's fields because iv_back has no field
   * there, and unbind nulls those fields before it detaches listeners.
   */
  private View etCodeView;
  /**
   * Kept so that unbind can remove this exact watcher instance.
   */
  private TextWatcher etCodeWatcher;
  private View btCodeView;
  private View btNextView;
  private View btNext1View;
  private View consSingleView;
  private View consAllView;
  private View ivBackView;

  public AccountDeleteActivity_ViewBinding(AccountDeleteActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window; the
    // content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDeleteActivity_ViewBinding(final AccountDeleteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    // Looked up untyped so the same View can both be cast for the field and be kept for adding and
    // removing the watcher.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", XEditText.class);
    etCodeView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    etCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etCodeWatcher);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onClick'");
    target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", TextView.class);
    btCodeView = view;
    // ButterKnife's debouncing listener drops a click that comes before the reset posted by the
    // previous click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // All six click handlers call the same onClick, so the activity has to tell the views apart by
    // the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_1, "field 'bt_next_1' and method 'onClick'");
    target.bt_next_1 = Utils.castView(view, R.id.bt_next_1, "field 'bt_next_1'", Button.class);
    btNext1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.recyclerViewVip = Utils.findRequiredViewAsType(source, R.id.recycler_view_vip, "field 'recyclerViewVip'", RecyclerView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cons_single, "field 'cons_single' and method 'onClick'");
    target.cons_single = Utils.castView(view, R.id.cons_single, "field 'cons_single'", ConstraintLayout.class);
    consSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_all, "field 'cons_all' and method 'onClick'");
    target.cons_all = Utils.castView(view, R.id.cons_all, "field 'cons_all'", ConstraintLayout.class);
    consAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iamge_single = Utils.findRequiredViewAsType(source, R.id.iamge_single, "field 'iamge_single'", ImageView.class);
    target.image_all = Utils.findRequiredViewAsType(source, R.id.image_all, "field 'image_all'", ImageView.class);
    // This view gets only a click handler and no field, so ivBackView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDeleteActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call fails at the guard above.
    this.target = null;

    // Dropping these references means the activity no longer holds the unbound view hierarchy.
    target.tvTitle = null;
    target.tv_phone_number = null;
    target.etCode = null;
    target.btCode = null;
    target.btNext = null;
    target.bt_next_1 = null;
    target.ll_next = null;
    target.recyclerViewVip = null;
    target.root_view = null;
    target.scroll_view = null;
    target.cons_single = null;
    target.cons_all = null;
    target.iamge_single = null;
    target.image_all = null;

    ((TextView) etCodeView).removeTextChangedListener(etCodeWatcher);
    etCodeWatcher = null;
    etCodeView = null;
    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    btNext1View.setOnClickListener(null);
    btNext1View = null;
    consSingleView.setOnClickListener(null);
    consSingleView = null;
    consAllView.setOnClickListener(null);
    consAllView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
