/*
 * Connects the certification activity's view fields and click handling to the views found under a
 * given root, and later disconnects them. The constructor looks up each view by resource id, casts
 * it to the field's declared type and stores it on the activity. Nine of those views get a
 * debouncing click listener that forwards to the activity's single onClick method. This object
 * keeps its own reference to each of those nine, so unbind can detach the listeners after clearing
 * the activity's fields. Only the first unbind call on an instance succeeds; any later call
 * throws.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class TeacherCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null means the bindings are already cleared, and
   * unbind uses that as its guard.
   */
  private TeacherCertificationActivity target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still reach it after
   * the target's fields are nulled. The back view has no field on the target, so this is its only
   * reference.
   */
  private View rigth1View;
  private View aptitudeRlView;
  private View idRlView;
  private View certificateRlView;
  private View submitView;
  private View aptitudeFrView;
  private View idFrView;
  private View certificateFrView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content can be found.
   * The layout must already be set on the activity, or the required lookups fail.
   */
  public TeacherCertificationActivity_ViewBinding(TeacherCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent under source, and its quoted text names the
   * field or method in the error. Binding stops at the first missing view, leaving later fields
   * unset.
   */
  public TeacherCertificationActivity_ViewBinding(final TeacherCertificationActivity target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view between its lookup, cast, stash and
    // listener.
    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Uses an untyped lookup and then castView, rather than one typed call. This keeps the plain
    // View for the stash field and the listener, while the target gets the typed TextView.
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth1' and method 'onClick'");
    target.tvRigth1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth1'", TextView.class);
    rigth1View = view;
    // The debouncing listener ignores a click that follows another click too closely. Every
    // listener here calls the same target.onClick, which must tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAudit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'ivAudit'", ImageView.class);
    target.tvAudit1 = Utils.findRequiredViewAsType(source, R.id.tv_audit_1, "field 'tvAudit1'", TextView.class);
    target.tvAudit2 = Utils.findRequiredViewAsType(source, R.id.tv_audit_2, "field 'tvAudit2'", TextView.class);
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
    target.llNotAudit = Utils.findRequiredViewAsType(source, R.id.ll_not_audit, "field 'llNotAudit'", LinearLayout.class);
    target.ivAptitude = Utils.findRequiredViewAsType(source, R.id.iv_aptitude, "field 'ivAptitude'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_aptitude, "field 'rlAptitude' and method 'onClick'");
    target.rlAptitude = Utils.castView(view, R.id.rl_aptitude, "field 'rlAptitude'", RelativeLayout.class);
    aptitudeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivId = Utils.findRequiredViewAsType(source, R.id.iv_id, "field 'ivId'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_id, "field 'rlId' and method 'onClick'");
    target.rlId = Utils.castView(view, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
    idRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificate, "field 'rlCertificate' and method 'onClick'");
    target.rlCertificate = Utils.castView(view, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    certificateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llBindInfo = Utils.findRequiredViewAsType(source, R.id.bind_info_ll, "field 'llBindInfo'", LinearLayout.class);
    target.llPersionInfo = Utils.findRequiredViewAsType(source, R.id.person_info_ll, "field 'llPersionInfo'", LinearLayout.class);
    target.ivAptitudeTwo = Utils.findRequiredViewAsType(source, R.id.ivAptitude_two, "field 'ivAptitudeTwo'", ImageView.class);
    target.ivCertificateTwo = Utils.findRequiredViewAsType(source, R.id.iv_certificate_two, "field 'ivCertificateTwo'", ImageView.class);
    target.ivIdTwo = Utils.findRequiredViewAsType(source, R.id.iv_id_two, "field 'ivIdTwo'", ImageView.class);
    // The fr_ views are wired for clicks and stored as FrameLayout. The fl_ views bound just after
    // them are only stored, with no listener.
    view = Utils.findRequiredView(source, R.id.fr_aptitude, "field 'aptitudeFr' and method 'onClick'");
    target.aptitudeFr = Utils.castView(view, R.id.fr_aptitude, "field 'aptitudeFr'", FrameLayout.class);
    aptitudeFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_id, "field 'idFr' and method 'onClick'");
    target.idFr = Utils.castView(view, R.id.fr_id, "field 'idFr'", FrameLayout.class);
    idFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_certificate, "field 'certificateFr' and method 'onClick'");
    target.certificateFr = Utils.castView(view, R.id.fr_certificate, "field 'certificateFr'", FrameLayout.class);
    certificateFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.aptitudeFl = Utils.findRequiredViewAsType(source, R.id.fl_aptitude, "field 'aptitudeFl'", FrameLayout.class);
    target.idFl = Utils.findRequiredViewAsType(source, R.id.fl_id, "field 'idFl'", FrameLayout.class);
    target.certificateFl = Utils.findRequiredViewAsType(source, R.id.fl_certificate, "field 'certificateFl'", FrameLayout.class);
    // This view is bound only for its click, so nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. After that, a second call hits the
    // null check and throws instead of dereferencing already-nulled views.
    TeacherCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 28 view fields the constructor assigned on the target. Code that touches them
    // after unbind will see null.
    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvRigth1 = null;
    target.ivAudit = null;
    target.tvAudit1 = null;
    target.tvAudit2 = null;
    target.llAudit = null;
    target.llNotAudit = null;
    target.ivAptitude = null;
    target.rlAptitude = null;
    target.ivId = null;
    target.rlId = null;
    target.line = null;
    target.ivCertificate = null;
    target.rlCertificate = null;
    target.btSubmit = null;
    target.view = null;
    target.llBindInfo = null;
    target.llPersionInfo = null;
    target.ivAptitudeTwo = null;
    target.ivCertificateTwo = null;
    target.ivIdTwo = null;
    target.aptitudeFr = null;
    target.idFr = null;
    target.certificateFr = null;
    target.aptitudeFl = null;
    target.idFl = null;
    target.certificateFl = null;

    // Each listener captured the final target, so it is removed before the reference is dropped.
    // Otherwise the views would keep the activity reachable through their listeners.
    rigth1View.setOnClickListener(null);
    rigth1View = null;
    aptitudeRlView.setOnClickListener(null);
    aptitudeRlView = null;
    idRlView.setOnClickListener(null);
    idRlView = null;
    certificateRlView.setOnClickListener(null);
    certificateRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    aptitudeFrView.setOnClickListener(null);
    aptitudeFrView = null;
    idFrView.setOnClickListener(null);
    idFrView = null;
    certificateFrView.setOnClickListener(null);
    certificateFrView = null;
    // The back view is cleared here like the rest, even though it had no target field to null
    // above.
    backView.setOnClickListener(null);
    backView = null;
  }
}
