/*
 * Looks up the views of the profile-editing activity's layout, assigns them to the activity's
 * fields and routes clicks on twenty-two of them to the activity's single onClick(View) method,
 * using the ButterKnife runtime helpers. Construction does all the binding at once: each lookup
 * either succeeds or throws, so a layout missing any required ID fails on the spot instead of
 * leaving a null field behind. The binding keeps its own references to every view that has a
 * listener. unbind() later uses them to detach those listeners and null the activity's fields, and
 * it must be called at most once.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

/**
 * Implements Unbinder so the activity can keep this object after binding and release every view
 * reference through one unbind() call when its views are torn down.
 */
public class UpdateInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null. That null is how a second
   * unbind() call is detected.
   */
  private UpdateInformationActivity target;

  /**
   * Each field below holds a view that received a click listener, so unbind() can remove it. Nine
   * of them (rlNick through rlTeachgender1) have no matching field on the activity, so this is the
   * only reference to them.
   */
  private View rlIconView;
  private View rlGradeView;
  private View rlSexView;
  private View tvRigthView;
  private View ivBackView;
  private View ivBackTwoView;
  private View submitBtnView;
  private View rlGradeTwoView;
  private View teacherBtnView;
  private View studentBtnView;
  private View rlSubjectView;
  private View ivIconTwoView;
  private View nameTvView;
  private View rlNickView;
  private View rlIdentityView;
  private View rlNameView;
  private View rlRegionView;
  private View rlAddressView;
  private View rlAccountView;
  private View rlUpdateMobileView;
  private View rlTeachgenderView;
  private View rlTeachgender1View;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   * Otherwise the first required lookup throws.
   */
  public UpdateInformationActivity_ViewBinding(UpdateInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view in a fixed order. If any ID is missing or has an unexpected type, the
   * exception stops binding partway, leaving the fields before it set and the ones after it null.
   */
  public UpdateInformationActivity_ViewBinding(final UpdateInformationActivity target,
      View source) {
    this.target = target;

    // A single local reused for each clickable view: found once, then cast for the field and given
    // a listener, so the lookup isn't repeated.
    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the ID is
    // absent from the source hierarchy. It throws if the view is not of the given class, so a
    // layout change of widget type surfaces here.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // For clickable views the untyped findRequiredView runs first. The same instance then serves
    // as the field value, the stored listener reference and the listener's host.
    view = Utils.findRequiredView(source, R.id.rl_icon, "field 'rlIcon' and method 'onClick'");
    // castView checks the found view against RelativeLayout. A mismatch throws with the field
    // description rather than a bare ClassCastException.
    target.rlIcon = Utils.castView(view, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    // Kept so unbind() can clear this listener even after the activity's rlIcon field has been
    // nulled.
    rlIconView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on a posted runnable. A second tap on any bound view before that runnable runs is dropped,
    // which stops double submits or double dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick, so the activity tells the sources apart by
        // the view passed in. For example, a tap here arrives with v.getId() == R.id.rl_icon.
        target.onClick(v);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.iv_finish_nick = Utils.findRequiredViewAsType(source, R.id.iv_finish_nick, "field 'iv_finish_nick'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.iv_select_identity = Utils.findRequiredViewAsType(source, R.id.iv_select_identity, "field 'iv_select_identity'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.rlId = Utils.findRequiredViewAsType(source, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_select_realname = Utils.findRequiredViewAsType(source, R.id.iv_select_realname, "field 'iv_select_realname'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.iv_select_sex = Utils.findRequiredViewAsType(source, R.id.iv_select_sex, "field 'iv_select_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rlGrade' and method 'onClick'");
    target.rlGrade = Utils.castView(view, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    // The field on the activity is rl_sex while the listener reference here is rlSexView. The
    // unbind code relies on this field name, not the ID spelling.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rl_sex' and method 'onClick'");
    target.rl_sex = Utils.castView(view, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_finish_region = Utils.findRequiredViewAsType(source, R.id.iv_finish_region, "field 'iv_finish_region'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    // The view with ID tv_rigth_1 is bound to tvRigth and cast to TextView. The field name and the
    // ID differ, so renaming either one needs both this line and the layout checked.
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth' and method 'onClick'");
    target.tvRigth = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth'", TextView.class);
    tvRigthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
    // The ID iv_back is cast to RelativeLayout, not ImageView. The layout element must stay a
    // RelativeLayout or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onClick'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", RelativeLayout.class);
    ivBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound with no type check, so target.view is a plain View, and any widget type with ID view
    // satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.llMy = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    target.generalTwo = Utils.findRequiredViewAsType(source, R.id.general_top_two, "field 'generalTwo'", RelativeLayout.class);
    target.general = Utils.findRequiredViewAsType(source, R.id.general_top, "field 'general'", RelativeLayout.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.llTeacher1 = Utils.findRequiredViewAsType(source, R.id.ll_teacher1, "field 'llTeacher1'", LinearLayout.class);
    target.llBindInfo = Utils.findRequiredViewAsType(source, R.id.bind_info_ll, "field 'llBindInfo'", LinearLayout.class);
    target.llPersionInfo = Utils.findRequiredViewAsType(source, R.id.person_info_ll, "field 'llPersionInfo'", LinearLayout.class);
    target.tvTeachgender = Utils.findRequiredViewAsType(source, R.id.tv_teachgender, "field 'tvTeachgender'", TextView.class);
    target.tvTeachgender1 = Utils.findRequiredViewAsType(source, R.id.tv_teachgender1, "field 'tvTeachgender1'", TextView.class);
    // The submit button goes through the same shared onClick and debounce as the row clicks, so a
    // rapid second tap is dropped by the shared flag.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.bt_submit, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gradeLabeTv = Utils.findRequiredViewAsType(source, R.id.grade_lable_tv, "field 'gradeLabeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_grade_two, "field 'rlGradeTwo' and method 'onClick'");
    // rlGradeTwo and rlSubject are cast to LinearLayout, while rlGrade above is a RelativeLayout.
    // The two grade rows expect different layout element types.
    target.rlGradeTwo = Utils.castView(view, R.id.rl_grade_two, "field 'rlGradeTwo'", LinearLayout.class);
    rlGradeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Divider and line views such as gradeLine and subjectLine are bound untyped, so the activity
    // can only treat them as View, for example to toggle visibility.
    target.gradeLine = Utils.findRequiredView(source, R.id.grade_line, "field 'gradeLine'");
    view = Utils.findRequiredView(source, R.id.bind_info_teacher_btn, "field 'teacherBtn' and method 'onClick'");
    target.teacherBtn = Utils.castView(view, R.id.bind_info_teacher_btn, "field 'teacherBtn'", Button.class);
    teacherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_info_student_btn, "field 'studentBtn' and method 'onClick'");
    target.studentBtn = Utils.castView(view, R.id.bind_info_student_btn, "field 'studentBtn'", Button.class);
    studentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subjectLableTv = Utils.findRequiredViewAsType(source, R.id.subject_lable_tv, "field 'subjectLableTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onClick'");
    target.rlSubject = Utils.castView(view, R.id.rl_subject, "field 'rlSubject'", LinearLayout.class);
    rlSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subjectLine = Utils.findRequiredView(source, R.id.subject_line, "field 'subjectLine'");
    // ivIconTwo is both a field and a click source. Its taps reach onClick with the iv_icon_two
    // ID, separately from rl_icon.
    view = Utils.findRequiredView(source, R.id.iv_icon_two, "field 'ivIconTwo' and method 'onClick'");
    target.ivIconTwo = Utils.castView(view, R.id.iv_icon_two, "field 'ivIconTwo'", ImageView.class);
    ivIconTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name_two, "field 'nameTv' and method 'onClick'");
    target.nameTv = Utils.castView(view, R.id.tv_name_two, "field 'nameTv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGradeTwo = Utils.findRequiredViewAsType(source, R.id.tv_grade_two, "field 'tvGradeTwo'", TextView.class);
    target.dividerUidNick = Utils.findRequiredView(source, R.id.divider_uid_nick, "field 'dividerUidNick'");
    target.dividerNickRegion = Utils.findRequiredView(source, R.id.divider_nick_region, "field 'dividerNickRegion'");
    target.dividerNameSex = Utils.findRequiredView(source, R.id.divider_name_sex, "field 'dividerNameSex'");
    target.dividerSexIdentity = Utils.findRequiredView(source, R.id.divider_sex_identity, "field 'dividerSexIdentity'");
    target.dividerIdentityGrade = Utils.findRequiredView(source, R.id.divider_identity_grade, "field 'dividerIdentityGrade'");
    target.dividerAccountMobile = Utils.findRequiredView(source, R.id.divider_account_mobile, "field 'dividerAccountMobile'");
    // From here on the views only get a listener: the description names no field and the activity
    // has no field for them. The stored reference is what keeps unbind() able to reach them.
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onClick'");
    rlNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_identity, "method 'onClick'");
    rlIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onClick'");
    rlRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onClick'");
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_mobile, "method 'onClick'");
    rlUpdateMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teachgender, "method 'onClick'");
    rlTeachgenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last binding. A missing rl_teachgender1 ID throws after every earlier field and listener
    // has already been set.
    view = Utils.findRequiredView(source, R.id.rl_teachgender1, "method 'onClick'");
    rlTeachgender1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    UpdateInformationActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must not unbind
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call to unbind() from within this method's work would also see the
    // bindings as cleared.
    this.target = null;

    // Nulls every field that the constructor assigned on the activity, so views from a destroyed
    // hierarchy are not kept alive through it.
    target.loadingLayout = null;
    target.ivIcon = null;
    target.rlIcon = null;
    target.tvNick = null;
    target.iv_finish_nick = null;
    target.tvIdentity = null;
    target.iv_select_identity = null;
    target.tvId = null;
    target.rlId = null;
    target.tvName = null;
    target.iv_select_realname = null;
    target.tvSex = null;
    target.iv_select_sex = null;
    target.rlGrade = null;
    target.tvGrade = null;
    target.tvRegion = null;
    target.rl_sex = null;
    target.iv_finish_region = null;
    target.tvAddress = null;
    target.tvTitle = null;
    target.tvTitleTwo = null;
    target.tvRigth = null;
    target.tvClose = null;
    target.ivBack = null;
    target.ivBackTwo = null;
    target.view = null;
    target.tvAccount = null;
    target.tvMobile = null;
    target.ivIdentity = null;
    target.llMy = null;
    target.generalTwo = null;
    target.general = null;
    target.llTeacher = null;
    target.llTeacher1 = null;
    target.llBindInfo = null;
    target.llPersionInfo = null;
    target.tvTeachgender = null;
    target.tvTeachgender1 = null;
    target.submitBtn = null;
    target.gradeLabeTv = null;
    target.rlGradeTwo = null;
    target.gradeLine = null;
    target.teacherBtn = null;
    target.studentBtn = null;
    target.subjectLableTv = null;
    target.rlSubject = null;
    target.subjectLine = null;
    target.ivIconTwo = null;
    target.subjectTv = null;
    target.nameTv = null;
    target.tvGradeTwo = null;
    target.dividerUidNick = null;
    target.dividerNickRegion = null;
    target.dividerNameSex = null;
    target.dividerSexIdentity = null;
    target.dividerIdentityGrade = null;
    target.dividerAccountMobile = null;

    // Each listener is an anonymous class capturing target. Setting the listener to null breaks
    // the path from the view back to the activity, and nulling the field drops this binding's own
    // reference. This assumes construction completed: a partial bind would leave some of these
    // fields null here.
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    tvRigthView.setOnClickListener(null);
    tvRigthView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    rlGradeTwoView.setOnClickListener(null);
    rlGradeTwoView = null;
    teacherBtnView.setOnClickListener(null);
    teacherBtnView = null;
    studentBtnView.setOnClickListener(null);
    studentBtnView = null;
    rlSubjectView.setOnClickListener(null);
    rlSubjectView = null;
    ivIconTwoView.setOnClickListener(null);
    ivIconTwoView = null;
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    rlNickView.setOnClickListener(null);
    rlNickView = null;
    rlIdentityView.setOnClickListener(null);
    rlIdentityView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlRegionView.setOnClickListener(null);
    rlRegionView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlUpdateMobileView.setOnClickListener(null);
    rlUpdateMobileView = null;
    rlTeachgenderView.setOnClickListener(null);
    rlTeachgenderView = null;
    // The last listener cleared. After this the binding holds no views and no activity.
    rlTeachgender1View.setOnClickListener(null);
    rlTeachgender1View = null;
  }
}
