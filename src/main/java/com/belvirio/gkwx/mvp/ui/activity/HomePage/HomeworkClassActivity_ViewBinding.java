/*
 * Connects HomeworkClassActivity's eight view fields to its layout and routes six clickable views
 * to the activity's onClick; unbind() reverses all of this. Four of the clickable views are also
 * activity fields. The other two, iv_class_back and iv_setting, are only wired for clicks and are
 * never set on the activity. Each clickable view is also stored here, so its listener can be
 * removed later.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

/** Binds HomeworkClassActivity's views (the fields marked @BindView and the @OnClick methods) as ButterKnife's generated binding does. */
public class HomeworkClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private HomeworkClassActivity target;

  /**
   * The six view_* fields exist so unbind() can clear listeners, including on the two views the
   * activity never stores.
   */
  private View view_iv_class_back;

  private View view_iv_setting;

  private View view_linear_add_tag;

  private View view_linear_add_teacher;

  private View view_text_add_student;

  private View view_text_audit;

  @UiThread
  public HomeworkClassActivity_ViewBinding(HomeworkClassActivity target) {
    // Uses the whole window as the search root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkClassActivity_ViewBinding(final HomeworkClassActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. Its value is copied into the matching view_*
    // field before the next lookup overwrites it.
    View view;
    target.recycler_left = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recycler_left'", RecyclerView.class);
    target.recycler_right = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recycler_right'", RecyclerView.class);
    // The description names both the field and the method, and it appears in the exception message
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.text_add_student, "field 'text_add_student' and method 'onClick'");
    target.text_add_student = Utils.castView(view, R.id.text_add_student, "field 'text_add_student'", TextView.class);
    view_text_add_student = view;
    // All six listeners call the same target.onClick with the clicked view, so the activity must
    // tell the clicks apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_teacher = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recycler_teacher'", RecyclerView.class);
    target.text_group_num = Utils.findRequiredViewAsType(source, R.id.text_group_num, "field 'text_group_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_add_teacher, "field 'linear_add_teacher' and method 'onClick'");
    target.linear_add_teacher = Utils.castView(view, R.id.linear_add_teacher, "field 'linear_add_teacher'", LinearLayout.class);
    view_linear_add_teacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_tag, "field 'linear_add_tag' and method 'onClick'");
    target.linear_add_tag = Utils.castView(view, R.id.linear_add_tag, "field 'linear_add_tag'", LinearLayout.class);
    view_linear_add_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_audit, "field 'text_audit' and method 'onClick'");
    target.text_audit = Utils.castView(view, R.id.text_audit, "field 'text_audit'", TextView.class);
    view_text_audit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired for the click only: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_class_back, "method 'onClick'");
    view_iv_class_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view_iv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassActivity target = this.target;
    // A second call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields set in the constructor are cleared. iv_class_back and iv_setting were
    // never placed on the activity.
    target.recycler_left = null;
    target.recycler_right = null;
    target.text_add_student = null;
    target.recycler_teacher = null;
    target.text_group_num = null;
    target.linear_add_teacher = null;
    target.linear_add_tag = null;
    target.text_audit = null;

    // Each stored view loses its listener and is then released. The listeners are independent, so
    // their order here does not matter.
    view_iv_class_back.setOnClickListener(null);
    view_iv_class_back = null;
    view_iv_setting.setOnClickListener(null);
    view_iv_setting = null;
    view_linear_add_tag.setOnClickListener(null);
    view_linear_add_tag = null;
    view_linear_add_teacher.setOnClickListener(null);
    view_linear_add_teacher = null;
    view_text_add_student.setOnClickListener(null);
    view_text_add_student = null;
    view_text_audit.setOnClickListener(null);
    view_text_audit = null;
  }
}
