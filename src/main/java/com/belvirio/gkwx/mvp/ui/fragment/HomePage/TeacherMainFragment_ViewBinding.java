/*
 * Binds TeacherMainFragment's single view. The constructor finds text_jump_student, stores it in
 * the fragment as a TextView and routes its debounced clicks to onClick. unbind nulls the field
 * and removes the listener, and it throws if called a second time.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class TeacherMainFragment_ViewBinding implements Unbinder {
  private TeacherMainFragment target;

  private View textJumpStudentRef;

  public TeacherMainFragment_ViewBinding(final TeacherMainFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.text_jump_student, "field 'textJumpStudent' and method 'onClick'");
    target.textJumpStudent = Utils.castView(view, R.id.text_jump_student, "field 'textJumpStudent'", TextView.class);
    // Kept separately so unbind can clear the listener after the fragment's field is already null.
    textJumpStudentRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed in is the clicked view itself, so onClick receives text_jump_student.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textJumpStudent = null;

    textJumpStudentRef.setOnClickListener(null);
    textJumpStudentRef = null;
  }
}
